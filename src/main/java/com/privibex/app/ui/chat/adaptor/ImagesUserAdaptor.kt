/*
 * RecyclerView adapter that binds each path in its list into one avatar view through setImageView.
 * It keeps no click or selection state, so what it shows follows only the list it was given.
 */
package com.privibex.app.ui.chat.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.databinding.OneItemUserImageBinding
import com.privibex.app.util.setImageView
import com.privibex.swensonhe.util.CommonUtil

/**
 * One avatar per image path, for the chats picked for deletion.
 */
class ImagesUserAdaptor(
    private val context: Context,
    val arrayList: List<String>,
    val util: CommonUtil
) : RecyclerView.Adapter<ImagesUserAdaptor.ViewHolderImage>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolderImage(OneItemUserImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolderImage, position: Int) {
        holder.binding.userImage.setImageView(arrayList[position])
    }

    override fun getItemCount(): Int = arrayList.size

    /**
     * The binding is public so onBindViewHolder can reach the image view without lookups.
     */
    class ViewHolderImage(val binding: OneItemUserImageBinding) : RecyclerView.ViewHolder(binding.root)
}
