package com.privibex.speedone.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.privibex.app.databinding.ViewPagerStoryBinding
import com.privibex.app.ui.stories.StoriesViewModel
import com.privibex.cartiapp.util.GetObjectGson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One ShowStoryFragment page per user, opened at CURRENTPOSITION. When a page reports its last
 * story done, the pager moves to the next user, or leaves after the last one.
 */
@AndroidEntryPoint
class ViewPagerFragmentStory : Hilt_ViewPagerFragmentStory() {
    companion object {
        const val ARRAYLIST = "ARRAYLIST"
        const val CURRENTPOSITION = "CURRENTPOSITION"
    }

    @Inject
    lateinit var getObjectGson: GetObjectGson

    val model: StoriesViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ViewPagerStoryBinding.inflate(inflater, container, false)
        val users = getObjectGson.getStoriesInfo(arguments?.getString(ARRAYLIST) ?: "") ?: arrayListOf()
        binding.viewPager.adapter = AdapterViewPagerStory(this, users, requireContext())
        binding.viewPager.setCurrentItem(arguments?.getInt(CURRENTPOSITION) ?: 0, false)
        model.storyShowLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Cleared so the activity-scoped value is not replayed to the next pager.
            model.setStoryShow(null)
            if (binding.viewPager.currentItem < users.size - 1) binding.viewPager.currentItem++
            else parentFragmentManager.popBackStack()
        }
        return binding.root
    }
}
