/*
 * Pairs a way to display a file's name and path with a key that identifies the target.
 */
package com.privibex.cartiapp.driver.ui.registeration

interface InterfaceImages {
    fun setCurrentView(fileName: String, filePath: String)
    fun getCurrentKey(): String
}
