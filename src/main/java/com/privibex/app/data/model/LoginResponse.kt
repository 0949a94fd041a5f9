package com.privibex.app.data.model

/**
 * Login result with every field nullable: a code typed Any, a Data payload, a status flag, a token
 * and a message.
 */
data class LoginResponse(
    val code: Any?,
    val data: Data?,
    val status: Boolean?,
    val token: String?,
    val message: String?
)
