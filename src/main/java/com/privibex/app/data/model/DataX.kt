/*
 * Models a record linking two users, with a single message, a message list and an unread count;
 * Gson maps the snake_case JSON keys onto camelCase properties, parsing createdAt into a Date
 * while keeping updatedAt as a String.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isSelectedToBeDeleted is the only mutable property and has no SerializedName, so it can be
 * toggled locally after parsing.
 */
data class DataX(
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("unread")
    val unread: Int?,
    @SerializedName("first_user")
    val firstUser: User?,
    @SerializedName("first_user_id")
    val firstUserId: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_accepted")
    val isAccepted: Int?,
    @SerializedName("is_special")
    val isSpecial: Int?,
    @SerializedName("message")
    val message: Message?,
    @SerializedName("messages")
    val messages: List<Message>?,
    @SerializedName("second_user")
    val secondUser: User?,
    @SerializedName("second_user_id")
    val secondUserId: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    var isSelectedToBeDeleted: Boolean = false
)
