/*
 * Declares sending a chat request from a map body, returning the raw ApiResponse.
 */
package com.privibex.currencyapp.data.repo

import com.privibex.app.data.model.SendChatResponse
import com.skydoves.sandwich.ApiResponse

interface SendRequestUseCase {
    suspend fun sendChatRequest(hashMap: HashMap<String,Any>): ApiResponse<SendChatResponse>
}
