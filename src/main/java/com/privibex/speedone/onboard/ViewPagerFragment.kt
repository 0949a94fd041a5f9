/*
 * Three OnBoardInfo pages built from string and drawable resources feed AdapterViewPager, and a
 * TabLayoutMediator keeps the tabs in step with the pager. The binding and the page list are local
 * to onCreateView and captured by the Next button's listener, which decides between advancing and
 * swapping in LoginFragment.
 */
package com.privibex.speedone.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.privibex.app.R
import com.privibex.app.databinding.FragmentViewPagerBinding
import com.privibex.negotation.auth.LoginFragment
import com.privibex.speedone.onboard.model.OnBoardInfo
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint

/**
 * Onboarding: three board pages with tab dots. Next moves one page on, and on the last page
 * replaces onboarding with the login screen.
 */
@AndroidEntryPoint
class ViewPagerFragment : Hilt_ViewPagerFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentViewPagerBinding.inflate(inflater, container, false)
        val pages = arrayListOf(
            OnBoardInfo(getString(R.string.board_one), getString(R.string.board_i_desc), R.drawable.ic_board_i),
            OnBoardInfo(getString(R.string.board_ii), getString(R.string.board_ii_desc), R.drawable.ic_board_ii),
            OnBoardInfo(getString(R.string.board_iii), getString(R.string.board_desc_iii), R.drawable.ic_board_iii)
        )
        binding.viewPager.adapter = AdapterViewPager(this, pages, requireContext())
        // The configure callback is empty, so the tabs carry no text; they only track the current
        // page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        binding.nextButton.setOnClickListener {
            // With 3 pages the last index is 2. From page 0 or 1, Next advances one page. At page
            // 2 it replaces the container's content with LoginFragment under the LOGINCASE tag,
            // without adding the change to the back stack.
            if (binding.viewPager.currentItem < pages.size - 1) binding.viewPager.currentItem++
            else parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_navigation, LoginFragment(), Constant.LOGINCASE).commit()
        }
        return binding.root
    }
}
