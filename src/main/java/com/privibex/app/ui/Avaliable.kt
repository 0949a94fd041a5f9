/*
 * A switch-backed WhichConfiguration that posts availability through updateSwitchAvaliable, can
 * undo the toggle, and saves the user model with is_available set.
 */
package com.privibex.app.ui

import android.content.SharedPreferences
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.Gson
import com.privibex.app.data.model.Data
import com.privibex.app.data.model.LoginResponse
import com.privibex.app.data.remote.EndPoints
import com.privibex.swensonhe.util.Constant
import com.skydoves.sandwich.ApiResponse

class Avaliable(
    val switchCompat: SwitchCompat,
    val sharedPrefs: SharedPreferences,
) : WhichConfiguration {

    override suspend fun postNewConfiguration(
        dataSource: EndPoints,
        builder: HashMap<String, Any>
    ): ApiResponse<LoginResponse> {
        return dataSource.updateSwitchAvaliable(builder)
    }

    override fun resetView() {
        // Inverting rather than assigning means a second call re-applies the change the first one
        // undid.
        switchCompat.isChecked = !switchCompat.isChecked
    }

    override fun saveOnLocalSharedPrefs(userModel: Data?, isChecked: Boolean) {
        // True maps to 1 and false to 0; a null model is stored as the JSON text null.
        userModel?.is_available = if (isChecked) 1 else 0
        val editor: SharedPreferences.Editor = sharedPrefs.edit()
        val gson = Gson()
        val json: String = gson.toJson(userModel)
        editor.putString(Constant.USERDATA, json)
        editor.apply()
    }
}
