/*
 * Declares the Retrofit suspend calls for account work: registration, login and guest login, email
 * verification and change, password reset, top users, and the online, link, availability and
 * settings toggles. Each call returns a Sandwich ApiResponse, so a failed request comes back as a
 * value the caller branches on rather than a thrown error. Most calls send a HashMap body through
 * the configured converter, register and reset-password send a caller-built RequestBody, and
 * getTopUsers sends none.
 */
package com.privibex.app.data.remote

import com.privibex.app.data.model.HomeResponse
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.SuccessModule
import com.skydoves.sandwich.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.util.HashMap

interface EndPoints {
    /**
     * Retrofit sends a RequestBody as the caller built it, so its content type and encoding are
     * decided before this call.
     */
    @POST("register")
    suspend fun registerUser(@Body map: RequestBody) : ApiResponse<LoginResponse>

    @POST("login")
    suspend fun login(@Body map: HashMap<String, Any>): ApiResponse<LoginResponse>

    @POST("send-verify-code")
    suspend fun verfiyUserConfirmEmail(@Body map: HashMap<String, Any>) : ApiResponse<SuccessModule>

    @POST("verify-code")
    suspend fun postVerifyCode(@Body map: HashMap<String, Any>) : ApiResponse<SuccessModule>

    @POST("reset-password")
    suspend fun postResetPassword(@Body map : RequestBody) : ApiResponse<SuccessModule>

    @POST("forget-password")
    suspend fun verifyForgetPass(@Body map: HashMap<String, Any>) : ApiResponse<SuccessModule>

    /**
     * The path comes from LOGIN_GUEST, so the request goes to visitor/register relative to the
     * Retrofit base URL.
     */
    @POST(LOGIN_GUEST)
    suspend fun loginGuest(@Body map: HashMap<String, Any>) : ApiResponse<LoginResponse>


    @POST("update-email")
    suspend fun changeEmail(@Body map: HashMap<String, Any>) : ApiResponse<SuccessModule>


    @POST("confirm-update-email")
    suspend fun postConfirmUpdatEmail(@Body map: HashMap<String, Any>) : ApiResponse<SuccessModule>

    @GET("top-users")
    suspend fun getTopUsers(): ApiResponse<HomeResponse>

    @POST("toggle-online")
    suspend fun updateOnline(@Body map: HashMap<String, Any>) : ApiResponse<LoginResponse>

    @POST("toggle-link")
    suspend fun UpadateAnnonoymus(@Body map: HashMap<String, Any>) : ApiResponse<LoginResponse>


    @POST("toggle-available")
    suspend fun updateSwitchAvaliable(@Body map: HashMap<String, Any>) : ApiResponse<LoginResponse>


    @POST("update-setting")
    suspend fun updateSetting(@Body map: HashMap<String, Any>) : ApiResponse<LoginResponse>



    companion object{
        const val LOGIN_GUEST = "visitor/register"
        const val LIKES = "likes"
        const val CHATS = "chats"
        const val FOLLOWERS = "followers"
        const val LINKS = "links"
        const val TYPE = "type"
    }

}
