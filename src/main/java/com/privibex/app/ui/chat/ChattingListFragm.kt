/*
 * Shows the signed-in user's chats as a paged, searchable list and lets the user open a
 * conversation, start a new one or select chats for deletion. onCreateView builds the adapter with
 * an open-chat callback and a selection callback, then wires the add, delete and search controls.
 * onViewCreated attaches the adapter, registers for scroll paging, requests page 1 and starts
 * observing ChatViewModel. Each response is filtered, passed to the adapter's updateData, and sets
 * pageNumber and hasMorePages, which onLoadMore reads to fetch the next page. arrayList is handed
 * to the adapter and is also scanned for selected rows, and binding must exist before the search
 * watcher starts.
 */
package com.privibex.app.ui.chat

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.DataX
import com.privibex.app.databinding.NewFragmentChatUsersBinding
import com.privibex.app.friends.FriendsFragment
import com.privibex.app.ui.chat.adaptor.ChatListAdaptor
import com.privibex.app.ui.chat.deletechat.DeleteChatBottomSheet
import com.privibex.app.util.NestedScrollPaginationView
import com.privibex.app.util.setViewVisiblity
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ChattingListFragm : Hilt_ChattingListFragm(),
    NestedScrollPaginationView.OnMyScrollChangeListener {

    /**
     * True only while the last response's currentPage is below its lastPage; onLoadMore does
     * nothing while it is false.
     */
    var hasMorePages: Boolean = false
    /**
     * Holds the last page requested or received; each response overwrites it with the server's
     * currentPage.
     */
    var pageNumber: Int = 1

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var getGsonObject: GetObjectGson

    /**
     * Non-null only between onCreateView and onDestroyView, so later code reaches views through
     * safe calls.
     */
    var binding: NewFragmentChatUsersBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        this.binding?.root?.removeAllViews()
        super.onCreate(savedInstanceState)
    }

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * Each call re-reads the stored login JSON, using an empty string when nothing is stored, and
     * parses it with getGsonObject; a null result makes callers fall back to id 0.
     */
    fun getUserDataInfo(): Data? {
        val getLoginResponse = prefs.getString(Constant.USERDATA, "") ?: ""

        return getGsonObject.getLoginData(getLoginResponse)
    }

    var arrayList: ArrayList<DataX> = arrayListOf()

    var userChattingAdapter: ChatListAdaptor? = null

    val model: ChatViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = NewFragmentChatUsersBinding.inflate(inflater, container, false)
        // Empties rows left from an earlier view of this same fragment instance before a new
        // adapter is built on the list.
        arrayList.clear()
        userChattingAdapter = ChatListAdaptor(
                requireContext(),
                arrayList,
                util,
                {

                    // The other participant is firstUser when the signed-in id equals
                    // secondUserId, otherwise secondUser; with signed-in id 7 and secondUserId 7,
                    // firstUser is opened.
                    val userDataInfo = getUserDataInfo()

                    val otherUser =
                            if (userDataInfo?.id == it.secondUserId) it.firstUser else it.secondUser

                    util.changeFragmentBack(
                            requireActivity(),
                            ChatConversationsFragment(),
                            "CHAT_LIST",
                            bundleOf(
                                    ChatConversationsFragment.OTHER_ID to (otherUser?.id ?: 0),
                                    ChatConversationsFragment.OTHER_NAME to (otherUser?.name ?: ""),
                                    "chat_id" to (it.message?.chatId ?: 0),
                                    "OFFLINE" to (otherUser?.is_online == 1),
                                    "OTHER_USER" to Gson().toJson(otherUser)
                            ),
                            R.id.fragment_container_navigation
                    )
                },
                { item ->
                    val selectedToBeDeleted = arrayList.filter { item -> item.isSelectedToBeDeleted }
                    binding?.selectedForDelete?.text =
                            getString(R.string.selected_for_delete, selectedToBeDeleted.size)
                    binding?.containerDelete?.visibility =
                            if (selectedToBeDeleted.isEmpty()) View.GONE else View.VISIBLE

                    binding?.deleteContainer?.isEnabled = selectedToBeDeleted.isNotEmpty()
                    binding?.deleteContainer?.alpha =
                            if (selectedToBeDeleted.isNotEmpty()) 1.0f else 0.4f
                    userChattingAdapter?.notifyDataSetChanged()
                },
                getUserDataInfo()?.id ?: 0
        )

        // The add-chat button stays only for accounts whose type equals Data.USER.
        if (getUserDataInfo()?.type != Data.USER) {
            binding?.addChat?.setViewVisiblity(false)
        }

        binding?.addChat?.setOnClickListener {
            util.changeFragmentBack(
                    requireActivity(),
                    FriendsFragment(),
                    "CHAT_LIST",
                    null,
                    R.id.fragment_container_navigation
            )
        }

        // When a result arrives under "CHAT_LIST", every row still marked for deletion is dropped
        // from the adapter's list and redrawn; the result bundle is not read.
        setFragmentResultListener("CHAT_LIST") { _, _ ->
            val list =
                    userChattingAdapter?.arrayList?.filter { item -> !item.isSelectedToBeDeleted }
            userChattingAdapter?.arrayList?.clear()
            userChattingAdapter?.arrayList?.addAll(list ?: arrayListOf())
            userChattingAdapter?.notifyDataSetChanged()
        }

        binding?.deleteContainer?.setOnClickListener {
            // Sends only the rows currently marked for deletion to the bottom sheet.
            openDeleteChatPopUp(arrayList.filter { item -> item.isSelectedToBeDeleted })
        }
        setOnTextWatcher(compositeDisposable)

        // binding was assigned by inflate above, so the non-null assertion holds here.
        return binding?.root!!
    }

    fun setOnTextWatcher(compositeDisposable: CompositeDisposable) {
        // skip(1) drops the current text that textChanges emits on subscription, so the first page
        // is requested only by onViewCreated. debounce waits for a 500 ms pause in typing, then
        // results return to the main thread.
        val searchedKeyword = RxTextView
                .textChanges(binding?.searchEditText!!)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(
                searchedKeyword.subscribe {
                    // A new query clears the rows and restarts at page 1 filtered by the typed
                    // text.
                    this.arrayList.clear()
                    userChattingAdapter?.notifyDataSetChanged()
                    getchatList(1, it.toString())
                }
        )

    }


    /**
     * The selection travels to the sheet as a JSON array under the "CHAT_LIST" argument.
     */
    private fun openDeleteChatPopUp(deletedConversations: List<DataX>) {
        val materialBottomSheetFragment = DeleteChatBottomSheet()
        materialBottomSheetFragment.arguments =
                bundleOf("CHAT_LIST" to Gson().toJson(deletedConversations))
        materialBottomSheetFragment.show(requireActivity().supportFragmentManager, "delete_conversation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes this fragment receive onLoadMore when the nested scroll view reaches its end.
        binding?.smartNestedScroll?.myScrollChangeListener = this;
        userChattingAdapter?.arrayList?.clear()
        pageNumber = 1
        initUserChatting()


        Log.v("created : ", "created")

        binding?.containerDelete?.setViewVisiblity(false)

        getchatList(pageNumber, binding?.searchEditText?.text.toString())
        setViewModelObservers()

        binding?.edit?.setOnClickListener {
            // The mode is read from the button label: "edit" switches selection on and shows the
            // delete bar, any other label switches it off.
            if (binding?.edit?.text == getString(R.string.edit)) {
                userChattingAdapter?.shouldShowEdit = true
                binding?.edit?.text = getString(R.string.cancel)
                binding?.deleteContainer?.visibility = View.VISIBLE
            } else {
                userChattingAdapter?.shouldShowEdit = false
                binding?.edit?.text = getString(R.string.edit)
                binding?.deleteContainer?.visibility = View.GONE
            }
            userChattingAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * When offline, a toast is shown and no request is made, so pageNumber may already be ahead of
     * the data.
     */
    private fun getchatList(pageNumber: Int, name: String? = null) {
        if (util.isInternetAvailable(requireContext())) {
            model.getChatList(pageNumber, name)
        } else {
            Toast.makeText(requireContext(), R.string.no_connect, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setViewModelObservers() {
        // Rows with no message are dropped before updateData. With currentPage 2 and lastPage 5
        // more pages remain, and with 5 and 5 none do. The empty-state view follows whether
        // arrayList is empty.
        model.chatResponse.observe(viewLifecycleOwner) {

            it?.let { response ->

                this.userChattingAdapter?.updateData(response.data.data.filter { item -> item.message != null })
                this.pageNumber = response.data.currentPage
                hasMorePages = response.data.currentPage < response.data.lastPage
                if (arrayList.isEmpty()) {
                    binding?.noResult?.visibility = View.VISIBLE
                } else {
                    binding?.noResult?.visibility = View.GONE
                }
                // Resetting the LiveData to null keeps a recreated view from handling the same
                // page again, since the null is skipped by the let.
                model.setChatList(null)

            }
        }

        model.networkLoader.observe(viewLifecycleOwner) {
            it?.let { loader ->
                binding?.progressLoader?.visibility = loader.setVisibility()
                // Cleared after use so a stale loader state is not reapplied on re-observation.
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(viewLifecycleOwner) {
            it?.let { message ->
                util.showSnackMessages(requireActivity(), message)
            }
        }
    }


    override fun onDestroyView() {
        binding = null
        // Clearing the disposables ends the search subscription, which would otherwise outlive the
        // views it touches.
        compositeDisposable.clear()
        model.chatResponse.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }


    fun initUserChatting() {
        binding?.userChattingRecyclerView?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Pages grow the list, so its size is not fixed.
        binding?.userChattingRecyclerView?.setHasFixedSize(false)

        binding?.userChattingRecyclerView?.adapter = userChattingAdapter


    }


    /**
     * The page parameter is ignored; the next page number comes from pageNumber, and the current
     * search text is reused.
     */
    override fun onLoadMore(currentPage: Int) {
        if (hasMorePages) {
            pageNumber++
            getchatList(pageNumber, binding?.searchEditText?.text.toString())
        }
    }

}
