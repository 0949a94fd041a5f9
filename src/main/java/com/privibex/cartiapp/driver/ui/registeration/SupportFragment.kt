package com.privibex.cartiapp.driver.ui.registeration

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import com.privibex.app.R
import com.privibex.app.data.model.Dataxx
import com.privibex.app.databinding.SupportGetLayoutBinding
import com.privibex.app.ui.auth.settings.support.ImplemenerSupportAdaptorBox
import com.privibex.app.ui.auth.settings.support.ImplemenerSupportAdaptorSent
import com.privibex.app.ui.auth.settings.support.SupportBottomSheetRequest
import com.privibex.app.ui.auth.settings.support.SupportInterface
import com.privibex.app.ui.auth.settings.support.SupportViewModel
import com.privibex.app.ui.auth.settings.support.adaptor.SupportAdaptorBox
import com.privibex.app.ui.auth.settings.support.adaptor.SupportAdaptorSent
import com.privibex.app.util.NestedScrollPaginationView
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(), NestedScrollPaginationView.OnMyScrollChangeListener {
    companion object {
        const val PAGE = "page"
        const val TYPE = "suggestion"
        const val TYPEKEY = "type"
        const val TYPETICKETKEY = "ticket_type"
        val BOX = "box"
        val SENT = "sent"
    }

    lateinit var binding: SupportGetLayoutBinding
    val viewModel: SupportViewModel by viewModels()

    var adaptorBox: SupportAdaptorBox? = null
    var adaptorSent: SupportAdaptorSent? = null
    var whichSelection: SupportInterface? = null

    var arrayListResults = ArrayList<Dataxx>()

    var selectedFilter = BOX

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var util: CommonUtil

    @Inject
    lateinit var prefsUtil: SharedPreferences

    @Inject
    lateinit var getObjectGson: GetObjectGson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var page: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = SupportGetLayoutBinding.inflate(layoutInflater, container, false)
        binding.paginationScrolling.myScrollChangeListener = this
        arrayListResults.clear()
        page = 1
        selectedFilter = BOX
        adaptorBox = SupportAdaptorBox(
            requireContext(), arrayListResults
        )

        adaptorSent = SupportAdaptorSent(
            requireContext(), arrayListResults
        )

        val userDataGson = prefsUtil.getString(Constant.USERDATA, "")
        val userData = getObjectGson.getLoginData(userDataGson ?: "")
        if ((userData?.unread_tickets ?: 0) <= 0){
            binding.numberBoxes.visibility = View.GONE
        }else{
            binding.numberBoxes.text = (userData?.unread_tickets ?: 0).toString()
        }

        setViewModelObservers()

        binding.swipe.setOnRefreshListener {
            resetCall()
            getSupportCall()
        }

        binding.addSupport.setOnClickListener {
            SupportBottomSheetRequest().show(requireActivity().supportFragmentManager, "")
        }

        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        whichSelection = ImplemenerSupportAdaptorBox(
            adaptorBox!!, binding.recycleViewData, util
        )

        whichSelection!!.setAdaptorInfo(arrayListResults)

        getSupportCall()

        setOnClickListenerFilter(
            binding.containerBox,
            binding.cardBox,
            arrayListResults,
            callGetBox,
            binding.cardSent,
            R.color.card_color,
            R.color.white,
            BOX
        )

        setOnClickListenerFilter(
            binding.containerSent,
            binding.cardSent,
            arrayListResults,
            callSent,
            binding.cardBox,
            R.color.card_color,
            R.color.white,
            SENT
        )

        return binding.root
    }

    val callGetBox = {
        resetCall()
        whichSelection = ImplemenerSupportAdaptorBox(
            adaptorBox!!, binding.recycleViewData, util
        )
        whichSelection!!.setAdaptorInfo(arrayListResults)
        getSupportCall()
    }

    val callSent = {
        resetCall()
        whichSelection = ImplemenerSupportAdaptorSent(
            adaptorSent!!, binding.recycleViewData, util
        )

        whichSelection?.setAdaptorInfo(arrayListResults)
        getSupportCall()
    }

    // Switches the visible tab: highlights the selected card, clears the list and reloads it.
    private fun setOnClickListenerFilter(
        selectedContainer: View,
        selectedCard: MaterialCardView,
        arrayListResults: ArrayList<Dataxx>,
        callApi: () -> Unit,
        unselectedCard: MaterialCardView,
        unselectedColor: Int,
        selectedColor: Int,
        filter: String
    ) {

        selectedContainer.setOnClickListener {
            if (selectedFilter == filter) return@setOnClickListener
            selectedFilter = filter
            arrayListResults.clear()
            selectedCard.cardElevation = 5f
            unselectedCard.cardElevation = 0f
            selectedCard.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), selectedColor)
            unselectedCard.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), unselectedColor)
            callApi()
        }
    }

    fun setViewModelObservers() {
        // A response still held from the previous view is skipped, since page 1 is requested again.
        val heldResponse = viewModel.supportCallLiveData.value
        viewModel.supportCallLiveData.observe(viewLifecycleOwner) { responseBack ->
            binding.swipe.isRefreshing = false
            responseBack?.let {
                if (it === heldResponse) return@let
                arrayListResults.addAll(it.data ?: ArrayList())
                whichSelection?.notifyNewChange()
                hasMore = (it.next_page_url != null)
                checkIfArrayListIsEmpty(arrayListResults)
            }
        }

        viewModel.networkLoader.observe(viewLifecycleOwner) { isShowLoader ->
            isShowLoader?.let {
                it.setDialog(progressDialog)
                viewModel.setNetworkLoader(null)
            }
        }

        viewModel.errorViewModel.observe(viewLifecycleOwner) {
            it?.let {
                binding.swipe.isRefreshing = false

                util.showSnackMessages(
                    requireActivity(), it
                )

            }
        }
    }

    private fun checkIfArrayListIsEmpty(arrayListResults: ArrayList<Dataxx>) {

        if (arrayListResults.size == 0) {
            binding.noResult.visibility = View.VISIBLE
        } else {
            binding.noResult.visibility = View.GONE
        }
    }

    fun getSupportCall() {
        progressDialog.show()
        viewModel.getSupport(
            hashMapOf(
                Pair(TYPEKEY, TYPE),
                Pair(TYPETICKETKEY, selectedFilter),
                Pair(PAGE, page)
            )
        )
    }

    fun resetCall() {
        page = 1
        binding.paginationScrolling.resetPageCounter()
        arrayListResults.clear()
        hasMore = true
    }

    override fun onLoadMore(currentPage: Int) {
        if (hasMorePages) {
            page = currentPage
            getSupportCall()
        }
    }

    var hasMore = false

    private val hasMorePages get() = hasMore
}
