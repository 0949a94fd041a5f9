/*
 * Implements ProgressDialog for the hidden state: it reports GONE and dismisses the dialog.
 */
package com.privibex.app.util

import android.app.Dialog
import android.view.View

class DissMissProgress : ProgressDialog {
    override fun setVisibility(): Int {
        return View.GONE
    }

    override fun setDialog(progressDialog: Dialog) {
        progressDialog.dismiss()
    }
}
