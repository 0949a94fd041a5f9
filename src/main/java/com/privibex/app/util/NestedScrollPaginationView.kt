/*
 * A NestedScrollView that counts pages and calls the listener's onLoadMore with the next page
 * number when scrolling reaches the exact bottom of the last child. The counter starts at 1 and
 * persists across scrolls until resetPageCounter, so the first request is for page 2.
 */
package com.privibex.app.util

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class NestedScrollPaginationView : NestedScrollView {

    interface OnMyScrollChangeListener {
        fun onLoadMore(currentPage: Int)
    }

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    )

    var myScrollChangeListener: OnMyScrollChangeListener? = null
    private var currentPage = 1

    fun resetPageCounter() {
        currentPage = 1
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        myScrollChangeListener?.let {
            val view = getChildAt(childCount - 1)
            val diff = view.bottom - (height + scrollY)
            // Only an exact match fires. Each scroll that ends on the bottom again increments the
            // counter and requests another page.
            if (diff == 0) {
                currentPage++
                it.onLoadMore(currentPage)
            }
        }
    }

}
