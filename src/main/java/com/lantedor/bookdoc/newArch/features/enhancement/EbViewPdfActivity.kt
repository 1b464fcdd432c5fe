/*
 * Shows a PDF fetched from the URL in a shared companion field. onCreate wires the close and share
 * controls, then starts a DownloadPdf task. The task opens the HTTP connection in its background
 * step and hands the stream to the PDF view on the main thread. The share icon sends the URL
 * itself as plain text, not the file. Back navigation finishes with no transition animation.
 */
package com.lantedor.bookdoc.newArch.features.enhancement

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lantedor.bookdoc.databinding.EnhancementActivityEbViewPdfBinding
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class EbViewPdfActivity : AppCompatActivity() {

    private lateinit var binding: EnhancementActivityEbViewPdfBinding


    companion object {
        /**
         * Read in onCreate for the download and again on each share tap, so it must be set before
         * the activity starts.
         */
        var pdfURL: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityEbViewPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        binding.headerLeftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.okButton.setOnClickListener {
            onBackPressed()
        }

        binding.shareIcon.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, pdfURL)
            sendIntent.type = "text/plain"
            // A null title leaves the chooser with the system's default heading.
            startActivity(Intent.createChooser(sendIntent, null))
        }

        DownloadPdf().execute(pdfURL)

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0)
    }

    private inner class DownloadPdf : AsyncTask<String, Void, InputStream?>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): InputStream? {
            var ifStream: InputStream? = null
            try {
                val url = URL(params[0])
                val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                // Only a 200 response yields a stream. Any other code, a malformed URL or an
                // IOException leaves ifStream null, and that null is what onPostExecute receives.
                if (urlConnection.responseCode == 200) {
                    ifStream = BufferedInputStream(urlConnection.inputStream)
                }
            } catch (mex: MalformedURLException) {
                mex.printStackTrace()
            } catch (ioex: IOException) {
                ioex.printStackTrace()
            }
            return ifStream
        }

        @Deprecated("Deprecated in Java")

        override fun onPostExecute(result: InputStream?) {
            super.onPostExecute(result)
            binding.pdfViewScreen.fromStream(result).load()
        }

    }

}
