/*
 * Lists users in a RecyclerView, one row each, showing name, avatar and an online status. The
 * adapter reads rows from the shared arrayList, which updateData appends to. Each row's chat
 * container passes its User to the clickOnChat callback.
 */
package com.privibex.app.ui.block.adaptor

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.R
import com.privibex.app.data.model.User
import com.privibex.app.databinding.OneItemBlockedBinding
import com.privibex.app.util.setImageView
import com.privibex.swensonhe.util.CommonUtil
import org.ocpsoft.prettytime.PrettyTime

class BlockAdaptor(
    private val context: Context,
    val arrayList: ArrayList<User>,
    val util: CommonUtil,
    val clickOnChat: (user: User) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.one_item_blocked, parent, false)
        return ViewHolderBlocked(OneItemBlockedBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        holder as ViewHolderBlocked
        // Reads the row through the holder's adapter position rather than the position argument.
        val blocked = arrayList[holder.adapterPosition]
        holder.bind(blocked)
    }


    override fun getItemCount(): Int {
        return arrayList.size
    }


    /**
     * Only appends, never replaces. With 5 rows and 3 new users, the new rows are announced as
     * inserted at 5..7. If the list was empty, the whole set is refreshed instead. An empty
     * newList changes nothing.
     */
    fun updateData(newList: List<User>){
        val start = itemCount
        if (newList.isNotEmpty()) {
            if (arrayList.size > 0) {
                arrayList.addAll(newList)
                notifyItemRangeInserted(start, newList.size)

            } else {
                arrayList.addAll(newList)
                notifyDataSetChanged()
            }
        }
    }


    /**
     * The id is the row's position, so it changes when rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolderBlocked(private val binding: OneItemBlockedBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: User) {

            binding.userName.text = item.name ?: ""

            binding.userImage.setImageView(item.imagePath ?: "")

            binding.chatContainer.setOnClickListener {
                clickOnChat(item)
            }

            val context = binding.friendStatus.context
            // Any is_online value other than 0 or 1 gets the orange tint.
            val colorCode = when (item.is_online) {
                0 -> R.color.gray_border
                1 -> R.color.green_color
                else -> R.color.orange_new_c
            }

            val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, colorCode))


            // Only is_online == 1 reads as active, so the orange case is labelled offline.
            binding.friendStatus.text = if (item.is_online != 1) binding.friendStatus.context.getString(R.string.offline) else binding.friendStatus.context.getString(
                R.string.active
            )
            TextViewCompat.setCompoundDrawableTintList(binding.friendStatus, colorStateList)

            if (item.is_online != 1) {
                PrettyTime().format(item.created_at)
            }


        }


    }
}
