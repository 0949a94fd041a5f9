/*
 * Collects an email, a title and a description plus a suggestion-or-complain type, checks the
 * fields and passes them as a map to FeedBackViewModel.postFeedBack. The two cards act as a toggle
 * that writes the shared filter field, which the send handler reads as "type". The view model
 * reports back through three observed LiveData values: a result, a network loader and an error
 * message. The card listeners must be installed before the programmatic click in onCreateView,
 * which sets the starting selection.
 */
package com.privibex.app.ui.auth.settings.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import com.privibex.app.R
import com.privibex.app.databinding.FeedBackLayoutBinding
import com.privibex.app.util.isValidEmail
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedBackFragment : Hilt_FeedBackFragment() {

    /**
     * Set in onCreateView; the handlers below read it with !!, so they assume the view has been
     * created.
     */
    var binding: FeedBackLayoutBinding? = null
    val model: FeedBackViewModel by viewModels()
    companion object {
        const val SUGGESSTION = "suggestion"
        const val COMPLAIN = "complain"
    }
    /**
     * Starts as SUGGESSTION and is overwritten only by the card click listeners.
     */
    var filter = SUGGESSTION
    @Inject
    lateinit var utils: CommonUtil
    @Inject
    lateinit var progressDialog: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedBackLayoutBinding.inflate(layoutInflater, container, false)
        // Clicking cardSuggesstion tints it selection_card, tints cardComplain card_color, sets
        // filter to SUGGESSTION, and colours valueFemale blue_color and valueMale gray; the next
        // call mirrors this for cardComplain.
        setOnclickGender(
            binding!!,
            binding!!.cardSuggesstion, R.color.selection_card,
            binding!!.cardComplain,
            R.color.card_color,
            SUGGESSTION,
            binding!!.valueFemale,
            R.color.blue_color,
            binding!!.valueMale,
            R.color.gray
        )

        setOnclickGender(
            binding!!,
            binding!!.cardComplain, R.color.selection_card,
            binding!!.cardSuggesstion,
            R.color.card_color,
            COMPLAIN,
            binding!!.valueMale,
            R.color.blue_color,
            binding!!.valueFemale,
            R.color.gray
        )

        // Runs the listener installed just above, so the starting tints and text colours match the
        // SUGGESSTION default.
        binding!!.cardSuggesstion.performClick()
        setViewModelObservers()
        setOnclickSend()
        return binding!!.root
    }

    private fun setOnclickSend() {
        binding?.send?.setOnClickListener {
            // Each failed check appends its own line, and an empty result means every check
            // passed; with an empty email and an empty title this becomes the email_required text
            // and the title_required text, each followed by "\n".
            var errorMessage = ""
            errorMessage += if (binding!!.emailEditText.text.isEmpty()) {
                getString(R.string.email_required) + "\n"
            }else if (!binding!!.emailEditText.text.toString().isValidEmail()) {
                getString(R.string.enter_valid_email) + "\n"
            }else {
                ""
            }
            errorMessage += if (binding!!.titleEdit.text.isEmpty()) {
                getString(R.string.title_required) + "\n"
            }else {
                ""
            }
            errorMessage += if (binding!!.bioEditText.text.isEmpty()) {
                // No trailing newline because this is the last possible line.
                getString(R.string.description_required)
            }else {
                ""
            }


            if (errorMessage.isEmpty()) {
                val fieldsMap = HashMap<String, Any>()
                fieldsMap["description"] = binding?.bioEditText?.text.toString()
                fieldsMap["title"] = binding?.titleEdit?.text.toString()
                fieldsMap["email"] = binding?.emailEditText?.text.toString()
                // Sends whichever card was clicked last.
                fieldsMap["type"] = filter
                model.postFeedBack(fieldsMap)
            } else {
                // All collected messages are shown together in one snackbar.
                utils.showSnackMessages(requireActivity(), errorMessage)
            }
        }

        binding?.back?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    private fun setViewModelObservers() {
        model.postFeedBackLiveData.observe(viewLifecycleOwner) {
            // Any non-null result counts as success: it shows a green confirmation and leaves the
            // screen.
            if (it!=null) {
                // Feedback Send successfully
                utils.showSnackMessages(requireActivity(), getString(R.string.feed_back_sent),
                    R.color.green_color)
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        model.networkLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                it.setDialog(progressDialog)
                // Clearing the value stops the same loader from being applied to the dialog again
                // when LiveData re-delivers its last value to a new observer.
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(viewLifecycleOwner) {
            if (it != null)
                utils.showSnackMessages(requireActivity(), it)
        }
    }

    /**
     * Each call binds one card so that clicking it selects that card and deselects the other; two
     * calls in opposite order make a two-way toggle.
     */
    private fun setOnclickGender(
        binding: FeedBackLayoutBinding,
        newSelectedView: MaterialCardView,
        newColor: Int,
        oldSelectedView: MaterialCardView,
        oldColor: Int,
        selectedGender: String,
        selectedTextView: TextView,
        newTextColor: Int,
        oldTextView: TextView,
        oldTextColor: Int
    ) {
        newSelectedView.setOnClickListener {
            newSelectedView.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), newColor)
            oldSelectedView.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), oldColor)
            filter = selectedGender
            selectedTextView.setTextColor(ContextCompat.getColor(requireContext(), newTextColor))
            oldTextView.setTextColor(ContextCompat.getColor(requireContext(), oldTextColor))
        }
    }

}
