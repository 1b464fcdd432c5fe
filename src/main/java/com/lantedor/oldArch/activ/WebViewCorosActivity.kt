/*
 * Opens an OAuth authorization page in a WebView and hands the authorization code back to the
 * caller. The caller passes the page URL in EXTRA_URL. Every navigation goes through checkUri. A
 * "?code=" URL finishes the activity with RESULT_OK and the code in EXTRA_CODE. A
 * "?error_description=" URL finishes it with no result set.
 */
package com.lantedor.oldArch.activ

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.lantedor.databinding.OauthWebviewBinding

class WebViewCorosActivity: ComponentActivity() {
    private lateinit var binding: OauthWebviewBinding

    companion object {
        private const val TAG = "WebViewCorosActivity"
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_CODE = "EXTRA_CODE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must run before setContentView, otherwise Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        binding = OauthWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra(EXTRA_URL)
        // Lets page scripts run and use DOM storage such as localStorage.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webChromeClient = object: WebChromeClient() { }
        binding.webview.webViewClient = object: WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                this@WebViewCorosActivity.checkUri(url)
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                this@WebViewCorosActivity.checkUri(request.url.toString())
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // EXTRA_URL is required. A missing extra throws NullPointerException here.
        binding.webview.loadUrl(url!!)
    }

    private fun checkUri(url: String) {
        Log.d(TAG, "checkUri: $url")
        // Matches only when code is the first query parameter. For example, "cb?code=abc&state=x"
        // matches, but "cb?state=x&code=abc" does not.
        if (url.contains("?code=")) {
            val uri = Uri.parse(url)
            // getQueryParameter returns the decoded value, so a URL ending in "?code=" yields "".
            val code = uri.getQueryParameter("code")
            val returnIntent = Intent()
            returnIntent.putExtra(EXTRA_CODE, code)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        else if (url.contains("?error_description=")) {
            // close activity when the authorization returns an error
            finish()
        }
    }
}
