/*
 * Sends a feedback payload through the repository and publishes the result. postFeedBack shows the
 * base loader and launches a coroutine; the repository callback hides the loader, then pushes any
 * SuccessModule to the LiveData or passes any error to setError.
 */
package com.privibex.app.ui.auth.settings.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.util.DissMissProgress
import com.privibex.app.util.ShowProgress
import com.privibex.currencyapp.data.repo.FeedBackRepository
import com.privibex.currencyapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class FeedBackViewModel @Inject constructor(private val feedBackRepo : FeedBackRepository) : BaseViewModel() {


    internal val _postFeedBackMutable = MutableLiveData<SuccessModule>()
    val postFeedBackLiveData: LiveData<SuccessModule> = _postFeedBackMutable


    fun postFeedBack(builder: HashMap<String,Any>) {
        setNetworkLoader(ShowProgress())
        viewModelScope.launch {
            feedBackRepo.postFeedBack(builder){data,error->
                setNetworkLoader(DissMissProgress())
                // Both branches run if data and error are both non-null; if both are null, only
                // the loader is hidden.
                data?.let { _postFeedBackMutable.value = data }
                error?.let { setError(error) }
            }
        }
    }

}
