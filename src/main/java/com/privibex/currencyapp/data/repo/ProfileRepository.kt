/*
 * Declares the profile, chat and account operations in two styles. Nine methods return an
 * ApiResponse for the caller to inspect. The others report through a callback taking a nullable
 * result and a nullable string, except changeChatStatus, whose callback takes a single nullable
 * string.
 */
package com.privibex.currencyapp.data.repo

import com.google.firebase.database.FirebaseDatabase
import com.privibex.app.data.model.BlockResponse
import com.privibex.app.data.model.ChatResponseList
import com.privibex.app.data.model.DataCountry
import com.privibex.app.data.model.FriendResponse
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.ReasonsForRemoveAccount
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.chat.ChatDetailsResponse
import com.skydoves.sandwich.ApiResponse
import okhttp3.RequestBody

interface ProfileRepository {
    suspend fun getFriendList(
        page: Int
    ): ApiResponse<FriendResponse?>

    /**
     * name is nullable, so callers may pass null alongside the page number.
     */
    suspend fun getChatList(
        page: Int,
        name: String?
    ): ApiResponse<ChatResponseList?>

    suspend fun compeleteProfile(
        requestBody: HashMap<String, Any>,
        completion: (LoginResponse?, String?) -> Unit
    )

    suspend fun getCountry(
        completion: (ArrayList<DataCountry>?, String?) -> Unit
    )

    suspend fun getOthersProfile(
        userId: String
    ): ApiResponse<LoginResponse?>

    /**
     * chatId is a String here, while postChatEnd takes it as an Int.
     */
    suspend fun getChatConversation(
        chatId: String,
        page: Int,
        type: String?
    ): ApiResponse<ChatDetailsResponse?>

    /**
     * The caller supplies the FirebaseDatabase instance to use.
     */
    suspend fun changeChatStatus(
        chatId: String,
        referenceConnection: FirebaseDatabase,
        function: (String?) -> Unit
    )

    /**
     * Takes a prebuilt okhttp RequestBody rather than a map, as changePassword and postChatRequest
     * also do.
     */
    suspend fun postEditProfile(
        builder: RequestBody,
        completion: (LoginResponse?, String?) -> Unit
    )

    suspend fun postChatRequest(
        postChatRequest: RequestBody
    ): ApiResponse<ChatDetailsResponse?>

    /**
     * chatId is an Int here, unlike the String id used by getChatConversation and
     * changeChatStatus.
     */
    suspend fun postChatEnd(
        chatId: Int
    ): ApiResponse<SuccessModule>

    suspend fun postRemoveAccount(
        hashMap: HashMap<String, Any>,
        completion: (SuccessModule?, String?) -> Unit
    )

    suspend fun getReasonsInfo(
        completion: (ReasonsForRemoveAccount?, String?) -> Unit
    )

    suspend fun changePassword(
        requestBody: RequestBody,
        completion: (SuccessModule?, String?) -> Unit
    )

    suspend fun getBlockedUsers(
        page: Int
    ): ApiResponse<BlockResponse>
suspend fun updateFirebaseToken(token: String): ApiResponse<SuccessModule>
/**
 * The body maps each string key to an array of integers, unlike the other map bodies, which take
 * Any values.
 */
suspend fun deleteConversation(requestBody: HashMap<String, Array<Int>>): ApiResponse<SuccessModule>
}
