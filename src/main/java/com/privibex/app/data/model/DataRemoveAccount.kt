/*
 * Holds one removal option whose displayed title depends on the language code.
 */
package com.privibex.app.data.model

data class DataRemoveAccount(
    val created_at: String?,
    val id: Int?,
    val lang: String?,
    val title_ar: String?,
    val title_en: String?,
    val updated_at: String?,
    val isThatOthers: Boolean? = false

) {
    fun getTitle(language: String) : String? {
        // Only the exact string "en" selects title_en; any other code, even "EN", falls back to
        // title_ar.
        return if (language == "en") title_en else title_ar
    }
}
