/*
 * Base activity that gets preferences and CommonUtil through Hilt injection and reapplies the
 * stored language on every resume.
 */
package com.privibex.app.ui.base

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class CommonActivity : Hilt_CommonActivity() {

    @Inject
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var util: CommonUtil

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place when views inflate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        util.setLanguagePerActivity(this, null, prefs)
        super.onResume()
    }

}
