/*
 * Downloads a URL into app-private storage and reports the result through DownloadListener. A file
 * already on disk is returned at once. Otherwise OkHttp fetches the file off the main thread, and
 * every result is posted back to the main looper.
 */
package com.lantedor.newArch.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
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
        fun downloadFile(
            context: Context,
            url: String,
            listener: DownloadListener,
            client: OkHttpClient = OkHttpClient()
        ) {
            // The file is named after the URL's last path segment, so ".../docs/report.pdf" is
            // saved as report.pdf. A URL with no path segment makes !! throw. URLs that end in the
            // same name share one file.
            val file = File(context.filesDir, Uri.parse(url).lastPathSegment!!)
            if (file.exists()) {
                // This cache hit calls the listener synchronously on the caller's thread before
                // returning.
                listener.onFileDownloaded(file)
                return
            }

            val requestBuilder = Request.Builder()
                .url(url)
                .addHeader("BD", "BD")

            val call = client.newCall(requestBuilder.build())
            call.enqueue(object : Callback {

                // OkHttp callbacks run on a background thread; posting through this handler
                // delivers every listener call on the main thread.
                var mainHandler = Handler(context.mainLooper)

                override fun onFailure(call: Call, e: IOException) {
                    mainHandler.post { listener.onFailure(e) }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        // A failing read or write removes the partial file and the listener is
                        // told of the failure.
                        try {
                            val fos = FileOutputStream(file)
                            fos.write(response.body?.bytes())
                            fos.close()
                        } catch (e: Exception) {
                            file.delete()
                            mainHandler.post { listener.onFailure(e) }
                            return
                        }
                        mainHandler.post { listener.onFileDownloaded(file) }
                    } else {
                        // Any non-2xx status is reported as this generic exception, without the
                        // response code.
                        mainHandler.post { listener.onFailure(Exception("Failed to download file")) }
                    }
                }
            })
        }
    }

    interface DownloadListener {
        fun onFileDownloaded(file: File)
        fun onFailure(exception: Exception)
    }
}
