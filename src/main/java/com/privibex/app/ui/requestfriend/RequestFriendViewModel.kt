/*
 * A view model built with the home repository and a CommonUtil. Its one method detaches a
 * fragment's error and loader observers, then resets both values to null.
 */
package com.privibex.app.ui.requestfriend

import androidx.fragment.app.Fragment

import com.privibex.currencyapp.data.repo.HomeRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import com.privibex.swensonhe.util.CommonUtil

import javax.inject.Inject

open class RequestFriendViewModel @Inject constructor(
    val homeRepo: HomeRepository,
    override var util: CommonUtil?
) : BaseViewModel() {

    /**
     * Removes the fragment's error and loader observers and clears both values.
     */
    fun clearListener(fragment: Fragment) {
        errorViewModel.removeObservers(fragment)
        setError(null)
        networkLoader.removeObservers(fragment)
        setNetworkLoader(null)
    }
}
