/*
 * Activity that shows a web page in a WebView, with the toolbar title and the page URL read from
 * EXTRA_TITLE and EXTRA_URL in the launching intent. onCreate hides the support action bar in
 * favour of the included toolbar, whose navigation button finishes the activity. It enables
 * JavaScript and DOM storage before loading the URL.
 */
package com.lantedor.bookdoc.newArch.features.base

import android.os.Bundle

import com.lantedor.bookdoc.databinding.ActivityNewWebviewBinding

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

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.allowFileAccess = true
        binding.webview.settings.allowFileAccessFromFileURLs = false
        binding.webview.settings.allowUniversalAccessFromFileURLs = false

        binding.webview.loadUrl(
            intent.getStringExtra(EXTRA_URL) ?: ""
        )
    }


    /**
     * Callers put these keys on the launching intent.
     */
    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_URL = "EXTRA_URL"
    }
}
