/*
 * Shows a web page of star details in a WebView, using the address passed in arguments with the
 * app language added as a locale query parameter. Without a connection nothing is loaded and a
 * snackbar reports it.
 */
package com.privibex.app.ui.subscription

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.privibex.app.R
import com.privibex.app.databinding.AboutStarLayoutBinding
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * "How it works" page for stars: loads the page passed under URL in the app language.
 */
@AndroidEntryPoint
class AboutStarFragment : Hilt_AboutStarFragment() {
    @Inject
    lateinit var utils: CommonUtil
    @Inject
    lateinit var prefs: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AboutStarLayoutBinding.inflate(inflater, container, false)
        if (utils.isInternetAvailable(requireContext())) {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            binding.webView.webViewClient = WebViewClient()
            // Example: with no URL argument and no stored language the request is just
            // "?locale=en"; a stored language replaces "en".
            binding.webView.loadUrl("${arguments?.getString(URL) ?: ""}?locale=${prefs.getString("localLanguage", "en")}")
        } else {
            // The view is still returned, so the page shows an empty WebView beside the message.
            utils.showSnackMessages(requireActivity(), getString(R.string.no_connect))
        }
        return binding.root
    }

    companion object {
        const val URL = "URL"
    }
}
