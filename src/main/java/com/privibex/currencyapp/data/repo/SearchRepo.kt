/*
 * Declares search and chat-request operations that return raw ApiResponse values.
 */
package com.privibex.currencyapp.data.repo

import com.privibex.app.data.model.SearchResponse
import com.privibex.app.data.model.SendChatResponse
import com.skydoves.sandwich.ApiResponse

interface SearchRepo {
    suspend fun getSearch(hashMap: HashMap<String, String>): ApiResponse<SearchResponse>
    suspend fun sendChatRequest(hashMap: HashMap<String, Any>): ApiResponse<SendChatResponse>
}
