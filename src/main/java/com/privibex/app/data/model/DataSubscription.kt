/*
 * Groups plans, products, stars, diamonds and last-subscription details into one container; only
 * last_supscription and diamonds may be null.
 */
package com.privibex.app.data.model

data class DataSubscription(
    val plans: List<Plan>,
    val products: List<Product>,
    val stars: List<Star>,
    val last_supscription: LastSupscription?,
    val diamonds: String?,
    val last_supscription_data: LastSupscriptionData
)
