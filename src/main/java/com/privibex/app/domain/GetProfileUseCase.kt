package com.privibex.app.domain

import com.privibex.app.data.model.LoginResponse
import com.privibex.currencyapp.data.repo.StoriesRepository
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(
    var storiesRepository: StoriesRepository
) {
    suspend fun getProfileInfos(
        callBack: ((response: LoginResponse, errorResponse: String?) -> Unit)
    ) {
        // The response always reaches the caller, because its type is non-null. A non-null error
        // string comes alongside it rather than replacing it.
        storiesRepository.getProfileInfo { response, s ->
            callBack.invoke(response, s)
        }
    }
}
