/*
 * Collects a free-text reason for removing the account. Back pops the activity's fragment back
 * stack. Continue shows a snackbar when the reason field is empty; otherwise it opens
 * RemoveAccountBottomSheet with the reason text under the "REASON" argument.
 */
package com.privibex.app.ui.auth.settings.removeacc

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.privibex.app.R
import com.privibex.app.databinding.OtherRemoveLayoutBinding
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OtherRemoveAccount : Hilt_OtherRemoveAccount() {

    var binding : OtherRemoveLayoutBinding?=null

    val model : RemoveAccountViewModel by viewModels()

    @Inject
    lateinit var prefsUtil: SharedPreferences
    @Inject
    lateinit var progressDialog : Dialog
    @Inject
    lateinit var utils : CommonUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OtherRemoveLayoutBinding.inflate(layoutInflater,container,false)
        binding?.back?.setOnClickListener{
            requireActivity().supportFragmentManager.popBackStack()
        }
        binding?.continueButton?.setOnClickListener {

            // isNullOrEmpty also treats a null binding or null text as empty. Whitespace-only
            // input passes, so "  " would be sent as the reason.
            if (binding?.bioEditText?.text.isNullOrEmpty()){
                utils.showSnackMessages(requireActivity(),getString(R.string.enter_reason))
                return@setOnClickListener
            }
            val bottomSheetFragment = RemoveAccountBottomSheet()
            // The string template turns the Editable into a plain String. It cannot yield "null"
            // here, because the check above has already returned when the binding or text is null.
            bottomSheetFragment.arguments = bundleOf("REASON" to "${binding?.bioEditText?.text}")
            // The sheet is shown on the activity's fragment manager, not this fragment's child
            // manager.
            bottomSheetFragment.show(requireActivity().supportFragmentManager, "remove")
        }
        return binding!!.root
    }
}
