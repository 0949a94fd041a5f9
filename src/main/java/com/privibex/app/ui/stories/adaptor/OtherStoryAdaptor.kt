/*
 * Lists users who have stories. Each row shows the user's avatar, a preview built from their first
 * story and their name. Tapping the preview passes the row's position together with the whole
 * arrayList to callBackClickStory. Rows are inflated from OtherStoriesOneItemBinding and bound
 * from arrayList by position.
 */
package com.privibex.app.ui.stories.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.data.model.User
import com.privibex.app.databinding.OtherStoriesOneItemBinding
import com.privibex.app.util.setImageView
import java.util.ArrayList

class OtherStoryAdaptor(
    var context: Context,
    var arrayList: ArrayList<User>,
    val callBackClickStory: (pair: Pair<Int,ArrayList<User>>) -> Unit
) :
    RecyclerView.Adapter<OtherStoryAdaptor.ViewHolder>() {

    inner class ViewHolder(val itemViews: OtherStoriesOneItemBinding) :
        RecyclerView.ViewHolder(itemViews.root) {

        fun bindItems(selectedItem: User?) {
            Glide.with(itemViews.root.context).load(selectedItem?.imagePath ?: "").error(R.color.gray)
                .placeholder(R.color.gray).dontAnimate().into(itemViews.userImage)
            itemViews.userImage.setOnClickListener {
            }
            // Only the first story's video string feeds the preview. A null stories list or null
            // video falls back to the empty string, but an empty list makes get(0) throw.
            itemViews.storyImage.setImageView(selectedItem?.stories?.get(0)?.video ?: "")
            itemViews.nameOfUser.text = selectedItem?.name?: ""

            itemViews.storyImage.setOnClickListener {
                // adapterPosition is read at tap time, so it gives the row's current index. It is
                // NO_POSITION (-1) while an adapter change is still pending layout.
                callBackClickStory.invoke(Pair(adapterPosition, arrayList))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            OtherStoriesOneItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The element at this index is bound, so it lines up with the position later sent through
        // the callback.
        holder.bindItems(arrayList[position])
    }

}
