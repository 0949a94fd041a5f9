/*
 * Shows the user's current plan, diamond balance and grids of star and diamond packs, and runs
 * Google Play Billing purchases for subscriptions and diamond packs. onResume asks the view model
 * for plans, and the subscription observer fills the plan header and both grids. Tapping a pack
 * stores the chosen pair and opens a confirmation sheet. The sheet's "ACTION_BUY" result then
 * either sends a star payment to the server or starts a billing flow. Play reports each purchase
 * to purchasesUpdatedListener, which consumes or acknowledges it before sendPurchaseToServer posts
 * hashMapPayment. whichPaymentMethod and hashMapPayment are shared mutable state: they are set
 * when a flow is launched and read when the purchase callback arrives.
 */
package com.privibex.app.ui.subscription

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.common.collect.ImmutableList
import com.google.gson.Gson
import com.privibex.app.R
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.GeneralInfo
import com.privibex.app.data.model.GridModel
import com.privibex.app.data.model.LastSupscriptionData
import com.privibex.app.data.model.Plan
import com.privibex.app.data.model.Product
import com.privibex.app.data.model.Star
import com.privibex.app.databinding.SubscriptionLayoutBinding
import com.privibex.app.ui.auth.settings.webview.WebViewInfo
import com.privibex.app.ui.subscription.adaptor.DiamondAdaptor
import com.privibex.app.ui.subscription.adaptor.StarsAdaptor
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    /**
     * Built in billingSetup, which runs from onCreateView, and closed in onDestroyView, so every
     * new view gets a fresh client.
     */
    lateinit var billingClient: BillingClient
    /**
     * Assigned in onCreateView; UI updates use safe calls on it, so they do nothing while it is
     * null.
     */
    var binding: SubscriptionLayoutBinding? = null

    val model: SubscriptionViewModel by viewModels()

    @Inject lateinit var progressDialog: Dialog
    @Inject lateinit var utils: CommonUtil
    @Inject lateinit var getGsonObject: GetObjectGson
    @Inject lateinit var prefsUtil: SharedPreferences

    /**
     * Keys of hashMapPayment; sendPurchaseToServer stores the purchase token under
     * TRANSAACTION_ID.
     */
    companion object {
        val PAID_BY = "paid_by"
        val TRANSACTION_ID = "transction_id"
        val TRANSAACTION_ID = "transaction_id"
        val PRODUCTID = "product_id"
        val SUBSCRIPTION_ID_PLAN = "supscription_plan_id"
    }

    // --- Recycler Section ---
    var diamondList: ArrayList<Product> = arrayListOf()
    /**
     * The last pair picked in each grid, kept while the confirmation sheet is open and read back
     * by the result listener through !!, so a result for a selection that was never stored throws.
     */
    private var latestChoosingPairStar: Pair<Int, Star?>? = null
    private var latestChoosingPairDiamond: Pair<Int, Product?>? = null

    /**
     * Star packs skip Play Billing: only the star's id goes to payStars, for example a star with
     * id 7 gives {"star_price_id": 7}, and a null Star sends 0.
     */
    val callBackResponseStars: (Pair<Int, Star?>) -> Unit = { medPair: Pair<Int, Star?> ->
        if (!utils.isInternetAvailable(requireActivity().applicationContext)) {
            utils.showSnackMessages(requireActivity(), getString(R.string.no_connect))
        } else {
            val hashMap = HashMap<String, Any>().apply { put("star_price_id", medPair.second?.id ?: 0) }
            model.payStars(hashMap)
        }
    }

    /**
     * Marks the flow as a diamond purchase before the product lookup, so completePurchase consumes
     * the result; the product id is passed as a String to the lookup and as an Int to
     * makePurchase.
     */
    val callBackResponseDiamond: (Pair<Int, Product?>) -> Unit = { medPair: Pair<Int, Product?> ->
        whichPaymentMethod = ImplementationDiamond()
        model.payDiamond(medPair.second!!.id.toString(), billingClient) { productDetails ->
            makePurchase(productDetails, medPair.second!!.id)
        }
    }

    /**
     * The sheet's text is the star's name in the saved language, which falls back to "en".
     */
    val callBackResponseStarsNeedConfirm: (Pair<Int, Star?>) -> Unit = { medPair: Pair<Int, Star?> ->
        latestChoosingPairStar = medPair
        confirmActionPopUp(WhichSelectionAction.Stars, medPair.second!!.getCurrentName(prefsUtil.getString("localLanguage", "en") ?: "en"))
    }

    /**
     * For diamonds the pack's number is what the sheet shows as its price text.
     */
    val callBackResponseDiamondNeedConfirm: (Pair<Int, Product?>) -> Unit = { medPair: Pair<Int, Product?> ->
        latestChoosingPairDiamond = medPair
        confirmActionPopUp(WhichSelectionAction.Diamond, medPair.second?.number.toString())
    }

    /**
     * Starts as a subscription, so a purchase reported before any pick is acknowledged rather than
     * consumed.
     */
    var whichPaymentMethod:CurrentSubscriptionType = ImplementerSubscriptionPost()
    /**
     * Request body for saveSuccessTransaction; keys are added over the fragment's life and never
     * removed, so a later purchase also carries keys set by an earlier one.
     */
    var hashMapPayment : HashMap<String, Any> = hashMapOf()

    // --- Billing Setup ---
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) completePurchase(purchase)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.i("TAG", "onPurchasesUpdated: Purchase Canceled")
        } else {
            Log.i("TAG", "onPurchasesUpdated: Error")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Decodes the stored login JSON; a missing preference is handed to getLoginData as an empty
     * string.
     */
    fun getUserInfo(): Data? {
        return getGsonObject.getLoginData(prefsUtil.getString(Constant.USERDATA, "") ?: "")
    }

    // --- Fragment Lifecycle ---
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cleared because the subscription observer appends products on every emission.
        diamondList.clear()
        hashMapPayment[PAID_BY] = "android"
        // Billing is set up before inflation so billingClient exists by the time any click or
        // result listener can use it.
        billingSetup()
        binding = SubscriptionLayoutBinding.inflate(layoutInflater, container, false)
        setResultFragmentListener()
        setViewModelObservers()
        setOnclickSend()
        return binding!!.root
    }

    override fun onResume() {
        // Plans are fetched again on every resume, and the payment observers call onResume
        // directly to refresh after a successful purchase.
        if (utils.isInternetAvailable(requireContext())) {
            model.getSubscriptionPlans()
        } else {
            utils.showSnackMessages(requireActivity(), getString(R.string.no_connect))
        }
        super.onResume()
    }

    // --- Click Listeners ---
    private fun setOnclickSend(){
        binding?.howItWork?.setOnClickListener {
            // Opens AboutStarFragment in fragment_container_navigation with back-stack name
            // "subscription", passing the page address under the key "URL".
            utils.changeFragmentBack(
                requireActivity(),
                AboutStarFragment(),
                "subscription",
                bundleOf("URL" to "https://portal.example/about_star"),
                R.id.fragment_container_navigation
            )
        }

        binding?.back?.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // The privacy link carries the saved language as its locale query value.
        utils.setOnClickWebViews(
            binding?.policyText,
            GeneralInfo(getString(R.string.privacy),"http://portal.example/privacy?locale=${prefsUtil.getString("localLanguage", "en")}"),
            WebViewInfo(),
            requireActivity()
        ){}
    }

    // --- Popup Dialogs ---
    private fun confirmActionPopUp(
        whichSelection: WhichSelectionAction,
        price: String
    ){
        // The selection's ordinal travels with the sheet so the "ACTION_BUY" result can tell stars
        // from diamonds.
        ConfirmActionBottomSheet.show(
            price,
            getString(R.string.are_u_sure_to_do_this_action),
            getString(R.string.confirm_action),
            childFragmentManager,
            true,
            whichSelection.ordinal
        )
    }

    // --- Subscription Plans Functions ---
    private fun setCurrentPlan(lastSupscriptionPlan: Plan?, localLanguage: String, transactions: LastSupscriptionData){
        // A null plan means the free tier: the subscribe button is shown instead of the plan
        // header.
        if (lastSupscriptionPlan != null){
            binding?.currentPlan?.text = lastSupscriptionPlan.getLanguage(localLanguage)
            binding?.planPrice?.text = "${lastSupscriptionPlan.price.toString()} ${getString(R.string.sar)}"

            // is_finished == 1 marks the plan expired, shown in red with a renew button; any other
            // value clears the state text and hides the button.
            if(transactions.is_finished == 1){
                binding?.subscriptionState?.text = getString(R.string.subscription_has_expired)
                binding?.subscriptionState?.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_color))
                binding?.renewButton?.visibility = View.VISIBLE
                // The click listener is set again on each emission, so it always renews the plan
                // from the latest data.
                binding?.renewButton?.setOnClickListener {
                    // Monthly plans use the "100000" product, all others "100001"
                    if (lastSupscriptionPlan.name_en?.contains("Monthly") == true) {
                        paySubscription("100000", lastSupscriptionPlan.id)
                    } else {
                        paySubscription("100001", lastSupscriptionPlan.id)
                    }
                }
            } else {
                binding?.subscriptionState?.text = ""
                binding?.renewButton?.visibility = View.GONE
            }
        }else{
            binding?.currentPlan?.text =  getText(R.string.free)
            binding?.subscribeButton?.visibility = View.VISIBLE
            binding?.subscribeButton?.setOnClickListener {
                LevelUpBottomSheet().show(requireActivity().supportFragmentManager, "levelUp")
            }
        }
    }

    /**
     * The price argument is used as the Play product id for the lookup; the plan id is stored as a
     * String under SUBSCRIPTION_ID_PLAN for the server call.
     */
    private fun paySubscription(price: String, subscriptionId: Int?) {
        whichPaymentMethod = ImplementerSubscriptionPost()
        hashMapPayment[SUBSCRIPTION_ID_PLAN] = subscriptionId.toString()
        model.paySubscription(billingClient, price) {
            // Uses the offer token of the first subscription offer, or an empty token when the
            // product has no offers.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(it)
                            .setOfferToken(it.subscriptionOfferDetails?.get(0)?.offerToken ?: "").build()
                    )
                ).build()
            billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
        }
    }

    // --- Billing Functions ---
    private fun billingSetup() {
        // purchasesUpdatedListener receives the results of every flow this client launches.
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // Setup failure and disconnection are only logged; the connection is not restarted here.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.i("TAG", "OnBillingSetupFinish failed")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.i("TAG", "OnBillingSetupFinish connection lost")
            }
        })
    }

    override fun onDestroyView() {
        billingClient.endConnection()
        super.onDestroyView()
    }

    /**
     * Records the diamond id under PRODUCTID and launches a one-time purchase with no offer token.
     */
    fun makePurchase(productDetails: ProductDetails, diamondId: Int) {
        hashMapPayment[PRODUCTID] = diamondId
        whichPaymentMethod = ImplementationDiamond()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails).build()
                )
            ).build()

        billingClient.launchBillingFlow(requireActivity(), billingFlowParams)
    }

    /**
     * The branch depends on whichPaymentMethod when the callback runs, not on the purchase itself.
     * Subscriptions are acknowledged first if needed, and already acknowledged ones go straight to
     * the server. A failed consume or acknowledge means the purchase is not reported.
     */
    private fun completePurchase(item: Purchase) {
        // Diamonds are consumed (which also acknowledges them), so the same pack can be bought again.
        if (whichPaymentMethod is ImplementationDiamond) {
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(item.purchaseToken).build()) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) sendPurchaseToServer(item)
            }
        } else if (!item.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(item.purchaseToken).build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    sendPurchaseToServer(item)
                }
            }
        } else {
            sendPurchaseToServer(item)
        }
    }

    private fun sendPurchaseToServer(purchase: Purchase) {
        // Purchases in any other state, such as pending, are not reported here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            lifecycleScope.launch {
                hashMapPayment[TRANSAACTION_ID] = purchase.purchaseToken
                hashMapPayment["paid_by"] = "android"
                val userInfo = getUserInfo()
                // For subscriptions the stored user is marked subscribed and saved before the
                // server call returns.
                if (whichPaymentMethod is ImplementerSubscriptionPost) userInfo?.is_subscribed = 1
                prefsUtil.edit().putString(Constant.USERDATA, Gson().toJson(userInfo)).apply()
                model.saveSuccessTransaction(hashMapPayment, whichPaymentMethod)
            }
        }
    }

    // --- Observers ---
    private fun setViewModelObservers() {
        // Subscription Data
        model.subscriptionLiveData.observe(viewLifecycleOwner) { orders ->
            orders?.let { subscription ->
                binding?.diamond?.text = subscription.data.diamonds
                val localLanguage = prefsUtil.getString("localLanguage", "en") ?: "en"

                setCurrentPlan(
                    subscription.data.last_supscription?.plan,
                    localLanguage,
                    subscription.data.last_supscription_data
                )

                // diamondList grows with each emission after the clear in onCreateView.
                diamondList.addAll(subscription.data.products)

                // Both lists are cast to ArrayList for the adapters; only the stars adapter is
                // also assigned directly after setRecycleView.
                StarsAdaptor(
                    requireContext(),
                    subscription.data.stars as ArrayList<Star>,
                    callBackResponseStarsNeedConfirm,
                    localLanguage
                ).apply {
                    utils.setRecycleView(binding?.startsArray, this, null, requireContext(), GridModel(2, 10), false)
                    binding?.startsArray?.adapter = this
                }

                DiamondAdaptor(
                    requireContext(),
                    subscription.data.products as ArrayList<Product>,
                    callBackResponseDiamondNeedConfirm
                ).apply {
                    utils.setRecycleView(binding?.diamondArray, this, null, requireContext(), GridModel(2, 10), false)
                }
            }
        }

        // Payment success
        model.payLiveData.observe(viewLifecycleOwner) { module ->
            module?.let {
                // After a successful payment the plans are refreshed, and the LiveData is reset to
                // null so the event does not fire again when the view is recreated.
                utils.showSnackMessages(requireActivity(), getString(R.string.payment_process_success), color = R.color.green_color)
                onResume()
                model.setPayLiveData(null)
            }
        }

        // Buy stars
        model.starsLiveData.observe(viewLifecycleOwner) { module ->
            module?.let {
                // Same refresh-and-reset handling for star purchases.
                utils.showSnackMessages(requireActivity(), getString(R.string.payment_process_success), color = R.color.green_color)
                onResume()
                model.setSubscriptionStars(null)
            }
        }

        // Loader
        model.networkLoader.observe(viewLifecycleOwner) {
            // Hands the injected progress dialog to the loader event, then clears the event so it
            // is applied once.
            it?.let { dialog ->
                dialog.setDialog(progressDialog)
                model.setNetworkLoader(null)
            }
        }

        // Error messages
        model.errorViewModel.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let { utils.showSnackMessages(requireActivity(), it) }
        }
    }

    // --- Result Listeners ---
    private fun setResultFragmentListener() {
        // Listens on the activity's fragment manager, scoped to this view's lifecycle. A
        // WHICH_SELECTION_INDEX equal to Stars.ordinal runs the star payment; any other value runs
        // the diamond purchase.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ACTION_BUY",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getInt("WHICH_SELECTION_INDEX") == WhichSelectionAction.Stars.ordinal) {
                callBackResponseStars(latestChoosingPairStar!!)
            } else {
                callBackResponseDiamond(latestChoosingPairDiamond!!)
            }
        }
    }
}
