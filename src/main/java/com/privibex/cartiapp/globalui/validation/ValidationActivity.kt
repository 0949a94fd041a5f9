/*
 * Hosts the validation screen. On creation it inflates its layout and puts a ValidatePhoneFragment
 * into containerValidation, passing along the purpose and email extras from the launching intent.
 * Pressing Back finishes the activity.
 */
package com.privibex.cartiapp.globalui.validation

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import com.privibex.app.R
import com.privibex.swensonhe.util.Constant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ValidationActivity : Hilt_ValidationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate so the layout inflated below can load vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_validation)
        setValidationFragment()
    }

    private fun setValidationFragment() {
        // An extra missing from the intent goes into the bundle as a null value.
        util.changeFragmentBack(this, ValidatePhoneFragment(), "validation", bundleOf(
            Constant.WHICH_PURPOSE to intent.getStringExtra(Constant.WHICH_PURPOSE),
            Constant.EMAIL to intent.getStringExtra(Constant.EMAIL)), R.id.containerValidation)
    }
    override fun onBackPressed() {
        finish()
    }
}
