/*
 * Declares the story operations that callers run through suspend functions with a callback taking
 * (result, error). Implementations report success as (model, null) and failure as (null, message).
 */
package com.privibex.currencyapp.data.repo

import com.privibex.app.data.model.GetStoriesResponse
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.model.SuccessModule
import okhttp3.RequestBody

/**
 * StoriesImplementer is the implementation provided here.
 */
interface StoriesRepository {

    /**
     * Only this call takes integer map values; the others send string maps.
     */
    suspend fun getStories(
        map: HashMap<String, Int>,
        completion: (response: GetStoriesResponse?, error: String?) -> Unit
    )

    suspend fun uploadStory(
        requestBody: RequestBody,
        completion: (response: SuccessModule?, error: String?) -> Unit
    )

    suspend fun deleteStory(hashMap: HashMap<String, String>,
        completion: (response: SuccessModule?, error: String?) -> Unit)

    suspend fun likeStory(hashMap: HashMap<String, String>,
                          completion: (response: SuccessModule?, error: String?) -> Unit)

    suspend fun postComment(hashMap: HashMap<String, String>,
                            completion: (response: SuccessModule?, error: String?) -> Unit)

    suspend fun deleteComment(hashMap: HashMap<String, String>,
                          completion: (response: SuccessModule?, error: String?) -> Unit)

    /**
     * Like the others, its result type is SuccessModule rather than a list of comments.
     */
    suspend fun getComment(hashMap: HashMap<String, String>,
                              completion: (response: SuccessModule?, error: String?) -> Unit)

    suspend fun getProfileInfo(
        completion: (response: LoginResponse?, error: String?) -> Unit
    )
}
