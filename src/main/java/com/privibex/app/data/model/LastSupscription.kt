/*
 * Gson model of a subscription record, where each @SerializedName maps a snake_case JSON key to a
 * camelCase property.
 */
package com.privibex.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection, so a missing key can still leave a null behind the
 * non-null types, and transactionId, typed Any, takes whatever JSON value arrives.
 */
data class LastSupscription(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("finish_at")
    val finishAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("paid")
    val paid: Double,
    @SerializedName("paid_at")
    val paidAt: String,
    @SerializedName("paid_from")
    val paidFrom: String,
    @SerializedName("plan")
    val plan: Plan,
    @SerializedName("subscription_plan_id")
    val subscriptionPlanId: Int,
    @SerializedName("transaction_id")
    val transactionId: Any,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int
)
