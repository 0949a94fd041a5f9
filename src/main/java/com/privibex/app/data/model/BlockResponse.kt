/*
 * Gson-mapped reply with a status code, a message, a success flag and a Datat payload, keyed by
 * the SerializedName strings.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName

data class BlockResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Datat,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
