/*
 * Response with a code, a status flag, a message and two nullable Datss payloads, data and post.
 */
package com.privibex.app.data.model

data class GetStoriesResponse(
    val code: Int,
    val data: Datss?,
    val post: Datss?,
    val status: Boolean,
    val message: String
)
