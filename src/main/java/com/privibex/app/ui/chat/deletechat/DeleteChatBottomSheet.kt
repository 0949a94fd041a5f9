/*
 * Shows a bottom sheet that confirms deleting the chats passed in as a JSON string argument, with
 * a count header and a row of the other users' images. Confirming sends all chat ids to
 * ChatViewModel. When the delete response arrives, it posts a fragment result to the parent
 * fragment manager and dismisses. The view model's loader and error LiveData drive the spinner and
 * the snackbar messages.
 */
package com.privibex.app.ui.chat.deletechat

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privibex.app.R
import com.privibex.app.data.model.DataX
import com.privibex.app.databinding.DeleteChatBottomSheetBinding
import com.privibex.app.ui.chat.ChatViewModel
import com.privibex.app.ui.chat.adaptor.ImagesUserAdaptor
import com.privibex.app.ui.search.SearchViewModel
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteChatBottomSheet : Hilt_DeleteChatBottomSheet() {

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var gson: GetObjectGson

    @Inject
    lateinit var util: CommonUtil

    lateinit var binding: DeleteChatBottomSheetBinding

    private lateinit var bottomSheetDialog: BottomSheetDialog

    val viewModel: ChatViewModel by viewModels()
    val searchViewModel: SearchViewModel by viewModels()

    companion object {
        // This key is used twice: as the argument key for the JSON chat list and as the fragment
        // result key posted after deletion.
        const val CHAT_LIST_DELETED = "CHAT_LIST"
        val CHAT_DELETED_RESPONSE = "DELETE_CHAT_LIST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, so that the custom
        // theme applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeleteChatBottomSheetBinding.inflate(layoutInflater)
        // A chat with no second user or no image path maps to an empty string, so the image count
        // still matches the chat count.
        val list = getDeletedChats?.map { it?.secondUser?.imagePath ?: "" }
        // The header is left unchanged when the argument does not parse to a list.
        if (list != null)
        binding.deleteHeader.text = getString(R.string.delete_n_c,list.size)
        val adaptor = ImagesUserAdaptor(requireContext(), list ?: arrayListOf(), util)
        util.setRecycleView(binding.recycleImages, adaptor, 0, requireContext(), null, false)
        setViewModelObservers()
        setClickAction()
        return binding.root
    }

    /**
     * The argument is parsed again on every read, so the header, the adapter and each delete tap
     * decode it separately. A missing argument is passed to getChatList as an empty string.
     */
    val getDeletedChats: ArrayList<DataX>?
        get() = gson.getChatList(arguments?.getString(CHAT_LIST_DELETED)?: "")

    private fun setClickAction() {
        binding.deleteButton.setOnClickListener {
            // Sends every id from the argument list as one array under "chat_id"; null entries and
            // null ids are left out.
            viewModel.deleteConversation(hashMapOf("chat_id" to (getDeletedChats?.mapNotNull { it?.id } ?: listOf()).toTypedArray()))
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    fun setViewModelObservers() {
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
            viewModel.deleteConversationsResponse.collectLatest {
                // Any non-null response counts as success, and null emissions are ignored.
                if (it!=null){
                    // The result bundle holds the fixed Constant.VIDEO value under WHICHSELECTION,
                    // not the deleted ids.
                    parentFragmentManager.setFragmentResult(
                        CHAT_LIST_DELETED,
                        bundleOf(Constant.WHICHSELECTION to Constant.VIDEO))
                    dismiss()
                }
            }
        }
        viewModel.networkLoader.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.loader.loaderContainer.setVisibility(it.setVisibility())
                // Resetting to null means the observer fires again, and the null check above skips
                // that second call.
                viewModel.setNetworkLoader(null)
            }
        }
        viewModel.errorViewModel.observe(viewLifecycleOwner){
            if (it!=null){
                util.showSnackMessages(requireActivity(),it)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog and fails otherwise.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DeleteChatBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        return bottomSheetDialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
