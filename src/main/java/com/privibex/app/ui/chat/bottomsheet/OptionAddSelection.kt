/*
 * Shows the attachment options as a bottom sheet, posts the tapped one to the parent fragment
 * manager as a fragment result and then closes itself. A listener must be registered there under
 * Constant.WHICHSELECTION to receive the choice.
 */
package com.privibex.app.ui.chat.bottomsheet

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.privibex.app.R
import com.privibex.app.databinding.BottomSheetSelectBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lets the chat pick what to attach. The choice goes back under Constant.WHICHSELECTION as
 * CAMERA, GALLERY or VIDEO (the document picker), and the sheet closes.
 */
@AndroidEntryPoint
class OptionAddSelection : Hilt_OptionAddSelection() {
    /**
     * Hilt fills these lateinit fields when the sheet attaches, so reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var prefsUtil: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it has to run here and not in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetSelectBinding.inflate(inflater, container, false)
        binding.cameraContainer.setOnClickListener { select(Constant.CAMERA) }
        binding.galleryContainer.setOnClickListener { select(Constant.GALLERY) }
        binding.documentContainer.setOnClickListener { select(Constant.VIDEO) }
        return binding.root
    }

    private fun select(which: Int) {
        // The bundle reuses the request key as its own key, so the listener reads
        // getInt(Constant.WHICHSELECTION). A newer result replaces one that has not yet been
        // delivered.
        parentFragmentManager.setFragmentResult(Constant.WHICHSELECTION, bundleOf(Constant.WHICHSELECTION to which))
        dismiss()
    }
}
