package com.privibex.app.data.model.chat

import android.content.Context
import okhttp3.MultipartBody

/**
 * Builds the multipart body that sends one chat message of a given ChatType.
 */
interface MessageCalculation {
    fun getItemMessage(request: PostChatRequest, context: Context): MultipartBody
}
