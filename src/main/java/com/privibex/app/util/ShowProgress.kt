package com.privibex.app.util

import android.app.Dialog
import android.view.View

/**
 * A ProgressDialog variant that shows the indicator and the given dialog.
 */
class ShowProgress : ProgressDialog {
    override fun setVisibility(): Int {
        return View.VISIBLE
    }

    override fun setDialog(progressDialog: Dialog) {
        if (!progressDialog.isShowing) progressDialog.show()
    }
}
