package com.privibex.app.data.model

/**
 * One page of users with their stories; next_page_url is null on the last page.
 */
data class Datss(
    val `data`: List<User>?,
    val next_page_url: String?
)
