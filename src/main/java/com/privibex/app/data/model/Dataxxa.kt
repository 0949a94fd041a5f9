package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of chat requests with its paging position.
 */
data class Dataxxa(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val `data`: List<DataX>,
    @SerializedName("last_page")
    val lastPage: Int
)
