/*
 * Parses JSON strings into the app's model objects, maps and lists using Gson. Each method builds
 * a new Gson and passes a TypeToken, so generic targets such as ArrayList<User> keep their element
 * type while parsing. The methods share no state and can be called in any order. Gson returns null
 * for empty input and throws JsonSyntaxException on malformed JSON.
 */
package com.privibex.cartiapp.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privibex.app.data.model.CurrentClassTop
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.DataX
import com.privibex.app.data.model.GeneralInfo
import com.privibex.app.data.model.Story
import com.privibex.app.data.model.User
import com.privibex.app.ui.chat.WhichAction
import com.privibex.speedone.onboard.model.OnBoardInfo

class GetObjectGson {
    fun getBoardInfo(objectData:String): OnBoardInfo? {
        return Gson().fromJson<OnBoardInfo>(objectData, object : TypeToken<OnBoardInfo>() {}.type)
    }

    /**
     * Values typed as Any come back as Gson's default types, so a JSON number such as 5 is read as
     * the Double 5.0.
     */
    fun getHashMap(objectData:String): HashMap<String,Any>? {
        return Gson().fromJson<HashMap<String,Any>>(objectData, object : TypeToken<HashMap<String,Any>>() {}.type)
    }

    fun getLoginData(objectData: String): Data? {
        return Gson().fromJson<Data>(objectData, object : TypeToken<Data>() {}.type)
    }

    fun getUserData(objectData: String): User? {
        return Gson().fromJson<User>(objectData, object : TypeToken<User>() {}.type)
    }

    fun getWhichAction(objectData: String): WhichAction? {
        return Gson().fromJson<WhichAction>(objectData, object : TypeToken<WhichAction>() {}.type)
    }

    /**
     * Stories are read as a list of User objects, not Story objects.
     */
    fun getStoriesInfo(objectData: String): ArrayList<User>? {
        return Gson().fromJson<ArrayList<User>>(objectData, object : TypeToken<ArrayList<User>>() {}.type)
    }

    fun getChatList(objectData: String): ArrayList<DataX>? {
        return  Gson().fromJson<ArrayList<DataX>>(objectData, object : TypeToken<ArrayList<DataX>>() {}.type)
    }

    fun <T> getHashMapRequest(objectData: String): HashMap<T,T>? {
        return Gson().fromJson(objectData, object : TypeToken<HashMap<T,T>>() {}.type)
    }

    /**
     * Parses to User, the same type as getUserData, while getSelectedStory below parses to Story.
     */
    fun getOneStory(objectData:String) : User?{
        return Gson().fromJson(objectData, object : TypeToken<User>() {}.type)
    }

    fun getTopUsers(objectData: String) : CurrentClassTop?{
        return Gson().fromJson(objectData, object : TypeToken<CurrentClassTop>() {}.type)
    }

    fun getSelectedStory(objectData: String) : Story? {
        return Gson().fromJson(objectData,object : TypeToken<Story>() {}.type)
    }

    /**
     * Expects a single JSON object shaped like GeneralInfo.
     */
    fun getValueGeneralInfo(objectData: String): GeneralInfo? {
        return Gson().fromJson(objectData,object : TypeToken<GeneralInfo>() {}.type)
    }
}
