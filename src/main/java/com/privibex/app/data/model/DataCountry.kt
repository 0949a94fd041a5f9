/*
 * Country entry holding Arabic and English names, with every field nullable.
 */
package com.privibex.app.data.model

data class DataCountry(
    val country_arName: String?,
    val country_enName: String?,
    val id: Int?,
    val lang: String?
) {

    /**
     * Exact, case-sensitive match: "en" returns the English name, while "EN" or "fr" returns the
     * Arabic one; either may be null.
     */
    fun getName(localLanguage: String): CharSequence? {
        return if (localLanguage == "en") country_enName else country_arName
    }
}
