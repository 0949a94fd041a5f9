/*
 * Holds a Star record and picks its English or Arabic title by language.
 */
package com.privibex.app.data.model

data class Star(
    val created_at: Any,
    val diamonds: Int,
    val hours: Double,
    val id: Int,
    val lang: String,
    val title_ar: String,
    val title_en: String,
    val updated_at: Any
){
    /**
     * Only exactly "en" gives title_en, and any other value, such as "EN", gives title_ar.
     */
    fun getCurrentName(lang:String):String{
        return if(lang == "en"){
          title_en
        }else{
            title_ar
        }
    }
}
