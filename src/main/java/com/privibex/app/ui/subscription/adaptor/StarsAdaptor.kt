/*
 * Lists Star items as tappable cards, each showing a name chosen for localeLang and a price built
 * from a format string. Tapping a card passes the row's adapter position and its Star to
 * callBackClickStory.
 */
package com.privibex.app.ui.subscription.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.R
import com.privibex.app.data.model.Star
import com.privibex.app.databinding.StarsOneItemBinding

class StarsAdaptor(var context: Context, var arrayList: ArrayList<Star>,val callBackClickStory: (Pair<Int, Star?>) -> Unit,   val localeLang: String
) :
    RecyclerView.Adapter<StarsAdaptor.ViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StarsOneItemBinding.inflate(LayoutInflater.from(context),parent,false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.bindItems(arrayList[position])
    }

    inner class ViewHolder(val itemViews: StarsOneItemBinding) : RecyclerView.ViewHolder(itemViews.root) {
        fun bindItems(selectedItem:Star?) {
            // getCurrentName picks the text for localeLang. A null Star sets null, which a
            // TextView shows as empty.
            itemViews.starTime.text= selectedItem?.getCurrentName(localeLang)
            // The price text is the R.string.diamonds format filled with the Star's diamonds
            // value. The context comes from the star view rather than the adapter's context field.
            itemViews.priceStar.text = itemViews.star.context.getString(R.string.diamonds,selectedItem?.diamonds)

         itemViews.starCard.setOnClickListener {
             callBackClickStory.invoke(Pair(adapterPosition,selectedItem))
         }

        }
    }
}
