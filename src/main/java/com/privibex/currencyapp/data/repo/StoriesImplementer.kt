/*
 * Turns each story-related web call into a single callback with either a model or an error text.
 * Every implemented method awaits one call on StoriesEndPoint, then checks the ApiResponse it
 * returns: a success whose body has status true goes to the callback as the model, and every other
 * success or failure becomes an error text. Error bodies go through
 * CommonUtil.getErrorBodyResponse. The callback runs inside the suspend call, on whatever
 * coroutine context the caller uses.
 */
package com.privibex.currencyapp.data.repo

import android.content.Context
import com.privibex.app.data.model.GetStoriesResponse
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.SuccessModule
import com.privibex.app.data.remote.StoriesEndPoint
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.RequestBody

/**
 * Hilt builds this class through the injected constructor; callers see it only as
 * StoriesRepository.
 */
class StoriesImplementer @Inject constructor(
    private val webService: StoriesEndPoint,
    private val util: CommonUtil,
    @ApplicationContext val context: Context
) : StoriesRepository {

    /**
     * The map is passed to the endpoint unchanged; java.util.HashMap is the same type as Kotlin's
     * HashMap in the interface signature, so this override matches it.
     */
    override suspend fun getStories(
        map: java.util.HashMap<String, Int>,
        completion: (response: GetStoriesResponse?, error: String?) -> Unit
    ) {
        val webServiceResponse = webService.getStories(map)
        // The three type checks are separate ifs, not else branches. Success, Failure.Exception
        // and Failure.Error are distinct subtypes, so at most one of them matches. A response that
        // matches none of them never reaches the callback.
        if (webServiceResponse is ApiResponse.Success) {
            // A null body and a null or false status all compare unequal to true, so only status
            // true counts as success.
            if (webServiceResponse.data?.status == true) {
                completion(webServiceResponse.data, null)
            } else {
                // A failed status still arrives as an HTTP success, so the server's own message
                // becomes the error. If the body or its message is null, Kotlin's toString on null
                // passes the text "null".
                completion(null, webServiceResponse.data?.message.toString())
            }
        }
        // A failure with no server reply, such as a thrown network or parsing error, reports the
        // throwable's message, again as "null" when it has none.
        if (webServiceResponse is ApiResponse.Failure.Exception) {
            completion(null, webServiceResponse.message.toString())
        }
        // The server replied with an error status; its raw error body is turned into text by
        // CommonUtil before it reaches the callback.
        if (webServiceResponse is ApiResponse.Failure.Error) {
            completion(null, util.getErrorBodyResponse(webServiceResponse.errorBody))
        }
    }

    /**
     * The caller builds the whole request body, for example a multipart upload, and this method
     * forwards it to postUpdateStory as is.
     */
    override suspend fun uploadStory(
        requestBody: RequestBody,
        completion: (response: SuccessModule?, error: String?) -> Unit
    ) {
        val webServiceResponse = webService.postUpdateStory(requestBody)
        if (webServiceResponse is ApiResponse.Success) {
            if (webServiceResponse.data?.status == true) {
                completion(webServiceResponse.data, null)
            } else {
                completion(null, webServiceResponse.data?.message.toString())
            }
        }
        if (webServiceResponse is ApiResponse.Failure.Exception) {
            completion(null, webServiceResponse.message.toString())
        }
        if (webServiceResponse is ApiResponse.Failure.Error) {
            completion(null, util.getErrorBodyResponse(webServiceResponse.errorBody))
        }
    }

    /**
     * Deleting, liking, commenting and deleting a comment all follow the same string-map request
     * and SuccessModule result as this method, differing only in the endpoint called.
     */
    override suspend fun deleteStory(
        hashMap: HashMap<String, String>,
        completion: (response: SuccessModule?, error: String?) -> Unit
    ) {
        val webServiceResponse = webService.deleteStory(hashMap)
        if (webServiceResponse is ApiResponse.Success) {
            if (webServiceResponse.data?.status == true) {
                completion(webServiceResponse.data, null)
            } else {
                completion(null, webServiceResponse.data?.message.toString())
            }
        }
        if (webServiceResponse is ApiResponse.Failure.Exception) {
            completion(null, webServiceResponse.message.toString())
        }
        if (webServiceResponse is ApiResponse.Failure.Error) {
            completion(null, util.getErrorBodyResponse(webServiceResponse.errorBody))
        }
    }

    /**
     * Same flow as deleteStory, sent to the likeStory endpoint.
     */
    override suspend fun likeStory(hashMap: HashMap<String, String>, completion: (response: SuccessModule?, error: String?) -> Unit) {
        val webServiceResponse = webService.likeStory(hashMap)
        if (webServiceResponse is ApiResponse.Success) {
            if (webServiceResponse.data?.status == true) {
                completion(webServiceResponse.data, null)
            } else {
                completion(null, webServiceResponse.data?.message.toString())
            }
        }
        if (webServiceResponse is ApiResponse.Failure.Exception) {
            completion(null, webServiceResponse.message.toString())
        }
        if (webServiceResponse is ApiResponse.Failure.Error) {
            completion(null, util.getErrorBodyResponse(webServiceResponse.errorBody))
        }
    }

    /**
     * Same flow, sent to postCommentStory.
     */
    override suspend fun postComment(
        hashMap: HashMap<String, String>,
        completion: (response: SuccessModule?, error: String?) -> Unit
    ) {
        val webServiceResponse = webService.postCommentStory(hashMap)
        if (webServiceResponse is ApiResponse.Success) {
            if (webServiceResponse.data?.status == true) {
                completion(webServiceResponse.data, null)
            } else {
                completion(null, webServiceResponse.data?.message.toString())
            }
        }
        if (webServiceResponse is ApiResponse.Failure.Exception) {
            completion(null, webServiceResponse.message.toString())
        }
        if (webServiceResponse is ApiResponse.Failure.Error) {
            completion(null, util.getErrorBodyResponse(webServiceResponse.errorBody))
        }
    }

    /**
     * Same flow, sent to postDeleteComment.
     */
    override suspend fun deleteComment(
        hashMap: HashMap<String, String>,
        completion: (response: SuccessModule?, error: String?) -> Unit
    ) {
        val webServiceResponse = webService.postDeleteComment(hashMap)
        if (webServiceResponse is ApiResponse.Success) {
            if (webServiceResponse.data?.status == true) {
                completion(webServiceResponse.data, null)
            } else {
                completion(null, webServiceResponse.data?.message.toString())
            }
        }
        if (webServiceResponse is ApiResponse.Failure.Exception) {
            completion(null, webServiceResponse.message.toString())
        }
        if (webServiceResponse is ApiResponse.Failure.Error) {
            completion(null, util.getErrorBodyResponse(webServiceResponse.errorBody))
        }
    }

    override suspend fun getComment(
        hashMap: HashMap<String, String>,
        completion: (response: SuccessModule?, error: String?) -> Unit
    ) {

    }

    /**
     * Takes no request map; the result is a LoginResponse and is still judged by its status field.
     */
    override suspend fun getProfileInfo(
        completion: (response: LoginResponse?, error: String?) -> Unit
    ) {
        val webServiceResponse = webService.getProfileInfo()
        if (webServiceResponse is ApiResponse.Success) {
            if (webServiceResponse.data?.status == true) {
                completion(webServiceResponse.data, null)
            } else {
                completion(null, webServiceResponse.data?.message.toString())
            }
        }
        if (webServiceResponse is ApiResponse.Failure.Exception) {
            completion(null, webServiceResponse.message.toString())
        }
        if (webServiceResponse is ApiResponse.Failure.Error) {
            completion(null, util.getErrorBodyResponse(webServiceResponse.errorBody))
        }
    }
}
