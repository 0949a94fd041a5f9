/*
 * Holds shared string constants: most are slash-separated relative paths such as "story/add", and
 * a few are single words. Each is a const val, so its value is inlined into callers at compile
 * time, and callers in other modules see a change only after they are recompiled.
 */
package com.privibex.app.data.model

object ConstantData {
    const val LOGIN = "login"
    const val REGISTER = "register"
    const val COMPLETEPROFILE = "complete-profile"
    const val USERACCOUNT = "myaccount"
    const val UPDATESTORY = "story/add"
    const val DELETESTORY = "story/delete"
    const val STORYLIKE = " story/toggle-like"
    const val ADDCOMMENT = " story/add-comment"
    const val STORYDELETE =" story/delete-comment"
    const val TOPUSERS = "top-users"
    const val GETSTORIES = "story/all"
    const val SEARCHRESULT = "search"
    const val CHANGE_PASSWORD = "update-password"
    const val COUNTRY = "countries"
    const val VERIFYCODE = "verify-code"
    const val POSTSEARCHREQUEST = "submit-request"
    const val FORGET_PASS_VERIFY = "forget-password"
    const val SEND_VERFIY = "send-verify-code"
    const val RESETPASS = "reset-password"
    const val POSTFEEDBACK = "contacts/store"
    const val GETTICKETS = "tickets"
    const val POSTTICKETS = "tickets/store"
    const val UPDATE_SETTINGS = "update-setting"
    const val DELETE_ACCOUNT = "delete-account"
    const val UPDATE_TOGGLE_LINK = "toggle-link"
    const val UPDATE_TOGGLE_ONLINE = "toggle-online"
    const val UPDATE_PROFILE = "update-profile"
    const val REASONS = "delete-reasons"
    /**
     * These five (text, file, record, image, video) are plain words rather than slash-separated
     * paths like the entries above.
     */
    const val TEXT = "text"
    const val FILE = "file"
    const val RECORD = "record"
    const val IMAGE = "image"
    const val VIDEO = "video"
    const val STARSPAY = "supscription/buy-stars"
    const val DIAMONDPAY = "supscription/buy-diamonds"
    const val SUBSCRIPTIONPLAN = " supscription/plans"
    const val SUBSCRIPTION_SUBSCRIBE = "supscription/subscribe"
    const val CONFIRM_UPDATE_EMAIL = "confirm-update-email"
    const val CHANGE_EMAIL = "update-email"
    const val UPDATE_AVALIABLE = "toggle-available"
    const val TIMEREMAINING = "top-users/remaining"
    /**
     * Holds the same string as TOPUSERS, so either name yields "top-users".
     */
    const val GET_TOP_USERS = "top-users"
   }
