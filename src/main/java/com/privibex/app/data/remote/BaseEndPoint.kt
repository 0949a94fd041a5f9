/*
 * Two Retrofit calls post a map body to the same submit-request path and differ only in the reply
 * model; ProfileEndPoint and SearchEndPoints inherit both.
 */
package com.privibex.app.data.remote

import com.privibex.app.data.model.SendChatResponse
import com.privibex.app.data.model.SuccessModule
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.HashMap

interface BaseEndPoint {
    @POST("submit-request")
    suspend fun postRequestChatWithSucces(@Body map: HashMap<String, Any>)
    : ApiResponse<SuccessModule>

    @POST("submit-request")
    suspend fun postRequestChat(@Body map: HashMap<String, Any>)
    : ApiResponse<SendChatResponse>
}
