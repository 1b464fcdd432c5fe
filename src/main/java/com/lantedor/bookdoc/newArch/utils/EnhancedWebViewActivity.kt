/*
 * Shows a web page in an embedded WebView, with one button to leave the screen and two to step
 * back and forward through the page history. onCreate binds the layout, configures the WebView and
 * routes all three buttons to this activity's onClick. The address comes from the launching
 * intent's EXTRA_URL and is loaded in onResume. The chrome client's progress callback keeps the
 * history buttons and the progress bar in step with loading.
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
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger

class EnhancedWebViewActivity : BaseNavActivityWithDagger() , View.OnClickListener {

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
        binding.webview.webViewClient = WebViewClient()
        binding.webview.webChromeClient = object: WebChromeClient(){


            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // History can change during any load, so the back and forward buttons are enabled
                // or disabled again on every progress update.
                binding.btnWebBack.isEnabled = binding.webview.canGoBack()
                binding.btnWebGo.isEnabled = binding.webview.canGoForward()
                binding.progressBar.progress = newProgress
                // At 100 the bar is reset to 0, so it shows empty once a page has finished.
                if(newProgress >= 100){
                    binding.progressBar.progress = 0
                }
            }
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen loads the EXTRA_URL page again.
        loadUrl()
    }

    private fun loadUrl() {
        intent?.getStringExtra(EXTRA_URL)?.let {
            binding.webview.loadUrl(it)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnBack ->{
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

    companion object{
        const val EXTRA_URL = "EXTRA_URL"
    }
}
