/*
 * Shows an HTML string, passed in the intent, inside a WebView with close, back and forward
 * buttons. onCreate inflates the binding and configures the WebView before onResume loads the
 * content. The Chrome client's progress callback moves the progress bar and enables back and
 * forward from the WebView's history. One click handler routes all three buttons.
 */
package com.lantedor.newArch.utils

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.lantedor.R
import com.lantedor.databinding.ActivityHtmlWebviewBinding
import com.lantedor.newArch.features.base.BaseNavActivity

class HtmlWebViewActivity : BaseNavActivity(), View.OnClickListener {

    private lateinit var binding: ActivityHtmlWebviewBinding

    companion object {
        const val EXTRA_CONTENT = "EXTRA_CONTENT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityHtmlWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the top padding of the toolbar is changed, to the status bar height, so it is not
        // drawn under the bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, view.paddingBottom)
            insets
        }
        changeStatusBarTextColor()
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
                binding.btnWebBack.isEnabled = binding.webview.canGoBack()
                binding.btnWebGo.isEnabled = binding.webview.canGoForward()
                binding.progressBar.progress = newProgress

                // Setting it back to 0 at 100 empties the bar once loading ends.
                if (newProgress >= 100) {
                    binding.progressBar.progress = 0
                }
            }
        }

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Runs on every resume, so returning to the activity reloads the passed HTML over whatever
     * page was showing.
     */
    override fun onResume() {
        super.onResume()
        loadUrl()
    }

    private fun loadUrl() {
        intent?.let {
            // If the extra is missing, nothing is loaded and the WebView keeps its current page.
            val content = it.getStringExtra(EXTRA_CONTENT)

            content?.let { c ->
                binding.webview.loadDataWithBaseURL(null, c, null, null, null)
            }
        }
    }

    /**
     * Ids other than the three buttons are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnBack -> { finish() }
            R.id.btnWebBack -> { binding.webview.goBack() }
            R.id.btnWebGo -> { binding.webview.goForward() }
        }
    }
}
