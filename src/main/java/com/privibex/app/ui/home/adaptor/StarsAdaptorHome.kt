/*
 * Shows a list of Star items, each with its localized name and diamond price, in a RecyclerView.
 * Each row shows either a choose button or a buy button, depending on whether the fixed
 * currentDiamond balance covers that star's price. A click on either button passes the row's
 * adapter position and its star to the matching callback. The adapter never changes arrayList or
 * the balance itself.
 */
package com.privibex.app.ui.home.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.R
import com.privibex.app.data.model.Star
import com.privibex.app.databinding.BecomeStarHomeOneItemBinding
import com.privibex.app.util.hideShow

class StarsAdaptorHome(var context: Context, var arrayList: ArrayList<Star>, val callBackBuyDiamond: (Pair<Int, Star?>) -> Unit,
                       val callBackChooseStars: (Pair<Int, Star?>) -> Unit,val localeLang: String,val currentDiamond: Double) :
    RecyclerView.Adapter<StarsAdaptorHome.ViewHolder>() {


    inner class ViewHolder(val itemViews: BecomeStarHomeOneItemBinding) : RecyclerView.ViewHolder(itemViews.getRoot()) {
        /**
         * Listeners are set again on every bind, so a recycled holder always reports the star it
         * is showing now.
         */
        fun bindItems(selectedItem: Star?) {
            itemViews.starTime.setText(selectedItem?.getCurrentName(localeLang))
            itemViews.priceStar.setText(itemViews.starTime.context.getString(R.string.diamonds, selectedItem?.diamonds))
            // A null star counts as costing 0 and gets the choose button; with a balance of 50.0,
            // a 50-diamond star shows choose and a 60-diamond star shows buy.
            if(currentDiamond>=(selectedItem?.diamonds ?: 0)) {
                itemViews.chooseButton.hideShow(View.VISIBLE)
                itemViews.buy.hideShow(View.GONE)
            }else{
                itemViews.chooseButton.hideShow(View.GONE)
                itemViews.buy.hideShow(View.VISIBLE)
            }



        // adapterPosition is read when the click happens rather than at bind time, and can be
        // RecyclerView.NO_POSITION if the row has been removed.
        itemViews.buy.setOnClickListener {
            callBackBuyDiamond(Pair(adapterPosition, selectedItem))
        }

            itemViews.chooseButton.setOnClickListener {
                callBackChooseStars(Pair(adapterPosition, selectedItem))
            }

        }


    }

    override fun getItemCount(): Int {
        return arrayList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToParent leaves it to RecyclerView to add the row view to the
        // parent.
        val binding = BecomeStarHomeOneItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(arrayList[position])
    }
}
