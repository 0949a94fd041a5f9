package com.privibex.app.data.model

/**
 * The body of a failed request; only its message is shown.
 */
data class ErrorResponse(
    var message: String? = null
)
