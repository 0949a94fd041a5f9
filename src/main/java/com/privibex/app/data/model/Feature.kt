package com.privibex.app.data.model

/**
 * One line of a plan's feature list.
 */
data class Feature(
    val id: Int?,
    val title_ar: String?,
    val title_en: String?
) {
    /**
     * Only an exact "en" picks English; anything else gets the Arabic title.
     */
    fun getFeatureTitle(lang: String): String? {
        return if (lang == "en") title_en else title_ar
    }
}
