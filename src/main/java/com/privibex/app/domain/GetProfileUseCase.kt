package com.privibex.app.domain

import com.privibex.app.data.model.LoginResponse
import com.privibex.currencyapp.data.repo.StoriesRepository
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(
    var storiesRepository: StoriesRepository
) {
    suspend fun getProfileInfos(
        callBack: ((response: LoginResponse?, errorResponse: String?) -> Unit)
    ) {
        // Either the response or the error message is passed on; the other is null.
        storiesRepository.getProfileInfo { response, error ->
            callBack.invoke(response, error)
        }
    }
}
