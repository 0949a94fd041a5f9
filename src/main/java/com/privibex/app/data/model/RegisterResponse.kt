/*
 * Holds a response whose code is a String and every field is nullable.
 */
package com.privibex.app.data.model

data class RegisterResponse(
    val code: String?,
    val data: Data?,
    val message: String?,
    val status: Boolean?
)
