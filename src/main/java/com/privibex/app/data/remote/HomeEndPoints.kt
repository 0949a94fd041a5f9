/*
 * Declares calls for the top-users listing, its remaining time, and accepting or refusing a chat
 * request. The accept and refuse paths come from the companion constants, which must be const to
 * appear in @POST.
 */
package com.privibex.app.data.remote

import com.privibex.app.data.model.TimeRemainingResponse
import com.privibex.app.data.model.TopUsersResponse
import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.util.HashMap

interface HomeEndPoints {
    @GET("top-users")
    suspend fun getTopUsers(): ApiResponse<TopUsersResponse>

    @GET("top-users/remaining")
    suspend fun getTimeRemaining(): ApiResponse<TimeRemainingResponse>

    /**
     * The reply is a raw ResponseBody that skips the converter, so the caller reads or ignores the
     * bytes itself.
     */
    @POST( ACCEPT_CHAT)
    suspend fun postAcceptChat(@Body map: HashMap<String, Any>)
            : ApiResponse<ResponseBody>

    @POST( REFUSE_CHAT)
    suspend fun postRefuseChat(@Body map: HashMap<String, Any>)
            : ApiResponse<ResponseBody>

    companion object{
        const val ACCEPT_CHAT = "chat-request/accept"
        const val REFUSE_CHAT = "chat-request/refuse"
    }

}
