/*
 * Holds shared keys and codes: preference keys, header names, screen-selection codes and request
 * field names. NetworkModule reads TOKENENDPOINT and LOCALE_LANGUAGE from preferences and sends
 * them under the TOKENKEY and LANG header names.
 */
package com.privibex.swensonhe.util

object Constant {


    const val RESULT_ACTION = "ACTION"
    const val RESULT_REQUEST = "REQUEST_RESULT"
    /**
     * CAMERA, GALLERY and VIDEO must stay distinct, since callers tell the sources apart by these
     * values.
     */
    val CAMERA = 0
    val GALLERY = 1
    val VIDEO = 2
    val WHICHSELECTION: String ="WHICH_SELECTION"
    val TOKENENDPOINT = "token"
    val TOKENKEY : String = "Authorization"
    const val LANG : String = "locale"

    const val SHAREDPREFS = "SHARED_PREFS"

    const val LOCALE_LANGUAGE = "localLanguage"
    const val isFirstTimeToUseApp = "IS_FIRST_TIME"
    const val isLoggedIn = "logged_in"
    val isGuestUser ="is_guest"

    /**
     * USERDATA is a key name only; its stored format is defined wherever it is written.
     */
    val USERDATA = "USER"



    const val USER_ID ="user_id"


//    login and signUp
    val EMAIL="email"
    val PASSWORD="password"
    val CODE="code"
    val LOGINCASE="login_fragment"


    val CONFIRM_PASS="confirm-password"
    val USERNAME="user_name"
    val AGREE="agree"
    val NAME="name"

    val WHICH_PURPOSE="which_purpose"
    val REGISTER_PURPOSE="Register"
    val CHANGE_EMAIL_PURPOSE="CHANGE_EMAIL"
    val FORGETPassPURPOSE="FORGET_PASS"


    //profile setting
    val GANDER="gander"
    val BIO="bio"
    val COUNTRY_ID="country_id"
    val OLD_PASSWORD="old_password"


    val UNFRIEND = "UNFRIEND"
    val BLOCKED = "BLOCKED"


    // update info
    val IMAGE = "image"
    val BIRTHDATE= "birth_date"
    /**
     * NEWEMAIL and EMAIL have the same value "email", so the two cannot both be keys in one map or
     * bundle.
     */
    val NEWEMAIL= "email"
    val CONFIRMEMAIL= "cofirm-email"
    val OLDEMAIL= "old-email"

}
