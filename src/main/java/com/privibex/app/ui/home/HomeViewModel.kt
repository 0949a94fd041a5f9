/*
 * Holds the home screen's top-users, time-remaining and star-list state as LiveData, filling the
 * first two from HomeRepository. Each fetch shows the shared network loader, runs the repository
 * call in viewModelScope, publishes the data on success or passes failures to setError, and then
 * dismisses the loader. clearListener detaches a fragment from the time-remaining, error and
 * loader streams and resets them, so that fragment is not handed stale values.
 */
package com.privibex.app.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.Star
import com.privibex.app.data.model.TimeRemainingResponse
import com.privibex.app.data.model.TopUsersResponse
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.HomeRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.launch
import javax.inject.Inject

open class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    override var util: CommonUtil?
) : BaseViewModel() {

    /**
     * Only the read-only LiveData views are exposed, so values change only through this class's
     * methods.
     */
    private val _topUsersMutable = MutableLiveData<TopUsersResponse?>()
    val topUsersLiveData: LiveData<TopUsersResponse?> = _topUsersMutable

    private val _TimeRemainingMutable = MutableLiveData<TimeRemainingResponse?>()
    val timeRemainingLiveData: LiveData<TimeRemainingResponse?> = _TimeRemainingMutable

    private val _starListMutable = MutableLiveData<ArrayList<Star>?>()
    val starListLiveData: LiveData<ArrayList<Star>?> = _starListMutable

    fun getTopUsers() {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            val response = homeRepository.getTopUsers()
            when (response) {
                is ApiResponse.Success -> {
                    _topUsersMutable.value = response.data
                }
                is ApiResponse.Failure.Error -> {
                    // The server's error body is parsed by util; if util is null, setError
                    // receives null.
                    setError(util?.getErrorBodyResponse(response.errorBody))
                }
                is ApiResponse.Failure.Exception -> {
                    // Failures that carry no server response report the exception's message
                    // instead of a parsed body.
                    setError(response.message.toString())
                }
            }
            // This runs after whichever branch handled the response, so the loader is hidden after
            // a success and after both kinds of failure.
            setNetworkLoader(DissMissProgress())
        }
    }

    /**
     * Writing through .value inside viewModelScope keeps the write on the scope's main dispatcher.
     */
    fun setStars(arrayList: ArrayList<Star>) {
        viewModelScope.launch {
            _starListMutable.value = arrayList
        }
    }

    fun getTimeRemaining() {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            val response = homeRepository.getTimeLeft()
            when (response) {
                is ApiResponse.Success -> {
                    _TimeRemainingMutable.value = response.data
                }
                is ApiResponse.Failure.Error -> {
                    setError(util?.getErrorBodyResponse(response.errorBody))
                }
                is ApiResponse.Failure.Exception -> {
                    setError(response.message.toString())
                }
            }
            setNetworkLoader(DissMissProgress())
        }
    }


    /**
     * Each stream's observers for this fragment are removed before it is reset, so the reset
     * values are never delivered to that fragment. The top-users and star-list streams keep their
     * values.
     */
    fun clearListener(fragment: Fragment) {
        _TimeRemainingMutable.removeObservers(fragment)
        // postValue queues the null for the main thread rather than setting it immediately.
        _TimeRemainingMutable.postValue(null)

        errorViewModel.removeObservers(fragment)
        setError(null)


        networkLoader.removeObservers(fragment)
        setNetworkLoader(null)
    }
}
