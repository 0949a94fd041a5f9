/*
 * Declares profile, social and chat calls: password and profile updates, account deletion with its
 * reasons, feedback and tickets, friends and blocks, reports, chat lists and messages, the FCM
 * token update and story reports. It also inherits the two submit-request calls from BaseEndPoint.
 * Paths live as const strings in the companion so the annotations can use them. List calls take a
 * page number in the query string, while most writes send a HashMap body through the converter.
 */
package com.privibex.app.data.remote

import com.privibex.app.data.model.BlockResponse
import com.privibex.app.data.model.ChatResponseList
import com.privibex.app.data.model.CountryResponse
import com.privibex.app.data.model.FriendResponse
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.ReasonsForRemoveAccount
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.SupportResponse
import com.privibex.app.data.model.chat.ChatDetailsResponse
import com.skydoves.sandwich.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

interface ProfileEndPoint : BaseEndPoint {
    @POST("update-password")
    suspend fun postChangePassword(@Body requestBody: RequestBody) : ApiResponse<SuccessModule>

    @POST("delete-account")
    suspend fun postDeleteAccount(@Body requestBody: HashMap<String, Any>) : ApiResponse<SuccessModule>


    @GET("delete-reasons")
    suspend fun getReasonsCall() : ApiResponse<ReasonsForRemoveAccount>

    @POST("contacts/store")
    suspend fun postFeedBack(@Body requestBody: HashMap<String, Any>) : ApiResponse<SuccessModule>

    @GET("friends")
    suspend fun getFriendList(@Query(PAGE) pageIndex: Int)
        : ApiResponse<FriendResponse>


    @POST("users/un-friend")
    suspend fun unFriendCall(@Body requestBody: HashMap<String, Any>) : ApiResponse<SuccessModule>

    @POST("tickets/store")
    suspend fun postTickets(@Body requestBody: HashMap<String, Any>) : ApiResponse<SuccessModule>

    @GET("tickets")
    suspend fun getTickets(@QueryMap requestBody: HashMap<String, Any>) : ApiResponse<SupportResponse>

    /**
     * Unlike completeProfile, this sends a caller-built RequestBody unchanged and decodes the
     * reply as LoginResponse.
     */
    @POST("update-profile")
    suspend fun postUpdateProfile(@Body requestBody: RequestBody) : ApiResponse<LoginResponse>

    @GET("countries")
    suspend fun getCOuntry() : ApiResponse<CountryResponse>

    @GET(BLOCKED_USER)
    suspend fun getBlockedList(@Query(PAGE) pageIndex: Int)
            : ApiResponse<BlockResponse>

    @POST(DELETE_BLOCK)
    suspend fun deleteBlock(@Body requestBody: HashMap<String, Any>)
            : ApiResponse<SuccessModule>


    @POST(BLOCK_USER)
    suspend fun blockUser(@Body requestBody: HashMap<String, Any>)
            : ApiResponse<SuccessModule>

    @POST(USER_REPORT)
    suspend fun reportUser(@Body requestBody: HashMap<String, Any>)
            : ApiResponse<SuccessModule>

    @POST(CHAT_LIST)
    suspend fun getChatList(@QueryMap params: HashMap<String, Any>):
            ApiResponse<ChatResponseList>

    @POST(POSTCHAT)
    suspend fun postChatRequest(@Body postMessage: RequestBody):
            ApiResponse<ChatDetailsResponse>

    /**
     * The id is sent as user_id in the query string, for example one-user?user_id=7.
     */
    @GET(OTHER_PROFILE)
    suspend fun getOtherProfile(@Query("user_id") userId: String):
            ApiResponse<LoginResponse>

    @POST(UPDATE_FCM)
    suspend fun updateFcmToken(@Body map: HashMap<String, Any>): ApiResponse<SuccessModule>

    @POST("complete-profile")
    suspend fun completeProfile(@Body requestBody: HashMap<String, Any>)
            : ApiResponse<LoginResponse>

    @POST(ONE_CHAT)
    suspend fun getChatDetails(@Body chatId: HashMap<String, Any>)
            : ApiResponse<ChatDetailsResponse>

    /**
     * Unlike the other delete calls, the body maps keys to Int arrays, so one request can carry
     * several chat ids.
     */
    @POST(DELETE_CHAT)
    suspend fun deleteChat(@Body chatId: HashMap<String, Array<Int>>)
            : ApiResponse<SuccessModule>


    @POST(DELETE_SUBMESSAGE)
    suspend fun deleteSubMessage(@Body chatId: HashMap<String, Any>)
            : ApiResponse<SuccessModule>

    @POST(DELETE_FOR_ME)
    suspend fun deleteForMe(@Body chatId: HashMap<String, Any>)
            : ApiResponse<SuccessModule>

    /**
     * END_CHAT + "/{chatId}" is a constant expression, so the annotation accepts it. Retrofit
     * fills the placeholder, so chatId 42 posts to end-chat/42 with no body.
     */
    @POST(END_CHAT + "/{chatId}")
    suspend fun postEndChat (@Path("chatId") chatId: Int) : ApiResponse<SuccessModule>


    @POST(STORY_REPORT)
    suspend fun reportStory(@Body map : HashMap<String, Any>) : ApiResponse<SuccessModule>

    /**
     * Kotlin accepts only compile-time constants as annotation arguments, so removing const from
     * any constant used in an annotation here breaks compilation.
     */
    companion object {
        const val BLOCK_USER = "users/block-user"
        const val BLOCKED_USER = "users/blocks"
        const val CHAT_ID = "chat_id"

        const val DELETE_BLOCK = "users/blocks/delete"
        const val USER_REPORT = "users/report-user"
        const val FRIENDS_LIST = "friends"
        const val PAGE = "page"
        const val CHAT_LIST = "chat-requests"
        const val OTHER_PROFILE = "one-user"
        const val UPDATE_FCM = "update-fcm-token"
        const val ONE_CHAT = "one-chat"
        const val DELETE_CHAT = "chats/delete"
        const val DELETE_SUBMESSAGE = "chat/delete-message"
        const val DELETE_FOR_ME = "chat/hide-message"
        const val FCM_QUERY = "fcm_tokon"
        const val END_CHAT = "end-chat"
        const val POSTCHAT = "chat-request/send-message"
        const val STORY_REPORT = "story/report"
        const val UNFRIEND = "users/un-friend"
    }

}
