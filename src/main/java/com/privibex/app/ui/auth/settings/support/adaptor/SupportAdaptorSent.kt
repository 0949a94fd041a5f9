/*
 * Binds a list of Dataxx items to rows that show a title, a description and a status badge. Rows
 * are recycled, so each bind sets the badge tint and the text colour in both branches. The green
 * colours are used for any status other than "pending". For a pending row, the holder puts back
 * the colours its views had when they were inflated.
 */
package com.privibex.app.ui.auth.settings.support.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.R
import com.privibex.app.data.model.Dataxx
import com.privibex.app.databinding.OneItemSentBinding
import java.util.ArrayList

class SupportAdaptorSent(context: Context, arrayList: ArrayList<Dataxx>) :
    RecyclerView.Adapter<SupportAdaptorSent.ViewHolder>() {

    var context: Context
    var arrayList: ArrayList<Dataxx>

    init {
        this.context = context
        this.arrayList = arrayList
    }

    inner class ViewHolder(val itemViews: OneItemSentBinding) : RecyclerView.ViewHolder(itemViews.root) {
        /**
         * Captured once per holder, before any bind, so the layout's own tint and colours can be
         * restored later.
         */
        private val defaultCardTint = itemViews.cardStatus.backgroundTintList
        private val defaultStatusTextColors = itemViews.statusText.textColors

        fun bindItems(selectedItem: Dataxx?) {
            itemViews.headerMessage.text = selectedItem?.title ?: ""
            itemViews.messageText.text = selectedItem?.description ?: ""
            // A null status sets null text, and a TextView shows null as empty.
            itemViews.statusText.text = selectedItem?.status
            // The match is exact and case-sensitive: "closed", "Pending" and a null status all get
            // green, and only "pending" keeps the defaults.
            if (selectedItem?.status != "pending"){
                itemViews.cardStatus.setBackgroundTintList( ContextCompat.getColorStateList(itemViews.cardStatus.context,R.color.green_card))
                itemViews.statusText.setTextColor(ContextCompat.getColor(context,R.color.green_line))
            } else {
                itemViews.cardStatus.setBackgroundTintList(defaultCardTint)
                itemViews.statusText.setTextColor(defaultStatusTextColors)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportAdaptorSent.ViewHolder {
        val itemViews = OneItemSentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemViews)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: SupportAdaptorSent.ViewHolder, position: Int) {
        holder.bindItems(arrayList.get(position))
    }


}
