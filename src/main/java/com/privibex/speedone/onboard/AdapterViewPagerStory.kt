/*
 * Feeds a ViewPager2 with one ShowStoryFragment per User in arrayList. Each user is serialized to
 * JSON with Gson and placed in that fragment's arguments.
 */
package com.privibex.speedone.onboard

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.privibex.app.data.model.User
import com.privibex.app.ui.stories.showstory.ShowStoryFragment
import java.util.ArrayList

class AdapterViewPagerStory(
    private val fragment: Fragment,
    var arrayList: ArrayList<User>,
    val context: Context
) : FragmentStateAdapter(fragment) {
    companion object {
        /**
         * The value differs from the onboarding adapter's key, so the two adapters' payloads
         * cannot be confused even though both constants share the name ITEM_INFO.
         */
        val ITEM_INFO = "ITEM_INFO_STORY"
    }

    override fun getItemCount(): Int = arrayList.size

    override fun createFragment(position: Int): Fragment {
        // Data travels in arguments rather than fields because arguments survive when the pager
        // recreates the fragment.
        return ShowStoryFragment().apply {
            arguments = Bundle().apply {
                putString(ITEM_INFO, Gson().toJson(arrayList[position]))
            }
        }
    }
}
