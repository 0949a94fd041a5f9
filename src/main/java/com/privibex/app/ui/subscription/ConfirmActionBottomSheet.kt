/*
 * Bottom sheet dialog that asks the user to confirm an action, built only from its arguments
 * bundle. show packs name, message, button text, cancelable flag and selection index into the
 * arguments and shows the sheet with the tag "confirm_action". onCreate applies the style and
 * cancel behaviour, and onCreateView fills the texts and wires the two buttons. Confirming
 * publishes a fragment result and then dismisses; cancelling only dismisses.
 */
package com.privibex.app.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privibex.app.R
import com.privibex.app.databinding.ConfirmActionLayoutBinding

/**
 * Asks to confirm a purchase. Confirm sets the activity-level result ACTION_BUY with the
 * WhichSelectionAction ordinal under WHICH_SELECTION_INDEX; cancel only closes.
 */
class ConfirmActionBottomSheet : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // With no arguments, or no CANCELABLE key, the sheet stays cancelable by back press and
        // outside touch.
        isCancelable = arguments?.getBoolean(CANCELABLE) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ConfirmActionLayoutBinding.inflate(inflater, container, false)
        // Message and name go on two lines; a missing value becomes an empty line rather than the
        // text "null".
        binding.message.text = "${arguments?.getString(MESSAGE) ?: ""}\n${arguments?.getString(NAME) ?: ""}"
        // The button keeps its requestFriend id but shows whatever confirm text was passed in.
        binding.requestFriend.text = arguments?.getString(CONFIRM) ?: ""
        binding.cancel.setOnClickListener { dismiss() }
        binding.requestFriend.setOnClickListener {
            // The listener sits on the activity's manager, while this sheet lives in a child one.
            requireActivity().supportFragmentManager.setFragmentResult(
                ACTION_BUY, bundleOf(WHICH_SELECTION_INDEX to arguments?.getInt(WHICH_SELECTION_INDEX))
            )
            // Dismissing after setting the result still delivers it, since the result is stored on
            // the activity's manager, not on this sheet.
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val ACTION_BUY = "ACTION_BUY"
        const val WHICH_SELECTION_INDEX = "WHICH_SELECTION_INDEX"
        private const val NAME = "NAME"
        private const val MESSAGE = "MESSAGE"
        private const val CONFIRM = "CONFIRM"
        private const val CANCELABLE = "CANCELABLE"

        /**
         * All arguments go into a fresh instance's bundle, so they survive recreation; the
         * caller's manager only hosts the sheet.
         */
        fun show(name: String, message: String, confirm: String, fragmentManager: FragmentManager, cancelable: Boolean, whichSelection: Int) {
            ConfirmActionBottomSheet().apply {
                arguments = bundleOf(NAME to name, MESSAGE to message, CONFIRM to confirm,
                    CANCELABLE to cancelable, WHICH_SELECTION_INDEX to whichSelection)
            }.show(fragmentManager, "confirm_action")
        }
    }
}
