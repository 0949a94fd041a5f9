/*
 * Holds the state for the account-removal screen: it loads the removal reasons and submits a
 * removal request through ProfileRepository, and publishes each result through its own private
 * MutableLiveData and public LiveData pair. Both requests follow the same order. They show the
 * network loader, launch a coroutine, and hide the loader in the repository callback. Then they
 * publish the response or pass the error to setError.
 */
package com.privibex.app.ui.auth.settings.removeacc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.ReasonsForRemoveAccount
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.ProfileRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

open class RemoveAccountViewModel @Inject constructor(private val profileRepository: ProfileRepository) : BaseViewModel() {

    private val getReasonsMutable = MutableLiveData<ReasonsForRemoveAccount>()
    val getReasonsLiveData: LiveData<ReasonsForRemoveAccount> = getReasonsMutable




    private val removeAccountMutable = MutableLiveData<SuccessModule>()
    val removeAccountLiveData: LiveData<SuccessModule> = removeAccountMutable


    /**
     * Uses postValue, so it can be called off the main thread. A null argument is posted as-is,
     * while the fetch path only publishes non-null responses.
     */
    fun setReasonsLiveData(reasons: ReasonsForRemoveAccount?){
        getReasonsMutable.postValue(reasons)
    }


    fun getRemoveAccountReasons() {

        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            profileRepository.getReasonsInfo  { response, error ->
                setNetworkLoader(DissMissProgress())

                // Response and error are checked separately, so one callback carrying both would
                // publish the data and also report the error.
                response?.let {
                    getReasonsMutable.value = response
                }
                error?.let {
                    setError(error)
                }
            }
        }
    }

    /**
     * The map is handed to the repository unchanged. Observers of removeAccountLiveData only
     * receive a value when the callback returns a non-null response.
     */
    fun postRemoveAccount(hashMap: HashMap<String, Any>) {

        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            profileRepository.postRemoveAccount(hashMap)  { response, error ->
                setNetworkLoader(DissMissProgress())

                response?.let {
                    removeAccountMutable.value = response
                }
                error?.let {
                    setError(error)
                }
            }
        }
    }


}
