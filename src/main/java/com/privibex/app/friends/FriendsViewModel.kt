/*
 * Loads one page of the friend list from the profile repository and publishes it as LiveData for
 * the screen to observe. getFriendList shows a loader, awaits the repository call, then posts the
 * page or reports an error, and always dismisses the loader afterwards. setFriendListListener
 * pushes a response into the same LiveData directly.
 */
package com.privibex.app.friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.FriendResponse
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.HomeRepository
import com.privibex.currencyapp.data.repo.ProfileRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FriendsViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    val homeRepository: HomeRepository,
    override var util: CommonUtil?
) : BaseViewModel() {

    /**
     * Only this class writes here; observers read it through friendListResponse, and postValue
     * allows writes from any thread.
     */
    internal val _friendListResponse = MutableLiveData<FriendResponse>()
    val friendListResponse: LiveData<FriendResponse> = _friendListResponse

    fun setFriendListListener(friendResponse: FriendResponse?) {
        _friendListResponse.postValue(friendResponse)
    }


    /**
     * The loader is dismissed only after the suspended repository call returns and its result
     * branch has run, so it stays visible for the whole request.
     */
    fun getFriendList(pageNumber: Int) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            val response = profileRepository.getFriendList(pageNumber)

               when(response){
                   is ApiResponse.Success ->{
                       CoroutineScope(Dispatchers.IO).launch {
                           _friendListResponse.postValue(response.data)
                       }
                   }
                   is ApiResponse.Failure.Error->{
                       // util turns the server error body into a message; if util is null,
                       // setError receives null.
                       setError(util?.getErrorBodyResponse(response.errorBody))
                   }
                   is ApiResponse.Failure.Exception->{
                       setError(response.message.toString())
                   }
               }

            setNetworkLoader(DissMissProgress())
        }

    }



}
