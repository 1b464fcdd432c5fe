/*
 * Keeps a string in a private app file in Base64 form, reads it back and parses it with Gson into
 * a User, and clears local user state on request. Writing and reading both use the application
 * context from BookDocApp. The clearing method, deleteFile, takes its own Context. It removes the
 * cache directory, the local database tables and Razorpay Checkout data, and then the user file.
 */
package com.lantedor.oldArch.common.utils

import android.content.Context
import android.util.Base64
import android.util.Log

import com.lantedor.BookDocApp
import com.lantedor.newArch.data.local.ApplicationDatabase
import com.lantedor.oldArch.common.model.User
import com.google.gson.Gson
import com.razorpay.Checkout

import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object UserFileUtils {
    private val TAG = "UserFileUtils"
    private val USER_FILE = "bookdoc_user.txt"

    @JvmStatic
    fun writeUserToFile(data: String) {
        try {
            // MODE_PRIVATE replaces any existing file, so only the latest written data is kept.
            val outputStreamWriter = OutputStreamWriter(BookDocApp.context.openFileOutput(USER_FILE, Context.MODE_PRIVATE))
            // Base64.DEFAULT breaks the output into lines of 76 characters, and readUserFromFile
            // joins them back together.
            outputStreamWriter.write(base64Encode(data))
            outputStreamWriter.close()
        } catch (e: IOException) {
            Log.e(TAG, "File write failed")
        }
    }

    @JvmStatic
    fun readUserFromFile(): User? {
        try {
            val inputStream = BookDocApp.context.openFileInput(USER_FILE)

            if (inputStream != null) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                val stringBuilder = StringBuilder()
                // readLine strips line breaks, so the lines rejoin into one unbroken Base64
                // string. For example, a 100-character encoding stored as 76 + 24 characters is
                // read back as 100.
                var receiveString = bufferedReader.readLine()
                while (receiveString != null) {
                    stringBuilder.append(receiveString)
                    receiveString = bufferedReader.readLine()
                }
                // This value still holds the encoded text; the next line decodes it into JSON.
                val decodedValue = stringBuilder.toString()
                val stringData = base64Decode(decodedValue)
                inputStream.close()
                return Gson().fromJson(stringData, User::class.java)
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException must come before IOException because it is a subclass. A
            // missing file, for example after deleteFile, ends here and the method returns null.
            Logger.e(TAG, "File not found user file", e)
        } catch (e: IOException) {
            Logger.e(TAG, "Can not read user file", e)
        } catch (e: Throwable) {
            // Catches any other failure, such as input that Base64.decode rejects or text Gson
            // cannot parse, and records it to Crashlytics.
            Logger.logException(e)
        }

        return null
    }

    private fun base64Encode(str: String): String {
        return Base64.encode(str.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    private fun base64Decode(encodeValue: String): String {
        return Base64.decode(encodeValue, Base64.DEFAULT).toString(Charsets.UTF_8)
    }

    @JvmStatic
    fun deleteFile(context: Context) {
        // Deleting cache
        val cache = context.cacheDir
        // The Boolean result is ignored, so a partly deleted cache does not stop the remaining
        // steps.
        cache.deleteRecursively()

        // Deleting local database
        CoroutineScope(Dispatchers.IO).launch {
            // Runs in a new IO coroutine, so deleteFile returns before the tables are cleared. The
            // scope is not tied to any lifecycle.
            ApplicationDatabase.getInstance(context).clearAllTables()
        }

        // Clearing payment data
        Checkout.clearUserData(context)

        // Deleting user file
        if (context.deleteFile(USER_FILE)) {
            Log.i(TAG, "User file deleted!")
        }
    }
}
