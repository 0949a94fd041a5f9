/*
 * Shows a search screen whose pulse animation runs from view creation until the user exits or
 * starts a search. Exit pops the activity back stack through the "home_to_search" entry, and start
 * opens a SearchTypeBottomSheet over the activity. The binding is held only between onCreateView
 * and onDestroyView.
 */
package com.privibex.app.ui.search

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.privibex.app.data.model.Data
import com.privibex.app.databinding.SearchEnterSecondBinding
import com.privibex.app.ui.home.HomeViewModel
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class SearchEnterSecond : Hilt_SearchEnterSecond() {

    private var binding: SearchEnterSecondBinding? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var gsonObject: GetObjectGson

    val model by viewModels<HomeViewModel>()
    /**
     * Shares the HomeViewModel scoped to the hosting activity, unlike model, which is scoped to
     * this fragment.
     */
    val modelActivity by activityViewModels<HomeViewModel>()

    private val topUsers = ArrayList<Data>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchEnterSecondBinding.inflate(layoutInflater, container, false)
        
        binding?.pulsator?.start()
        
        binding?.exitButton?.setOnClickListener {
            binding?.pulsator?.stop()
            // The inclusive flag also removes the "home_to_search" transaction itself, not just
            // the entries above it.
            requireActivity().supportFragmentManager.popBackStack(
                "home_to_search",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        // Setup start search button click
        binding?.startsearch?.setOnClickListener {
            binding?.pulsator?.stop()
            val searchBottomSheet = SearchTypeBottomSheet()
            searchBottomSheet.show(requireActivity().supportFragmentManager, "search_sheet")
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive while the fragment stays on
        // the back stack.
        binding = null
    }

}
