/*
 * Forwards home-screen calls to HomeEndPoints and returns each ApiResponse unchanged, so callers
 * handle success and failure themselves. The two chat-request actions wrap the id in a one-entry
 * map under "request_id".
 */
package com.privibex.currencyapp.data.repo

import android.content.Context
import com.privibex.app.data.model.TimeRemainingResponse
import com.privibex.app.data.model.TopUsersResponse
import com.privibex.app.data.remote.HomeEndPoints
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.ResponseBody

class HomeRepoImplementer @Inject constructor(
    private val webService: HomeEndPoints,
    private val util: CommonUtil,
    @ApplicationContext val context: Context
) : HomeRepository {
    override suspend fun getTopUsers(): ApiResponse<TopUsersResponse> {
        return webService.getTopUsers()
    }
    override suspend fun getTimeLeft(): ApiResponse<TimeRemainingResponse> {
        return webService.getTimeRemaining()
    }

    /**
     * Accept and reject send the same body shape, for example {"request_id": "42"}. Only the
     * endpoint differs: postAcceptChat here and postRefuseChat below.
     */
    override suspend fun acceptChat(requestId: String): ApiResponse<ResponseBody> {
        return webService.postAcceptChat(hashMapOf(
            "request_id" to requestId
        ))
    }

    override suspend fun rejectChat(requestId: String): ApiResponse<ResponseBody> {
        return webService.postRefuseChat(hashMapOf(
            "request_id" to requestId
        ))
    }
}
