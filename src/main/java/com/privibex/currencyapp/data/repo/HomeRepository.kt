/*
 * Declares the home operations, each suspending and returning a raw ApiResponse. Accept and reject
 * take the request id as a String.
 */
package com.privibex.currencyapp.data.repo

import com.privibex.app.data.model.TimeRemainingResponse
import com.privibex.app.data.model.TopUsersResponse
import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody

interface HomeRepository {
    suspend fun getTopUsers(): ApiResponse<TopUsersResponse>
    suspend fun getTimeLeft(): ApiResponse<TimeRemainingResponse>

        suspend fun acceptChat(requestId: String): ApiResponse<ResponseBody>
    suspend fun rejectChat(requestId: String): ApiResponse<ResponseBody>
}
