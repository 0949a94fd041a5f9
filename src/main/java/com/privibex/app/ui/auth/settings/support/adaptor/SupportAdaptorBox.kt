/*
 * Binds a list of Dataxx items to one-item-box rows, one row per list entry in order. Each row
 * shows the item's title and description, plus its first reply when the item has any replies.
 */
package com.privibex.app.ui.auth.settings.support.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.R
import com.privibex.app.data.model.Dataxx
import com.privibex.app.databinding.OneItemBoxBinding
import com.privibex.app.util.hideShow
import java.util.ArrayList

class SupportAdaptorBox(context: Context, arrayList: ArrayList<Dataxx>) :
    RecyclerView.Adapter<SupportAdaptorBox.ViewHolder>() {

    var context:Context
    var arrayList:ArrayList<Dataxx>

    init {
        this.context = context
        this.arrayList = arrayList
    }

    inner class ViewHolder(val itemViews: OneItemBoxBinding) : RecyclerView.ViewHolder(itemViews.root){

        /**
         * A null item, or a null title or description, shows as empty text instead of failing.
         */
        fun bindItems(selectedItem: Dataxx?){
            itemViews.headerMessage.text = selectedItem?.title ?: ""
            // Only replies[0] is shown: with three replies, the row displays the first one
            // formatted through R.string.response.
            if (! selectedItem?.replies.isNullOrEmpty()){
                itemViews.responseMessage.hideShow(0)
                itemViews.responseMessage.text = context.getString(R.string.response,selectedItem?.replies?.get(0)?.reply)
            } else {
                // Views are reused across positions, so this branch hides a reply left over from
                // an earlier item.
                itemViews.responseMessage.visibility = View.GONE
            }
            itemViews.messageText.text = selectedItem?.description ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportAdaptorBox.ViewHolder {
         val itemViews = OneItemBoxBinding.inflate(LayoutInflater.from(context),parent,false)
        return ViewHolder(itemViews)
    }

    override fun getItemCount():Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: SupportAdaptorBox.ViewHolder, position: Int) {
        // The list is read directly with no copy, so its size must match what getItemCount last
        // reported.
        holder.bindItems(arrayList.get(position))
    }

}
