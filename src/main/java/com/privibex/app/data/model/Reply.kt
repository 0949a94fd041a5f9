/*
 * Holds one reply on a ticket, with Gson mapping each snake_case JSON key to a camelCase property.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName

data class Reply(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("replaibale_id")
    val replaibaleId: Int?,
    @SerializedName("replaibale_type")
    val replaibaleType: String?,
    @SerializedName("reply")
    val reply: String?,
    @SerializedName("ticket_id")
    val ticketId: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
