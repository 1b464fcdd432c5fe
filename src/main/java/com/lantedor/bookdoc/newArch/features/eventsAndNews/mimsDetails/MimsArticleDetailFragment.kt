/*
 * Shows a web page in a WebView with back, forward and progress controls, and a popup for sharing
 * the page's URL by Facebook, Twitter or email. createInstance puts the URL in the arguments, and
 * onViewCreated wires the buttons, loads the page and creates the popup, in that order. One
 * onClick handles both the screen buttons and the popup buttons, told apart by view id. Facebook
 * share results come back through onActivityResult into mCallbackManager, which calls the callback
 * registered in shareFacebook.
 */
package com.lantedor.bookdoc.newArch.features.eventsAndNews.mimsDetails

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentMimsDetailBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.NavigationUtils.Companion.navigateToEmail
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

class MimsArticleDetailFragment : BaseNavFragmentWithDagger(), View.OnClickListener {

    private var _binding: FragmentMimsDetailBinding? = null
    private val binding get() = _binding!!

    private var url: String? = null

    /**
     * Created once with the fragment. It must receive onActivityResult calls for the Facebook
     * share callback to fire.
     */
    private val mCallbackManager: CallbackManager = CallbackManager.Factory.create()
    private var sharingDialog: Dialog? = null

    /**
     * No view models are used.
     */
    override val viewModels: List<BaseViewModel> get() = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMimsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnWebBack.setOnClickListener(this)
        binding.btnWebGo.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
    }

    private fun initWebView() {
        binding.webview.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Returns before any binding access when finished() or
                // Utils.isFinishActivity(activity) is true, since progress events can still arrive
                // at that point.
                if (finished() || Utils.isFinishActivity(activity)) {
                    return
                }
                // Rechecked on every progress tick, so both buttons follow the history while pages
                // load.
                binding.btnWebBack.isEnabled = binding.webview.canGoBack()
                binding.btnWebGo.isEnabled = binding.webview.canGoForward()
                binding.progressBar.progress = newProgress
                // At 100 the bar is reset. For example, 40 shows 40, but 100 shows 0, so the bar
                // looks empty once loading is done.
                if (newProgress >= 100) {
                    binding.progressBar.progress = 0
                }
            }
        }
        binding.webview.settings.javaScriptEnabled = true
        arguments?.let {
            url = it.getString(EXTRA_URL)
            // With a WebViewClient set, links open inside this WebView rather than in another app.
            binding.webview.webViewClient = WebViewClient()
            // With no URL argument nothing is loaded, and url stays null.
            if (url != null) {
                binding.webview.loadUrl(url!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        initWebView()
        initSharingDialog()
    }

    private fun initSharingDialog() {
        // Created once per view. Its content is set again on each show.
        sharingDialog = Dialog(requireActivity())
        sharingDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on so the Facebook share callback gets the outcome.
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        // Also handles the popup's buttons, whose listeners are set in showShareDialog.
        when (v.id) {
            R.id.btnBack -> activity?.onBackPressed()
            R.id.btnWebBack -> binding.webview.goBack()
            R.id.btnWebGo -> binding.webview.goForward()
            R.id.btnShare -> showShareDialog()
            R.id.btn_email_share -> shareEmail()
            R.id.btn_fb_share -> shareFacebook()
            R.id.btn_twitter_share -> {
                // The text is the share string followed directly by the URL, with no separator.
                ViewUtils.shareTwitter(
                    getActivity() as Context?,
                    getText(R.string.share_content_what_new).toString() + url!!
                )
            }
        }
    }

    private fun showShareDialog() {
        // The dialog is null only before onViewCreated has run.
        if (sharingDialog == null) return

        // Setting the content on every call inflates new views, so the listeners below are bound
        // again each time.
        sharingDialog!!.setContentView(R.layout.dialog_sharing)
        sharingDialog!!.show()
        val window = sharingDialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full width and content height, placed at the top of the screen over a transparent
            // background.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.TOP)
        }

        // These lookups must come after setContentView, because findViewById searches the dialog's
        // current content.
        sharingDialog!!.findViewById<View>(R.id.btn_fb_share)
            .setOnClickListener(this)
        sharingDialog!!.findViewById<View>(R.id.btn_twitter_share)
            .setOnClickListener(this)
        sharingDialog!!.findViewById<View>(R.id.btn_email_share)
            .setOnClickListener(this)
    }

    private fun shareFacebook() {
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .build()
        // Each call registers a new callback. Success closes the sharing popup, while cancel and
        // error leave it open.
        ShareDialog(requireActivity()).apply {
            registerCallback(
                mCallbackManager,
                object : FacebookCallback<Sharer.Result> {
                    override fun onCancel() {

                    }

                    override fun onError(error: FacebookException) {

                    }

                    override fun onSuccess(result: Sharer.Result) {
                        sharingDialog!!.dismiss()
                    }
                }
            )
        }.show(content,ShareDialog.Mode.AUTOMATIC)
    }

    private fun shareEmail() {
        navigateToEmail(
            content = getText(R.string.share_content_what_new).toString() + "\n" + url
        )
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_ID_FOR_ARTICLE = "id"

        /**
         * Stores the URL under EXTRA_URL, where initWebView reads it.
         */
        fun createInstance(url: String) = MimsArticleDetailFragment().apply {
            this.arguments = Bundle().apply {
                putString(EXTRA_URL, url)
            }
        }
    }

}
