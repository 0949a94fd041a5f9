/*
 * Shows comments in a RecyclerView, one CommentOneItemBinding row per Comment in arrayList.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the comment at that position to
 * bindItems. bindItems fills in the avatar, name, text and relative time, and hands taps on the
 * delete icon to callBackDeleteComment. The adapter reads arrayList directly, so a caller that
 * changes the list must also notify the adapter.
 */
package com.privibex.app.ui.stories.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.data.model.Comment
import com.privibex.app.databinding.CommentOneItemBinding
import java.util.ArrayList
import org.ocpsoft.prettytime.PrettyTime

class CommentAdaptor(
    var context: Context,
    var arrayList: ArrayList<Comment>,
    val callBackDeleteComment: (comment: Comment?) -> Unit,
    val userId: Int
) :
    RecyclerView.Adapter<CommentAdaptor.ViewHolder>() {
    inner class ViewHolder(val itemViews: CommentOneItemBinding) :
        RecyclerView.ViewHolder(itemViews.root) {

        fun bindItems(selectedItem: Comment?) {
            // An empty or unloadable image path ends on the gray error drawable, which is the same
            // color as the placeholder.
            Glide.with(itemViews.root.context).load(selectedItem?.user?.imagePath ?: "")
                .error(R.color.gray).placeholder(R.color.gray).dontAnimate()
                .into(itemViews.userImageView)

            // A null comment or user gives a null id, which never equals the Int userId, so delete
            // is hidden.
            if (selectedItem?.user?.id == userId) {
                // Both branches set visibility because rows are recycled, and a row may still show
                // the icon left over from its previous comment.
                itemViews.deleteItem.visibility = View.VISIBLE
            } else {
                itemViews.deleteItem.visibility = View.GONE
            }
            itemViews.userName.text = selectedItem?.user?.name ?: ""
            itemViews.message.text = selectedItem?.comment ?: ""
            // PrettyTime formats the timestamp relative to now, so a comment updated five minutes
            // ago reads as "5 minutes ago" in an English locale.
            itemViews.timeText.text = PrettyTime().format(selectedItem?.updated_at)
            // The listener captures this bind's comment, and each rebind replaces it, so a
            // recycled row reports its current comment.
            itemViews.deleteItem.setOnClickListener {
                callBackDeleteComment.invoke(selectedItem)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val binding = CommentOneItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(arrayList[position])
    }

}
