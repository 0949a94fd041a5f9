/*
 * RecyclerView adapter over a list of DataX conversations. Each row shows the other participant's
 * name and image, the last message with its relative time and an unread badge. The shouldShowEdit
 * flag, set from outside, is read on every bind: it decides whether the selection mark is visible
 * and what a tap does. The delete flag lives on each DataX item, so selections survive holder
 * reuse and pages appended with updateData.
 */
package com.privibex.app.ui.chat.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.R
import com.privibex.app.data.model.DataX
import com.privibex.app.databinding.OneItemChatListBinding
import com.privibex.app.util.setImageView
import com.privibex.swensonhe.util.CommonUtil
import org.ocpsoft.prettytime.PrettyTime

/**
 * Conversation rows. In edit mode (shouldShowEdit) a tap toggles the row's delete flag and reports
 * it through onSelectionChanged; otherwise the tap opens the chat through onClick.
 */
class ChatListAdaptor(
    private val context: Context,
    val arrayList: ArrayList<DataX>,
    val util: CommonUtil,
    val onClick: (item: DataX) -> Unit,
    val onSelectionChanged: (item: DataX) -> Unit,
    val myId: Int
) : RecyclerView.Adapter<ChatListAdaptor.ViewHolderChatList>() {

    /**
     * Rows already on screen pick up a change only when they are bound again, so a caller
     * switching modes has to notify the adapter.
     */
    var shouldShowEdit = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolderChatList(OneItemChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolderChatList, position: Int) {
        holder.bind(arrayList[position])
    }

    override fun getItemCount(): Int = arrayList.size

    inner class ViewHolderChatList(private val binding: OneItemChatListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DataX) {
            // The other side of the chat is the first user when I am the second one.
            val otherUser = if (myId == item.secondUserId) item.firstUser else item.secondUser
            // With myId 7, an item whose secondUserId is 7 shows firstUser, and any other
            // secondUserId shows secondUser. A null otherUser leaves the name and image empty.
            binding.userName.text = otherUser?.name ?: ""
            binding.userImage.setImageView(otherUser?.imagePath ?: "")
            binding.message.text = item.message?.message ?: ""
            binding.messageDate.text = PrettyTime().format(item.message?.createdAt)
            // A null unread count counts as 0. The badge is hidden at 0 and shows the number above
            // it, for example 3.
            binding.newChat.visibility = if ((item.unread ?: 0) > 0) View.VISIBLE else View.GONE
            binding.newChat.text = (item.unread ?: 0).toString()
            binding.checkedRadio.visibility = if (shouldShowEdit) View.VISIBLE else View.GONE
            // Set on every bind because holders are reused. Without this, a recycled row could
            // show another item's mark.
            binding.checkedRadio.setImageResource(
                if (item.isSelectedToBeDeleted) R.drawable.ic_selected_chat else R.drawable.ic_unselected_chat
            )
            binding.chatContainer.setOnClickListener {
                if (shouldShowEdit) {
                    // The item's flag is flipped before the callback runs, so onSelectionChanged
                    // sees the new state.
                    item.isSelectedToBeDeleted = !item.isSelectedToBeDeleted
                    onSelectionChanged(item)
                } else onClick(item)
            }
        }
    }

    /**
     * Appends a page; the rows already shown keep their places.
     */
    fun updateData(newList: List<DataX>) {
        // Example: with 20 rows and a page of 10, positions 20 to 29 are reported as inserted. An
        // empty page reports a range of size 0.
        val start = arrayList.size
        arrayList.addAll(newList)
        notifyItemRangeInserted(start, newList.size)
    }
}
