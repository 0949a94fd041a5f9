/*
 * Describes a store product with a price, a number, a type and titles in two languages.
 */
package com.privibex.app.data.model

data class Product(
    val apple_id: Any,
    val created_at: Any,
    val description: String,
    val id: Int,
    val lang: String,
    val number: Int,
    val price: Double,
    val title_ar: String,
    val title_en: String,
    val type: String,
    val updated_at: Any
)
