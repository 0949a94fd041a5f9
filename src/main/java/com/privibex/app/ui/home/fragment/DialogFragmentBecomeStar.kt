/*
 * Shows the current top-users entry (time left, user count, image) in a full-width dialog pinned
 * to the bottom of the screen, together with a list of star packages that a logged-in user can buy
 * with diamonds. onCreateDialog builds and styles the window, decodes the CURRENT_OBJECT argument
 * and hands it to initViews, which fills the header and registers the observers. The star list
 * comes from the activity-scoped HomeViewModel, and each list item calls back into one of two
 * lambdas. A successful payStars result lowers the diamond balance saved in preferences, opens
 * DialogFragmentSuccessStar and closes this dialog.
 */
package com.privibex.app.ui.home.fragment

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.CurrentClassTop
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.Star
import com.privibex.app.databinding.DialogBecomeStarBinding
import com.privibex.app.ui.home.HomeViewModel
import com.privibex.app.ui.home.adaptor.StarsAdaptorHome
import com.privibex.app.ui.subscription.SubscriptionFragment
import com.privibex.app.ui.subscription.SubscriptionViewModel
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DialogFragmentBecomeStar : Hilt_DialogFragmentBecomeStar() {
    /**
     * Set in onCreateDialog; initViews and the star-list observer unwrap it with !!, so they rely
     * on onCreateDialog having run first.
     */
    var binding: DialogBecomeStarBinding? = null
    val viewmodel: SubscriptionViewModel by viewModels()
    /**
     * Shared with the hosting activity, so a star list loaded there also reaches this dialog.
     */
    val activityModel: HomeViewModel by activityViewModels()

    var adaptor: StarsAdaptorHome? = null
    var dialogBecomeStar: Dialog? = null

    @Inject
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var getObjectGson: GetObjectGson

    /**
     * Recorded when a payment request is sent, so the success observer knows how many diamonds to
     * subtract and report.
     */
    var selectedStarForPayment: Star? = null

    companion object {
        /**
         * Argument key for the top-users JSON, which is passed on unchanged to the success dialog.
         */
        const val CURRENTOBJECT = "CURRENT_OBJECT"
        const val DIAMOUND_DEDUCTED = "DEDUCTED_DIAMOND"
    }

    /**
     * The Int in the pair is not read. A login whose type is not USER opens the container
     * activity; a user gets SubscriptionFragment placed in fragment_container_navigation, and the
     * dialog closes.
     */
    val callBackByStars: (Pair<Int, Star?>) -> Unit = { pair: Pair<Int, Star?> ->
        val loginData = getObjectGson.getLoginData(
            prefs.getString(
                Constant.USERDATA, ""
            ) ?: ""
        )
        if (loginData?.type != Data.USER) {
            val intent = Intent(requireActivity(), ContainerActivityForFragment::class.java)
            startActivity(intent)
        } else {
            val activity = requireActivity()
            util.changeFragmentBack(
                activity,
                SubscriptionFragment(),
                "subscription",
                null,
                R.id.fragment_container_navigation
            )
            dismiss()
        }
    }
    /**
     * For a USER with a connection, this stores the tapped star and sends its id as star_price_id,
     * or 0 when the star is null; the outcome arrives through starsLiveData in observeListener.
     */
    val callBackResponseStars: (Pair<Int, Star?>) -> Unit = { pair: Pair<Int, Star?> ->
        val loginData = getObjectGson.getLoginData(
            prefs.getString(
                Constant.USERDATA, ""
            ) ?: ""
        )
        if (loginData?.type != Data.USER) {
            val intent = Intent(requireActivity(), ContainerActivityForFragment::class.java)
            startActivity(intent)
        } else {
            val context = requireActivity().applicationContext
            if (util.isInternetAvailable(context)) {
                selectedStarForPayment = pair.second
                val params = HashMap<String, Any>()
                params["star_price_id"] = pair.second?.id ?: 0
                viewmodel.payStars(params)
            } else {
                util.showSnackMessages(
                    requireActivity(),
                    getString(R.string.no_connect)
                )
            }
        }
    }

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
        dialogBecomeStar = Dialog(ContextThemeWrapper(activity, R.style.DialogSlideAnim))
        // requestFeature has to run before setContentView, or the window rejects it.
        dialogBecomeStar!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogBecomeStarBinding.inflate(layoutInflater)
        dialogBecomeStar!!.setContentView(binding!!.root)
        dialogBecomeStar!!.window!!.attributes.windowAnimations = R.style.DialogSlideAnim
        if (dialogBecomeStar!!.isShowing)
            dialogBecomeStar!!.dismiss()
        dialogBecomeStar!!.show()
        dialogBecomeStar!!.window!!.setGravity(Gravity.CENTER)
        // DialogFragment applies its own cancelable flag (true) once this returns, so Back and
        // outside taps still close the dialog, which has no close button of its own.
        dialogBecomeStar?.setCancelable(false)
        dialogBecomeStar!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // Puts a 20-pixel transparent inset on every side, replacing the transparent resource set
        // just before.
        val insetDrawable = InsetDrawable(colorDrawable, 20)
        dialogBecomeStar!!.window!!.setBackgroundDrawable(insetDrawable)
        // Copying the current attributes means only the fields below change. The window becomes
        // full width and content height, and Gravity.BOTTOM overrides the CENTER gravity set
        // earlier.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialogBecomeStar!!.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.windowAnimations = R.style.DialogAnimation
        dialogBecomeStar!!.window!!.setAttributes(layoutParams)
        dialogBecomeStar!!.show()
        // A missing argument becomes an empty string, and getTopUsers may then return null.
        val jsonLine = arguments?.getString(CURRENTOBJECT) ?: ""
        val currentOBJMain = getObjectGson.getTopUsers(jsonLine)
        this.initViews(binding!!, currentOBJMain)

        return dialogBecomeStar!!
    }


    private fun initViews(
        binding: DialogBecomeStarBinding,
        currentOBJMain: CurrentClassTop?
    ) {
        // set values
        binding.timeNeededValue.text =
            getString(R.string.min, currentOBJMain?.timeLeft!!.toInt())
        // A null object is rendered as "null" followed by the users label.
        binding.userNumber.text =
            "${currentOBJMain?.currentListUsers} ${getString(R.string.users)}"
        // An empty or failing link leaves the gray placeholder in place.
        Glide.with(requireActivity()).load(
            currentOBJMain?.imageLink ?: ""
        ).error(R.color.gray).placeholder(R.color.gray).dontAnimate().into(
            binding.userImage
        )

        //init observer
        observeListener()
    }

    /**
     * Called once from initViews each time the dialog is created.
     */
    fun observeListener() {
        // Observers are tied to this dialog's lifecycle, so a dismissed dialog stops receiving.
        viewmodel.starsLiveData.observe(this) {
            if (it != null) {
                val loginData =
                    getObjectGson.getLoginData(prefs.getString(Constant.USERDATA, "") ?: "")
                // With a balance of 100 and a star costing 30, the value 70 is written back. If no
                // star was recorded, nothing is subtracted, and a null balance stays null.
                loginData?.diamonds =
                    loginData?.diamonds?.minus(selectedStarForPayment?.diamonds ?: 0)
                prefs.edit().putString(Constant.USERDATA, Gson().toJson(loginData)).apply()
                // set data
                val dialogFragmentSuccessStarPage = DialogFragmentSuccessStar()
                // The deducted amount is passed as a string, so a null star becomes the text
                // "null".
                val data = bundleOf(
                    CURRENTOBJECT to arguments?.getString(
                        CURRENTOBJECT
                    ),
                    DIAMOUND_DEDUCTED to "${selectedStarForPayment?.diamonds}"
                )
                dialogFragmentSuccessStarPage.arguments = data
                dialogFragmentSuccessStarPage.show(
                    requireActivity().supportFragmentManager,
                    "success_star"
                )
                // Resets the value so it does not fire again for a later observer.
                viewmodel.setSubscriptionStars(null)
                dismiss()
            }
        }
        activityModel.starListLiveData.observe(this) {
            it?.let {
                // Falls back to "en" when no language is stored.
                val language = prefs.getString("localLanguage", "en") ?: "en"

                // Rebuilt on every emission, using the stored diamond balance, or 0.0 when there
                // is none.
                adaptor = StarsAdaptorHome(requireContext(),
                    it,
                    callBackByStars,
                    callBackResponseStars, language,
                    getObjectGson.getLoginData(
                        prefs.getString(
                            Constant.USERDATA, ""
                        ) ?: ""
                    )?.diamonds ?: 0.0
                )
                util.setRecycleView(
                    binding!!.recycleItems, adaptor!!, 1, requireContext(), null, false
                )
            }
        }

        viewmodel.networkLoader.observe(this) {
            it?.let {
                // The loader event is given the injected progress dialog, then cleared so it is
                // handled once.
                it.setDialog(progressDialog)
                viewmodel.setNetworkLoader(null)
            }
        }
        // The error is shown and the dialog closes; unlike the other two observers, this value is
        // not cleared.
        viewmodel.errorViewModel.observe(this) {
            it?.let {
                util.showSnackMessages(
                    requireActivity(),
                    it
                )
                dismiss()
            }
        }
    }
}
