/*
 * Lets the user choose between English and Arabic. On creation it puts a check icon on the row of
 * the stored language. A click on a row stores that row's code under "localLanguage", then hands
 * the activity, an intent for SplachActivity and the preferences to
 * CommonUtil.setLanguagePerActivity.
 */
package com.privibex.app.ui.auth.settings.language

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privibex.app.R
import com.privibex.app.databinding.FragmentLanguageBinding
import com.privibex.app.ui.introduction.SplachActivity
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment() {
    lateinit var binding: FragmentLanguageBinding

    @Inject
    lateinit var sharedPrefs: SharedPreferences
    @Inject
    lateinit var util: CommonUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentLanguageBinding.inflate(layoutInflater,container,false)
        // The same back view serves as the screen title and the back button.
        binding.back.text = getString(R.string.language)
        binding.back.setOnClickListener{
            requireActivity().onBackPressed()
        }

        // Elvis binds tighter than ==, so a missing key resolves to "en" before the comparison;
        // only a stored value other than "en", such as "ar", checks the Arabic row.
        if (sharedPrefs.getString("localLanguage","en") ?: "en" == "en"){
            binding.englishCheck.setImageResource(R.drawable.ic_checked)
        }else{
            binding.arabicCheck.setImageResource(R.drawable.ic_checked)
        }

        setonClickListener(binding.containerEnglish,"en")
        setonClickListener(binding.containerArabic,"ar")
        return binding.root
    }

    /**
     * Each container captures its own code, so the English row always writes "en" and the Arabic
     * row always writes "ar".
     */
    private fun setonClickListener(containerView: View, newLang: String) {
        containerView.setOnClickListener {
            // apply() writes to disk in the background, but the in-memory preferences already hold
            // the new value when setLanguagePerActivity reads them.
            sharedPrefs.edit().putString("localLanguage",newLang).apply()
            util.setLanguagePerActivity(requireActivity(), Intent(activity,SplachActivity::class.java),sharedPrefs)
        }
    }

}
