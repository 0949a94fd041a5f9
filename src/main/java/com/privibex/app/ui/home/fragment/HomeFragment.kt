/*
 * Shows the home screen: a list of top users loaded through HomeViewModel, the user's diamond
 * balance, and a banner that shows either a "become star" entry or a remaining-minutes text.
 * onCreateView inflates the binding, wires the click handlers and registers the LiveData
 * observers. onResume, swipe refresh and the update container all call model.getTopUsers. Its
 * result refills topUsers and arrayListStars, writes the new diamond count back into the saved
 * login JSON, and then requests the remaining time. That second result decides the banner's mode.
 * The binding lives only between onCreateView and onDestroyView.
 */
package com.privibex.app.ui.home.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.CurrentClassTop
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.Star
import com.privibex.app.data.model.User
import com.privibex.app.databinding.HomeLayoutBinding
import com.privibex.app.ui.home.HomeViewModel
import com.privibex.app.ui.home.adaptor.AdaptorTopUsers
import com.privibex.app.ui.search.SearchTypeBottomSheet
import com.privibex.app.ui.search.SearchViewModel
import com.privibex.app.ui.subscription.SubscriptionFragment
import com.privibex.app.util.NestedScrollPaginationView
import com.privibex.app.util.hideShow
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.speedone.container.ContainerActivityForFragment
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import com.privibex.app.ui.profile.OtherProfileSheet
import com.privibex.app.ui.profile.ProfileViewModel
import com.privibex.app.ui.chat.ChatConversationsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Null outside the view lifecycle, so callbacks that may run late use safe calls on it.
     */
    var binding: HomeLayoutBinding? = null

    @Inject
    lateinit var gsonObject: GetObjectGson

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    val searchModel: SearchViewModel by viewModels()

    @Inject
    lateinit var util: CommonUtil

    /**
     * Handed to the adapter and refilled in place by the observer, never reassigned, before
     * adaptorTopUsers.updateArrayList is called.
     */
    private val topUsers = ArrayList<User>()

    /**
     * Built lazily on first access in onCreateView, when requireContext is valid. The current user
     * id is read once at that moment. The first callback opens the tapped user's profile sheet.
     * The second opens their chat inside fragment_container_navigation, with a missing user
     * falling back to id 0, an empty name and chat_id 0.
     */
    val adaptorTopUsers: AdaptorTopUsers by lazy {
        AdaptorTopUsers(requireContext(),
            topUsers, { (_, user) ->
                val otherProfileSheet = OtherProfileSheet()
                otherProfileSheet.arguments = bundleOf(
                    "sender_id" to user?.id,
                    OtherProfileSheet.ISFROM_RECIEVED_REQUEST to false
                )
                otherProfileSheet.show(requireActivity().supportFragmentManager, "chat_conversation")
            }, { (_, user) ->
                util.changeFragmentBack(requireActivity(), ChatConversationsFragment(), "home_fragment", bundleOf(
                    ChatConversationsFragment.OTHER_ID to (user?.id ?: 0),
                    "WHICH_TYPE" to "home",
                    "OTHER_USER" to Gson().toJson(user),
                    ChatConversationsFragment.OTHER_NAME to (user?.name ?: ""),
                    "chat_id" to (user?.chat_id ?: 0),
                    "OFFLINE" to (user?.is_online == 1)
                ), R.id.fragment_container_navigation)
            }, getUserObject()?.id ?: 0
        )
    }



    val model: HomeViewModel by viewModels()

    /**
     * Activity-scoped, unlike model, so stars set here are reachable by other fragments and
     * dialogs of the same activity.
     */
    val modelActivity : HomeViewModel by activityViewModels()

    val profileModel: ProfileViewModel by activityViewModels()

    var arrayListStars= ArrayList<Star>()

    /**
     * Marks the row at position as requested, sends a non-special chat request with the id
     * defaulting to "0", then redraws the whole list.
     */
    private fun getCallSendRequestChat(position: Int, user: User?) {
        user?.sentRequestBefore = false
        adaptorTopUsers.arrayList[position].sentRequestBefore = true
        searchModel.sendRequestChat(
            hashMapOf(
                "user_id" to (user?.id ?: 0).toString(),
                "is_special" to "0"
            )
        )
        adaptorTopUsers.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeLayoutBinding.inflate(layoutInflater, container, false)
        // Records the home icon as the previous bottom-navigation selection in the activity-scoped
        // ProfileViewModel.
        profileModel.setPreviousNavBottom(R.id.homeIconNavUser)
        setScrolling()
        observeTopUsers()
        binding?.floatingButton?.setOnClickListener {
            SearchTypeBottomSheet().show(requireActivity().supportFragmentManager, "search_sheet")
        }
        // Must run after inflate, since it dereferences the binding with !!; this first access
        // also creates the lazy adapter.
        util.setRecycleView(binding?.recycleViewTopUsers!!, adaptorTopUsers, 1, requireContext(), null, false)
        binding?.swipe?.setOnRefreshListener {
            // The swipe spinner is dropped at once; loading is shown through progressLoader via
            // the networkLoader observer instead.
            binding?.swipe?.isRefreshing = false
            model.getTopUsers()
        }

        // The card and the marketplace forward to diamondText, so one handler decides the
        // destination.
        binding?.cardDiamond?.setOnClickListener {
            binding?.diamondText?.performClick()
        }
        binding?.marketPlace?.setOnClickListener {
            binding?.diamondText?.performClick()
        }
        binding?.diamondText?.setOnClickListener {
            // Only Data.USER goes to the subscription screen; any other type, or no stored login
            // at all, starts ContainerActivityForFragment.
            if (getUserObject()?.type == Data.USER){
                util.changeFragmentBack(requireActivity(), SubscriptionFragment(), "subscription", null, R.id.fragment_container_navigation)
            }else{
                startActivity(Intent(requireActivity(), ContainerActivityForFragment::class.java))
            }
        }
        return binding!!.root
    }

    private fun setScrolling() {
        binding?.nestedScrollTop?.myScrollChangeListener = (object : NestedScrollPaginationView.OnMyScrollChangeListener {
            // Fetches nothing; it only switches the label, which arms the containerupdate click
            // below.
            override fun onLoadMore(currentPage: Int) {
                binding?.currentText?.text = getString(R.string.update_the_page)
            }
        })
        binding?.containerupdate?.setOnClickListener {
            // Refetches only once the label reads update_the_page, that is, after the scroll view
            // has reported a load-more.
            if (binding?.currentText?.text == getString(R.string.update_the_page)) {
                model.getTopUsers()
            }
        }
    }

    fun getUserObject(): Data? {
        return gsonObject.getLoginData(sharedPreferences.getString(Constant.USERDATA, "") ?: "")
    }

    fun observeTopUsers() {
        model.topUsersLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                topUsers.clear()
                topUsers.addAll(it.data.users)
                arrayListStars.clear()
                arrayListStars.addAll(it.data.stars)
                // Chained after each top-users result, so the timeRemaining observer always works
                // against the freshly filled topUsers.
                model.getTimeRemaining()
                val user = getUserObject()
                user?.diamonds = it.data.diamonds
                sharedPreferences.edit().putString(Constant.USERDATA,Gson().toJson(user)).apply()
                binding?.diamondText?.text = it.data.diamonds.toInt().toString()
                adaptorTopUsers.updateArrayList()
                // Shows the update container for a non-empty list; nothing here hides it again.
                if (checkTopUsers(topUsers)) {
                    binding?.containerupdate?.visibility = View.VISIBLE
                }
            }
        }
        model.networkLoader.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding?.progressLoader?.visibility = value.setVisibility()
                // Resets the value to null so that LiveData's replay to a new observer, after the
                // view is recreated, hits the null check and is skipped.
                model.setNetworkLoader(null)
            }
        }
        model.errorViewModel.observe(viewLifecycleOwner) { value ->
            value?.let {
                util.showSnackMessages(requireActivity(), value)
            }
        }

        model.timeRemainingLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                // A positive remaining value for a top user shows the star entry only if that user
                // is in the list. For example, data 5 with the user absent shows the min string
                // with 5. A zero or negative value, or a non-top user, always gets the star entry.
                if (it.data > 0 && getUserObject()?.is_top_user == true) {
                    topUsers.firstOrNull { it1 ->
                        it1.id == getUserObject()?.id
                    }?.let { _ ->
                        setDefaultBecomeStar(it.data,getUserObject()?.imagePath ?: "",topUsers.size)
                    }?:run {
                        fun setRemaining() {
                            binding?.forwardImage?.hideShow(View.GONE)
                            binding?.newDescriptionMessage?.hideShow(View.GONE)
                            binding?.remainigOrUser?.text =
                                getString(R.string.min, data.data)
                        }
                        setRemaining()
                    }
                } else {
                    setDefaultBecomeStar(it.data,getUserObject()?.imagePath ?: "",topUsers.size)
                }
            }
        }
    }

    /**
     * True for any non-empty list.
     */
    private fun checkTopUsers(topUsers: ArrayList<User>): Boolean {
        return !topUsers.isEmpty()
    }

    /**
     * data and size are sent to DialogFragmentBecomeStar as strings inside CurrentClassTop, under
     * CURRENT_OBJECT.
     */
    private fun setDefaultBecomeStar(data: Int, imagePath: String, size: Int) {
        binding!!.remainigOrUser.text = getString(R.string.become_star)
        binding!!.forwardImage.hideShow(View.VISIBLE)
        binding?.newDescriptionMessage?.hideShow(View.VISIBLE)
        binding!!.forwardImage.setOnClickListener {
            // Stars are pushed before the dialog is created, so they are already set when it
            // opens.
            modelActivity.setStars(arrayListStars)
            DialogFragmentBecomeStar().apply {
                arguments = bundleOf("CURRENT_OBJECT" to Gson().toJson(
                    CurrentClassTop(
                        imagePath,
                        data.toString(),
                        size.toString()
                    )
                ))
            }.show(requireActivity().supportFragmentManager, "star_dialog")
        }

        val starBinding = binding!!
        starBinding.containerStar.setOnClickListener {
            // Forwards taps only in star mode; setRemaining hides forwardImage, so taps are then
            // ignored.
            if (starBinding.forwardImage.visibility==View.VISIBLE)
                starBinding.forwardImage.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first display, so the list and banner refresh
        // whenever the screen returns.
        model.getTopUsers()
    }
}
