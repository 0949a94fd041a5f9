/*
 * Shows a paged list of blocked users and lets each one be acted on from a bottom sheet. Opening
 * the view asks the view model for page 1 if the device is online. Each response in blockResponse
 * is added to the adaptor through updateData. The scroll view's onLoadMore asks for later pages
 * only while the last page had rows. A row tap stores selectedUser and opens the action sheet,
 * whose "ACTION" fragment result then edits that user in arrayList and refreshes the adaptor.
 */
package com.privibex.app.ui.block

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.BlockResponse
import com.privibex.app.data.model.User
import com.privibex.app.databinding.FriendListLayoutBinding
import com.privibex.app.ui.block.adaptor.BlockAdaptor
import com.privibex.app.ui.chat.bottomsheet.ChatConversationBottomSheetActions
import com.privibex.app.util.NestedScrollPaginationView
import com.privibex.app.util.ProgressDialog
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlockFragment : Hilt_BlockFragment(), NestedScrollPaginationView.OnMyScrollChangeListener {
    var contexts: Context? = null

    @Inject
    lateinit var util: CommonUtil
    val model: BlockViewModel by viewModels()
    var binding: FriendListLayoutBinding? = null
    var pageNumber = 1
    /**
     * Stays false until a page arrives with rows, so scrolling before the first response requests
     * nothing.
     */
    var hasMorePages = false
    var blockedAdaptor: BlockAdaptor? = null
    var arrayList = ArrayList<User>()
    var selectedUser: User? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adaptor is built once per fragment instance, so it outlives view recreation. The
        // click handler's selectedUser is what the ACTION result handler later matches rows
        // against.
        blockedAdaptor = BlockAdaptor(requireContext(), arrayList, util) { blocked: User ->
            selectedUser = blocked
            val chat = ChatConversationBottomSheetActions()
            chat.arguments = bundleOf(
                "friend_id" to selectedUser?.id.toString(),
                "OTHER_USER" to Gson().toJson(selectedUser),
                "IS_BLOCKED_SCREEN" to true
            )
            chat.show(requireActivity().supportFragmentManager, "option")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FriendListLayoutBinding.inflate(
            inflater, container, false
        )
        binding?.container?.back?.text = getString(R.string.blocked)
        // binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.smartNestedScroll?.myScrollChangeListener = this
        // Rows left from an earlier view are dropped before page 1 is fetched again. Otherwise
        // they would appear twice.
        blockedAdaptor?.arrayList?.clear()
        binding?.container?.back?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        initUserChatting()
        // Paging restarts at 1 each time the view is created. onLoadMore later replaces pageNumber
        // with the page the scroll view reports.
        pageNumber = 1
        getBlockedList(pageNumber)
        setViewModelObservers()
        setFragmentResultListener()
    }

    private fun getBlockedList(page: Int) {
        if (util.isInternetAvailable(requireContext())) model.getBlockResult(page)
        else Toast.makeText(requireContext(), R.string.no_connect, Toast.LENGTH_SHORT).show()
    }

    fun setFragmentResultListener() {
        setFragmentResultListener("ACTION") { s, bundle ->

            val result = bundle.getInt(Constant.WHICHSELECTION)
            // The result is a string resource id naming the action taken in the sheet. For
            // example, unblock_message sets is_blocked to 0 and removes the user, so the row
            // disappears. If no row matches selectedUser, find returns null and only the refresh
            // happens.
            if (result == R.string.unfriend_message) {
                arrayList.find { it.id == selectedUser?.id }?.is_follower = 0
            } else if (result == R.string.blocked_message) {
                arrayList.find { it.id == selectedUser?.id }?.is_blocked = 1
            } else if (result == R.string.unblock_message) {
                val user = arrayList.find { it.id == selectedUser?.id }
                user?.is_blocked = 0
                arrayList.remove(user)
            }
            blockedAdaptor?.notifyDataSetChanged()
        }
    }

    private fun setViewModelObservers() {
        // A response still held from the previous view is skipped, since page 1 is requested again.
        val heldResponse = model.blockResponse.value
        model.blockResponse.observe(viewLifecycleOwner) { response: BlockResponse? ->
            if (response != null && response === heldResponse) return@observe
            lifecycleScope.launch {
                response?.let { result ->
                    val blocked = result.data.data
                    blockedAdaptor?.updateData(blocked)
                    // An empty page means the list has ended.
                    hasMorePages = blocked.isNotEmpty()
                    if (arrayList.isEmpty()) binding?.noResult?.visibility = View.VISIBLE
                    else binding?.noResult?.visibility = View.GONE
                }
            }
        }
        model.networkLoader.observe(viewLifecycleOwner) { dialog: ProgressDialog? ->
            dialog?.let {
                binding?.progressLoader?.visibility = it.setVisibility()
                // LiveData hands its current value to each new observer. Resetting it to null
                // keeps a later view from reapplying this old visibility.
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(
            viewLifecycleOwner
        ) { error: String? ->
            error?.let { util.showSnackMessages(requireActivity(), error) }
        }
    }

    override fun onDestroyView() {
        // The binding is released so the fragment holds no views between onDestroyView and the
        // next onCreateView.
        binding = null
        model.setBlockListener(null)
        super.onDestroyView()
    }

    fun initUserChatting() {
        binding?.userFriendList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.userFriendList?.setHasFixedSize(false)
        binding?.userFriendList?.adapter = blockedAdaptor
    }

    /**
     * currentPage comes from the scroll view. It is stored and requested only while hasMorePages
     * is true.
     */
    override fun onLoadMore(currentPage: Int) {
        if (hasMorePages) {
            pageNumber = currentPage
            getBlockedList(pageNumber)
        }
    }
}
