/*
 * Shows a bottom sheet that loads subscription plans through SubscriptionViewModel, lets the user
 * pick one of the first two, and buys it with Google Play Billing. Creating the view inflates the
 * layout, opens the billing connection, requests plans when online and attaches LiveData
 * observers; the plans observer fills both cards and enables the subscribe button. Tapping
 * subscribe maps the plan to a product id, gets its product details through the view model and
 * launches the billing flow. Finished purchases come back through the billing listener, are
 * acknowledged if needed, and are sent with the plan id and token gathered in a shared map; a
 * success result shows a message and closes the sheet.
 */
package com.privibex.app.ui.subscription

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.privibex.app.R
import com.privibex.app.data.model.Feature
import com.privibex.app.data.model.GeneralInfo
import com.privibex.app.data.model.Plan
import com.privibex.app.databinding.LevelUpPremiumSheetBinding
import com.privibex.app.ui.auth.settings.webview.WebViewInfo
import com.privibex.app.ui.subscription.adaptor.AdaptorSubscriptionFeatures
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills the three injected fields below before they are used in onCreateView, which reads
 * utils and prefsUtil right away.
 */
@AndroidEntryPoint
class LevelUpBottomSheet : Hilt_LevelUpBottomSheet() {

    // bottom sheet view binding
    lateinit var binding: LevelUpPremiumSheetBinding
    val model: SubscriptionViewModel by viewModels()

    /**
     * Set only by setUpPlanSubscription and the card click handlers, so it stays null until at
     * least two plans have arrived.
     */
    var selectedPlan: Plan? = null
    /**
     * Assigned in onCreateDialog; the close button, the payment observer and the expand logic all
     * dismiss or search this same instance.
     */
    lateinit var dialog: BottomSheetDialog

    val plans: ArrayList<Plan> = arrayListOf()

    /**
     * Passed unchanged with every saved transaction so the view model knows which kind of
     * subscription request to send.
     */
    val currentSubscriptionType: CurrentSubscriptionType = ImplementerSubscriptionPost()

    lateinit var billingClient: BillingClient
    /**
     * Collects the request body across steps: paySubscription puts in the plan id, and
     * sendPurchaseToServer later adds the token and payer, so a purchase sent without an earlier
     * paySubscription in this instance has no plan id.
     */
    val hashMapPay: HashMap<String, Any> = hashMapOf()

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var utils: CommonUtil

    @Inject
    lateinit var prefsUtil: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LevelUpPremiumSheetBinding.inflate(layoutInflater)

        // Billing must be set up before any subscribe tap, because paySubscription and the
        // purchase listener both use billingClient.
        billingSetup()

        if (utils.isInternetAvailable(requireContext())) {
            model.getSubscriptionPlans()
        } else {
            utils.showSnackMessages(requireActivity(), getString(R.string.no_connect))
        }

        binding.closeButton.setOnClickListener { dialog.dismiss() }
        // The subscribe button is enabled only on the path that also sets selectedPlan, which is
        // what the non-null assertion depends on.
        binding.subscribeButton.setOnClickListener { sendCurrentPlan(selectedPlan!!) }


        setViewModelObservers()

        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept so other methods can dismiss it and find its bottom sheet container;
        // the binding inflated here is set as its content.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = LevelUpPremiumSheetBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        return dialog
    }


    /**
     * Only the English name is checked: a name_en of "Monthly Premium" sends "100000", and every
     * other name, including an empty one, sends "100001".
     */
    fun sendCurrentPlan(plan: Plan) {
        if (plan.name_en.contains("Monthly"))
            paySubscription("100000", plan.id)
        else
            paySubscription("100001", plan.id)
    }

    private fun paySubscription(subscriptionName: String, integer: Int?) {
        // The id is stored as text, so a null plan id is stored as the string "null".
        hashMapPay[SubscriptionFragment.SUBSCRIPTION_ID_PLAN] = integer.toString()
        // The lambda runs once the view model has product details for the id; only the first
        // offer's token is used, and an empty token is set when the product has no offers.
        model.paySubscription(billingClient, subscriptionName) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(it)
                    // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                    // for a list of offers that are available to the user
                    .setOfferToken(it.subscriptionOfferDetails?.get(0)?.offerToken ?: "")
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // Launch the billing flow
            billingClient.launchBillingFlow(requireActivity(), billingFlowParams)


        }
    }

    /**
     * Only an OK result with a non-null list leads to any work; a cancelled flow and all other
     * codes are just logged.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    completePurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.i("TAG", "onPurchasesUpdated: Purchase Canceled")
                // Handle an error caused by a user cancelling the purchase flow.
            } else {
                Log.i("TAG", "onPurchasesUpdated: Error")
                // Handle any other error codes.
            }
        }


    /**
     * An unacknowledged purchase is sent to the server only after Play confirms the
     * acknowledgement with OK; an already acknowledged one is sent at once.
     */
    private fun completePurchase(item: Purchase) {
        if (!item.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(item.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    sendPurchaseToServer(item)
                }
            }
        } else {
            sendPurchaseToServer(item)
        }
    }

    fun sendPurchaseToServer(purchase: Purchase) {

        // Pending or other states are dropped here, so with pending purchases enabled, a payment
        // that is still pending is not recorded by this method.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            lifecycleScope.launch {
                hashMapPay[SubscriptionFragment.TRANSAACTION_ID] = purchase.purchaseToken
                hashMapPay["paid_by"] = "android"
                model.saveSuccessTransaction(hashMapPay, currentSubscriptionType)
            }
        }
    }


    /**
     * The connection is started once per view creation; a failed setup or a lost connection is
     * only logged, and nothing here reconnects.
     */
    private fun billingSetup() {
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()


        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready
                } else
                    Log.i("TAG", "OnBillingSetupFinish failed")
            }

            override fun onBillingServiceDisconnected() {
                Log.i("TAG", "OnBillingSetupFinish connection lost")
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the policy text open the privacy page in a web view, with the locale taken from
        // the saved "localLanguage" value, defaulting to "en"; the callback closes the sheet.
        utils.setOnClickWebViews(
            binding.policyText,
            GeneralInfo(
                getString(R.string.privacy),
                "http://subscriptions.example/privacy?locale=${prefsUtil.getString("localLanguage", "en")}"
            ),
            WebViewInfo(),
            requireActivity()
        ) {
            dismiss()

        }

    }

    private fun setViewModelObservers() {

        model.subscriptionLiveData.observe(viewLifecycleOwner) { item ->
            item?.let {
                // The plan list is cast to ArrayList before being handed on, and each new value
                // replaces the plans already shown.
                setUpPlanSubscription(plans = it.data.plans as ArrayList<Plan>)
            }
        }

        model.payLiveData.observe(viewLifecycleOwner) {
            it?.let {
                utils.showSnackMessages(
                    requireActivity(),
                    getString(R.string.payment_process_success), R.color.green_color
                )
                // The value is cleared so the same success is not shown again when the observer
                // next receives the stored value.
                model.setPayLiveData(null)

                dialog.dismiss()
            }
        }

        model.networkLoader.observe(viewLifecycleOwner) {
            it?.let { loader ->
                loader.setDialog(progressDialog)
                // Cleared after being handled, like payLiveData, so a stored loader state is
                // applied only once.
                model.setNetworkLoader(null)
            }
        }

        model.errorViewModel.observe(viewLifecycleOwner) {
            it?.let { error ->
                utils.showSnackMessages(requireActivity(), error)
            }
        }

    }

    /**
     * Highlights one card with a blue stroke and shows its selector, and gives the other card a
     * white stroke and hides that card's container.
     */
    @SuppressLint("ResourceAsColor")
    private fun showCardSelection(
        cardSelector: MaterialCardView,
        monthSelector: ConstraintLayout,
        unselected: MaterialCardView,
        unselectedContainer: ConstraintLayout
    ) {

        cardSelector.setStrokeColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.blue_color
            )
        )
        monthSelector.visibility = View.VISIBLE

        unselected.setStrokeColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.white
            )
        )
        unselectedContainer.visibility = View.GONE
    }


    /**
     * The subscribe label uses the first plan's price whenever any plan exists, but the cards are
     * wired and the button enabled only for two or more plans; a single plan leaves it disabled,
     * and plans after the second are ignored.
     */
    private fun setUpPlanSubscription(plans: ArrayList<Plan>) {
        this.plans.clear()
        this.plans.addAll(plans)

        if (plans.isNotEmpty()) {
            binding.subscribeButton.text = getString(R.string.subscribe, plans[0].price.toString())
        }


        if (plans.size >= 2) {
            selectedPlan = this.plans[0]

            setRecycleAdaptor(selectedPlan!!)

            // The card container stands for plans[0] and the week container for plans[1]; each
            // handler updates the features list, the button price and the highlight together.
            binding.cardContainer.setOnClickListener {
                selectedPlan = plans[0]

                setRecycleAdaptor(selectedPlan!!)
                binding.subscribeButton.text =
                    getString(R.string.subscribe, selectedPlan!!.price.toString())

                showCardSelection(
                    binding.cardContainer,
                    binding.byMonthSelector,
                    binding.weekContainer,
                    binding.byWeekSelector
                )

            }

            // The title and the week card forward taps to their containers, so one handler per
            // plan does the selection.
            binding.cardTitle.setOnClickListener {
                binding.cardContainer.performClick()
            }

            binding.weekCard.setOnClickListener {
                binding.weekContainer.performClick()
            }


            binding.weekContainer.setOnClickListener {
                selectedPlan = plans[1]

                setRecycleAdaptor(selectedPlan!!)
                binding.subscribeButton.text =
                    getString(R.string.subscribe, selectedPlan!!.price.toString())

                showCardSelection(
                    binding.weekContainer,
                    binding.byWeekSelector,
                    binding.cardContainer,
                    binding.byMonthSelector
                )

            }

            // With prices 29 and 9, the two labels read the sar string, a space, then 29 and 9.
            binding.priceText.text = getString(R.string.sar) + " " + plans[0].price
            binding.priceWeek.text = getString(R.string.sar) + " " + plans[1].price


            binding.subscribeButton.isEnabled = true

        } else {
            binding.subscribeButton.isEnabled = false
        }

    }

    /**
     * A new adapter is built on every selection; the language default is read from preferences
     * each time the method is called without that argument.
     */
    private fun setRecycleAdaptor(
        selectedPlan: Plan,
        applang: String = prefsUtil.getString("localLanguage", "en") ?: "en"
    ) {
        val adapter = AdaptorSubscriptionFeatures(
            requireContext(), selectedPlan.features as ArrayList<Feature>, applang
        )
        binding.recycleFeaturePlan.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Waits for the first layout so the dialog's bottom sheet container exists, then forces it
        // fully expanded.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the expand step run only once, not on every
                // later layout pass.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet as View)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED // Expand the bottom sheet
            }
        })
    }


    override fun onDestroyView() {
        // Only the plans observers are removed here; the payment, loader and error observers are
        // not removed in this method.
        model.subscriptionLiveData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    companion object {

    }
}
