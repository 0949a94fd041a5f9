/*
 * Shows a pulsing "searching" sheet while users are searched for, then hands over to a result
 * sheet. If RECENT_SEARCH is empty, it sends the request built from the SEARCH_OBJECT argument
 * through its own SearchViewModel. Otherwise it skips the request and opens the result sheet after
 * a two-second delay. Found users are copied into the activity-scoped view model, and an empty
 * result shows a snackbar instead. Once the first layout is done, the sheet is stretched to the
 * height of the window.
 */
package com.privibex.app.ui.search

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privibex.app.R
import com.privibex.app.databinding.StopSearchingBottomSheetBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchProgressBottomSheet : Hilt_SearchProgressBottomSheet() {

    companion object

    /**
     * The same class is held at two scopes: this fragment-scoped instance runs the request, while
     * the activity-scoped one keeps the users after this sheet is dismissed.
     */
    val viewModel: SearchViewModel by viewModels()
    val activityViewModel: SearchViewModel by activityViewModels()

    lateinit var dialog: BottomSheetDialog
    lateinit var binding: StopSearchingBottomSheetBinding

    @Inject
    lateinit var getGsonObject: GetObjectGson
    @Inject
    lateinit var prefsUtil: SharedPreferences
    @Inject
    lateinit var util: CommonUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StopSearchingBottomSheetBinding.inflate(layoutInflater)

        binding.pulsator.start()

        binding.stopSearching.setOnClickListener {
            dismiss()
        }

        // A missing argument becomes an empty string, and a null map from the parser is replaced
        // by an empty map when the request is made.
        val obj = arguments?.getString("SEARCH_OBJECT").orEmpty()
        val hashMap = getGsonObject.getHashMapRequest<String>(obj)

        if (arguments?.getString("RECENT_SEARCH").isNullOrEmpty()) {
            viewModel.getSearchUsers(hashMap ?: hashMapOf())
        } else {
            waitThenRedirectAgain()
        }

        setViewModelObservers()
        return binding.root
    }

    private fun waitThenRedirectAgain() {
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed({
            // If the view was destroyed during the 2000 ms wait, accessing viewLifecycleOwner
            // would throw, so the callback stops here.
            if (view == null) return@postDelayed
            viewLifecycleOwner.lifecycleScope.launch {
                val bottomSheet = SearchResultBottomSheet()
                // Only IS_ADVANCED_SEARCH is passed on; if the key is absent, getBoolean yields
                // false, and if there are no arguments, the value is null.
                bottomSheet.arguments =
                    bundleOf(SearchTypeBottomSheet.IS_ADVANCED_SEARCH to arguments?.getBoolean(
                        SearchTypeBottomSheet.IS_ADVANCED_SEARCH))

                bottomSheet.show(requireActivity().supportFragmentManager, "search_progress")
                // Dismissing right after showing leaves only the result sheet on screen, because
                // both use the activity's fragment manager.
                dismiss()
            }
        }, 2000L)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = StopSearchingBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first so that the resize runs once, after the first
                // layout pass.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomSheet = dialog.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheet)

                // Stretch the sheet to the full height of the activity window
                val window = activity?.window
                val height = window?.decorView?.measuredHeight
                // With no activity or window, the height falls back to 0.
                bottomSheet.layoutParams.height = height ?: 0
                // Assigning the same params object back makes the view request a new layout with
                // the changed height.
                bottomSheet.layoutParams = bottomSheet.layoutParams
            }
        })
    }

    private fun setViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Each non-null value is handled once: the users are stored, the next sheet or a
            // snackbar is shown, and then this sheet closes.
            viewModel.userFlow.collect {
                it?.let { data ->
                    activityViewModel.setUsers(data.data)
                    if (data.data.isNotEmpty()) {
                        val bottomSheet = SearchResultBottomSheet()
                        bottomSheet.arguments =
                            bundleOf(SearchTypeBottomSheet.IS_ADVANCED_SEARCH to
                                    arguments?.getBoolean(SearchTypeBottomSheet.IS_ADVANCED_SEARCH))

                        bottomSheet.show(requireActivity().supportFragmentManager, "search_progress")
                    } else util.showSnackMessages(requireActivity(), getString(R.string.no_users_found),
                        R.color.green_color)

                    dismiss()
                    // Setting the value back to null after handling means the same result is not
                    // acted on again when the flow is collected once more.
                    viewModel.setUserFlow(null)
                }
            }
        }

        viewModel.networkLoader.observe(viewLifecycleOwner) {
            it?.let { data ->
                binding.progressLoader.visibility = data.setVisibility()
                // The loader state is cleared after use in the same way, so a new observer does
                // not reapply an old visibility.
                viewModel.setNetworkLoader(null)
            }
        }

        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            it?.let { message ->
                util.showSnackMessages(requireActivity(), message)
            }
        }
    }

}
