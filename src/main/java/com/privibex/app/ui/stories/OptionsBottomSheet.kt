/*
 * A bottom sheet of story actions that shows only the delete action when the USER_ID argument
 * equals the id of the login data stored in preferences. Tapping delete sends the STORY_ID
 * argument to the activity-scoped StoriesViewModel. The delete-result observer then shows a
 * message, reports the deleted id back to the model and dismisses the sheet. After the first
 * layout pass, the sheet container is stretched to the activity window's height and given a fixed
 * peek height.
 */
package com.privibex.app.ui.stories

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privibex.app.R
import com.privibex.app.databinding.BottomSheetOptionsBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class OptionsBottomSheet : Hilt_OptionsBottomSheet() {
    lateinit var binding: BottomSheetOptionsBinding

    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var prefsUtil: SharedPreferences

    // Renamed getter so it does not clash with DialogFragment.getDialog()
    @get:JvmName("getDialog_2")
    lateinit var dialog : BottomSheetDialog

    @Inject
    lateinit var progressDialog: Dialog
    /**
     * These are the argument bundle keys; STORY_ID is also the key of the delete request map.
     */
    companion object{
        val USER_ID = "USER_ID"
        val STORY_ID = "story_id"
    }

    @Inject
    lateinit var util : CommonUtil

    /**
     * activityViewModels shares this model with the host activity, so the delete result and the
     * deleted-story id are seen by the activity's other screens.
     */
    val model : StoriesViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetOptionsBinding.inflate(layoutInflater)
        // A missing stored user is passed on as an empty string; if getLoginData then yields null,
        // the right side of the check below becomes the text "null".
        val loginData = gsonObject.getLoginData(prefsUtil.getString(Constant.USERDATA,"") ?: "")
        setViewsVisiblity(arguments?.getString(USER_ID) == loginData?.id.toString())
        binding.blockContainer.setOnClickListener {

        }
        binding.deleteContainer.setOnClickListener {
            val dataToSend = hashMapOf<String,String>()
            // A missing story id is sent as an empty string.
            dataToSend[STORY_ID] = arguments?.getString(STORY_ID) ?: ""
            model.deleteStory(dataToSend)
        }
        setViewModelObservers()
        return binding.root
    }
    /*
    Enable to hide the visibility of views in case if selected story is owned by current user otherwise
    these views will remain visible.
     */
    private fun setViewsVisiblity(isOwner : Boolean) {
        if (isOwner){
            binding.blockContainer.visibility = View.GONE
            binding.blockDivider.visibility = View.GONE
            binding.reportDivider.visibility = View.GONE
            binding.unfriendDivider.visibility = View.GONE
            binding.unfriendContainer.visibility = View.GONE
            binding.reportContainer.visibility = View.GONE
            binding.deleteContainer.visibility  = View.VISIBLE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        this.dialog = dialog
        binding = BottomSheetOptionsBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the sheet undimmed.
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sizes are read only after the first layout, when the decor view is measured; the
        // listener removes itself so the resize runs once.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val behaviour:BottomSheetBehavior<*> = BottomSheetBehavior.from(layout!!)
                val height = activity?.window?.decorView?.measuredHeight
                val LayoutParams = layout.layoutParams
                // If the activity or its window is gone, the height falls back to 0.
                LayoutParams.height = height ?: 0
                layout.layoutParams = LayoutParams
                // setPeekHeight takes pixels, so the collapsed height does not scale with screen
                // density.
                BottomSheetBehavior.from(layout).peekHeight = 500
            }
        })
    }
    private fun setViewModelObservers() {
        // The delete observer is tied to the activity's lifecycle, so it outlives this sheet unless
        // removed.
        model.deleteStoryLiveData.observe(requireActivity()){module ->
            lifecycleScope.launch {
                // Null results are skipped, so a cleared result does not dismiss the sheet.
                if (module != null){
                    util.showSnackMessages(requireActivity(),getString(R.string.story_deleted_successfully))
                    // The STORY_ID argument must be present and numeric, or the !! or toInt
                    // throws.
                    model.setDeletedStoryReflection(arguments?.getString(STORY_ID)!!.toInt())
                    dialog.dismiss()
                }
            }
        }
        model.networkLoader.observe(viewLifecycleOwner){
            if (it != null) {
                it.setDialog(progressDialog)
                // The loader is reset to null after the progress dialog is handed over, so a later
                // observer does not receive it again.
                model.setNetworkLoader(null)
            }
        }
        // Non-null error messages are shown as a snackbar on the activity.
        model.errorViewModel.observe(viewLifecycleOwner){
            if (it != null) {
                util.showSnackMessages(requireActivity(),it)
            }
        }
    }

    override fun onDestroyView() {
        // Only the delete observers are removed here. The loader and error observers follow the
        // view lifecycle and are removed with it.
        model.deleteStoryLiveData.removeObservers(requireActivity())
        super.onDestroyView()
    }
}
