/*
 * Lists Product items as tappable cards, each showing an amount, a label and a price followed by a
 * currency string resource. Rows follow arrayList in order. Tapping a card sends the row's adapter
 * position and its Product to callBackClickStory, which lets the caller react to the choice.
 */
package com.privibex.app.ui.subscription.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.R
import com.privibex.app.data.model.Product
import com.privibex.app.databinding.DiamondOneItemBinding

class DiamondAdaptor(
    var context: Context,
    var arrayList: ArrayList<Product>,
    val callBackClickStory: (Pair<Int, Product?>) -> Unit,
) :
    RecyclerView.Adapter<DiamondAdaptor.ViewHolder>() {

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DiamondOneItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.bindItems(arrayList[position])
    }

    inner class ViewHolder(val itemViews: DiamondOneItemBinding) :
        RecyclerView.ViewHolder(itemViews.root) {
        fun bindItems(selectedItem: Product?) {
            // A missing product or number shows the fallback 0.0.
            itemViews.diamond.text = (selectedItem?.number ?: 0.0).toString()
            itemViews.diamondDesc.text = selectedItem?.lang ?: ""
            // The price and the R.string.sar text are joined with no space, so a price of 9.99
            // shows as "9.99" followed directly by that text.
            itemViews.priceDiamond.text = "" + (selectedItem?.price ?: 0.0)+ context.getString(R.string.sar)

            itemViews.diamondCard.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it reflects
                // the row's current place. It is NO_POSITION (-1) while the row is being removed.
                callBackClickStory.invoke(Pair(adapterPosition, selectedItem))
            }

        }

    }

}
