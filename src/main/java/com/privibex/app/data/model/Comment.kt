/*
 * Comment tied to a story and its author, with snake_case property names and Date timestamps.
 */
package com.privibex.app.data.model

import java.util.Date

data class Comment(
    val comment: String,
    val created_at: Date,
    val id: Int,
    val story_id: Int,
    val updated_at: Date,
    val user: User,
    val user_id: Int
)
