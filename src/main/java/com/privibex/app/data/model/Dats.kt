package com.privibex.app.data.model

/**
 * One page of support tickets; next_page_url is null on the last page.
 */
data class Dats(
    val `data`: List<Dataxx>?,
    val next_page_url: String?
)
