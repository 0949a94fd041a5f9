package com.privibex.app.util

import android.app.Dialog

/**
 * A loader state posted by a ViewModel: the visibility for an inline loader view, and what to do
 * with the screen's loader dialog.
 */
interface ProgressDialog {
    fun setVisibility(): Int

    fun setDialog(progressDialog: Dialog)
}
