/*
 * Shows an HTML string passed in the launching intent inside a WebView, with a close button and
 * back and forward buttons for the WebView's own history. onCreate inflates the binding,
 * configures the WebView and wires the three buttons to this activity's onClick. onResume then
 * loads the intent's markup each time the activity comes to the front. While pages load, the
 * chrome client keeps the navigation buttons and the progress bar in step with the WebView.
 */
package com.lantedor.bookdoc.newArch.utils

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityEnhancedWebviewBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivity

class HtmlWebViewActivity: BaseNavActivity(), View.OnClickListener {
    private lateinit var binding: ActivityEnhancedWebviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityEnhancedWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initLayout()
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnWebBack.setOnClickListener(this)
        binding.btnWebGo.setOnClickListener(this)
    }

    private fun initLayout() {
        supportActionBar?.hide()
        binding.webview.webViewClient = WebViewClient()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The buttons are refreshed on every progress callback, because that is the only
                // hook here that fires while a page loads and its history changes.
                binding.btnWebBack.isEnabled = binding.webview.canGoBack()
                binding.btnWebGo.isEnabled = binding.webview.canGoForward()
                binding.progressBar.progress = newProgress
                // Once loading reaches 100 the bar is set back to 0, so a finished page shows an
                // empty bar rather than a full one.
                if (newProgress >= 100)
                    binding.progressBar.progress = 0
            }
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onResume() {
        super.onResume()
        // Loading happens on every resume, not only once in onCreate, so coming back to the
        // activity replaces whatever page is showing with the intent's HTML again.
        loadUrl()
    }

    private fun loadUrl() {
        intent?.run {
            // If the extra is missing, nothing is loaded and the WebView keeps its current
            // content.
            getStringExtra(EXTRA_CONTENT)?.let {
                // The extra is treated as page markup, not a URL; with a null base URL, relative
                // links in it have no base to resolve against.
                binding.webview.loadDataWithBaseURL(null, it, null, null, null)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and is ignored.
        when (v?.id) {
            R.id.btnBack -> {
                onBackPressed()
            }
            R.id.btnWebBack -> {
                binding.webview.goBack()
            }
            R.id.btnWebGo -> {
                binding.webview.goForward()
            }
        }
    }

    companion object {
        /**
         * Key under which callers must put the HTML markup that loadUrl shows.
         */
        const val EXTRA_CONTENT = "EXTRA_CONTENT"
    }
}
