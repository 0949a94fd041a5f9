/*
 * Holds a user's profile, follow, block, chat and ticket state plus their stories as a
 * Gson-mappable value, where fields without a SerializedName annotation are matched by their own
 * property names.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only is_following and imagePath lack defaults, so every Kotlin constructor call must pass them,
 * while the generated equals and copy cover all fields, including the mutable vars and the stories
 * list.
 */
data class User(
    var bio: String? = "",
    var birth_date: String? = "",
    var canAddStory: Int? = 0,
    var country: String? = "",
    var sentRequestBefore: Boolean? = false,
    var country_id: Int? = 0,
    var created_at: Date? = null,
    var email: String? = "",
    var is_following: Int,
    var email_verified_at: Any? = "",
    var gander: String? = "",
    val is_star: Int? = 0,
    var is_subscribed: Int? = 0,
    val chat_id: Int? = 0,
    var id: Int? = 0,
    var image: String? = "",
    var imagePath: String?,
    var is_available: Int? = 0,
    var is_follower: Int? = 0,
    var is_online: Int? = 0,
    var is_blocked: Int? = 0,
    var is_profile_completed: Int? = 0,
    var name: String? = "",
    var reason: Any? = "",
    var sent_tickets: Int? = 0,
    var unread_tickets: Int? = 0,
    var user_name: String? = "",
    @SerializedName("code")
    val code: Any? = null,
    @SerializedName("fcm_token")
    val fcmToken: String? = "",
    @SerializedName("followers")
    val followers: Int? = 0,
    @SerializedName("is_link")
    val isLink: Int? = 0,
    @SerializedName("type")
    val type: String? = "",
    val stories: List<Story>? = ArrayList(),
)
