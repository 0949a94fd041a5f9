/*
 * Mutable pair of a header name and a URL string.
 */
package com.privibex.app.data.model

class GeneralInfo(
    var headerName: String,
    var url: String
)
