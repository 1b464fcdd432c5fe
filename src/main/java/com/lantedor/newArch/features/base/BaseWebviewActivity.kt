/*
 * Shows the URL from the launching intent in a WebView, with the toolbar titled from EXTRA_TITLE
 * and its navigation button closing the screen. If loading fails or hits an SSL error, the same
 * URL is handed to NavigationUtils.navigateToCustomTab and the activity finishes. Because of this,
 * the user leaves this screen instead of seeing a broken page.
 */
package com.lantedor.newArch.features.base

import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lantedor.databinding.ActivityNewWebviewBinding
import com.lantedor.newArch.utils.NavigationUtils

import java.util.HashMap

class BaseWebviewActivity : BaseNavActivity() {
    private lateinit var binding: ActivityNewWebviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.includedToolbar.toolbar.title = intent.getStringExtra(EXTRA_TITLE)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        // JavaScript and DOM storage are enabled for the loaded page, and images load without
        // being requested separately.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.allowFileAccess = true
        binding.webview.settings.allowFileAccessFromFileURLs = false
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.webViewClient = object : WebViewClient() {
            // WebView calls this for any failing resource request, not only the main page, so one
            // broken subresource also sends the user to the custom tab.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                NavigationUtils.navigateToCustomTab(
                    this@BaseWebviewActivity,
                    intent.getStringExtra(EXTRA_URL) ?: ""
                )
                finish()
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                // Cancelling refuses the connection before the fallback runs; handler may be null,
                // hence the ?. call.
                handler?.cancel()
                NavigationUtils.navigateToCustomTab(
                    this@BaseWebviewActivity,
                    intent.getStringExtra(EXTRA_URL) ?: ""
                )
                finish()
            }
        }
        // WebView sends these headers only with this initial loadUrl request, not with links
        // followed later or with subresources.
        val map: MutableMap<String, String> = HashMap()
        map["App-Api-Token"] = "YOUR_APP_API_TOKEN"
        binding.webview.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "", map)
    }

    override val isUserLoginRequiredForThisActivity: Boolean
        get() = false

    /**
     * Intent extra keys that callers set: the URL to load and the toolbar title.
     */
    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"
    }
}
