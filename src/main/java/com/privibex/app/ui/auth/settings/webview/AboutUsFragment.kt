/*
 * Shows about content. It reads the argument under WebViewInfo.INFO, parses it with getGsonObject,
 * puts the header name on the back control, and passes the URL and the progress dialog to
 * WebViewInfo.loadPage.
 */
package com.privibex.app.ui.auth.settings.webview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privibex.app.databinding.AboutUsWebViewBinding
import com.privibex.cartiapp.util.GetObjectGson
import com.privibex.swensonhe.util.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The about page: the layout's logo and text above the page of the GeneralInfo passed under
 * WebViewInfo.INFO.
 */
@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment() {
    @Inject
    lateinit var progressDialog: Dialog
    @Inject
    lateinit var utilii: CommonUtil
    @Inject
    lateinit var getGsonObject: GetObjectGson

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AboutUsWebViewBinding.inflate(inflater, container, false)
        // A missing argument becomes an empty string. A null result leaves the header blank and
        // passes a null URL.
        val info = getGsonObject.getValueGeneralInfo(arguments?.getString(WebViewInfo.INFO) ?: "")
        binding.back.text = info?.headerName ?: ""
        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        WebViewInfo.loadPage(binding.webView, info?.url, progressDialog)
        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed before the view goes, so the dialog handed to loadPage closes along with the
        // view.
        progressDialog.dismiss()
        super.onDestroyView()
    }
}
