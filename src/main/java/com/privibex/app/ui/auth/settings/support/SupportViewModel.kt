/*
 * Shows support requests and their results to screens through LiveData, with each request sent
 * through SupportRepository inside viewModelScope. Each request turns the shared loader on first.
 * It publishes the result or error from the repository callback, then turns the loader off. A
 * screen observes supportCallLiveData and supportLiveData, and later calls clearListener.
 * clearListener detaches that screen's observers and sets the values back to null, so the next
 * observer does not get an old result.
 */
package com.privibex.app.ui.auth.settings.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.Dats
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.SupportRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

class SupportViewModel @Inject constructor(
    private val supportRepository: SupportRepository
) : BaseViewModel() {

    private val _supportCall = MutableLiveData<Dats>()
    val supportCallLiveData: LiveData<Dats> = _supportCall

    private val _supportMutable = MutableLiveData<SuccessModule>()
    val supportLiveData: LiveData<SuccessModule> = _supportMutable

    private val _verifyCode = MutableLiveData<SuccessModule>()
    val verifyCode: LiveData<SuccessModule> = _verifyCode

    /**
     * Uses postValue, so it can be called off the main thread; observers get the value once the
     * main thread runs the post.
     */
    fun setResponseSupport(supportObject: Dats?) {
        _supportCall.postValue(supportObject)
    }

    fun postSupport(builder: HashMap<String, Any>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            supportRepository.postSupportRepository(builder){ response, error ->
                response?.let {
                    // This is a direct value assignment, so the repository callback has to arrive
                    // on the main thread.
                    _supportMutable.value = response!!
                }
                error?.let { setError(error) }
                // Runs after both success and error, so the loader is dismissed either way.
                setNetworkLoader(DissMissProgress())
            }
        }
    }

    fun getSupport(builder: HashMap<String, Any>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
           supportRepository.getSupportCall(builder) { response, error ->
                response?.let {
                    // Only the dats part of the response is published, which is the same type that
                    // setResponseSupport accepts.
                    _supportCall.value = response.dats
                }
                error?.let { setError(error) }
                setNetworkLoader(DissMissProgress())
            }
        }
    }

    fun clearListener(activity: FragmentActivity) {
        _supportCall.removeObservers(activity)
        _supportCall.postValue(null)
        _supportMutable.removeObservers(activity)
        _supportMutable.postValue(null)
        errorViewModel.removeObservers(activity)
        setError(null)
        networkLoader.removeObservers(activity)
        setNetworkLoader(null)
    }

    /**
     * Unlike the activity overload, this one leaves supportLiveData and its observers in place.
     */
    fun clearListener(fragment: Fragment) {
        _supportCall.removeObservers(fragment)
        _supportCall.postValue(null)
        errorViewModel.removeObservers(fragment)
        setError(null)
        networkLoader.removeObservers(fragment)
        setNetworkLoader(null)
    }
}
