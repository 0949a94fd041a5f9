/*
 * Holds one chat message as parsed by Gson, where each @SerializedName maps a snake_case JSON key
 * onto a field. The fields isOffline, pauseRecord and filePath carry no @SerializedName.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * message has no default, so code that builds a Message must pass it. The fields id, read,
 * isOffline, pauseRecord, filePath and oneTime are var and can change after creation.
 */
data class Message(
    @SerializedName("chat_id")
    val chatId: Int? = 0,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("is_deleted")
    val isDeleted: Int? = 0,
    @SerializedName("media_name")
    val mediaName: String? = "text",
    @SerializedName("media_type")
    val mediaType: String? = "text",
    @SerializedName("message")
    val message: String?,
    @SerializedName("read")
    var read: Int? = 0,
    @SerializedName("sender_id")
    val senderId: Int? = 0,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,
    var isOffline: Boolean = false,
    var pauseRecord: Boolean? = false,
    var filePath: String? = null,
    @SerializedName("one_time")
    var oneTime : Int? = 0,
)
