/*
 * Builds a map from field keys to EmptyHandlerMessagesII entries, each pairing a supplied value
 * with its error text. Only non-null arguments are added, so passing null leaves that key out of
 * the map instead of adding an empty entry.
 */
package com.privibex.app.ui.profile

import android.content.Context
import com.privibex.app.R
import com.privibex.app.ui.base.BaseLogic
import com.privibex.cartiapp.util.EmptyHandlerMessagesII
import com.privibex.swensonhe.util.Constant

class LogicClass:BaseLogic(){
    fun getCurrentHashMap(name:String?,userName:String?,countryId:Int?,gander:String?,birthady:String?,context: Context,bio:String?): HashMap<String,EmptyHandlerMessagesII> {
        val hashMap =HashMap<String,EmptyHandlerMessagesII>()
        name?.let { hashMap[Constant.NAME] = EmptyHandlerMessagesII(it,context.getString(R.string.name_required)) }
        userName?.let { hashMap[Constant.USERNAME] = EmptyHandlerMessagesII(it,context.getString(R.string.name_required)) }
        // The id is stored as text, so 12 becomes "12".
        countryId?.let { hashMap[Constant.COUNTRY_ID] = EmptyHandlerMessagesII("$it",context.getString(R.string.country_id_required)) }
        gander?.let { hashMap[Constant.GANDER] =  EmptyHandlerMessagesII(it,context.getString(R.string.gender_required)) }
        // Uses the literal key "bio" rather than a Constant.
        bio?.let {hashMap["bio"] =  EmptyHandlerMessagesII(it,context.getString(R.string.bio_is_required))}
        // Unlike the other fields, birthdate gets an empty message and the extra false argument.
        birthady?.let { hashMap[Constant.BIRTHDATE] =  EmptyHandlerMessagesII(it,"",false) }
        return hashMap
    }
}
