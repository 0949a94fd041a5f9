/*
 * Carries a single Int as its data, next to a numeric code and a status flag.
 */
package com.privibex.app.data.model

data class TimeRemainingResponse(
    val code: Int,
    val data: Int,
    val status: Boolean
)
