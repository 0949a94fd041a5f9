/*
 * Feeds each image string in the given list to its own page, and each page loads its image through
 * the setImageView extension. The list is held by reference, so its size and contents at bind time
 * decide what is shown.
 */
package com.synebex.digital_order.Fragments.imagezoom

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privibex.app.databinding.OnePhotoscollegRowBinding
import com.privibex.app.util.setImageView
import com.privibex.swensonhe.util.CommonUtil

class ImagesAdapter(
    private val models: ArrayList<String>,
    util: CommonUtil
) : RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {


    @SuppressLint("SuspiciousIndentation")
    class ViewHolder(
        val binder: OnePhotoscollegRowBinding,
        ) : RecyclerView.ViewHolder(binder.root) {

            /**
             * A null model is passed on as an empty string.
             */
            fun updateImage(model: String?) {
                binder.photoImageViewAllPhotosZoom.setImageView(model ?: "")
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binder = OnePhotoscollegRowBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.updateImage(models[position])
    }
    override fun getItemCount(): Int {
       return models.size
    }
}
