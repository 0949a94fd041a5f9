/*
 * Holds one user's profile and account fields, most of them nullable, with some flags defaulting
 * to zero or false so callers can leave them out. As a data class it gets equals, hashCode,
 * toString and copy from every constructor property; var fields can be changed in place, while val
 * fields change only through copy.
 */
package com.privibex.app.data.model

/**
 * country, is_available, is_following, is_follower, is_online, reason and sent_tickets are
 * non-null and have no default, so every construction must supply them.
 */
data class Data(
        val birth_date: String?,
        val created_at: String?,
        var email: String?,
        val email_verified_at: Any?,
        val id: Int?,
        val type: String?,
        val image: String?,
        val imagePath: String?,
        var sentRequestBefore:Boolean? = false,
        val is_star: Int? = 0,
        var is_subscribed: Int? = 0,
        val chat_id: Int? = 0,

        val name: String?,
        var is_profile_completed: Int?,
        var bio: String?,
        var country_id: Int?,
        var gander: String?,
        var unread_tickets: Int?,
        var user_name: String?,
        var canAddStory: Int? = 0,
        var is_top_user: Boolean? = false,
        var diamonds: Double?,
        val country: String,
        var is_available: Int,
        var is_following: Int,
        var is_follower: Int,
        var lastSeen: String?,
        var is_online: Int,

        val reason: Any,
        val currentDiamond: String?,
        val sent_tickets: Int,

        var can_see_followers: Int?,
        var followers: Int?,
        var is_link: Int?,
        var links: Int?,
        var likes: Int?,

        var can_see_likes: Int?,
        var can_see_links: Int?,
        var can_see_chats: Int?,
        var blocks_number :Int?

) {

        /**
         * Shared string constants, reachable as Data.USER and Data.GUEST without an instance.
         */
        companion object {
                val USER = "user"
                val GUEST = "visitor"
        }
}
