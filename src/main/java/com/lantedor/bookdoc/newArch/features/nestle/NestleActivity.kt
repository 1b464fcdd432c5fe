/*
 * Routes an incoming deep link to the right screen and then closes, since every branch in onCreate
 * calls finish(). It reads a numeric challenge id from the last path segment and keeps it in
 * companion state, then branches on login state and on the user saved in the file. A logged-in
 * user with a wearable goes straight to the external challenge screen. One without a wearable goes
 * to ActivPartnerActivity, guarded by the openIntentSyncingFirst flag. A missing saved user leads
 * to signup, and a logged-out user to login. The companion also turns UTC timestamps into epoch
 * milliseconds.
 */
package com.lantedor.bookdoc.newArch.features.nestle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.auth.login.LoginActivity
import com.lantedor.bookdoc.newArch.features.auth.signup.SignupActivity
import com.lantedor.bookdoc.oldArch.activ.ActivPartnerActivity
import com.lantedor.bookdoc.oldArch.base.BaseActivity
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils
import com.lantedor.nestle.IntentNestleChallenge
import com.lantedor.nestle.retrofit.RetrofitClient
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class NestleActivity: BaseActivity() {

    companion object{
        /**
         * Lives in the companion, so it survives across launches and is read by
         * navigateToNestleChallenge; while it is null, that method starts nothing.
         */
        var challengeId: Int? = null

        /**
         * Set true only on the route to ActivPartnerActivity, and cleared on the signup and login
         * routes.
         */
        var openIntentSyncingBoolean = false

        /**
         * Flips on each arrival without a wearable: the first sets it and opens the partner
         * screen, the next clears it and only closes.
         */
        var openIntentSyncingFirst = false

        var openIntentNestle = false

        /**
         * Passes the stored authorization value from shared preferences, the current user
         * serialized by Gson, and the challenge id to the library launcher, using context as the
         * starting activity.
         */
        fun navigateToNestleChallenge(context: Activity) {
            challengeId?.let {
                var sharedPreferences = BookDocApp.getSharedPreferences()
                var userJson = Gson().toJson(BookDocApp.getUser());

                IntentNestleChallenge.startNestleActivity(context, true, "https://api.health-portal.example/api/", sharedPreferences.getString("authorization", ""), it, userJson)
            }
        }

        /**
         * Reads text with no zone suffix as UTC and returns milliseconds since the epoch; a null
         * input returns 0. A new formatter is built on each call rather than shared.
         */
        fun nestleChangeMillis(date: String?): Long{
            if(date == null) return 0
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            var time: Date? = null
            try {
                time = formatter.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return time!!.time
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)

        // Only an all-digit last segment replaces challengeId: ".../challenge/42" stores 42, while
        // ".../challenge/abc" keeps the previous id.
        intent?.data?.lastPathSegment?.toIntOrNull()?.let{
            challengeId = intent.data?.lastPathSegment?.toIntOrNull()
        }

        // Sets the library's Retrofit base before any library screen can be opened from this
        // activity.
        RetrofitClient.BASE_URL = "https://api.health-portal.example/api/"

        if (BookDocApp.isLoggedIn()) {
            val user: User? = UserFileUtils.readUserFromFile()
            if (user != null) {
                if (user.wearable != null) {
                    navigateToNestleChallenge(this)
                    finish()
                } else {
                    if (openIntentSyncingFirst) {
                        openIntentSyncingFirst = false
                        // Both transitions are set to zero so this quick close shows no animation.
                        overridePendingTransition(0, 0)
                        finish()
                    } else {
                        openIntentSyncingFirst = true
                        openIntentSyncingBoolean = true
                        startActivity(Intent(this, ActivPartnerActivity::class.java))
                        finish()
                    }
                }
            } else {
                // Clearing both flags means the next arrival without a wearable starts again at
                // the partner screen.
                openIntentSyncingBoolean = false
                openIntentSyncingFirst = false
                val signUpIntent = Intent(this, SignupActivity::class.java)
                signUpIntent.putExtra("com.lantedor.bookdoc.activity.signup.from.activ.partner", true)
                signUpIntent.putExtra("com.lantedor.bookdoc.activity.signup.EXTRA_FROM_HEALTH_STATUS", false)
                startActivity(signUpIntent)
                finish()
            }
        } else {
            openIntentSyncingBoolean = false
            openIntentSyncingFirst = false
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
