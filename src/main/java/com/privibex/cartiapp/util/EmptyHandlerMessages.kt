/*
 * A mutable pair of a nullable view value and its message text.
 */
package com.privibex.cartiapp.util

class EmptyHandlerMessages(var viewValue: String?, var messageString: String)
