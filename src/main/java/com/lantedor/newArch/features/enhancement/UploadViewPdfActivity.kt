/*
 * Shows a PDF downloaded from a URL passed in a private extra, and is started only through the
 * companion's getIntent or launchActivity. Like the attachment PDF viewer, onCreate applies
 * edge-to-edge insets and then starts DownloadPdf, which fetches on a background thread. It
 * returns a buffered stream only on HTTP 200, and onPostExecute either toasts a failure or loads
 * the stream into pdfViewScreen. There is no share or OK control, and the bottom inset goes to the
 * flPdf container.
 */
package com.lantedor.newArch.features.enhancement

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lantedor.R
import com.lantedor.databinding.EnhancementActivityUploadViewPdfBinding
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class UploadViewPdfActivity : AppCompatActivity() {
    private lateinit var binding: EnhancementActivityUploadViewPdfBinding

    /**
     * Read from the intent each time; it is set by getIntent under EXTRA_PDF_URL.
     */
    private val pdfUrl: String?
        get() = intent.getStringExtra(EXTRA_PDF_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding =
            EnhancementActivityUploadViewPdfBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        getSupportActionBar()?.hide()
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(),
                v.getPaddingBottom())
            insets
        }

        // Requires flPdf's parent to be a RelativeLayout. The bottom margin is the navigation-bar
        // inset plus ViewUtils.convertDpToPx(8), for example 48 + 24 = 72, which keeps the PDF
        // clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.flPdf) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            var lp = v.getLayoutParams() as RelativeLayout.LayoutParams
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin,
                systemBars.bottom +
                        ViewUtils.convertDpToPx(8))
            v.setLayoutParams(lp)
            insets
        }

        binding.headerLeftIcon.setOnClickListener(View.OnClickListener { onBackPressedDispatcher.onBackPressed() })
        // Started after the binding is set, since the result is written into
        // binding.pdfViewScreen.
        DownloadPdf().execute(pdfUrl)
    }

    /**
     * Inner class, so onPostExecute can reach binding and use the activity as the toast context.
     */
    private inner class DownloadPdf : AsyncTask<String, Void?, InputStream?>() {
        override fun doInBackground(vararg urls: String?): InputStream? {
            try {
                val url = urls.get(0)
                val httpConn =
                    FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                // The request happens in getResponseCode. Only 200 yields a stream; any other
                // status returns null.
                if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    return BufferedInputStream(httpConn.getInputStream())
                } else {
                    return null
                }
            } catch (e: MalformedURLException) {
                // Malformed URLs and I/O errors are logged and fall through to the null return, so
                // every failure ends in the same toast.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(`is`: InputStream?) {
            super.onPostExecute(`is`)
            // A null result means the download failed, so the viewer is never given a stream.
            if (`is` == null) {
                Toast.makeText(this@UploadViewPdfActivity, R.string.eb_failed_to_download, Toast.LENGTH_LONG).show()
                return
            }
            binding.pdfViewScreen.fromStream(`is`).load()
        }
    }

    companion object {
        /**
         * Kept private, so callers build the launch intent through getIntent instead of setting
         * the key themselves.
         */
        private const val EXTRA_PDF_URL = "EXTRA_PDF_URL"

        private const val TAG = "UploadViewPdfActivity"

        /**
         * Returns a new intent to launch the current Activity.
         */
        fun getIntent(context: Context, pdfUrl: String): Intent {
            // The application context only supplies the package for the component; the actual
            // launch uses whatever context the caller passes in.
            return Intent(context.getApplicationContext(), UploadViewPdfActivity::class.java)
                .putExtra(EXTRA_PDF_URL, pdfUrl)
        }

        /**
         * Launches the UploadViewPdfActivity activity.
         */
        fun launchActivity(context: Context, pdfUrl: String) {
            // Starts the activity from the caller's context with the intent built by getIntent.
            context.startActivity(getIntent(context, pdfUrl))
        }
    }
}
