package com.privibex.app.data.model.chat

import com.google.gson.annotations.SerializedName
import com.privibex.app.data.model.Message

/**
 * One page of a chat's messages; a send-message reply carries the stored message instead.
 */
data class Data(
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("data") val data: List<Message>,
    @SerializedName("message") val message: Message?
)
