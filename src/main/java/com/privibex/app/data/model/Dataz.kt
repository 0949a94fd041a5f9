package com.privibex.app.data.model

/**
 * The chat created by a chat request. Property names are the JSON keys.
 */
data class Dataz(
    val id: Int,
    val expire_at: String?,
    val is_ended: String?,
    val second_user: User
)
