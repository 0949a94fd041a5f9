package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the friends list.
 */
data class Dataxxx(
    @SerializedName("data")
    val `data`: List<DataXy>
)
