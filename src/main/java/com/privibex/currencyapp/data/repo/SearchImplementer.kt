/*
 * Forwards search and chat-request calls to SearchEndPoints and returns each ApiResponse
 * unchanged. The caller builds the query or body map.
 */
package com.privibex.currencyapp.data.repo

import android.content.Context
import com.privibex.app.data.model.SearchResponse
import com.privibex.app.data.model.SendChatResponse
import com.privibex.app.data.remote.SearchEndPoints
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SearchImplementer @Inject constructor(
    private val webService: SearchEndPoints,
    private val util: CommonUtil,
    @ApplicationContext val context: Context
) : SearchRepo {
    /**
     * Search parameters are String to String pairs, while the chat request body allows any value
     * type.
     */
    override suspend fun getSearch(hashMap: HashMap<String, String>): ApiResponse<SearchResponse> {
        return webService.getSearchResult(hashMap)
    }

    override suspend fun sendChatRequest(hashMap: HashMap<String, Any>): ApiResponse<SendChatResponse> {
        return webService.postRequestChat(hashMap)
    }
}
