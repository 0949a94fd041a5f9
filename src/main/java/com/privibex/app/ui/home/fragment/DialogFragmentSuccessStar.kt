/*
 * Shows a success dialog with its own full-width Dialog, anchored at the bottom, after a star
 * purchase. onCreateDialog builds and shows the window, inflates the binding into the binding
 * field, and then calls initViews. initViews fills the views from two string arguments: a
 * serialized object under "CURRENT_OBJECT", which getObjectGson turns into a CurrentClassTop, and
 * the deducted amount under "DEDUCTED_DIAMOND". The other lifecycle overrides only call super.
 */
package com.privibex.app.ui.home.fragment

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.privibex.app.R
import com.privibex.app.data.model.CurrentClassTop
import com.privibex.app.databinding.DialogStarsSuccessfullyBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogFragmentSuccessStar : Hilt_DialogFragmentSuccessStar() {

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var util: CommonUtil
    @Inject
    lateinit var getObjectGson: GetObjectGson
    var binding: DialogStarsSuccessfullyBinding? = null
    var successDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }



    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wrapping the activity context with DialogSlideAnim styles the dialog without changing
        // the activity's theme.
        successDialog = Dialog(ContextThemeWrapper(activity, R.style.DialogSlideAnim))
        val window = successDialog?.window
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogStarsSuccessfullyBinding.inflate(layoutInflater)
        successDialog?.setContentView(binding!!.root)
        successDialog?.getWindow()!!.attributes.windowAnimations = R.style.DialogSlideAnim
        if (successDialog?.isShowing!!) {
            successDialog?.dismiss()
        }
        successDialog?.show()
        successDialog?.window!!.setGravity(Gravity.CENTER)
        successDialog?.setCancelable(false)
        successDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        successDialog?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The new params start as a copy of the current attributes, which keeps the transparent
        // background and cleared dim flag. The bottom gravity and DialogAnimation then replace the
        // centre gravity and DialogSlideAnim set earlier.
        var wmlp_new: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wmlp_new.copyFrom(successDialog?.window!!.attributes)
        wmlp_new.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp_new.height = WindowManager.LayoutParams.WRAP_CONTENT
        wmlp_new.gravity = Gravity.BOTTOM
        wmlp_new.windowAnimations = R.style.DialogAnimation
        successDialog?.window!!.attributes = wmlp_new
        successDialog?.show()

        // A missing "CURRENT_OBJECT" argument falls back to an empty string. The parsed object may
        // be null, and initViews copes with that through safe calls.
        initViews(binding!!,getObjectGson.getTopUsers(arguments?.getString("CURRENT_OBJECT") ?:""))

        return successDialog!!
    }

    /**
     * Fills the time-left, user-count and image views from currentObjectTop. A null object leaves
     * those texts null. The diamond text comes straight from the fragment arguments, not from the
     * parsed object.
     */
    private fun initViews(binding: DialogStarsSuccessfullyBinding, currentObjectTop: CurrentClassTop?) {

        with(binding)
        {
            timeNeededValue.text = currentObjectTop?.timeLeft
            userNumber.text = currentObjectTop?.currentListUsers
            diamondsText.text = arguments?.getString("DEDUCTED_DIAMOND") ?:""
            // Both the placeholder and the error image are plain gray, so a missing or failed
            // image link leaves a gray block.
            Glide.with(requireActivity()).load(currentObjectTop?.imageLink ?:"").error(R.color.gray).placeholder(R.color.gray).dontAnimate().into(userImage)

            // Dismissing the fragment also closes successDialog.
            thanksButton.setOnClickListener {
                dismiss()
            }

        }


    }


}
