package com.privibex.app.data.model

/**
 * Response with a code, a status flag, a message and a non-null list of Data entries.
 */
data class HomeResponse(
    val code: Int,
    val data: List<Data>,
    val status: Boolean,
    val message: String
)
