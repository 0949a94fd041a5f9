/*
 * Plain class rather than a data class, so there is no generated equals; imageLink and timeLeft
 * can be reassigned.
 */
package com.privibex.app.data.model

class CurrentClassTop(
    var imageLink: String,
    var timeLeft: String,
    val currentListUsers: String
)
