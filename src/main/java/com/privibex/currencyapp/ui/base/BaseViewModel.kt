/*
 * A shared ViewModel base keeps UI state in private mutable LiveData and StateFlow fields, exposed
 * as read-only views, and setter methods push new values into them. The two network methods follow
 * the same sequence: show a loader, run a repository call in viewModelScope, send success into a
 * StateFlow and failures into the error LiveData, then post a dismiss. Most setters use postValue,
 * so they work from any thread. setPreviousNavBottom assigns value directly and must run on the
 * main thread. searchRepo must be set before sendRequestChat is called.
 */
package com.privibex.currencyapp.ui.base

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.SendChatResponse
import com.privibex.app.ui.requestchat.RequestType
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ProgressDialog
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.HomeRepository
import com.privibex.currencyapp.data.repo.SearchRepo
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * sendRequestChat dereferences searchRepo with !!, so it throws if the repo is still null. If util
 * is null, the error it posts is null.
 */
open class BaseViewModel(open var searchRepo: SearchRepo? = null, open var util: CommonUtil? = null) : ViewModel() {
    private val _errorViewModel = MutableLiveData<String?>()
    val errorViewModel: LiveData<String?> = _errorViewModel
    private val _actionOrderMutuable = MutableLiveData<Pair<Int, String>?>()
    val actionOrderLiveData: LiveData<Pair<Int, String>?> = _actionOrderMutuable

    private val _loadPreviousNavBottom = MutableLiveData<Int?>()
    var loadPreviousNavBottom: LiveData<Int?> = _loadPreviousNavBottom

    private val _listenerFirebaseToken = MutableLiveData<String?>()
    var listenerFirebaseToken: LiveData<String?> = _listenerFirebaseToken

    private val _profileMutable = MutableLiveData<LoginResponse?>()
    var profileLiveData: LiveData<LoginResponse?> = _profileMutable

    private val _networkLoader = MutableLiveData<ProgressDialog?>()
    val networkLoader: LiveData<ProgressDialog?> = _networkLoader

    private val _responseDataCodeLocation = MutableLiveData<Location?>()
    val responseDataCodeLocation: LiveData<Location?> = _responseDataCodeLocation

    /**
     * A StateFlow starts at null and skips values equal to its current one, so emitting the same
     * Boolean twice notifies collectors only once.
     */
    private val _sendResultMutableFlow = MutableStateFlow<Boolean?>(null)
    val sendResultFlow: Flow<Boolean?> = _sendResultMutableFlow

    /**
     * This field is internal rather than private, so code in the same module can emit into it
     * without calling setSendResultSearch.
     */
    internal val _sendResultMutableFlowSearch = MutableStateFlow<SendChatResponse?>(null)
    val sendResultFlowSearch: StateFlow<SendChatResponse?> = _sendResultMutableFlowSearch


    fun setLisenterToken(token: String?) {
        // viewModelScope dispatches on the main thread, which makes the direct value assignment
        // below valid when this is called from a background thread.
        viewModelScope.launch {
            _listenerFirebaseToken.value = token
        }
    }

    fun setProfile(loginResponse: LoginResponse?) {
        _profileMutable.postValue(loginResponse)
    }


    fun setPreviousNavBottom(id: Int?) {
        // Assigning value directly throws unless this is called on the main thread.
        _loadPreviousNavBottom.value = id
    }

    fun setSendResultSearch(sendResultResponse: SendChatResponse?): Job {
        return viewModelScope.launch {
            _sendResultMutableFlowSearch.emit(sendResultResponse)
        }
    }

    fun setSendResult(sendResultResponse: Boolean?): Job {
        return viewModelScope.launch {
            _sendResultMutableFlow.emit(sendResultResponse)
        }
    }

    fun sendRequestChat(hashMap: HashMap<String, Any>) {
        // The loader is posted before the request starts, and the dismiss is posted only after the
        // response branches run.
        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            val response = searchRepo!!.sendChatRequest(hashMap)
            // The success emit runs in a separate IO scope that is not cancelled with the
            // ViewModel, so the dismiss below can be posted before collectors receive the data.
            if (response is ApiResponse.Success)
                CoroutineScope(Dispatchers.IO).launch {
                    _sendResultMutableFlowSearch.emit(response.data)
                }
            if (response is ApiResponse.Failure.Error) {
                setError(util?.getErrorBodyResponse(response.errorBody))
            }
            if (response is ApiResponse.Failure.Exception) {
                setError(response.message.toString())
            }
            setNetworkLoader(DissMissProgress())
        }
    }

    fun acceptRejectRequest(requestType: RequestType, requestId: String, homeRepo: HomeRepository, util: CommonUtil) {
        setNetworkLoader(ShowProgress())

        viewModelScope.launch {
            // The request type chooses which repository call runs for requestId.
            val response = requestType.RequestTypeResponse(homeRepo, requestId)
            if (response is ApiResponse.Success)
                CoroutineScope(Dispatchers.IO).launch {
                    // On success this emits true only for ACCEPTREQUEST. A successful reject
                    // therefore emits false.
                    setSendResult((requestType.getTypeOfRequest() == RequestType.ACCEPTREQUEST))
                }
            if (response is ApiResponse.Failure.Error) {
                // This uses the util parameter, not the class property.
                setError(util.getErrorBodyResponse(response.errorBody))
            }
            if (response is ApiResponse.Failure.Exception) {
                setError(response.message.toString())
            }
            setNetworkLoader(DissMissProgress())
        }
    }


    fun setResponseDataLocation(location: Location?) {
        _responseDataCodeLocation.postValue(location)
    }

    fun setError(error: String?) {
        _errorViewModel.postValue(error)
    }

    fun setOrderAction(pair: Pair<Int, String>?) {
        _actionOrderMutuable.postValue(pair)
    }

    fun removeActionOrder(activity: FragmentActivity) {
        // This removes every observer of the action-order LiveData that is bound to this
        // activity's lifecycle, and the next overload does the same for a fragment.
        _actionOrderMutuable.removeObservers(activity)
    }

    fun removeActionOrder(activity: Fragment) {
        _actionOrderMutuable.removeObservers(activity)
    }

    fun setNetworkLoader(loader: ProgressDialog?) {
        // postValue coalesces values, so when several loaders are posted before the main thread
        // runs, observers see only the last one.
        _networkLoader.postValue(loader)
    }
}
