/*
 * Shows an incoming chat or friend request in a full-width dialog pinned to the top of the screen,
 * and lets the user accept it or open the sender's profile sheet. The fragment arguments supply
 * "type", "chat_id", "sender_id" and a string under CURRENTOBJECT that getObjectGson converts.
 * Accepting goes through callbackAcceptRequest into RequestChatViewModel. observeListener then
 * turns its result, loader and error streams into a toast, a progress dialog or a snackbar, and
 * the dialog closes on a result or an error.
 */
package com.privibex.app.ui.requestchat

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.privibex.app.R
import com.privibex.app.data.model.CurrentClassTop
import com.privibex.app.databinding.DialogRequestChatBinding
import com.privibex.app.ui.home.HomeViewModel
import com.privibex.app.ui.profile.OtherProfileSheet
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialogRequestChat : Hilt_DialogRequestChat() {
    val viewmodel : RequestChatViewModel by viewModels()
    val activityModel : HomeViewModel by activityViewModels()
    var binding: DialogRequestChatBinding?=null
    @Inject
    lateinit var util:CommonUtil
    @Inject
    lateinit var prefs: SharedPreferences
    @Inject
    lateinit var progressDialog: Dialog
    var requestChatDialog:Dialog?=null

    @Inject
    lateinit var getObjectGson: GetObjectGson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    /**
     * Receives the chat id. It checks connectivity before any request is made, and offline it only
     * shows a snackbar. It always passes AcceptRequestChat(), so this path only accepts.
     * viewmodel.util must be non-null or the call throws.
     */
    val callbackAcceptRequest : (String)->Unit ={ it ->
        val context = requireActivity().applicationContext
        if (util.isInternetAvailable(context)) {
            viewmodel.acceptRejectRequest(AcceptRequestChat(), it , viewmodel.homeRepo,viewmodel.util!!)
        } else {
            util.showSnackMessages(requireActivity(), getString(R.string.no_connect))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Replaces the binding created in onCreateDialog, so from here on `binding` refers to this
        // view-lifecycle binding.
        binding = DialogRequestChatBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Wires the listeners again on the newly inflated binding. A missing CURRENTOBJECT
        // argument becomes an empty string before conversion.
        initViews(binding!!, getObjectGson.getTopUsers(arguments?.getString(CURRENTOBJECT).orEmpty()))
        observeListener()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to views that are being
        // destroyed.
        binding = null
        super.onDestroyView()
    }
    companion object {
        const val CURRENTOBJECT = "CURRENT_OBJECT"
    }

    /**
     * Builds its own themed Dialog with a separate binding instead of the default one, then shows
     * it, resizes it and wires its buttons before returning it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requestChatDialog = Dialog(ContextThemeWrapper(activity, R.style.DialogSlideAnim))
        requestChatDialog!!.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRequestChatBinding.inflate(layoutInflater)

        requestChatDialog!!.setContentView(binding!!.root)
        requestChatDialog!!.window!!.attributes.windowAnimations = R.style.DialogSlideAnim
        if (requestChatDialog!!.isShowing)
            requestChatDialog!!.dismiss()
        requestChatDialog!!.show()
        requestChatDialog!!.window!!.setGravity(Gravity.CENTER)
        requestChatDialog?.setCancelable(false)
        // Turns off cancelling at the fragment level too, so back presses and outside taps leave
        // the request open until a result arrives.
        isCancelable = false
        requestChatDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val d = ColorDrawable(Color.TRANSPARENT)

        // Wraps the transparent background with a 20-pixel inset on every side, which leaves a
        // margin around the content.
        val inset = InsetDrawable(d, 20)

        requestChatDialog!!.window!!.setBackgroundDrawable(inset)

        val lp = WindowManager.LayoutParams()
        // Copying the current attributes keeps every other window setting. Only the size, the top
        // gravity and the animation change, and the animation set here replaces the one assigned
        // earlier.
        lp.copyFrom(requestChatDialog!!.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.TOP
        lp.windowAnimations = R.style.DialogAnimation
        requestChatDialog!!.window!!.attributes = lp
        requestChatDialog!!.show()
        initViews(binding!!, getObjectGson.getTopUsers(arguments?.getString(CURRENTOBJECT).orEmpty()))
        return requestChatDialog!!
    }

    private fun initViews(binding: DialogRequestChatBinding, currentObjectTop: CurrentClassTop?) {
        // Only the "friend_request" type relabels the button. Any other type keeps the layout's
        // default text.
        if(arguments?.getString("type")=="friend_request"){
            binding.requestFriend.text = getString(R.string.accept_friend)
        }
        binding.requestFriend.setOnClickListener {
            callbackAcceptRequest(arguments?.getString("chat_id").orEmpty())
        }
        binding.checkProfile.setOnClickListener {
            val dialogfrag = OtherProfileSheet()
            // "sender_id" must be numeric text or absent. Absent gives null, and non-numeric text
            // makes toInt throw.
            val dataP = bundleOf(
                "sender_id" to arguments?.getString("sender_id")?.toInt(),
                "chat_id" to arguments?.getString("chat_id"),
                OtherProfileSheet.ISFROM_RECIEVED_REQUEST to true,
                "type" to arguments?.getString("type")
            )
            dialogfrag.arguments = dataP

            dialogfrag.show(requireActivity().supportFragmentManager,
                "profile_sheet")
            // Closes this dialog once the profile sheet has been handed to the activity's fragment
            // manager.
            dismiss()
        }
    }

    fun observeListener() {
        // The collector runs on the main thread and stops with the view lifecycle. Null values are
        // skipped. true shows the accepted toast, false shows the rejected one, and the dialog
        // closes either way.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewmodel.sendResultFlow.collect {
                it?.let {
                    Toast.makeText(requireContext(), getString(if(it) R.string.you_accepted_chat else R.string.you_rejected), Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        }
        viewmodel.networkLoader.observe(viewLifecycleOwner) {
            it?.let {
                it.setDialog(progressDialog)
                // Resets the value to null after handling it. LiveData replays its latest value to
                // new observers, so without this reset a recreated view would attach the progress
                // dialog again.
                viewmodel.setNetworkLoader(null)
            }
        }
        // Any non-null error message appears as a snackbar on the activity and then closes the
        // dialog.
        viewmodel.errorViewModel.observe(viewLifecycleOwner){msg->
            msg?.let {
                util.showSnackMessages(requireActivity(), it)
                dismiss()

            }
        }

    }
}
