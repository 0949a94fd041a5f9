/*
 * Exposes subscription plans, star payments and saved transactions to the UI through LiveData,
 * with each request made through SubscriptionRepo inside viewModelScope. Requests that publish to
 * LiveData show the loader with ShowProgress first, and the repo's completion hides it with
 * DissMissProgress. Errors from any request go to setError. Billing product lookups skip LiveData
 * and the loader, and hand the ProductDetails back through the caller's callback. The two setters
 * let the UI push a result, or null to clear it, from any thread.
 */
package com.privibex.app.ui.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.privibex.app.data.model.SubscriptionPlan
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.SubscriptionRepo
import com.privibex.currencyapp.ui.base.BaseViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionViewModel @Inject constructor(private val subscriptionRepo: SubscriptionRepo) :
    BaseViewModel() {

    private val _subscriptionMutable = MutableLiveData<SubscriptionPlan>()
    val subscriptionLiveData: LiveData<SubscriptionPlan> = _subscriptionMutable

    private  val _starsMutable = MutableLiveData<SuccessModule>()
    val starsLiveData: LiveData<SuccessModule> = _starsMutable

    private  val _payMutable = MutableLiveData<SuccessModule>()
    val payLiveData: LiveData<SuccessModule> = _payMutable

    /**
     * postValue hands the value to the main thread, so this is callable from background threads.
     * Passing null delivers null to observers.
     */
    fun setPayLiveData(successModule: SuccessModule?) {
        _payMutable.postValue(successModule)
    }

    fun setSubscriptionStars(successModule: SuccessModule?){
        _starsMutable.postValue(successModule)
    }

    fun getSubscriptionPlans() {
        // The completion hides the loader before it checks the result, so the loader closes on
        // success and on error.
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            subscriptionRepo.getSubscriptionPlan(completion = { data,error ->
                setNetworkLoader(DissMissProgress())
                data?.let {
                    // Assigning value directly requires the main thread, so this completion must
                    // run there.
                    _subscriptionMutable.value = it
                }
                error?.let {
                    // The data and the error are checked separately, so if both arrive, observers
                    // and setError both fire.
                    setError(it)
                }
            })
        }
    }




   ///////////////////////start payment api/////////////////////////////////////////////

    fun saveSuccessTransaction(hashMap: HashMap<String, Any>,currentSubscriptionType: CurrentSubscriptionType){
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            // Copying the caller's map means later edits to it cannot change this request.
            subscriptionRepo.postUpdateTransaction(currentSubscriptionType,HashMap(hashMap),completion = {
                    successModule: SuccessModule?, error: String? ->
                setNetworkLoader(DissMissProgress())

                successModule?.let {
                    _payMutable.value = it
                }
                error?.let {
                    setError(it)
                }
            })
        }
    }

    fun payDiamond(productId:String,billingClient:BillingClient,completion:(ProductDetails)->Unit){
        viewModelScope.launch {
            // Only a non-null result reaches the caller's completion. On an error, the caller gets
            // no callback.
            subscriptionRepo.payDiamond(productId,billingClient,completion = {
                data,error ->
                data?.let {
                    completion(it)
                }
                error?.let {
                    setError(it)
                }
            })
        }
    }


    fun payStars(hashMap: HashMap<String, Any>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            subscriptionRepo.payStars(HashMap(hashMap),completion = {
                    successModule: SuccessModule?, error: String? ->
                setNetworkLoader(DissMissProgress())
                successModule?.let {
                    _starsMutable.value = it
                }
                error?.let {
                    setError(it)
                }

            })
        }
    }


    /**
     * Same flow as payDiamond, keyed by a subscription name instead of a product id.
     */
    fun paySubscription(billingClient:BillingClient,subscriptionName:String,completion:(ProductDetails)->Unit){
        viewModelScope.launch {
            subscriptionRepo.paySubscription(billingClient,subscriptionName,completion = {
                    data, error ->
                data?.let {
                    completion(it)
                }
                error?.let {
                    setError(it)
                }
            })
        }
    }




}
