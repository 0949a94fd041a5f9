/*
 * Adapts a TextView to InterfaceImages: a picked file's name becomes its text, the path is
 * ignored, and the fixed key is returned.
 */
package com.privibex.cartiapp.driver.ui.registeration

import android.widget.TextView

class EmplementerId(val currentView: TextView, val key: String) : InterfaceImages {
    override fun setCurrentView(fileName: String, filePath: String) {
        currentView.text = fileName
    }

    override fun getCurrentKey(): String {
        return key
    }

}
