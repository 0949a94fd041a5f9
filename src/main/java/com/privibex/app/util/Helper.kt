/*
 * Stateless helpers for views and requests. They check input, style and load content into views,
 * set visibility, and build the multipart body for a chat message. Each function stands alone. The
 * only one that remembers anything is showHide, which stores the masked or shown state in the
 * ImageView's tag between taps.
 */
package com.privibex.app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.privibex.app.R
import com.privibex.app.data.model.chat.ChatType
import com.privibex.app.data.model.chat.PostChatRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Null or empty input returns false before the pattern is checked.
 */
fun String?.isValidEmail(): Boolean {
    return (!isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches())
}

fun showHide(
    showHideView: ImageView,
    editTextPass: EditText,
    requireContext: Context,
) {
    // The view's tag holds the current state: "hide" means the password is masked
    showHideView.setOnClickListener {
        // Any tag other than "hide", including an unset null tag, takes the else branch, so the
        // first tap on an untagged view masks the field.
        if (showHideView.tag == "hide") {
            editTextPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            editTextPass.transformationMethod = null
            showHideView.setImageDrawable(
                ContextCompat.getDrawable(requireContext, R.drawable.ic_icon_show)
            )
            showHideView.tag = "show"
        } else {
            // Masking only swaps the transformation method back. The inputType set when revealing
            // stays as the visible-password type.
            showHideView.tag = "hide"
            editTextPass.transformationMethod = MyPasswordTransformation()
            showHideView.setImageDrawable(
                ContextCompat.getDrawable(requireContext, R.drawable.ic_eye_off)
            )
        }
        // Moves the cursor back to the end of the text after the display change.
        editTextPass.setSelection(editTextPass.text.length)
    }
}

/**
 * Returns Glide's target so callers can keep or clear the request. The gray color shows both while
 * loading and on failure, and dontAnimate skips the transition.
 */
fun ImageView.setImageView(imageUrl: String): ViewTarget<ImageView?, Drawable?> {
    return Glide.with(context)
        .load(imageUrl)
        .error(R.color.gray)
        .placeholder(R.color.gray)
        .dontAnimate()
        .into(this)
}


/**
 * false maps to GONE, so the view also gives up its layout space instead of only turning
 * invisible.
 */
fun View.setViewVisiblity(isVisible: Boolean) {
    this.visibility =
        if (isVisible) View.VISIBLE else View.GONE
}
/**
 * Builds the chat form body. With a file, the media part is named from the current time plus the
 * ChatType mimeType (else the file's extension), and message holds that type's nameFile string.
 * Without a file, message carries requestMessage.message.
 */
fun getBuilder(
    requestMessage: PostChatRequest?,
    filePath: String? = null,
    context: Context
): MultipartBody {

    val builder = MultipartBody.Builder()
    builder.setType(MultipartBody.FORM)
    filePath?.let {


        val file = File(filePath)

        // The chat type is matched by mediaType. A type without its own extension (or no match)
        // keeps the file's extension.
        val type = ChatType.values().firstOrNull { requestMessage?.mediaType == it.mediaType }
        // For example, video.mp4 with no matching type gives ".mp4", so the part is named with the
        // millisecond timestamp followed by ".mp4".
        val extension = type?.mimeType ?: ".${file.extension}"
        builder.addFormDataPart(
            "media",
            "" + System.currentTimeMillis() + extension,
            file.asRequestBody("media/type".toMediaTypeOrNull())
        ).also {
            builder.addFormDataPart(
                "message",
                context.getString(type?.nameFile ?: 0)
            )
        } ?: builder.addFormDataPart(
            "message", requestMessage?.message ?: ""
        )
    } ?: builder.addFormDataPart(
        "message", requestMessage?.message ?: ""
    )
    // These four fields are appended after message in every case. A null request sends empty
    // strings and a one_time of 0.
    builder.addFormDataPart(
        "chat_id", requestMessage?.chatId ?: ""
    )
    builder.addFormDataPart(
        "type", requestMessage?.type ?: ""
    )
    builder.addFormDataPart(
        "media_type", requestMessage?.mediaType ?: ""
    )
    // oneTime is sent as decimal text, e.g. 1 becomes "1".
    builder.addFormDataPart(
        "one_time", "${requestMessage?.oneTime ?: 0}"
    )
    return builder.build()
}
/**
 * Replaces the text with a SpannableString copy that carries one UnderlineSpan from 0 to the end
 * of the text, with span flags 0.
 */
fun TextView.addUnderLineLink() {
    val content = SpannableString(text.toString())
    val underlineSpan: UnderlineSpan by lazy {
        UnderlineSpan()
    }
    val mTextPaint: TextPaint by lazy {
        TextPaint()
    }
    mTextPaint.color = ContextCompat.getColor(context, R.color.blue_color)
    underlineSpan.updateDrawState(mTextPaint)
    content.setSpan(underlineSpan, 0, (text.toString()).length, 0)
    text = content
}
/**
 * Takes a raw visibility constant such as View.INVISIBLE, unlike setViewVisiblity, which maps a
 * Boolean to VISIBLE or GONE.
 */
fun View.hideShow(visible: Int) {
    this.visibility = visible
}
