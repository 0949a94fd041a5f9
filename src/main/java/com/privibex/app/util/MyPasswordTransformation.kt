/*
 * Replaces a password field's shown text with asterisks while keeping its length.
 */
package com.privibex.app.util

import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Masks every character of a password field with '*'.
 */
class MyPasswordTransformation : PasswordTransformationMethod() {
    /**
     * Each call wraps the live source, so length tracks edits; for example subSequence(2, 5)
     * yields "***".
     */
    override fun getTransformation(source: CharSequence, view: View?): CharSequence =
        object : CharSequence {
            override val length get() = source.length
            override fun get(index: Int) = '*'
            override fun subSequence(startIndex: Int, endIndex: Int) = "*".repeat(endIndex - startIndex)
            override fun toString() = "*".repeat(length)
        }
}
