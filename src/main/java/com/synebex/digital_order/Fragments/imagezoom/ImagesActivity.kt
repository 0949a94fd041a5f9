/*
 * Shows a list of image strings from the launching intent as a horizontal, swipeable pager that
 * opens on a chosen index; the back button closes the screen. The list and start index come from
 * the extras "list" and "p", are read before the adapter is built, and the adapter is attached
 * before the start page is set. SnapHelperOneByOne is a snap rule for a RecyclerView that uses a
 * LinearLayoutManager.
 */
package com.synebex.digital_order.Fragments.imagezoom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.privibex.app.databinding.ActivityImagesBinding
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ImagesActivity : Hilt_ImagesActivity() {

    lateinit var binder: ActivityImagesBinding
    lateinit var imagesAdapter: ImagesAdapter
    @Inject
    lateinit var util: CommonUtil

    private var imagesList : ArrayList<String> = ArrayList()

    private var positions = 0

    /**
     * Both extras are read only when "list" is present, and "p" falls back to 0 when it is absent.
     */
    private fun getIntents() {
        if (intent.hasExtra("list")) {
            imagesList = intent.getStringArrayListExtra("list")!!
            positions = intent.getIntExtra("p", 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityImagesBinding.inflate(layoutInflater)
        setContentView(binder.root)
        getIntents()
        if(imagesList.isNotEmpty()){
            imagesAdapter = ImagesAdapter(imagesList, util)
        }
        binder.onePhotoRecycler.apply{
            adapter = imagesAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        // This call comes after the adapter is attached because ViewPager2 clamps the index to the
        // item range, so p = 7 with three images shows index 2; false jumps there without
        // animating.
        binder.onePhotoRecycler.setCurrentItem(positions, false)

        binder.back.setOnClickListener { finish() }

    }

    /**
     * Picks the snap target from the direction of a horizontal fling, taking the edge item that is
     * visible on that side.
     */
    class SnapHelperOneByOne : LinearSnapHelper() {

        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            // Without a scroll vector provider there is no snap target; the cast below also needs
            // a LinearLayoutManager.
            if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
                return RecyclerView.NO_POSITION
            }
            val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
            val currentPosition = layoutManager.getPosition(currentView)
            val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // With items 3 and 4 visible, a rightward fling (velocityX > 0) gives 4, a leftward
            // fling gives 3, and zero velocity keeps the current snap view.
            val targetPosition = when {
                velocityX > 0 -> lastVisibleItemPosition
                velocityX < 0 -> firstVisibleItemPosition
                else -> currentPosition
            }
            return if (targetPosition == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else targetPosition
        }
    }
}
