/*
 * Shows friends as RecyclerView rows backed by a caller-owned list, binding each friend's name,
 * avatar and online status and passing row taps to clickOnChat. Pages are appended through
 * updateData, which grows that list and notifies either the inserted range or a full change.
 * onCreateViewHolder only creates ViewHolderChatList, so onBindViewHolder can cast every holder to
 * it.
 */
package com.privibex.app.friends.adaptor

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.R
import com.privibex.app.data.model.DataXy
import com.privibex.app.databinding.OneItemFriendBinding
import com.privibex.app.util.setImageView
import com.privibex.swensonhe.util.CommonUtil
import org.ocpsoft.prettytime.PrettyTime

class FriendAdaptor(
    private val context: Context,
    val arrayList: ArrayList<DataXy>,
    val util: CommonUtil,
    val clickOnChat: (friendObj: DataXy) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.one_item_friend, parent, false)
        return ViewHolderChatList(OneItemFriendBinding.bind(view))

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as FriendAdaptor.ViewHolderChatList
        val list = arrayList[viewHolder.adapterPosition]
        viewHolder.bind(list)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolderChatList(private val binding: OneItemFriendBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DataXy) {

            binding.userName.text = item.friend_obj?.name ?: ""
            binding.userImage.setImageView(item.friend_obj?.imagePath ?: "")


            binding.chatContainer.setOnClickListener {
                clickOnChat.invoke(item)
            }

            // is_online 0 gives a gray status tint, 1 gives green, and any other value, including
            // a null friend_obj, gives orange.
            val color =
                if (item.friend_obj?.is_online == 0)
                    R.color.gray_border
                else if (item.friend_obj?.is_online == 1)
                    R.color.green_color
                else
                    R.color.orange_new_c

            TextViewCompat.setCompoundDrawableTintList(
                binding.friendStatus, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.friendStatus.context, color
                    )
                )
            )

            // The text reads Active only for 1; 0, other values and null all show Offline, though
            // only 0 gets the gray tint.
            binding.friendStatus.text = if (item.friend_obj?.is_online == 1)
                binding.friendStatus.context.getString(R.string.active)
            else
                binding.friendStatus.context.getString(R.string.offline)

            if (item.friend_obj?.is_online != 1) {
                PrettyTime().format(item.updatedAt)
            }


        }
    }

    /**
     * Ids and view types both equal the position, so row i has id i and type i; onCreateViewHolder
     * ignores the type.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }


    fun updateData(newList: List<DataXy>) {

        // Read before adding so it is the index of the first new row, e.g. 10 rows plus 5 new
        // notifies positions 10 to 14.
        val lastPosition = itemCount

        // An empty page changes nothing and sends no notification.
        if (newList.isNotEmpty()) {
            if (arrayList.size > 0) {
                arrayList.addAll(newList)
                notifyItemRangeInserted(lastPosition, newList.size)
            } else {
                arrayList.addAll(newList)
                notifyDataSetChanged()
            }
        }

    }


}
