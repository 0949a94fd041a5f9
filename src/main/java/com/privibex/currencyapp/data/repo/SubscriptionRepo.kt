/*
 * Declares the subscription data operations. Each reports its outcome through a completion
 * callback that receives either a result or an error message, not a return value.
 */
package com.privibex.currencyapp.data.repo

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.privibex.app.data.model.SubscriptionPlan
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.ui.subscription.CurrentSubscriptionType

interface SubscriptionRepo {
    suspend fun getSubscriptionPlan(completion: (plans: SubscriptionPlan?, errMsg: String?) -> Unit)
    /**
     * currentSubscriptionType decides which endpoint receives hashMap.
     */
    suspend fun postUpdateTransaction(currentSubscriptionType: CurrentSubscriptionType,hashMap: HashMap<String,Any?>,completion: (s: SuccessModule?, errMsg: String?) -> Unit)
    /**
     * Looks up a one-time product by productId on the given billing client.
     */
    suspend fun payDiamond(productId: String, billingClient: BillingClient,completion: (productDetails: ProductDetails?, errMsg: String?) -> Unit)
    suspend fun payStars(hashMap: HashMap<String,Any?>,completion: (s: SuccessModule?, errMsg: String?) -> Unit)
    suspend fun paySubscription(billingClient: BillingClient,subscriptionName: String, completion: (productDetails: ProductDetails?, errMsg: String?) -> Unit)
}
