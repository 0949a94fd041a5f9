/*
 * Holds one story's text, media, timestamps and owner; comments, is_like and likes are var, so
 * they can change in place.
 */
package com.privibex.app.data.model

data class Story(
    var comments: List<Comment>,
    val created_at: String,
    val description: String,
    val expire_at: String,
    val file: String,
    val id: Int,
    var is_like: Int,
    var likes: Int,
    val updated_at: String,
    val user_id: Int,
    val video: String,
)
