/*
 * Shows users as star cards in a RecyclerView, binding each row's photo, name, bio, star badge and
 * online badge from the User at that position. Taps are reported as (adapter position, user)
 * pairs: the card and the add button go to callBackFollow, and the photo goes to
 * callBackClickAction. The adapter reads the list it was given directly, so callers change
 * arrayList and then call updateArrayList to redraw. The add button is hidden on the row whose id
 * equals myUserId.
 */
package com.privibex.app.ui.home.adaptor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.data.model.User
import com.privibex.app.databinding.OneItemStarBinding
import com.privibex.app.util.hideShow

class AdaptorTopUsers(
    var context: Context,
    var arrayList: ArrayList<User>,
    val callBackClickAction: ((Pair<Int, User?>) -> Unit),
    val callBackFollow: ((Pair<Int, User?>) -> Unit),
    val myUserId:Int
) : RecyclerView.Adapter<AdaptorTopUsers.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            OneItemStarBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * notifyDataSetChanged rebinds every row because the adapter is not told which items of the
     * list changed.
     */
    fun updateArrayList() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(arrayList[position])
    }


    inner class ViewHolder(val itemViews: OneItemStarBinding) :
        RecyclerView.ViewHolder(itemViews.root) {

        @SuppressLint("SetTextI18n")
        fun bindItems(selectedItem: User?) {

            // Gray fills the image while it loads and when loading fails. Animation is turned off
            // so recycled rows swap images directly.
            Glide.with(context)
                .load(selectedItem?.imagePath ?: "")
                .error(R.color.gray)
                .placeholder(R.color.gray)
                .dontAnimate()
                .into(itemViews.userImage)



            itemViews.nameOfUser.text = selectedItem?.name ?: ""

            itemViews.description.text=selectedItem?.bio ?: ""


            // Only a flag equal to 1 shows a badge; any other value, or a null user, hides it.
            // Because each bind sets the visibility either way, a recycled row never keeps the
            // previous user's badges.
            itemViews.starsUser.hideShow(if (selectedItem?.is_star == 1) View.VISIBLE else View.GONE)

            itemViews.onlineImage.hideShow(if (selectedItem?.is_online == 1) View.VISIBLE else View.GONE)


            // adapterPosition is read when the click happens, not at bind time, so it reflects any
            // moves made since the row was bound.
            itemViews.cardContainer.setOnClickListener {
                callBackFollow.invoke(Pair(adapterPosition, selectedItem))
            }
            itemViews.userImage.setOnClickListener {
                callBackClickAction.invoke(Pair(adapterPosition, selectedItem))
            }
            // The add button and the card share callBackFollow, so a tap on either reports the
            // same pair.
            itemViews.addUser.setOnClickListener {
                callBackFollow.invoke(Pair(adapterPosition, selectedItem))
            }
            // The current user cannot follow themselves; reset for recycled rows
            if( selectedItem?.id == myUserId){
                itemViews.addUser.hideShow(View.GONE)
            } else {
                itemViews.addUser.hideShow(View.VISIBLE)
            }

        }

    }
}
