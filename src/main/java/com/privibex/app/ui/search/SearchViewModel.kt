/*
 * Runs user searches through SearchRepo and hands results to the UI through two channels: a
 * LiveData list of users that is set from outside, and a StateFlow of the whole SearchResponse
 * that starts at null. getSearchUsers shows the shared network loader, maps each failure type to a
 * message through setError, and dismisses the loader once the call returns. clearListener detaches
 * a fragment's observers and resets the error and loader values, so a later observer does not
 * receive stale state.
 */
package com.privibex.app.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.privibex.app.data.model.SearchResponse
import com.privibex.app.data.model.User
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.SearchRepo
import com.privibex.currencyapp.ui.base.BaseViewModel
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

open class SearchViewModel @Inject constructor(
    override var searchRepo: SearchRepo?,
    override var util: CommonUtil?,
) : BaseViewModel(searchRepo) {


    private val _UsersMutable = MutableLiveData<ArrayList<User>>()
    val usersLiveData: LiveData<ArrayList<User>> = _UsersMutable

    private val _UsersMutableFlow = MutableStateFlow<SearchResponse?>(null)
    val userFlow: Flow<SearchResponse?> = _UsersMutableFlow
    fun setUserFlow(searchResponse: SearchResponse?) = viewModelScope.launch {
        _UsersMutableFlow.emit(searchResponse)
    }


    fun setUsers(arrayList: List<User>?) {
        // The list must be an ArrayList or null, because the cast throws ClassCastException for
        // other List types. postValue allows this to be called from any thread.
        _UsersMutable.postValue(arrayList as ArrayList<User>?)
    }


    fun getSearchUsers(hashMap: HashMap<String, String>) {

        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            // If searchRepo is null, the !! throws NullPointerException inside the coroutine
            // before any response is handled.
            val response = searchRepo!!.getSearch(hashMap)

            if (response is ApiResponse.Success) {
                // Emission runs in a separate IO scope that is not tied to viewModelScope. A
                // StateFlow skips any value equal to the one it already holds.
                CoroutineScope(Dispatchers.IO).launch {
                    _UsersMutableFlow.emit(response.data)
                }
            }
            if (response is ApiResponse.Failure.Error) {
                setError(util?.getErrorBodyResponse(response.errorBody))

            }
            if (response is ApiResponse.Failure.Exception) {
                val exception = response.message.toString()
                setError(exception)
            }
            setNetworkLoader(DissMissProgress())
        }
    }

    fun clearListener(fragment: Fragment) {
        errorViewModel.removeObservers(fragment)
        setError(null)
        networkLoader.removeObservers(fragment)
        setNetworkLoader(null)

    }

}
