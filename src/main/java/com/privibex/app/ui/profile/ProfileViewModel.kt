/*
 * Holds the profile screens' state as LiveData and runs their network calls. Most request methods
 * show the loader, launch a coroutine in viewModelScope and call a repository, the use case or a
 * configuration object. They then push the result into the matching LiveData, send failure text to
 * setError, and dismiss the loader. The clearListener overloads detach a given activity or
 * fragment from these streams and reset them to null, so the next observer does not receive an old
 * result.
 */
package com.privibex.app.ui.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.DataCountry
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.EndPoints
import com.privibex.app.domain.GetProfileUseCase
import com.privibex.app.ui.WhichConfiguration
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.HomeRepository
import com.privibex.currencyapp.data.repo.ProfileRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * The nullable util goes to BaseViewModel, and the error branches below read it back as util, so a
 * null util turns parsed error bodies into a null error.
 */
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val endPoints: EndPoints,
    val homeRepository: HomeRepository,
    val useCaseProfile: GetProfileUseCase,
    util: CommonUtil?) : BaseViewModel(util = util) {

    /**
     * Both getUserInfo and setPostEditProfile write here, so observers see whichever of those
     * requests finished last.
     */
    private val _editProfilemutable = MutableLiveData<LoginResponse>()
    val editProfileLiveData: LiveData<LoginResponse> = _editProfilemutable

    private val _countryMutable = MutableLiveData<ArrayList<DataCountry>>()
    val countryLiveData: LiveData<ArrayList<DataCountry>> = _countryMutable

    private val _completeProfileMutable = MutableLiveData<LoginResponse>()
    val completeProfileLiveData: LiveData<LoginResponse> = _completeProfileMutable

    private val _verifyCode = MutableLiveData<SuccessModule>()
    val verifyCode: LiveData<SuccessModule> = _verifyCode

    private val _profileCompleted = MutableLiveData<Boolean>()
    val profileCompleted: LiveData<Boolean> = _profileCompleted


    /**
     * postValue lets callers on any thread push a country list; observers get it later on the main
     * thread.
     */
    fun setResponseCountry(countryObject: ArrayList<DataCountry>?) {
        _countryMutable.postValue(countryObject)
    }

    fun setProfileCompleted(profileCompleted: Boolean?) {
        _profileCompleted.postValue(profileCompleted)
    }


    /**
     * Exactly one of the three ApiResponse checks matches a given response, and the loader is
     * dismissed after it whatever the outcome.
     */
    fun getUserInfo(userId: String){

        setNetworkLoader(ShowProgress())

        viewModelScope.launch {

         val    response=profileRepository.getOthersProfile(userId)
            if (response is ApiResponse.Success){

                CoroutineScope(Dispatchers.IO).launch {
                    _editProfilemutable.postValue(response.data)
                }

            }
            // Server error bodies are turned into text by util, while transport exceptions use the
            // exception message.
            if (response is ApiResponse.Failure.Error)
                setError(util?.getErrorBodyResponse(response.errorBody))

            if (response is ApiResponse.Failure.Exception)
                setError(response.message.toString())

            setNetworkLoader(DissMissProgress())

        }
    }

    fun postUpdateToken(token: String) {
        viewModelScope.launch {
            val response=profileRepository.updateFirebaseToken(token)
            if (response is ApiResponse.Success){

            }

        }

    }


    /**
     * The callback may carry a list, a message or both, and each present value is handled
     * independently.
     */
    fun getCountiesList() {
        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            profileRepository.getCountry { response, message ->
                response?.let {
                    // Assigning value rather than calling postValue requires this callback to run
                    // on the main thread, as LiveData rejects off-thread setValue.
                    _countryMutable.value = it
                }
                message?.let {
                    setError(it)
                }
                setNetworkLoader(DissMissProgress())
            }

        }
    }

    fun getProfileData() {
        viewModelScope.launch {
            useCaseProfile.getProfileInfos { response, message ->
                setNetworkLoader(DissMissProgress())
                response?.let {
                    // The non-null response is handed to setProfile in the base class rather than
                    // to a stream here.
                    setProfile(response)
                }
                message?.let {
                    setError(message)

                }
            }
        }

    }



    /**
     * The change-password result is published on the verifyCode stream, not a password-specific
     * one.
     */
    fun postChangePassword(builder: RequestBody) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            profileRepository.changePassword(builder) { response, message ->
                setNetworkLoader(DissMissProgress())
                response?.let {
                    _verifyCode.value = it
                }
                message?.let { setError(it) }


            }

        }
    }

    /**
     * The request body is built by the caller; the server's reply replaces the editProfile value
     * on success.
     */
    fun setPostEditProfile(builder: RequestBody) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            profileRepository.postEditProfile(builder) { response, message ->
                setNetworkLoader(DissMissProgress())
                response?.let {
                    _editProfilemutable.value = it
                }
                message?.let { setError(it) }


            }
        }
    }

    /**
     * The completion fields go as a map, unlike the RequestBody used by the edit and password
     * calls.
     */
    fun setPostCompeleteProfile(builder: HashMap<String, Any>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            profileRepository.compeleteProfile(builder) { response, message ->
                setNetworkLoader(DissMissProgress())
                response?.let {
                    _completeProfileMutable.value = it
                }
                message?.let { setError(it) }

            }

        }

    }

    /**
     * whichConfiguration decides both which endpoint is called with hashMap and how the result is
     * stored locally; hashMap defaults to an empty map.
     */
    fun updateCurrentswitch(
        whichConfiguration: WhichConfiguration,
        newValueCheckOrNoT: Boolean,
        userInfo: Data?,
        hashMap: HashMap<String,Any> = HashMap()
    ) {
        viewModelScope.launch {
            setNetworkLoader(ShowProgress())
            val  response = whichConfiguration.postNewConfiguration(endPoints,hashMap)
            if (response is ApiResponse.Success){
                // Prefer the server's user data, fall back to the local copy
                val userData = response.data?.data ?: userInfo
                whichConfiguration.saveOnLocalSharedPrefs(userData, newValueCheckOrNoT)
            }
            if (response is ApiResponse.Failure.Error)
                setError(util?.getErrorBodyResponse(response.errorBody))

            if (response is ApiResponse.Failure.Exception)
                setError(response.message.toString())
            setNetworkLoader(DissMissProgress())

        }
    }


    /**
     * Observers are removed before each null is posted; because postValue delivers later, the
     * detached activity never sees the reset.
     */
    fun clearListener(activity: FragmentActivity) {
            _editProfilemutable.removeObservers(activity)
            _editProfilemutable.postValue(null)
            _completeProfileMutable.removeObservers(activity)
            _completeProfileMutable.postValue(null)
        // countryLiveData is the same object as _countryMutable, so this removes the activity's
        // observers from the country stream.
        countryLiveData.removeObservers(activity)
        _countryMutable.postValue(null)
        errorViewModel.removeObservers(activity)
        setError(null)
        networkLoader.removeObservers(activity)
        setNetworkLoader(null)
    }


    /**
     * Unlike the activity overload, this leaves the country and complete-profile streams and their
     * observers untouched.
     */
    fun clearListener(fragment: Fragment) {
        _editProfilemutable.removeObservers(fragment)
        _editProfilemutable.postValue(null)
        errorViewModel.removeObservers(fragment)
        setError(null)
        networkLoader.removeObservers(fragment)
        setNetworkLoader(null)
    }

}
