package com.privibex.app.data.model

/**
 * Subscription status with a finish time and is_finished and is_subscribed flags stored as
 * integers.
 */
data class LastSupscriptionData(
    val finish_at: String,
    val is_finished: Int,
    val is_subscribed: Int
)
