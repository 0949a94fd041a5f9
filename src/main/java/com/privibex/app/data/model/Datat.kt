package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of blocked users.
 */
data class Datat(
    @SerializedName("data")
    val `data`: List<User>
)
