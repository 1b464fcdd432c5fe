/*
 * Shows a PDF downloaded from the URL in the "url" intent extra, with a share icon that sends that
 * URL as plain text. onCreate sets up edge-to-edge insets, wires the back, OK and share controls,
 * and only then starts DownloadPdf. DownloadPdf fetches on a background thread and returns a
 * buffered stream only on HTTP 200. Its onPostExecute runs on the main thread and either shows a
 * failure toast or hands the stream to pdfViewScreen.
 */
package com.lantedor.newArch.features.enhancement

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
import com.lantedor.databinding.EnhancementActivityEbViewPdfBinding
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException

class EbViewPdfActivity : AppCompatActivity() {
    private lateinit var binding: EnhancementActivityEbViewPdfBinding

    /**
     * Read from the intent on each access, so the share action and the download use the same
     * value.
     */
    private val pdfURL: String?
        get() = intent.getStringExtra(EXTRA_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbViewPdfBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        getSupportActionBar()?.hide()
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(),
                v.getPaddingBottom())
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.okButton) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Requires a RelativeLayout parent. The bottom margin is the navigation-bar inset plus
            // ViewUtils.convertDpToPx(8), for example 48 + 24 = 72.
            var lp = v.getLayoutParams() as RelativeLayout.LayoutParams
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin,
                systemBars.bottom +
                        ViewUtils.convertDpToPx(8))
            v.setLayoutParams(lp)
            insets
        }

        binding.headerLeftIcon.setOnClickListener(View.OnClickListener { onBackPressedDispatcher.onBackPressed() })

        binding.okButton.setOnClickListener(View.OnClickListener { onBackPressedDispatcher.onBackPressed() })

        // Shares the URL string itself, not the downloaded file; the null chooser title leaves the
        // system default.
        binding.shareIcon.setOnClickListener(View.OnClickListener {
            val sendIntent: Intent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.putExtra(Intent.EXTRA_TEXT, pdfURL)
            sendIntent.setType("text/plain")
            startActivity(Intent.createChooser(sendIntent, null))
        })
        // Runs after the binding is assigned, because onPostExecute writes into
        // binding.pdfViewScreen.
        DownloadPdf().execute(pdfURL)
    }

    /**
     * Inner class, so it can reach binding and use the activity as the toast context.
     */
    private inner class DownloadPdf : AsyncTask<String, Void?, InputStream?>() {
        override fun doInBackground(vararg urls: String?): InputStream? {
            try {
                // Only the first vararg is used; execute is called with exactly one URL.
                val url = urls.get(0)
                val httpConn =
                    FirebasePerfUrlConnection.instrument(java.net.URL(url).openConnection()) as HttpURLConnection
                // getResponseCode sends the request. Any status other than 200, such as 404 or
                // 500, returns null, which is reported as a failed download.
                if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    return BufferedInputStream(httpConn.getInputStream())
                } else {
                    return null
                }
            } catch (e: MalformedURLException) {
                // Exceptions are only logged, then fall through to the null return, so every
                // failure ends in the same toast.
                e.printStackTrace()
            } catch (e: java.io.IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(`is`: InputStream?) {
            super.onPostExecute(`is`)


            if (`is` == null) {
                Toast.makeText(this@EbViewPdfActivity, R.string.eb_failed_to_download, Toast.LENGTH_LONG).show()
                return
            }
            // The viewer reads and renders the PDF straight from the network stream.
            binding.pdfViewScreen.fromStream(`is`).load()
        }
    }

    companion object {
        const val EXTRA_URL: String = "url"
    }
}
