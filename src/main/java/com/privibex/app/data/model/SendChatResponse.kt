/*
 * Holds a response with a Dataz payload, where only message may be null.
 */
package com.privibex.app.data.model

data class SendChatResponse(
    val code: Int,
    val data: Dataz,
    val status: Boolean,
    val message: String?
)
