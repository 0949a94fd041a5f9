package com.privibex.app.data.model.chat

import android.content.Context
import com.privibex.app.util.getBuilder as buildChatBody
import okhttp3.MultipartBody

/**
 * One outgoing chat message. message holds the text, or the local file path for media types;
 * forView is the one-time-view flag sent as one_time.
 */
class PostChatRequest(
    val chatId: String?,
    val message: String?,
    val type: String?,
    val mediaType: String?,
    forView: Int? = 0
) {
    val oneTime: Int? = forView

    fun getBuilder(filePath: String?, context: Context): MultipartBody =
        buildChatBody(this, filePath, context)
}
