/*
 * Shows a story's comments in a bottom sheet and lets the signed-in user add or delete them. The
 * story arrives as a JSON string in the arguments and is parsed through gsonObject. Its comments
 * are copied into arrayListComment, which the adapter shares. Adding or deleting changes that list
 * first and then posts a request through the activity-scoped StoriesViewModel. When
 * deleteAddCommentLiveData emits, the observer refreshes the adapter, hands the list back to the
 * model and updates the empty view. onCreateDialog builds the dialog, and onActivityCreated later
 * sizes its sheet.
 */
package com.privibex.app.ui.stories.comments

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privibex.app.R
import com.privibex.app.data.model.Comment
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.Story
import com.privibex.app.data.model.User
import com.privibex.app.databinding.StoryLayoutCommentsBinding
import com.privibex.app.ui.stories.StoriesViewModel
import com.privibex.app.ui.stories.adaptor.CommentAdaptor
import com.privibex.app.util.hideShow
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentsBottomSheet : Hilt_CommentsBottomSheet() {
    lateinit var binding: StoryLayoutCommentsBinding
    /**
     * The adapter holds this same list instance, so any change here needs a notifyDataSetChanged
     * call to show up.
     */
    val arrayListComment = ArrayList<Comment>()
    var adaptor: CommentAdaptor? = null
    /**
     * The model is scoped to the host activity, so its LiveData and state outlive this sheet.
     */
    val model by activityViewModels<StoriesViewModel>()
    lateinit var bottomSheetDialog: BottomSheetDialog

    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var progressDialog: Dialog

    /**
     * Argument keys. STORY_OBJECT carries the serialized story, STORY_ID the story id as text, and
     * isFollwing an Int flag.
     */
    companion object {
        val USER_ID = "USER_ID"
        val STORY_ID = "story_id"
        val STORY_OBJECT = "STORY"
        val isFollwing = "is_following"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog exists, or the bottom sheet theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = StoryLayoutCommentsBinding.inflate(layoutInflater)
        // If no user data is stored, an empty string is parsed, and loginData may then be null.
        val loginData: Data? =
            gsonObject.getLoginData(prefsUtil.getString(Constant.USERDATA, "") ?: "")


        val dataString = arguments?.getString(STORY_OBJECT ) ?: ""

        val selectedStory : Story? = gsonObject.getSelectedStory(dataString)

        // The field outlives a recreated view, so it is cleared first to avoid listing the
        // comments twice.
        arrayListComment.clear()
        arrayListComment.addAll(selectedStory?.comments ?: ArrayList<Comment>())
        val storyId = arguments?.getString(STORY_ID) ?: ""


        // The adapter gets the current user's id, or 0 with no login. The delete callback captures
        // storyId.
        adaptor = CommentAdaptor(requireContext(),
            arrayListComment,
            { comment -> checkForDelete(comment, storyId) },
            loginData?.id ?: 0)

        util.setRecycleView(binding.recycleComments, adaptor!!, 1, requireContext(), null, false)

        checkIfEmptyComments(arrayListComment)

        binding.buttonChatboxSend.setOnClickListener {
            // Only a null or empty field is rejected, so text made only of spaces is still sent.
            if (!binding.writeComment.text.isNullOrEmpty()) {
                checkForAdding(binding.writeComment.text.toString(),
                    storyId,
                    userObject = loginData)

            }

        }
        
        setViewModelObservers()
        
        disableCommentIfNotLoggedIn(getLoggedInUser())

        // A missing flag counts as 0, so the input is hidden unless the caller passes a nonzero
        // value.
        setAllowCommentInCaseOfFollower(arguments?.getInt(isFollwing, 0) ?: 0)

        return binding.root
    }



    fun checkIfEmptyComments(arrayListComment: ArrayList<Comment>) {
        binding.noResult.hideShow(
            if (arrayListComment.isNotEmpty()) View.GONE else View.VISIBLE)
    }


    /**
     * Only the value 0 hides the input card and send button. Any other value leaves them as they
     * are.
     */
    private fun setAllowCommentInCaseOfFollower(isFollwer: Int?) {
        if (isFollwer != null){
            if (isFollwer == 0){
                binding.cardComment.hideShow(View.GONE)
                binding.buttonChatboxSend.hideShow(View.GONE)
            }
        }
    }


    private fun disableCommentIfNotLoggedIn(loggedInUser: Data?) {
        // Any type other than Data.USER disables the field, and so does a null login.
        if (loggedInUser?.type != Data.USER) {
            binding.writeComment.hint = getString(R.string.guest_cant_write)
            binding.writeComment.isEnabled = false
        }
    }


    private fun getLoggedInUser(): Data? {
        val loginData: Data? =
            gsonObject.getLoginData(prefsUtil.getString(Constant.USERDATA, "") ?: "")
        return loginData
    }


    /**
     * The comment is removed from the list before the request, and the screen catches up when
     * deleteAddCommentLiveData emits. The id is sent as text, with 0 when the comment or its id is
     * null.
     */
    private fun checkForDelete(deletedIdComment: Comment?, storyId: String) {
        if (util.isInternetAvailable(requireContext())) {
            arrayListComment.remove(deletedIdComment)
            val map: HashMap<String, String> = HashMap()
            map["comment_id"] = (deletedIdComment?.id ?: 0).toString()
            model.postDeleteComment(map)
        } else {
            util.showSnackMessages(requireActivity(), getString(R.string.no_connect))
        }

    }


    /**
     * The comment is added to the list at once, before the server replies. storyId must be numeric
     * text, because toInt() throws otherwise. The User is filled only with the poster's id, image
     * path, name and user name.
     */
    private fun checkForAdding(comment: String?, storyId: String, userObject: Data?) {
        if (util.isInternetAvailable(requireContext())) {
            binding.writeComment.setText("")
            arrayListComment.add(Comment(comment ?: "",
                Calendar.getInstance().time,
                0,
                storyId.toInt(),
                Calendar.getInstance().time,
                User(null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    userObject?.id ?: 0,
                    null,
                    userObject?.imagePath?:"",
                    null,
                    null,
                    null,
                    null,
                    null,
                    userObject?.name,
                    null,
                    null,
                    null,
                    userObject?.user_name?:""
                    ,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null),
                userObject?.id ?: 0))

            // The request carries only the text and the story id. The list entry above gets id 0
            // and current timestamps.
            val map: HashMap<String, String> = HashMap()
            map["comment"] = comment ?: ""
            map["story_id"] = storyId
            model.postCommentStory(map)
        } else {
            util.showSnackMessages(requireActivity(), getString(R.string.no_connect))
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = StoryLayoutCommentsBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        // Clearing FLAG_DIM_BEHIND keeps the content behind the sheet undimmed.
        bottomSheetDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return bottomSheetDialog
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener removes itself on the first layout, so the sizing below runs once, after
        // the sheet view exists.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val sheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
                val sheetBehavior = BottomSheetBehavior.from<View>(sheet)
                val layoutParams = sheet.layoutParams
                // Height and peek height are both 1600 px, so the sheet opens at that full height
                // rather than collapsed.
                layoutParams.height = 1600
                sheet.layoutParams = layoutParams
                sheetBehavior.peekHeight = 1600
            }
        })
    }


    private fun setViewModelObservers() {
         // This observer uses the activity as owner, so it outlives this sheet's view.
         model.deleteAddCommentLiveData.observe(requireActivity()) {
             // The update runs in the fragment's lifecycleScope, even though the observer is bound
             // to the activity.
             lifecycleScope.launch {
                 it?.let {
                     adaptor?.notifyDataSetChanged()
                     val storyId = arguments?.getString(STORY_ID) ?: "0"
                     // The whole list goes back to the model under the story id, which becomes 0
                     // when the argument is missing.
                     model.setAddStoryComment(Pair( storyId.toInt(), arrayListComment))
                     checkIfEmptyComments(arrayListComment)
                 }
             }
         }
        // After the loader is applied to progressDialog, the value is reset to null so it is not
        // applied again on re-observation.
        model.networkLoader.observe(this){
            it?.let {
                it.setDialog(progressDialog)
                model.setNetworkLoader(null)
            }
        }
        // Error messages from the model are shown as snackbars.
        model.errorViewModel.observe(this){
            it?.let {
                util.showSnackMessages(requireActivity(),it)
            }
        }
    }


    override fun onDestroyView() {
        // The observer is bound to the activity, so it is removed here to stop it touching this
        // sheet's binding after the view is gone.
        model.deleteAddCommentLiveData.removeObservers(requireActivity())
        super.onDestroyView()
    }

}
