/*
 * Holds a response carrying a code, status flag and list of User objects.
 */
package com.privibex.app.data.model

data class SearchResponse(
    val code: Int,
    val data: List<User>,
    val status: Boolean
)
