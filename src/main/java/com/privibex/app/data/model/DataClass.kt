/*
 * Reply bundling users, stars, a Double diamonds total, a code and a status.
 */
package com.privibex.app.data.model

data class DataClass(
    val code: Int,
    val users: List<User>,
    val diamonds: Double,
    val stars: List<Star>,
    val status: Boolean
)
