package com.privibex.app.data.model

/**
 * Validation errors of a request, by field name.
 */
class Errors : HashMap<String, Any?>()
