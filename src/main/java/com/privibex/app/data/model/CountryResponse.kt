/*
 * Country list reply in which every field is nullable and message is a Boolean.
 */
package com.privibex.app.data.model

data class CountryResponse(
    val code: Int?,
    val data: List<DataCountry>?,
    val status: Boolean?,
    val message: Boolean?
)
