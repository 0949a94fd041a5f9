/*
 * Implements the send-request use case by passing the map straight to SearchRepo.sendChatRequest.
 * It returns that ApiResponse unchanged, adding no handling of its own.
 */
package com.privibex.currencyapp.data.repo

import android.content.Context
import com.privibex.app.data.model.SendChatResponse
import com.privibex.swensonhe.util.CommonUtil
import com.skydoves.sandwich.ApiResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SendRequestImplementUseCase @Inject constructor(
    private val searchRepo: SearchRepo,
    private val util: CommonUtil,
    @ApplicationContext val context: Context
) : SendRequestUseCase {
    override suspend fun sendChatRequest(hashMap: HashMap<String, Any>): ApiResponse<SendChatResponse> {
        return searchRepo.sendChatRequest(hashMap)
    }
}
