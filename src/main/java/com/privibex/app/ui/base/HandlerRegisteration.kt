/*
 * Pairs a multipart builder with the accumulated validation message text.
 */
package com.privibex.app.ui.base

import okhttp3.MultipartBody

class HandlerRegisteration(public val builder: MultipartBody.Builder, public val errorMessage: String) {
}
