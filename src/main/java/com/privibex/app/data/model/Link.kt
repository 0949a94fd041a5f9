package com.privibex.app.data.model

/**
 * Link entry whose active flag, label and URL are all nullable.
 */
data class Link(
    val active: Boolean?,
    val label: String?,
    val url: String?
)
