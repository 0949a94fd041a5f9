/*
 * Gathers the password form fields into a map for validation, pairing each value with the
 * localized message for when it is required. The new password is stored under Constant.PASSWORD
 * rather than a separate new-password key.
 */
package com.privibex.app.ui.auth.changepass

import android.content.Context
import com.privibex.app.R
import com.privibex.app.ui.base.BaseLogic
import com.privibex.cartiapp.util.EmptyHandlerMessagesII
import com.privibex.swensonhe.util.Constant

open class ChangePasswordLogic : BaseLogic() {

    /**
     * Each non-null argument adds one entry, so supplying two passwords gives a two-entry map, and
     * an empty string still counts as supplied.
     */
    fun getCurrentHashMap(
        password: String? = null,
        newPassword: String? = null,
        confirmPass: String? = null,
        context: Context
    ): HashMap<String, EmptyHandlerMessagesII> {
        val hasMap = HashMap<String, EmptyHandlerMessagesII>()
        password?.let {
            hasMap.put(
                Constant.OLD_PASSWORD,
                EmptyHandlerMessagesII(it, context.getString(R.string.password_required))
            )
        }
        newPassword?.let {
            hasMap.put(
                Constant.PASSWORD,
                EmptyHandlerMessagesII(it, context.getString(R.string.new_password_required))
            )
        }
        confirmPass?.let {
            hasMap.put(
                Constant.CONFIRM_PASS,
                EmptyHandlerMessagesII(it, context.getString(R.string.confirm_pass_is_required))
            )
        }
        return hasMap

    }
}
