/*
 * Pairs a multipart request body builder with an error message string.
 */
package com.privibex.app.ui.auth.changeemail

import okhttp3.MultipartBody

class HandlerRegisteration(val builder: MultipartBody.Builder, val errorMessage: String)
