/*
 * Declares the story calls: paged fetching, the profile lookup, adding and deleting stories, likes
 * and comments. Story uploads send a caller-built RequestBody unchanged, while the smaller actions
 * send String-valued maps through the converter.
 */
package com.privibex.app.data.remote

import com.privibex.app.data.model.GetStoriesResponse
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.SuccessModule
import com.skydoves.sandwich.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import java.util.HashMap

interface StoriesEndPoint {


    /**
     * Each Int entry becomes a query parameter, so a map of page to 1 requests story/all?page=1.
     */
    @GET("story/all")
    suspend fun getStories(@QueryMap params: HashMap<String, Int>): ApiResponse<GetStoriesResponse>

    /**
     * The reply decodes into LoginResponse, the same model the login and profile-update calls use.
     */
    @GET("myaccount")
    suspend fun getProfileInfo(): ApiResponse<LoginResponse>

    @POST("story/add")
    suspend fun postUpdateStory(@Body requestBody: RequestBody) : ApiResponse<SuccessModule>


    @POST("story/delete")
    suspend fun deleteStory(@Body map: HashMap<String, String>) : ApiResponse<SuccessModule>

    @POST(" story/toggle-like")
    suspend fun likeStory(@Body map: HashMap<String, String>) : ApiResponse<SuccessModule>


    @POST(" story/add-comment")
    suspend fun postCommentStory(@Body map: HashMap<String, String>) : ApiResponse<SuccessModule>


    @POST(" story/delete-comment")
    suspend fun postDeleteComment(@Body map: HashMap<String, String>) : ApiResponse<SuccessModule>

}
