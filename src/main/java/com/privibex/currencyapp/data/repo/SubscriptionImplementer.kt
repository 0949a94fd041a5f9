/*
 * Wraps the subscription backend and Google Play Billing product lookups behind SubscriptionRepo,
 * turning each outcome into one callback of (value, error message). Backend calls go through
 * SubscriptionEndPoint and come back as sandwich ApiResponse values. These are sorted into
 * success, a server-reported failure, an exception or an HTTP error. Billing lookups ask a
 * caller-supplied BillingClient for one product's details and pass on the first match.
 */
package com.privibex.currencyapp.data.repo

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import com.privibex.app.data.model.SubscriptionPlan
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.SubscriptionEndPoint
import com.privibex.app.ui.subscription.CurrentSubscriptionType
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SubscriptionImplementer @Inject constructor(private val webService : SubscriptionEndPoint,
                                                  private val util: CommonUtil, @param:ApplicationContext val context: Context
):SubscriptionRepo{
    override suspend fun getSubscriptionPlan(completion: (SubscriptionPlan?, String?) -> Unit) {

        val response = webService.getSubscriptionPlan()
        // The three type checks test separate ApiResponse subtypes, so at most one of them calls
        // completion for a request.
        if (response is ApiResponse.Success) {
            if (response.data?.status==true){
                completion(response.data,null)
            }else{
                // A successful HTTP reply whose status flag is not true still counts as a failure.
                // If data or its message is null, toString() gives the text "null".
                completion(null,response.data?.message.toString())
            }
        }
        if (response is ApiResponse.Failure.Exception) {
            completion(null,response.message.toString())
        }
        if (response is ApiResponse.Failure.Error) {
            // Error is a reply with a non-success HTTP status, and util turns its raw body into
            // the message text.
            completion(null,util.getErrorBodyResponse(response.errorBody))

        }


    }

    override suspend fun postUpdateTransaction(currentSubscriptionType: CurrentSubscriptionType, hashMap: HashMap<String, Any?>, completion: (SuccessModule?, String?) -> Unit) {
        // The subscription type picks which endpoint receives hashMap. A null result matches none
        // of the checks below, so completion is not called at all.
        val response = currentSubscriptionType.doActionCall(webService,hashMap)
        if (response != null) {
            if (response is ApiResponse.Success) {
                if (response.data?.status==true){
                    completion(response.data,null)
                }else{
                    completion(null,response.data?.message.toString())
                }
            }
        }
        if (response != null) {
            if (response is ApiResponse.Failure.Exception) {
                completion(null,response.message.toString())
            }
        }
        if (response != null) {
            if (response is ApiResponse.Failure.Error) {
                completion(null,util.getErrorBodyResponse(response.errorBody))

            }
        }

    }

    override suspend fun payDiamond(productId: String,billingClient:BillingClient, completion: (productDetails: ProductDetails?, errMsg: String?) -> Unit) {

        // Queries exactly one product, typed INAPP as a one-time purchase rather than SUBS.
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()))
                .build()

        // The query is asynchronous, so this function returns once it is started and completion
        // fires later from the billing listener. The outcome depends only on whether the list is
        // non-empty; billingResult plays no part.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, skuDetailsList ->
            // process returned productDetailsList
            if (skuDetailsList.isNotEmpty()){
                // The query names a single product, so the first entry is the one requested.
                completion(skuDetailsList[0],null)

            }else{
                completion(null,"onProductDetailsResponse: No products")
            }

        }

    }

    override suspend fun payStars(hashMap: HashMap<String, Any?>, completion: (SuccessModule?, String?) -> Unit) {
        // Uses the same sorting as getSubscriptionPlan, but posts hashMap to postStars and reports
        // a SuccessModule.
        val response = webService.postStars(hashMap)
        if (response is ApiResponse.Success) {
            if (response.data?.status==true){
                completion(response.data,null)
            }else{
                completion(null,response.data?.message.toString())
            }
        }
        if (response is ApiResponse.Failure.Exception) {
            completion(null,response.message.toString())
        }
        if (response is ApiResponse.Failure.Error) {
            completion(null,util.getErrorBodyResponse(response.errorBody))
        }
    }

    override suspend fun paySubscription(billingClient: BillingClient,subscriptionName: String, completion: (productDetails: ProductDetails?, errMsg: String?) -> Unit) {
        // Does the same lookup as payDiamond, but for subscriptionName with type SUBS, so the
        // ProductDetails describe a subscription.
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(subscriptionName)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()))
                .build()

        // Returns before the lookup finishes. Completion then runs from the billing listener with
        // either the first match or the fixed "No products" message.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, skuDetailsList ->
            // process returned productDetailsList

            if (skuDetailsList.isNotEmpty()){
                completion(skuDetailsList[0],null)

            }else{
                completion(null,"onProductDetailsResponse: No products")
            }

        }

    }

}
