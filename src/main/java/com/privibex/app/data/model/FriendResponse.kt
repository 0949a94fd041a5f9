/*
 * Gson model of a response carrying a status code, a success flag and a Dataxxx payload.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName

data class FriendResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: Dataxxx,
    @SerializedName("status")
    val status: Boolean
)
