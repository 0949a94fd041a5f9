/*
 * Lists the kinds of chat message and, for each, how a PostChatRequest becomes a multipart body.
 * Every entry implements getItemMessage by calling getBuilder: text passes null, every file kind
 * passes request.message, and the entries otherwise differ only in the type, media-type, extension
 * and string-resource values they carry.
 */
package com.privibex.app.data.model.chat

import android.content.Context
import com.privibex.app.R
import com.privibex.app.util.getBuilder
import okhttp3.MultipartBody

/**
 * NormalTtype passes no nameFile, so it takes the default R.string.record; all properties are var
 * on enum singletons, so assigning one changes it for every user of that entry.
 */
enum class ChatType( var type: String="file"
                        , var mediaType:String
                        , var mimeType:String? = null,
                        var nameFile:Int = R.string.record) : MessageCalculation

{
    // Plain text messages carry no file part
    NormalTtype("text","text", null) {
        override fun getItemMessage(request: PostChatRequest, context: Context): MultipartBody {
            return request.getBuilder(null, context)
        }
    },

    VideoType("file", "video", ".mp4",R.string.video) {
        override fun getItemMessage(request: PostChatRequest, context: Context): MultipartBody {
            return request.getBuilder(request.message, context)
        }
    },

    RECORDType("file", "record", ".mp3",R.string.record) {
        override fun getItemMessage(request: PostChatRequest, context: Context): MultipartBody {
            return request.getBuilder(request.message, context)
        }
    },

    ImageTYPE("file", "image", ".jpg",R.string.image) {
        override fun getItemMessage(request: PostChatRequest, context: Context): MultipartBody {
            return request.getBuilder(request.message, context)
        }
    },

    // No fixed extension: the upload keeps the picked file's own one.
    OtherFiles("file", "other", null,R.string.other_file) {
        override fun getItemMessage(request: PostChatRequest, context: Context): MultipartBody {
            return request.getBuilder(request.message, context)
        }
    }

    ;

}
