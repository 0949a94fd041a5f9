/*
 * A mutable pair of a nullable value and its message, plus an optional flag that defaults to
 * false.
 */
package com.privibex.cartiapp.util

class EmptyHandlerMessagesII(var valueString: String?, var messageString: String, var optional: Boolean = false)
