/*
 * Gson-mapped reply with a code, a success flag and a Dataxxa payload, but no message field.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName

data class ChatResponseList(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Dataxxa,
    @SerializedName("status")
    val status: Boolean
)
