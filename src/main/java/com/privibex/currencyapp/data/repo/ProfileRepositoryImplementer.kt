/*
 * Wraps a remote profile and chat endpoint whose calls return sandwich ApiResponse values, and
 * watches chat status in Firebase Realtime Database. Some methods hand the raw ApiResponse back
 * for the caller to unwrap. The callback methods unwrap it instead and pass either the model or an
 * error text, with null in the other slot. A body whose status is not true is reported through its
 * message, a thrown exception through its message, and an HTTP error through text that CommonUtil
 * pulls from the error body. changeChatStatus keeps its listener and chat id in companion state
 * shared by every instance, so only one chat node is watched at a time.
 */
package com.privibex.currencyapp.data.repo

import android.content.Context

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.privibex.app.data.model.BlockResponse
import com.privibex.app.data.model.ChatResponseList
import com.privibex.app.data.model.CountryResponse
import com.privibex.app.data.model.DataCountry
import com.privibex.app.data.model.FriendResponse
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.ReasonsForRemoveAccount
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.model.chat.ChatDetailsResponse
import com.privibex.app.data.remote.ProfileEndPoint
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

class ProfileRepositoryImplementer @Inject constructor(
    private val webService: ProfileEndPoint,
    private val sendRequestUseCase: SendRequestUseCase,
    private val util: CommonUtil,
    @ApplicationContext val context: Context
) :
    ProfileRepository {
    /**
     * Passes the country list with a null message when the body's status is true; otherwise passes
     * a null list and an error text.
     */
    override suspend fun getCountry(function: (ArrayList<DataCountry>?, String?) -> Unit) {
        val result = webService.getCOuntry()
        if (result is ApiResponse.Success) {
            // Comparing to true means a null body or null status takes the failure branch.
            if ((result.data as CountryResponse?)?.status == true) {
                function(
                    (result.data as CountryResponse?)?.data as ArrayList<DataCountry>?, null
                )
            } else {
                // toString on the nullable message turns a missing body or message into the text
                // "null" rather than a null string.
                function(null, (result.data as CountryResponse?)?.message.toString())
            }
        }
        // A result matches only one of the three subtypes, so the callback runs once per call.
        if (result is ApiResponse.Failure.Exception) {
            function(null, result.message.toString())
        }
        if (result is ApiResponse.Failure.Error) {
            // An HTTP error status carries an errorBody, and util turns it into the message shown
            // to the caller.
            function(null, util.getErrorBodyResponse(result.errorBody))
        }
    }

    /**
     * Follows the same status and error handling as getCountry, passing the updated LoginResponse
     * on success.
     */
    override suspend fun postEditProfile(
        builder: RequestBody,
        function: (LoginResponse?, String?) -> Unit
    ) {
        val result = webService.postUpdateProfile(builder)
        if (result is ApiResponse.Success) {
            if ((result.data as LoginResponse?)?.status == true) {
                function(
                    result.data as LoginResponse, null
                )
            } else {
                function(null, (result.data as LoginResponse?)?.message.toString())
            }
        }
        if (result is ApiResponse.Failure.Exception) {
            function(null, result.message.toString())
        }
        if (result is ApiResponse.Failure.Error) {
            function(null, util.getErrorBodyResponse(result.errorBody))
        }
    }

    override suspend fun getOthersProfile(userId: String): ApiResponse<LoginResponse> {
        return webService.getOtherProfile(userId)
    }

    /**
     * "page" is always sent, but "name" is added only when non-empty, so an empty filter behaves
     * like no filter.
     */
    override suspend fun getChatList(page: Int, name: String?): ApiResponse<ChatResponseList> {
        return webService.getChatList(
            HashMap<String, Any>().apply {
                put("page", page)
                if (!name.isNullOrEmpty()) put("name", name)
            }
        )
    }

    override suspend fun getFriendList(page: Int): ApiResponse<FriendResponse> {
        return webService.getFriendList(page)
    }

    override suspend fun getBlockedUsers(page: Int): ApiResponse<BlockResponse> {
        return webService.getBlockedList(pageIndex = page)
    }

    override suspend fun postChatRequest(postChatRequest: RequestBody): ApiResponse<ChatDetailsResponse> {
        return webService.postChatRequest(postChatRequest)
    }

    /**
     * "type" is left out only when null; an empty string is still sent as a query value.
     */
    override suspend fun getChatConversation(
        chatId: String,
        page: Int,
        type: String?
    ): ApiResponse<ChatDetailsResponse> {
        return webService.getChatDetails(
            HashMap<String, Any>().apply {
                put("chat_id", chatId)
                put("page", page)
                if (type != null) put("type", type)
            }
        )
    }

    companion object {
        // Kept so the previous chat's listener can be detached before a new one is attached.
        var valueEventListener: ValueEventListener? = null
        // The chat that listener watches, where it has to be detached.
        var listenedChatId: String? = null
    }

    /**
     * Each call moves the single shared listener to the node named by chatId at the database root,
     * so earlier chats stop reporting.
     */
    override suspend fun changeChatStatus(
        chatId: String,
        referenceConnection: FirebaseDatabase
        , function: (String?) -> Unit
    ) {
        // Detaching must come before the fields are overwritten; otherwise the old listener
        // reference is lost and it keeps firing for the old chat. When no chat id was recorded,
        // chatId is used as the path.
        valueEventListener?.let { referenceConnection.getReference(listenedChatId ?: chatId).removeEventListener(it) }
        listenedChatId = chatId
        valueEventListener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {

                // The node is read as a string-keyed map; a missing node yields null, and the
                // callback then gets an empty string.
                val map =
                    snapshot.getValue(object : GenericTypeIndicator<Map<String, Any>>() {})
                // The stored "is_ended" value has to be a string for this cast to succeed. The
                // callback fires on attach with the current value and again on every later change.
                function(
                    (map?.get("is_ended") ?: "") as String
                )
            }

            // A cancelled read is ignored, so the callback gets no value in that case.
            override fun onCancelled(error: DatabaseError) {
            }
        }
        referenceConnection.getReference(chatId).addValueEventListener(valueEventListener!!)

    }

    override suspend fun postChatEnd(chatId: Int): ApiResponse<SuccessModule> {
        return webService.postEndChat(chatId)
    }

    override suspend fun deleteConversation(requestBody: HashMap<String, Array<Int>>): ApiResponse<SuccessModule> {
        return webService.deleteChat(requestBody)
    }

    /**
     * Uses the same status and error handling as getCountry, passing the SuccessModule when the
     * password change succeeds.
     */
    override suspend fun changePassword(
        requestBody: RequestBody,
        function: (SuccessModule?, String?) -> Unit
    ) {
        val result = webService.postChangePassword(requestBody)
        if (result is ApiResponse.Success) {
            if ((result.data as SuccessModule?)?.status == true) {
                function(
                    result.data as SuccessModule, null
                )
            } else {
                function(null, (result.data as SuccessModule?)?.message.toString())
            }
        }
        if (result is ApiResponse.Failure.Exception) {
            function(null, result.message.toString())
        }
        if (result is ApiResponse.Failure.Error) {
            function(null, util.getErrorBodyResponse(result.errorBody))
        }
    }

    /**
     * Loads the account-removal reasons, with the same split between a status-true body and an
     * error text.
     */
    override suspend fun getReasonsInfo(function: (ReasonsForRemoveAccount?, String?) -> Unit) {
        val result = webService.getReasonsCall()
        if (result is ApiResponse.Success) {
            if ((result.data as ReasonsForRemoveAccount?)?.status == true) {
                function(
                    result.data as ReasonsForRemoveAccount, null
                )
            } else {
                function(null, (result.data as ReasonsForRemoveAccount?)?.message.toString())
            }
        }
        if (result is ApiResponse.Failure.Exception) {
            function(null, result.message.toString())
        }
        if (result is ApiResponse.Failure.Error) {
            function(null, util.getErrorBodyResponse(result.errorBody))
        }
    }

    /**
     * Sends the profile fields as a map; a status-true response passes the returned LoginResponse.
     */
    override suspend fun compeleteProfile(
        requestBody: HashMap<String, Any>,
        function: (LoginResponse?, String?) -> Unit
    ) {
        val result = webService.completeProfile(requestBody)
        if (result is ApiResponse.Success) {
            if ((result.data as LoginResponse?)?.status == true) {
                function(
                    result.data as LoginResponse, null
                )
            } else {
                function(null, (result.data as LoginResponse?)?.message.toString())
            }
        }
        if (result is ApiResponse.Failure.Exception) {
            function(null, result.message.toString())
        }
        if (result is ApiResponse.Failure.Error) {
            function(null, util.getErrorBodyResponse(result.errorBody))
        }
    }

    /**
     * Sends the removal request as a map and reports the outcome with the same success and error
     * rules as changePassword.
     */
    override suspend fun postRemoveAccount(
        hashMap: HashMap<String, Any>,
        function: (SuccessModule?, String?) -> Unit
    ) {
        val result = webService.postDeleteAccount(hashMap)
        if (result is ApiResponse.Success) {
            if ((result.data as SuccessModule?)?.status == true) {
                function(
                    result.data as SuccessModule, null
                )
            } else {
                function(null, (result.data as SuccessModule?)?.message.toString())
            }
        }
        if (result is ApiResponse.Failure.Exception) {
            function(null, result.message.toString())
        }
        if (result is ApiResponse.Failure.Error) {
            function(null, util.getErrorBodyResponse(result.errorBody))
        }

    }

    /**
     * withContext moves the call onto the IO dispatcher, and its result is returned unchanged.
     */
    override suspend fun updateFirebaseToken(token: String): ApiResponse<SuccessModule> {
        return withContext(Dispatchers.IO) {
            return@withContext webService.updateFcmToken(HashMap<String, Any>().apply {
                // The token is sent under the key exactly as spelled here, so the server must read
                // that same key.
                put("fcm_tokon", token)
            })
        }

    }
}
