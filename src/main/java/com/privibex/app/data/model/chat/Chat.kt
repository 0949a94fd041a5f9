/*
 * Holds one chat as Gson decodes it, each property bound to the JSON key in its @SerializedName,
 * so properties can be renamed but the key strings must match the JSON.
 */
package com.privibex.app.data.model.chat

import com.google.gson.annotations.SerializedName
import com.privibex.app.data.model.Message
import com.privibex.app.data.model.User

/**
 * Gson fills these by reflection, so a missing key leaves even non-null types such as firstUser
 * null; bookmarked, typed Any, takes the JSON's own shape.
 */
data class Chat(
    @SerializedName("bookmarked") val bookmarked: Any,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("delete_from_first_user") val deleteFromFirstUser: Int,
    @SerializedName("delete_from_second_user") val deleteFromSecondUser: Int,
    @SerializedName("expire_at") val expireAt: String?,
    @SerializedName("is_ended") val isEnded: String?,
    @SerializedName("first_user") val firstUser: User,
    @SerializedName("first_user_id") val firstUserId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("is_accepted") val isAccepted: Int,
    @SerializedName("is_blocked") val isBlocked: Int,
    @SerializedName("is_special") val isSpecial: Int,
    @SerializedName("message") val message: Message,
    @SerializedName("messages") val messages: List<Message>,
    @SerializedName("second_user") val secondUser: User,
    @SerializedName("second_user_id") val secondUserId: Int,
    @SerializedName("type") val type: String,
    @SerializedName("unread") val unread: Int,
    @SerializedName("updated_at") val updatedAt: String
)
