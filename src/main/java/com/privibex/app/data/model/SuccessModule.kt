/*
 * Carries a message, a status and an Errors object, all nullable, so any of them may be absent.
 */
package com.privibex.app.data.model

data class SuccessModule
(
    val message: String?,
    val status: Boolean?,
    val errors: Errors?
)
