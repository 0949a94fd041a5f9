/*
 * Wraps a DataSubscription payload with a numeric code, a status flag and a message.
 */
package com.privibex.app.data.model

data class SubscriptionPlan(
    val code: Int,
    val data: DataSubscription,
    val status: Boolean,
    val message:String
)
