/*
 * Routes a launch from a deep link to the challenge screen, or first to login, sign-up or wearable
 * pairing when the user is not ready for it. onCreate reads the challenge id from the launching
 * URI into a companion field, and navigateToNestleChallenge later reads it from there. The
 * companion flags live for the whole process, so they carry over between launches. A launch that
 * finds no wearable opens pairing and marks the first flag, and the next launch that still finds
 * none clears it and closes quietly.
 */
package com.lantedor.newArch.features.nestle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.flutter.FlutterManager
import com.lantedor.nestle.IntentNestleChallenge
import com.lantedor.nestle.retrofit.RetrofitClient
import com.lantedor.newArch.features.auth.login.LoginActivity
import com.lantedor.oldArch.activ.ActivPartnerActivity
import com.lantedor.oldArch.base.BaseActivity
import com.lantedor.oldArch.common.utils.UserFileUtils
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NestleActivity : BaseActivity() {
    companion object {
        var openIntentSyncingFirst = false
        var openIntentSyncingBoolean = false
        var challengeId: Int? = null
        var openIntentNestle = false

        /**
         * Does nothing while challengeId is null; otherwise it passes the host, the stored
         * "authorization" token (empty if none is saved) and the current user as Gson JSON to the
         * challenge screen.
         */
        fun navigateToNestleChallenge(context: Activity) {
            challengeId?.let {
                val prefs = BookDocApp.getSharedPreferences()
                val json = Gson().toJson(BookDocApp.getUser())
                val host = "https://gateway.health-portal.example/api/"
                val authToken = prefs.getString("authorization", "")
                val challengeId = it
                val userJson = json
                IntentNestleChallenge.startNestleActivity(context, true, host, authToken, challengeId, userJson)
            }
        }

        /**
         * Parses a UTC "yyyy-MM-dd'T'HH:mm:ss" string into epoch milliseconds, so
         * "1970-01-01T00:00:10" gives 10000; a null date gives 0.
         */
        fun nestleChangeMillis(date: String?): Long {

            date?.let {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"))
                var dateResult: Date? = null
                try {
                    dateResult = formatter.parse(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                return dateResult!!.getTime()
            } ?: run {
                return 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        // challenge id taken from the last path segment of the launching URI
        val id = intent?.data?.lastPathSegment?.toIntOrNull()
        // A URI without a numeric last segment leaves challengeId as set by an earlier launch.
        id?.let {
            challengeId = intent.data?.lastPathSegment?.toIntOrNull()
        }

        RetrofitClient.BASE_URL = "https://gateway.health-portal.example/api/"

        // Both syncing flags are reset here so a later logged-in launch starts the pairing cycle
        // afresh.
        if (!BookDocApp.isLoggedIn()) {
            openIntentSyncingBoolean = false
            openIntentSyncingFirst = false

            var intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        val user = UserFileUtils.readUserFromFile()

        // Without a user file, the sign-up route opens in Flutter instead of the challenge.
        if (user == null){
            openIntentSyncingFirst = false
            openIntentSyncingBoolean = false
            FlutterManager.open(this@NestleActivity, "/sign-up")
            finish()
            return
        }

        val partner = user.wearable

        if (partner == null) {
            // When the first flag is already set, this launch follows an earlier one that opened
            // pairing, so it clears the flag and closes without animation instead of reopening
            // pairing.
            if(openIntentSyncingFirst) {
                openIntentSyncingFirst=false
                overridePendingTransition(0, 0)
                finish()
            } else {
                // start sync intent
                openIntentSyncingFirst=true
                openIntentSyncingBoolean = true
                startActivity(Intent(this, ActivPartnerActivity::class.java))
                finish()
            }
        } else {
            // A user with a wearable goes straight to the challenge, and the activity closes so it
            // stays out of the back stack.
            navigateToNestleChallenge(this)
            finish()
        }
    }
}
