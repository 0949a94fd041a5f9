/*
 * Builds the keyed field entries that BaseLogic.getBuilder checks and turns into form parts. Each
 * value is paired with a localized required-field message read from the given Context.
 */
package com.privibex.app.ui.base

import android.content.Context
import com.privibex.app.R
import com.privibex.cartiapp.util.EmptyHandlerMessagesII
import com.privibex.swensonhe.util.Constant

open class BaseLogicClass : BaseLogic() {

    fun getCurrentHashMap(name: String?, email: String?, password: String? = null, confirmPass: String? = null, policy: Boolean? = null, birthady: String?, code: String, context: Context): HashMap<String, EmptyHandlerMessagesII> {
        val hashMap = HashMap<String, EmptyHandlerMessagesII>()
        // Name, password and confirmation are added only when non-null, so a screen that leaves
        // them out skips their checks; email and code are always added, even when email is null.
        if (name != null) {
            hashMap[Constant.NAME] = EmptyHandlerMessagesII(name, context.getString(R.string.name_required))
        }
        hashMap[Constant.EMAIL] = EmptyHandlerMessagesII(email, context.getString(R.string.email_required))
        hashMap[Constant.CODE] = EmptyHandlerMessagesII(code, context.getString(R.string.code_required))
        if (password != null) {
            hashMap[Constant.PASSWORD] = EmptyHandlerMessagesII(password, context.getString(R.string.password_required))
        }
        if (confirmPass != null) {
            hashMap[Constant.CONFIRM_PASS] = EmptyHandlerMessagesII(confirmPass, context.getString(R.string.confirm_pass_is_required))
        }
        if (birthady != null) {
            hashMap[Constant.BIRTHDATE] = EmptyHandlerMessagesII(birthady, "", false)
        }
        policy?.let {
            // A checked policy becomes "ok" and an unchecked one an empty string, which getBuilder
            // then runs through the same availability check as other values.
            hashMap[Constant.AGREE] = EmptyHandlerMessagesII(if (it) "ok" else "", context.getString(R.string.policy_check_required))
        }
        return hashMap
    }
}
