package com.privibex.app.data.model

/**
 * One support ticket; status is "pending" until it is handled.
 */
data class Dataxx(
    val title: String?,
    val description: String?,
    val replies: List<Reply>?,
    val status: String?
)
