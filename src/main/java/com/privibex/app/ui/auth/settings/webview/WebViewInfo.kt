/*
 * Fragment that turns the string argument under INFO into a GeneralInfo (or null) through
 * getGsonObject, puts its header on the back button and opens its url in the layout's WebView
 * through loadPage. The injected progressDialog is shared between the fragment and loadPage.
 * loadPage shows the dialog only when it starts a load, and the WebViewClient it installs
 * dismisses the dialog. onDestroyView dismisses it again, so the dialog does not stay up once the
 * view is gone.
 */
package com.privibex.app.ui.auth.settings.webview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.privibex.app.databinding.GeneralWebViewBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the page of the GeneralInfo passed under INFO, with its header on the back button.
 */
@AndroidEntryPoint
class WebViewInfo : Hilt_WebViewInfo() {
    @Inject
    lateinit var progressDialog: Dialog
    @Inject
    lateinit var utilii: CommonUtil
    @Inject
    lateinit var getGsonObject: GetObjectGson

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = GeneralWebViewBinding.inflate(inflater, container, false)
        // A null info leaves the back button text empty and passes a null url, so loadPage loads
        // nothing and the loader is never shown.
        val info = getGsonObject.getValueGeneralInfo(arguments?.getString(INFO) ?: "")
        binding.back.text = info?.headerName ?: ""
        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        loadPage(binding.webView, info?.url, progressDialog)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed here as well as in onPageFinished, so a dialog shown for a page still loading
        // is closed when the view is destroyed.
        progressDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        const val INFO = "INFO"

        /**
         * Loads url inside the WebView, following links there too; the loader shows until the
         * page has finished.
         */
        fun loadPage(webView: WebView, url: String?, progressDialog: Dialog) {
            webView.settings.javaScriptEnabled = true
            // The client is installed before the url check, so it is in place even when this call
            // loads nothing and a later load still dismisses the dialog.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    progressDialog.dismiss()
                }
            }
            // Returning before show() keeps the dialog hidden for a null or empty url, because no
            // page load would follow to dismiss it.
            if (url.isNullOrEmpty()) return
            progressDialog.show()
            webView.loadUrl(url)
        }
    }
}
