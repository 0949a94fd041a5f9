/*
 * Holds one friend-link record read from JSON, where SerializedName binds each snake_case key to
 * its field for Gson.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * updatedAt is typed Date while createdAt stays a String, so Gson parses only the update time with
 * its date format.
 */
data class DataXy(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("friend_obj")
    val friend_obj: Data?,
    @SerializedName("friend_id")
    val friendId: Int,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("chat_id")
    val chatId: Int?,
    @SerializedName("is_accepted")
    val isAccepted: Int,
    @SerializedName("updated_at")
    val updatedAt: Date?,
    @SerializedName("user")
    val user: User,
    @SerializedName("user_id")
    val userId: Int
)
