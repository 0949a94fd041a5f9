/*
 * Shows the first user from the activity-scoped SearchViewModel's user list in a bottom sheet,
 * then hands off to a progress sheet or a chat-request sheet. The list is shared with other
 * screens through usersLiveData; the observer fills name, country and image whenever it changes.
 * Tapping the result either advances to the next user or clears noNeedToApiCall, writes the list
 * back, and passes that flag on as the RECENT_SEARCH argument. After the first layout pass, the
 * sheet is resized to the window's height and opened half expanded.
 */
package com.privibex.app.ui.search

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privibex.app.R
import com.privibex.app.databinding.SearchResultBottomSheetBinding
import com.privibex.app.ui.search.SearchTypeBottomSheet.Companion.IS_ADVANCED_SEARCH
import com.privibex.app.util.hideShow
import com.privibex.app.util.setImageView
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultBottomSheet : Hilt_SearchResultBottomSheet() {

    lateinit var binding: SearchResultBottomSheetBinding
    lateinit var dialog: BottomSheetDialog

    val viewModel: SearchViewModel by activityViewModels()

    @Inject lateinit var getGsonObject: GetObjectGson
    @Inject lateinit var prefsUtil: SharedPreferences
    @Inject lateinit var util: CommonUtil

    /**
     * Starts true and is set false only when a tap finds one user or none. It picks the
     * RECENT_SEARCH value sent to SearchProgressBottomSheet.
     */
    var noNeedToApiCall: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, so that the custom bottom sheet
        // theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchResultBottomSheetBinding.inflate(layoutInflater)
        binding.exitButton.setOnClickListener { dismiss() }

        arguments?.let {
            // A missing key reads as false, so the chat icon is removed unless advanced search was
            // requested.
            if (!it.getBoolean(IS_ADVANCED_SEARCH))
                binding.requestChat.setIcon(null)
        }

        binding.containerSearch.setOnClickListener {
            // The list is the LiveData value itself, so removeAt mutates that shared instance.
            // With more than one user, the first (shown) user is dropped so the next one is
            // displayed; with one or none, the flag is cleared instead.
            var list = viewModel.usersLiveData.value
            if ((list?.size ?: 0) > 1)
                list?.removeAt(0)
            else
                noNeedToApiCall = false

            viewModel.setUsers(list?: arrayListOf())
            // Example: with 3 users, one is removed, 2 remain, and "don't call" is sent. With 1
            // user, the list is unchanged, the flag becomes false, and "" is sent.
            SearchProgressBottomSheet().apply {
                arguments = bundleOf(
                    IS_ADVANCED_SEARCH to this@SearchResultBottomSheet.arguments?.getBoolean(IS_ADVANCED_SEARCH),
                    "RECENT_SEARCH" to if (this@SearchResultBottomSheet.noNeedToApiCall) "don't call" else ""
                )
            }.show(requireActivity().supportFragmentManager, "search_progress")
            dismiss()
        }

        binding.requestChat.setOnClickListener {
            WaitingAndResponseRequestChat().apply {
                arguments = bundleOf(IS_ADVANCED_SEARCH to this@SearchResultBottomSheet.arguments?.getBoolean(IS_ADVANCED_SEARCH),)
            }.show(requireActivity().supportFragmentManager, "search_progress")

            dismiss()
        }

        binding.apply {
            arguments?.let {
                // Inside let the arguments are non-null, so getBoolean returns a plain value and
                // the !! cannot throw here.
                if (arguments?.getBoolean(IS_ADVANCED_SEARCH)!!) discountDiamonds.hideShow(0)
            }
        }

        observeResultSearch()

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept in a field so that onActivityCreated can find the design_bottom_sheet
        // container inside it.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = SearchResultBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        return dialog
    }

    fun observeResultSearch() {
        // The activity is the lifecycle owner, so this observer would outlive the view.
        // onDestroyView removes it.
        viewModel.usersLiveData.observe(requireActivity()) { list ->
            if (!list.isNullOrEmpty()) {
                binding.userName.text = list[0].name?: ""
                binding.yearCountry.text = list[0].country?: ""
                binding.userImage.setImageView(list[0].imagePath?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes every usersLiveData observer tied to the activity, not only the one added
        // by this sheet.
        viewModel.usersLiveData.removeObservers(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the resize runs once, after
                // views have real measurements.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                val layoutParams = bottomSheet.layoutParams
                // The sheet's height becomes the decor view's measured height, or 0 when there is
                // no activity or window.
                layoutParams.height =activity?.window?.decorView?.measuredHeight?: 0
                bottomSheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        })
    }

    companion object
}
