/*
 * Runs the sign-in, guest login, registration, verification-code, email-confirmation and password
 * requests through AuthRepo and exposes each result as LiveData for screens to observe. Each
 * request method shows the progress loader, launches in viewModelScope and hands the repo a
 * callback. That callback publishes the success value, passes any error string to setError and
 * dismisses the loader. Code verification, email confirmation and both password calls share one
 * stream, verifyCode. The clearListener overloads detach an owner's observers and null out the
 * retained values, so a returning screen does not replay an old result.
 */
package com.privibex.app.ui.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.AuthRepo
import com.privibex.currencyapp.ui.base.BaseViewModel
import com.privibex.swensonhe.util.CommonUtil
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class AuthViewModel @Inject constructor(
    private val authRepo: AuthRepo
) : BaseViewModel() {

    /**
     * Filled by setUserLogin, loginGuestUser and setResponseLoginUser, so observers cannot tell a
     * guest login from a full one by the stream alone.
     */
    private val _loginLiveData = MutableLiveData<LoginResponse?>()
    val loginLiveData: LiveData<LoginResponse?> = _loginLiveData


    private val _whichInterface = MutableLiveData<WhichInterface>()
    val whichInterface : LiveData<WhichInterface> = _whichInterface


    private val _registerationLiveData = MutableLiveData<LoginResponse?>()
    val registerationLiveData: LiveData<LoginResponse?> = _registerationLiveData

    private val _codeSent = MutableLiveData<SuccessModule?>()
    val codeSent: LiveData<SuccessModule?> = _codeSent


    private val _verifyCode = MutableLiveData<SuccessModule?>()
    val verifyCode: LiveData<SuccessModule?> = _verifyCode

    /**
     * postValue can be called from any thread, but delivery happens later on the main thread. A
     * read of loginLiveData right after this call may still return the previous value.
     */
    fun setResponseLoginUser(loginResponse: LoginResponse?) {
        _loginLiveData.postValue(loginResponse)
    }

    fun setWhichInterface(whichInterface: WhichInterface?){
        _whichInterface.postValue(whichInterface)
    }

    /**
     * The success path sets value directly, which delivers at once and expects the repo callback
     * to run on the main thread.
     */
    fun setUserLogin(hashMap: HashMap<String, Any>, util: CommonUtil) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            authRepo.postLoginRequest(hashMap) { loginResponse, errorString ->
                loginResponse?.let { model ->
                    _loginLiveData.value = model
                }
                // The success value and the error are checked separately. If both arrive, both are
                // published, and the loader is dismissed either way.
                errorString?.let {
                    setError(it)
                }
                setNetworkLoader(DissMissProgress())
            }
        }
    }

    fun loginGuestUser(hashMap: HashMap<String, Any>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            authRepo.postLoginRequestGuest(hashMap) { loginResponse, errorString ->
                loginResponse?.let {
                    // Unlike setUserLogin, this posts the value, so observers receive it on a
                    // later main-thread frame.
                    _loginLiveData.postValue(it)
                }
                errorString?.let{
                    setError(it)
                }
                setNetworkLoader(DissMissProgress())
            }
        }
    }


    /**
     * whichInterface must not be null. A null value throws inside the coroutine after the loader
     * is already shown, so the repo is never called.
     */
    fun sendVerfication(whichInterface: WhichInterface?,hashMap: HashMap<String, Any>){
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            authRepo.postCodeSend(whichInterface!!,hashMap) { success, errorString ->
                success?.let {
                    _codeSent.value = it
                }
                errorString?.let{
                    setError(it)
                }
                setNetworkLoader(DissMissProgress())
            }
        }
    }

    fun postVerfiyCode(hashMap: HashMap<String, Any>){
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            authRepo.postVerifyCode(hashMap) { success, errorString ->
                setNetworkLoader(DissMissProgress())
                success?.let {
                    _verifyCode.value = it
                }
                errorString?.let{
                    setError(it)
                }
            }
        }
    }

    /**
     * Publishes into verifyCode, the same stream as code verification, so a screen observing both
     * flows reacts to either.
     */
    fun postConfirmUpdateEmail(hashMap: HashMap<String, Any>){
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            authRepo.postConfirmUpdateEmail(hashMap) { success, errorString ->
                setNetworkLoader(DissMissProgress())
                success?.let {
                    _verifyCode.value = it
                }
                errorString?.let{
                    setError(it)
                }
            }
        }
    }

    fun setRegisterationAuth(builder: RequestBody) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            authRepo.postRegisterationRequest(builder) { registrationResponse, errorString ->
                setNetworkLoader(DissMissProgress())
                registrationResponse?.let {
                    _registerationLiveData.value = it
                }
                errorString?.let{
                    setError(it)
                }
            }
        }
    }

    /**
     * The success result lands in verifyCode, not in a password-specific stream.
     */
    fun postResetPassword(builder: RequestBody){
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            authRepo.resetPassword(builder){success,error ->
                setNetworkLoader(DissMissProgress())
                success?.let {
                    _verifyCode.value = it
                }
                error?.let{
                    setError(it)
                }
            }
        }
    }

    /**
     * Sends the body through the same repo call as postResetPassword and publishes into
     * verifyCode.
     */
    fun postChangePassword(builder: RequestBody){
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            authRepo.resetPassword(builder){success,error ->
                setNetworkLoader(DissMissProgress())
                success?.let {
                    _verifyCode.value = it
                }
                error?.let{
                    setError(it)
                }
            }
        }
    }

    /**
     * Observers are removed before null is posted, so these observers never receive the reset.
     * Only later observers see null. This overload leaves codeSent untouched.
     */
    fun clearListener(activity: FragmentActivity){
        _loginLiveData.removeObservers(activity)
        _loginLiveData.postValue(null)
        errorViewModel.removeObservers(activity)
        setError(null)
        networkLoader.removeObservers(activity)
        setNetworkLoader(null)
    }

    /**
     * The fragment overload also nulls codeSent, so a fragment that re-attaches does not react
     * again to an earlier code-sent result.
     */
    fun clearListener(fragment: Fragment){
        _loginLiveData.removeObservers(fragment)
        _loginLiveData.postValue(null)
        _codeSent.postValue(null)
        errorViewModel.removeObservers(fragment)
        setError(null)
        networkLoader.removeObservers(fragment)
        setNetworkLoader(null)
    }



}
