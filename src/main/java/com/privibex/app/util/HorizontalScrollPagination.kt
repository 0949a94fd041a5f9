package com.privibex.app.util

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * Counts pages while scrolling. It asks the listener for the next page once the last child's
 * right edge meets the visible right edge.
 */
class HorizontalScrollPagination:HorizontalScrollView {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )
    var myScrollChangeListener: NestedScrollPaginationView.OnMyScrollChangeListener? = null
    private var currentPage = 1

    /**
     * Call this when reloading from the start, so the next load again asks for page 2.
     */
    fun resetPageCounter() {
        currentPage = 1
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        myScrollChangeListener?.let {
            val view = getChildAt(childCount - 1)
            // diff is zero only when scrolled exactly to the end. Page 1 counts as loaded, so the
            // first call passes 2.
            val diff = view.right - (width + scrollX)
            if (diff == 0) {
                currentPage++
                it.onLoadMore(currentPage)
            }
        }
    }

}
