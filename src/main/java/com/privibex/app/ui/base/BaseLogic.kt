/*
 * Builds a multipart form request from keyed field entries and returns the builder together with
 * the messages of required fields that failed util.checkAvalibalityOptions. Each document path is
 * attached as a file part.
 */
package com.privibex.app.ui.base

import com.privibex.cartiapp.util.EmptyHandlerMessagesII
import com.privibex.swensonhe.util.CommonUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class BaseLogic {

    open fun getBuilder(hashMap: HashMap<String, EmptyHandlerMessagesII>, builder: MultipartBody.Builder, util: CommonUtil, requiredDocsImages: HashMap<String, Any>? = null): HandlerRegisteration {
        builder.setType(MultipartBody.FORM)
        var errorMessage: String = ""
        // Fields that pass the check are sent. Failing fields whose optional is false add their
        // message, one per line, and other failing fields are dropped.
        hashMap.forEach { (key, value) ->
            if (util.checkAvalibalityOptions(value.valueString.toString()) == false) {
                if (value.optional == false) {
                    errorMessage += value.messageString + "\n"
                }
            } else {
                builder.addFormDataPart(key, value.valueString.toString())
            }
        }
        requiredDocsImages?.forEach { (key, value) ->
            val docFile = File(value.toString())
            // Each value becomes a path through toString, and the part's filename is that file's
            // name.
            builder.addFormDataPart(key, docFile.name, docFile.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        }
        return HandlerRegisteration(builder, errorMessage)
    }

}
