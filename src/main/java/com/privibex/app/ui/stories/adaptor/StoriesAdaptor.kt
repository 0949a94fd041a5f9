/*
 * Lists users as story bubbles in a RecyclerView, one StoriesOneItemBinding row per User in
 * arrayList. Each bubble shows the user's name and an image loaded from their first story's video
 * string. Tapping the image sends the row's position and the whole list to callBackClickStory.
 */
package com.privibex.app.ui.stories.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.data.model.User
import com.privibex.app.databinding.StoriesOneItemBinding
import java.util.ArrayList

class StoriesAdaptor(
    var context: Context,
    var arrayList: ArrayList<User>,
    val callBackClickStory: (pair: Pair<Int,ArrayList<User>>) -> Unit
) :
    RecyclerView.Adapter<StoriesAdaptor.ViewHolder>() {

    inner class ViewHolder(val itemViews: StoriesOneItemBinding) :
        RecyclerView.ViewHolder(itemViews.root) {

        fun bindItems(selectedItem: User?) {
            // The first story's video string is the image source. A null stories list or video
            // gives an empty string and the gray error drawable, while an empty list makes get(0)
            // throw.
            Glide.with(itemViews.root.context).load(selectedItem?.stories?.get(0)?.video?:"").error(R.color.gray)
                .placeholder(R.color.gray).dontAnimate().into(itemViews.userImage)
            itemViews.userImage.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after rows move.
                callBackClickStory.invoke(Pair(adapterPosition, arrayList))
            }

            itemViews.userName.text = selectedItem?.name ?: ""
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StoriesOneItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // arrayList is indexed directly, so position must stay below getItemCount.
        holder.bindItems(arrayList[position])
    }

}
