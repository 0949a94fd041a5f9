/*
 * Holds a multipart body builder together with an error message text.
 */
package com.privibex.app.ui.auth.changepass

import okhttp3.MultipartBody

class HandlerRegisteration(val builder: MultipartBody.Builder, val errorMessage: String)
