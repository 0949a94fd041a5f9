/*
 * Bottom sheet that asks for a password and sends an account-removal request, using the reason
 * passed in its arguments under REASON. The result comes back through a view model shared with the
 * host activity. The sheet observes that view model's removal, loader and error LiveData with the
 * activity as owner, and removes those observers in onDestroyView. When a removal result arrives,
 * it shows a success message. After 800 ms it signs out locally toward
 * ContainerActivityForFragment and closes the sheet. Once the first layout is done, the sheet is
 * given a fixed height and peek height of 1100 pixels.
 */
package com.privibex.app.ui.auth.settings.removeacc

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privibex.app.R
import com.privibex.app.databinding.BottomSheetRemoveBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.CommonUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RemoveAccountBottomSheet : Hilt_RemoveAccountBottomSheet() {

    /**
     * Comes from activityViewModels, so this sheet shares the instance with its host activity and
     * the instance outlives the sheet.
     */
    val model by activityViewModels<RemoveAccountViewModel>()

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var gsonObject: GetObjectGson

    /**
     * Handed to each network loader value that is posted.
     */
    @Inject
    lateinit var progressDialog: Dialog


    /**
     * Set in onCreateDialog. The cancel button, the layout listener and the delayed sign-out all
     * read it, so they depend on onCreateDialog having run first.
     */
    lateinit var dialog: BottomSheetDialog
    lateinit var binding: BottomSheetRemoveBinding

    var hashmapData: HashMap<String, Any>? = null
    var selectGender: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, so the dialog picks up
        // this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * onCreateDialog runs before this method, so the binding assigned here replaces the one made
     * there, and the listeners below are attached to this newer binding's views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate this data binding layout
        binding = BottomSheetRemoveBinding.inflate(layoutInflater)


        binding.savebutton.setOnClickListener {
            // Empty means a password was typed, so the request is sent; otherwise the message is
            // shown.
            val passwordError: String =
                if (binding.password.text.isEmpty()) getString(R.string.password_required)
                else ""
            if (passwordError.isEmpty()) {
                model.postRemoveAccount(
                    HashMap<String, Any>().apply {
                        // If there is no argument bundle or no REASON key, an empty reason is
                        // sent.
                        put("reason", arguments?.getString(REASON).orEmpty())
                        put("password", binding.password.text.toString())
                    })
            } else {
                util.showSnackMessages(requireActivity(),
                    passwordError)
            }
        }


        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }
        setViewModelObservers()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        this.dialog = dialog
        binding = BottomSheetRemoveBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Waits for the first layout so the dialog's design_bottom_sheet container can be found,
        // then removes itself so the resize happens only once.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomSheet = dialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) as FrameLayout?

                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
                val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams

                activity?.window?.decorView?.measuredHeight
                // Height and peek height are both 1100 pixels, so the sheet first shows at its
                // full set height rather than partly collapsed.
                layoutParams.height = 1100
                bottomSheet.layoutParams = layoutParams
                behavior.peekHeight = 1100
            }
        })
    }

    companion object {
        const val REASON="REASON"
    }

    private fun setViewModelObservers() {
        // The activity is the lifecycle owner here, so these observers outlive the sheet's view
        // until onDestroyView removes them.
        model.removeAccountLiveData.observe(requireActivity()) {
            if (it != null) {
                util.showSnackMessages(requireActivity(),
                    getString(R.string.account_deleted),
                    R.color.green_color)
                // Captured before the delay so the delayed sign-out does not have to call
                // requireActivity, which throws if the fragment has been detached by then.
                val hostActivity = requireActivity()
                // Keeps the success message on screen for 800 ms before the sign-out.
                Handler(Looper.getMainLooper()).postDelayed({
                    util.localSignOut(
                        hostActivity,
                        Intent(
                            hostActivity,
                            ContainerActivityForFragment::class.java
                        ),
                        prefsUtil)
                    dialog.dismiss()
                }, 800)

            }
        }
        model.networkLoader.observe(requireActivity()){
            if (it != null) {
                it.setDialog(progressDialog)
                // Clearing the value after handing over the dialog stops the same loader from
                // being applied again if the value is delivered once more.
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(requireActivity()) {
            it?.let { msg ->
                util.showSnackMessages(requireActivity(),
                    msg)
            }


        }

    }

    override fun onDestroyView() {
        // Needed because the observers are tied to the activity; otherwise every reopened sheet
        // would add another set, and the old ones would act on a sheet that is already gone.
        model.removeAccountLiveData.removeObservers(requireActivity())
        model.networkLoader.removeObservers(requireActivity())
        model.errorViewModel.removeObservers(requireActivity())
        super.onDestroyView()
    }

}
