/*
 * Shows the account-removal reasons as cards in a list. onCreateViewHolder inflates one row
 * binding, and onBindViewHolder passes the item at that position to its holder. The holder shows
 * the item's title in the adapter's language, and a tap on the card sends that item to the
 * callback.
 */
package com.privibex.app.ui.auth.settings.removeacc

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.privibex.app.data.model.DataRemoveAccount
import com.privibex.app.databinding.OneItemReasonsBinding

class RemoveAccountAdaptor(
    var context: Context,
    var arrayList: ArrayList<DataRemoveAccount>,
    val language: String,
    var callback: (DataRemoveAccount) -> Unit
) : RecyclerView.Adapter<RemoveAccountAdaptor.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OneItemReasonsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(arrayList[position])
    }

    inner class ViewHolder(val itemViews: OneItemReasonsBinding) :
        RecyclerView.ViewHolder(itemViews.root) {
        fun bindItems(selectedItem: DataRemoveAccount) {
            // If the item has no title for this language, the row shows empty text.
            itemViews.currentReason.text = selectedItem.getTitle(language) ?: ""
            itemViews.cardReasons.setOnClickListener{
                callback(selectedItem)
            }
        }
    }
}
