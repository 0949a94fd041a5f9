/*
 * Shows a list of image path strings as tappable thumbnails. Each row loads its path with Glide
 * and reports that same path through callBackClickStory when the thumbnail is tapped. Rows are
 * inflated from LayoutFilterImageBinding and bound straight from arrayList by position.
 */
package com.privibex.app.ui.stories.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.databinding.LayoutFilterImageBinding
import java.util.ArrayList

class FilterImageStory(
    var context: Context,
    var arrayList: ArrayList<String>,
    val callBackClickStory: (path: String) -> Unit
) :
    RecyclerView.Adapter<FilterImageStory.ViewHolder>() {


    inner class ViewHolder(val itemViews: LayoutFilterImageBinding) :
        RecyclerView.ViewHolder(itemViews.root) {

        fun bindItems(selectedItem: String?) {
            // Glide receives the string as given, and the gray drawable shows while it loads and
            // if the load fails.
            Glide.with(itemViews.root.context).load(selectedItem)
                .error(R.color.gray).placeholder(R.color.gray).dontAnimate()
                .into(itemViews.imageFilter)

            itemViews.imageFilter.setOnClickListener {
                // A null path is passed on as an empty string, because the callback only accepts a
                // non-null String.
                callBackClickStory.invoke(selectedItem ?: "")
            }
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutFilterImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The string at the same index is bound, so the tapped path matches arrayList[position].
        holder.bindItems(arrayList[position])
    }

}
