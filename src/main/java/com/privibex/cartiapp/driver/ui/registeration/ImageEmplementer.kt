/*
 * Loads any file path it is given into its ImageView with Glide, showing gray as the placeholder
 * and on failure, and reports the fixed key it was built with.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.privibex.app.R

class ImageEmplementer(
    val imageView: ImageView,
    val context: Context,
    val key: String
) :
    InterfaceImages {
    override fun setCurrentView(fileName: String, filePath: String) {
        // Only filePath is used; fileName is ignored.
        Glide.with(context)
            .load(filePath)
            .error(R.color.gray)
            .placeholder(R.color.gray)
            .dontAnimate()
            .into(imageView)
    }

    override fun getCurrentKey(): String {
        return key
    }

}
