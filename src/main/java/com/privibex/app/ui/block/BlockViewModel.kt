/*
 * Loads pages of blocked users from ProfileRepository and exposes the result as LiveData. Failures
 * go to BaseViewModel's error channel, and the network loader is shown around the request.
 * setBlockListener pushes a response into the same stream.
 */
package com.privibex.app.ui.block

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.BlockResponse
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.HomeRepository
import com.privibex.currencyapp.data.repo.ProfileRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BlockViewModel @Inject constructor(private val profileRepository: ProfileRepository, val homeRepository: HomeRepository, override var util: CommonUtil?) : BaseViewModel() {

    private val _blockResponse = MutableLiveData<BlockResponse?>()
    val blockResponse: LiveData<BlockResponse?> = _blockResponse

    fun setBlockListener(blockResponse: BlockResponse?) {
        _blockResponse.postValue(blockResponse)
    }

    fun getBlockResult(pageNumber: Int) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            val response = profileRepository.getBlockedUsers(pageNumber)
            response.onSuccess {
                // postValue hands the data to observers on the main thread, even though it is
                // posted from an IO coroutine outside viewModelScope.
                CoroutineScope(Dispatchers.IO).launch {
                    _blockResponse.postValue(data)
                }
            }
            response.onError {
                // util turns the error body into a message; if util is null, null is passed to
                // setError.
                setError(util?.getErrorBodyResponse(this.errorBody))
            }
            response.onException {
                setError(this.message.toString())
            }
            // Runs after whichever handler matched, so the loader hides on success, error and
            // exception alike.
            setNetworkLoader(DissMissProgress())
        }
    }

}
