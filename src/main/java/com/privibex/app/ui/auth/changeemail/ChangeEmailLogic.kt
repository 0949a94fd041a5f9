/*
 * Collects the email form fields into a map for validation, pairing each value with the localized
 * message to show when it is missing. Entries are keyed by Constant names, and a field appears
 * only when its argument is non-null.
 */
package com.privibex.app.ui.auth.changeemail

import android.content.Context
import com.privibex.app.R
import com.privibex.app.ui.base.BaseLogic
import com.privibex.cartiapp.util.EmptyHandlerMessagesII
import com.privibex.swensonhe.util.Constant

open class ChangeEmailLogic : BaseLogic() {

    /**
     * Passing every email as null returns an empty map, and context is used only to resolve the
     * string resources.
     */
    fun getCurrentHashMap(
        email: String? = null,
        newEmail: String? = null,
        confirmEmail: String? = null,
        context: Context
    ): HashMap<String, EmptyHandlerMessagesII> {
        val hasMap = HashMap<String, EmptyHandlerMessagesII>()
        email?.let {
            hasMap.put(
                Constant.OLDEMAIL,
                EmptyHandlerMessagesII(it, context.getString(R.string.old_email_required))
            )
        }
        newEmail?.let {
            hasMap.put(
                Constant.NEWEMAIL,
                EmptyHandlerMessagesII(it, context.getString(R.string.new_email_required))
            )
        }
        confirmEmail?.let {
            hasMap.put(
                Constant.CONFIRMEMAIL,
                EmptyHandlerMessagesII(it, context.getString(R.string.confirm_email_required))
            )
        }
        return hasMap

    }
}
