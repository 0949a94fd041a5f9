/*
 * Shows a full-height bottom sheet that offers two ways to search. The quick search button opens
 * SearchProgressBottomSheet with an empty criteria map. The start searching button reads the saved
 * login data, then either swaps in AdvancedSearchFragment for users of type Data.USER or launches
 * ContainerActivityForFragment for anyone else. The dialog is built in onCreateDialog and kept in
 * a field, and the one-shot layout listener added in onActivityCreated later uses that field to
 * stretch the sheet to the window height.
 */
package com.privibex.app.ui.search

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.content.SharedPreferences

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.databinding.SearchTypeBottomSheetBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SearchTypeBottomSheet : Hilt_SearchTypeBottomSheet() {
    companion object {
        const val GET_RECENT_SEARCH = "RECENT_SEARCH"
        const val SEARCH = "SEARCH_OBJECT"
        val IS_ADVANCED_SEARCH = "IS_ADVANCED_SEARCH"
    }

    lateinit var binding: SearchTypeBottomSheetBinding
    lateinit var dialog: BottomSheetDialog

    @Inject
    lateinit var gson: GetObjectGson

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set here, before onCreateDialog runs, so that the dialog is built with
        // the custom bottom sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchTypeBottomSheetBinding.inflate(layoutInflater)

        binding.exitButton.setOnClickListener {
            dismiss()
        }
        binding.searchButton.setOnClickListener {
            SearchProgressBottomSheet().apply {
                // An empty map serializes to the JSON text {}, so the progress sheet receives no
                // search criteria under the SEARCH key.
                arguments =
                    bundleOf(SEARCH to Gson().toJson(hashMapOf<String, String>()))
            }.show(requireActivity().supportFragmentManager, "search_sheet")

            dismiss()
        }

        binding.startSearching.setOnClickListener {
            // A missing USERDATA entry falls back to an empty string. If getLoginData then yields
            // null, the type check fails and the else branch runs.
            gson.getLoginData(prefsUtil.getString(Constant.USERDATA, "") ?: "").let {
                if (it?.type == Data.USER) {
                    // Only users of type Data.USER reach the advanced search screen inside
                    // fragment_container_navigation.
                    util.changeFragmentBack(
                        requireActivity(), AdvancedSearchFragment(), "search_type",
                        null, R.id.fragment_container_navigation
                    )
                } else {
                    startActivity(
                        Intent(
                            requireActivity(),
                            ContainerActivityForFragment::class.java
                        )
                    )
                }
            }
            // Runs after either branch, so the sheet closes whether navigation went to a fragment
            // or to an activity.
            dismiss()
        }
        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept in a field because the layout listener needs it to look up the sheet container
        // view.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = SearchTypeBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback, so the height is set once rather than on every
                // later layout pass.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Stretch the sheet to the full window height
                val bottomSheet =
                    dialog.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                val bottomSheetBehavior = BottomSheetBehavior.from(
                    bottomSheet
                )
                // This is null when the fragment is no longer attached, and in that case the
                // height below becomes 0.
                val activityHeight: Int? = activity?.run {
                    window.decorView.measuredHeight
                }
                val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams

                layoutParams.height = activityHeight ?: 0
                bottomSheet.layoutParams = layoutParams
            }
        })
    }

    private fun hideIfGuest(loginData: Data?) {
    }
}
