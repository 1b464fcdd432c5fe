/*
 * Stores the current user as Base64-encoded text in a private app file and reads it back as a User
 * through Gson. Whatever writeUserToFile writes is what readUserFromFile expects, so base64Encode
 * and base64Decode must stay matched. deleteFile takes a context and removes the user file, two
 * cache files and all database tables.
 */
package com.lantedor.bookdoc.oldArch.common.utils

import android.content.Context
import android.util.Base64
import android.util.Log
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.local.ApplicationDatabase
import com.lantedor.bookdoc.oldArch.common.model.User
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UserFileUtils {
    /**
     * Name inside the app's private files directory, shared by the writer, the reader and
     * deleteFile.
     */
    private const val USER_FILE = "bookdoc_user.txt"
    /**
     * File(parent, child) joins this under the cache directory despite the leading slash.
     */
    private const val HEALTH_COACH_CACHE = "/health_coach.pb"
    private const val ON_DEMAND_CACHE = "/on_demand_cache.pb"

    private val TAG = UserFileUtils::class.java.simpleName

    @JvmStatic
    fun writeUserToFile(data: String) {
        try {
            // MODE_PRIVATE without append replaces earlier content, so the file holds only the
            // latest user.
            val outputStreamWriter = OutputStreamWriter(
                BookDocApp.getContext()
                    .openFileOutput(USER_FILE, Context.MODE_PRIVATE)
            )
            outputStreamWriter.write(base64Encode(data))
            outputStreamWriter.close()
        } catch (e: IOException) {
            // Failures are only logged; the caller gets no signal.
            Log.e(TAG, "File write failed")
        }
    }

    @JvmStatic
    fun readUserFromFile(): User? {
        try {
            val inputStream: InputStream? =
                BookDocApp.getContext().openFileInput(USER_FILE)
            if (null != inputStream) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var receiveString: String?
                val stringBuilder = StringBuilder()
                // readLine drops the line breaks that Base64.DEFAULT inserts, and the joined text
                // still decodes to the same bytes.
                while (bufferedReader.readLine().also { receiveString = it } != null) {
                    stringBuilder.append(receiveString)
                }

                val base64DecodeString = base64Decode(stringBuilder.toString())

                inputStream.close()
                // The decoded text must be JSON that matches User's fields.
                return Gson().fromJson(base64DecodeString, User::class.java)
            }
        } catch (fne: FileNotFoundException) {
            Logger.e(TAG, "File not found user file", fne)
        } catch (ioe: IOException) {
            Logger.e(TAG, "Can not read user file", ioe)
        } catch (th: Throwable) {
            Logger.logException(th)
        }
        // Reached on a missing file, a read error or any parse failure, so callers must handle
        // null.
        return null
    }

    private fun base64Encode(str: String) =
        Base64.encodeToString(str.toByteArray(charset("UTF-8")), Base64.DEFAULT)

    private fun base64Decode(encodeValue: String) =
        String(Base64.decode(encodeValue, Base64.DEFAULT))

    @JvmStatic
    fun deleteFile(context: Context) {
        val dirPath = context.cacheDir.path
        var file = File(dirPath, HEALTH_COACH_CACHE)
        if (file.exists())
            file.delete()
        file = File(dirPath, ON_DEMAND_CACHE)
        if (file.exists())
            file.delete()

        // Clearing runs in the background and is not awaited, so it may still be running when this
        // method returns.
        CoroutineScope(Dispatchers.IO).launch {
            ApplicationDatabase.getInstance(context).clearAllTables()
        }
        // deleteFile returns false when the file is absent, and that case stays silent.
        if (context.deleteFile(USER_FILE)) {
            Log.i(TAG, "File deleted!!!!!!!!!!")
        }
    }
}
