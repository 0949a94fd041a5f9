/*
 * Shows a paged list of friends and opens a chat screen when a row's chat action is clicked. The
 * adapter is built once in onCreate, while each new view attaches it, clears its old rows,
 * requests page 1 through the view model and re-observes the view model's LiveData. Each response
 * page goes to the adapter, toggles the empty-state view and records whether more pages may
 * follow. Scroll callbacks then request the next page only while the last page was non-empty.
 */
package com.privibex.app.friends

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.DataXy
import com.privibex.app.databinding.FriendListLayoutBinding
import com.privibex.app.friends.adaptor.FriendAdaptor
import com.privibex.app.ui.chat.ChatConversationsFragment
import com.privibex.app.util.NestedScrollPaginationView
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FriendsFragment : Hilt_FriendsFragment(), NestedScrollPaginationView.OnMyScrollChangeListener {
    var contexts: Context? = null
    val model: FriendsViewModel by viewModels()
    var friendListAdaptor: FriendAdaptor? = null
    var arrayList: ArrayList<DataXy> = arrayListOf()
    var binding: FriendListLayoutBinding? = null
    var hasMorePages: Boolean = false

    @Inject
    lateinit var util: CommonUtil


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contexts = context
        // The adapter outlives each view, since it is built here rather than with the view. On a
        // chat click, the friend's user object is sent as Gson JSON, the name falls back to an
        // empty string and chat_id falls back to 0. "OFFLINE" is true exactly when is_online
        // equals 1.
        friendListAdaptor = FriendAdaptor(requireContext(), arrayList,util, clickOnChat = {
            val userEntityInfo = Gson().toJson(it.user)
            util.changeFragmentBack(requireActivity(), ChatConversationsFragment(), "friend_list",
                bundleOf(
                    ChatConversationsFragment.OTHER_ID  to it.friendId,
                    "OTHER_USER" to userEntityInfo,
                    ChatConversationsFragment.OTHER_NAME to (it.friend_obj?.name?:""),
                    "chat_id" to (it.chatId?:0),
                    "OFFLINE" to (it.friend_obj?.is_online== 1)
                ), R.id.fragment_container_navigation
            )

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FriendListLayoutBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.smartNestedScroll?.myScrollChangeListener = this
        // The adapter keeps its rows across views, so page 1 would be appended after the old rows
        // without this clear.
        friendListAdaptor?.arrayList?.clear()
        binding?.container?.back?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        initUserChatting()
        pageNumber = 1
        getFriendList(pageNumber)
        setViewModelObservers()

    }

    private fun getFriendList(pageNumber: Int) {
        // When offline, only a toast is shown and no request is made, so hasMorePages keeps its
        // previous value.
        if (util.isInternetAvailable(requireContext())) {
            model.getFriendList(pageNumber)
        } else
            Toast.makeText(requireContext(), R.string.no_connect, Toast.LENGTH_SHORT).show()
    }

    private fun setViewModelObservers() {

        // Observing on viewLifecycleOwner drops these observers in onDestroyView, so re-adding
        // them on the next view gives no duplicate callbacks.
        // A response still held from the previous view is skipped, since page 1 is requested again.
        val heldResponse = model.friendListResponse.value
        model.friendListResponse.observe(viewLifecycleOwner) { observer ->
            if (observer != null && observer === heldResponse) return@observe
            this@FriendsFragment.lifecycleScope.launch {
                observer?.let {
                    val data = it.data.data
                    friendListAdaptor?.updateData(data)
                    // An empty page means the list has ended.
                    hasMorePages = data.isNotEmpty()
                    // This checks the fragment's own list, which was handed to the adapter at
                    // construction.
                    if (arrayList.isEmpty()){
                        binding?.noResult?.visibility=View.VISIBLE
                    }else{
                        binding?.noResult?.visibility=View.GONE
                    }
                }
            }
        }
        model.networkLoader.observe(viewLifecycleOwner) {
            // Resetting the loader to null consumes the value, so a later observer skips it
            // through the null check.
            it?.let {
                binding?.progressLoader?.visibility = it.setVisibility()
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(viewLifecycleOwner) {

            it?.let {
                util.showSnackMessages(requireActivity(), it)
            }
        }
    }


    override fun onDestroyView() {
        binding = null
        // The listener on the view model is cleared so it no longer points at a view that has been
        // destroyed.
        model.setFriendListListener(null)
        super.onDestroyView()
    }

    fun initUserChatting() {
        binding?.userFriendList?.run {
            layoutManager = LinearLayoutManager(this@FriendsFragment.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(false) // pages grow the list
            adapter = friendListAdaptor
        }
    }

    var pageNumber: Int = 1

    /**
     * currentPage comes from the scroll view. hasMorePages starts false and is only set by a
     * response. For example, if page 3 returns an empty list, every later scroll is ignored until
     * a new view requests page 1 again.
     */
    override fun onLoadMore(currentPage: Int) {
        if (hasMorePages) {
            pageNumber = currentPage
            getFriendList(currentPage)
        }
    }


}
