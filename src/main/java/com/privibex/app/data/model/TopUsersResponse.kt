/*
 * Wraps a DataClass payload with a numeric code and a status flag, and has no message field.
 */
package com.privibex.app.data.model

data class TopUsersResponse(
    val code: Int,
    val data: DataClass,
    val status: Boolean
)
