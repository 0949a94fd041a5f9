/*
 * Feeds a ViewPager2 with one FragmentOnBoardItem page per OnBoardInfo in arrayList. Each item is
 * passed to its page as a Gson JSON string under ITEM_INFO.
 */
package com.privibex.speedone.onboard

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.privibex.speedone.onboard.model.OnBoardInfo
import java.util.ArrayList

class AdapterViewPager(
    private val fragment: Fragment,
    var arrayList: ArrayList<OnBoardInfo>,
    val context: Context
) : FragmentStateAdapter(fragment) {
    companion object {
        /**
         * FragmentOnBoardItem reads this same key back from its arguments.
         */
        val ITEM_INFO = "ITEM_INFO"
    }

    override fun getItemCount(): Int = arrayList.size

    override fun createFragment(position: Int): Fragment {
        return FragmentOnBoardItem().apply {
            arguments = Bundle().apply {
                putString(ITEM_INFO, Gson().toJson(arrayList[position]))
            }
        }
    }
}
