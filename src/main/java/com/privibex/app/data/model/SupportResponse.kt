/*
 * Wraps a Dats payload with a code, a status and a message; every field is nullable.
 */
package com.privibex.app.data.model

data class SupportResponse
(
    val code: Int?,
    val dats: Dats?,
    val status: Boolean?,
    val message: String?
)
