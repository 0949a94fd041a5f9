/*
 * Holds a user profile with its stories and counters; with no SerializedName tags, JSON keys must
 * match these property names exactly.
 */
package com.privibex.app.data.model

/**
 * is_following is the only mutable property, so it can change after creation.
 */
data class Dataa(
    val bio: String,
    val birth_date: String,
    val canAddStory: Int,
    val country: String,
    val country_id: Int,
    val created_at: String,
    val email: String,
    val email_verified_at: Any,
    val gander: String,
    val id: Int,
    val image: String,
    val imagePath: String,
    val is_available: Int,
    var is_following: Int,
    val is_online: Int,
    val is_profile_completed: Int,
    val name: String,
    val reason: String,
    val sent_tickets: Int,
    val stories: List<Story>,
    val unread_tickets: Int,
    val user_name: String,
)
