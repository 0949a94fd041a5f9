/*
 * A WhichConfiguration for settings shown with an ImageView: it posts through updateSetting, has
 * no view to reset, and leaves updating the model and image to the caller's updateLocalDb
 * callback.
 */
package com.privibex.app.ui

import android.content.SharedPreferences
import android.widget.ImageView
import com.google.gson.Gson
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.remote.EndPoints
import com.privibex.swensonhe.util.Constant
import com.skydoves.sandwich.ApiResponse

class OtherSettings(
    val switchCompat: ImageView?,
    val sharedPrefs: SharedPreferences,
    val userInfo: Data?,
    val updateLocalDb: (userModel: Data?, isChecked: Boolean, switchCompat: ImageView) -> Unit,
    ) : WhichConfiguration {

    override suspend fun postNewConfiguration(
        dataSource: EndPoints,
        builder: HashMap<String, Any>
    ): ApiResponse<LoginResponse> {
        return dataSource.updateSetting(builder)
    }

    override fun resetView() {
    }

    override fun saveOnLocalSharedPrefs(userModel: Data?, isChecked: Boolean) {
        // Throws if the object was built with a null ImageView; the callback runs before
        // serialising, so any change it makes to userModel is saved.
        updateLocalDb(userModel, isChecked, this.switchCompat!!)
        val editor: SharedPreferences.Editor = sharedPrefs.edit()
        val gson = Gson()
        val json: String = gson.toJson(userModel)
        editor.putString(Constant.USERDATA, json)
        editor.apply()
    }


}
