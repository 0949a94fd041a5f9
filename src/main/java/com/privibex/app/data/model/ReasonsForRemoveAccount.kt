/*
 * Holds a response's code, status flag, message and list of DataRemoveAccount entries.
 */
package com.privibex.app.data.model

data class ReasonsForRemoveAccount(
    val code: Int,
    val data: List<DataRemoveAccount>,
    val status: Boolean,
    val message:String
)
