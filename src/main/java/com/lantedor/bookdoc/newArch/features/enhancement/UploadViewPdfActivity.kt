/*
 * Shows a PDF downloaded from the URL in a shared companion field, with only a header icon that
 * closes the screen. The DownloadPdf task opens the connection off the main thread in
 * doInBackground. It then passes the buffered stream to the PDF view in onPostExecute, which runs
 * on the main thread.
 */
package com.lantedor.bookdoc.newArch.features.enhancement

import android.os.AsyncTask
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lantedor.bookdoc.databinding.EnhancementActivityUploadViewPdfBinding
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

class UploadViewPdfActivity : AppCompatActivity() {

    private lateinit var binding: EnhancementActivityUploadViewPdfBinding


    companion object {
        /**
         * Must be set before the activity starts, since it is read once in onCreate. It is
         * separate from the field of the same name in EbViewPdfActivity.
         */
        var pdfURL: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EnhancementActivityUploadViewPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        binding.headerLeftIcon.setOnClickListener {
            onBackPressed()
        }

        DownloadPdf().execute(pdfURL)

    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, 0)
    }

    private inner class DownloadPdf : AsyncTask<String, Void, InputStream?>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String): InputStream? {
            // Stays null unless the server answers 200.
            var ifStream: InputStream? = null
            try {
                val url = URL(params[0])
                // The connection is wrapped for Firebase Performance monitoring and cast to
                // HttpURLConnection. Reading responseCode is what sends the request.
                val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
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
