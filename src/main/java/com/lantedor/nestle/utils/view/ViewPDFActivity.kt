/*
 * Displays a PDF, either from a local File or, when no file is given, by downloading it from a URL
 * on the IO dispatcher and streaming it into the pdfViewScreen viewer. Callers build the launching
 * Intent with getIntent, and the pdfFile, pdfUrl and toolbarTitle getters read its extras again on
 * each access. The progressDialog is shown only for the download, and it is closed either after
 * the stream reaches the viewer or in onPdfLoadFailed.
 */
package com.lantedor.nestle.utils.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import android.widget.Toast
import com.lantedor.databinding.ActivityViewpdfBinding
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.retrofit.NestlePageProgressDialog
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewPDFActivity : BaseActivity() {

    companion object {
        const val EXTRA_PDF_FILE = "EXTRA_PDF_FILE"
        const val EXTRA_PDF_URL = "EXTRA_PDF_URL"
        const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * A local file takes priority over the URL in onCreate, so passing both loads only the
         * file, and a null or blank title hides the toolbar.
         */
        fun getIntent(
            context: Context,
            pdfFile: File?,
            pdfUrl: String?,
            title: String? = null,
        ): Intent {
            val intent = Intent(context.applicationContext, ViewPDFActivity::class.java)
            intent.putExtra(EXTRA_PDF_FILE, pdfFile)
            intent.putExtra(EXTRA_PDF_URL, pdfUrl)
            intent.putExtra(EXTRA_TITLE, title)
            return intent
        }
    }

    private lateinit var binding: ActivityViewpdfBinding

    /**
     * The extra is read as a Serializable and cast safely, so a missing or non-File value gives
     * null and sends onCreate down the URL path.
     */
    private val pdfFile
        get() = intent?.extras?.getSerializable(EXTRA_PDF_FILE) as? File

    private val pdfUrl
        get() = intent?.extras?.getString(EXTRA_PDF_URL)

    private val toolbarTitle
        get() = intent?.extras?.getString(EXTRA_TITLE)

    var progressDialog: NestlePageProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityViewpdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hide the default ActionBar if your app has one
        supportActionBar?.hide()

        // The viewer's bottom margin is raised by the system bar height so that edge-to-edge
        // drawing does not put the last page under the navigation bar, and the insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.pdfViewScreen) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams = v.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = systemBars.bottom
            v.layoutParams = layoutParams
            insets
        }

        val toolbar = binding.toolbar
        if (toolbarTitle.isNullOrBlank()) {
            toolbar.isGone = true
        } else {
            // Set the toolbar title
            toolbar.title = toolbarTitle
            // Set the back button click listener
            toolbar.setNavigationOnClickListener {
                finish() // This will finish the activity, going back to the previous one
            }
        }

        // The file path loads straight away without a dialog.
        pdfFile?.let { file ->
            binding.pdfViewScreen.fromFile(file).load()
        } ?: run {
            progressDialog = NestlePageProgressDialog.show(this@ViewPDFActivity)
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // If no URL was passed, toString yields "null", which URL rejects with a
                    // MalformedURLException, and that ends in onPdfLoadFailed.
                    val url = URL(pdfUrl.toString())
                    val _conn = url.openConnection() as HttpURLConnection
                    // Only a 200 status produces a stream, and any other response code hands null
                    // to the viewer.
                    val inputStream: InputStream? = if (200 == _conn.responseCode) {
                        BufferedInputStream(_conn.inputStream)
                    } else
                        null
                    // The viewer is configured and loaded on the main thread.
                    withContext(Dispatchers.Main) {
                        val pdfViewInstance = binding.pdfViewScreen.fromStream(inputStream)
                        pdfViewInstance.load()
                    }
                    // The dialog is dismissed on success here; the caught exceptions dismiss it
                    // and show a message.
                    withContext(Dispatchers.Main) {
                        progressDialog?.apply {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                    }
                } catch (ex: MalformedURLException) {
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) { onPdfLoadFailed() }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    withContext(Dispatchers.Main) { onPdfLoadFailed() }
                }

            }
        }
    }

    /**
     * This is the shared failure path: it dismisses the dialog only while it is still showing, so
     * a late or repeated call does not dismiss it twice, and then it tells the user.
     */
    private fun onPdfLoadFailed() {
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        Toast.makeText(this, "Unable to open the PDF", Toast.LENGTH_LONG).show()
    }

}
