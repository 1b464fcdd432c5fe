/*
 * Downloads a URL once into the app's private files directory and reports the result through a
 * listener. The file is named after the URL's last path segment. If that file already exists, it
 * is returned without a request. Otherwise OkHttp fetches it asynchronously through Firebase
 * Performance's wrapper, and every listener call is posted to the main looper.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadUtils {
    companion object {
        fun downloadFile(context: Context, url: String, listener: DownloadListener) {
            val fileName = Uri.parse(url).lastPathSegment!!
            val file = File(context.filesDir, fileName)
            if (file.exists()) {
                // On a cache hit, the listener runs synchronously on the caller's thread, not via
                // the main handler.
                listener.onFileDownloaded(file)
                return
            }
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()

            FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
                // Built from the context's main looper, so the listener always runs on the UI
                // thread for network results.
                var mainHandler: Handler = Handler(context.mainLooper)

                override fun onFailure(call: Call, e: IOException) {
                    mainHandler.post {
                        listener.onFailure(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx response creates no file, so a later call retries the download.
                    if (!response.isSuccessful) {
                        mainHandler.post {
                            listener.onFailure(Exception("Failed to download file"))
                        }
                        return
                    }

                    // Writing happens on the OkHttp thread; a failing read or write removes the
                    // partial file and the listener is told of the failure.
                    try {
                        val fos = FileOutputStream(file)
                        // The whole body is read into memory before writing.
                        fos.write(response.body?.bytes())
                        fos.close()
                    } catch (e: Exception) {
                        file.delete()
                        mainHandler.post {
                            listener.onFailure(e)
                        }
                        return
                    }

                    mainHandler.post {
                        listener.onFileDownloaded(file)
                    }
                }
            })
        }
    }

    interface DownloadListener {
        fun onFileDownloaded(file: File)
        fun onFailure(e: Exception)
    }
}
