/*
 * Decodes a chat reply with Gson: the Chat, a Data payload, a numeric code and a status flag.
 */
package com.privibex.app.data.model.chat

import com.google.gson.annotations.SerializedName

data class ChatDetailsResponse(
    @SerializedName("chat") val chat: Chat,
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: Data,
    @SerializedName("status") val status: Boolean
)
