/*
 * Describes a purchasable plan: its days, diamonds, feature list, price and names in two
 * languages.
 */
package com.privibex.app.data.model

data class Plan(
    val apple_id: Any,
    val created_at: Any,
    val days: Int,
    val diamonds: Int,
    val features: List<Feature>,
    val id: Int,
    val lang: String,
    val name_ar: String,
    val name_en: String,
    val price: Double,
    val updated_at: String
){
    /**
     * Returns name_en only for exactly "en"; any other code, such as "EN", yields name_ar.
     */
    fun getLanguage(lang: String) : String {
        if (lang == "en")
            return name_en
        return name_ar
    }
}
