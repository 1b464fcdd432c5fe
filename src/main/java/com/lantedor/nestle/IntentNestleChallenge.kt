/*
 * This is the entry point into the challenge screens. It copies the caller's base URL and session
 * token into RetrofitClient and stores the challenge id and the parsed user in BaseActivity's
 * shared fields. Only then does it start MainChallengeActivity, so that screen can read them. The
 * caller is either closed without animation or left open behind a fade.
 */
package com.lantedor.nestle

import android.app.Activity
import android.content.Intent
import com.lantedor.R
import com.lantedor.nestle.activity.challenge.MainChallengeActivity
import com.lantedor.nestle.model.UserPOJO
import com.lantedor.nestle.retrofit.RetrofitClient
import com.google.gson.GsonBuilder

open class IntentNestleChallenge {
    companion object {
        var challengeChatIntentBoolean = false
        var challengeChatFirstBoolean = false
        fun startNestleActivity(
                activity: Activity, finish: Boolean,
                base_url: String?, session_token: String?,
                challengeID: Int, userJson: String?
        ) {
            RetrofitClient.BASE_URL = base_url
            RetrofitClient.SESSION_TOKEN = session_token

            BaseActivity.challengeID = challengeID
            // Gson returns null for a null JSON string, which leaves user and userNRIC null.
            BaseActivity.user = GsonBuilder().create().fromJson(userJson, UserPOJO::class.java)
            BaseActivity.userNRIC = BaseActivity.user?.identification_number ?: null

            val intent = Intent(activity, MainChallengeActivity::class.java)
            // If a MainChallengeActivity is already on the back stack, the activities above it are
            // cleared instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)

            if (finish) {
                activity.overridePendingTransition(0, 0)
                activity.finish()
            } else {
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }

        }
    }
}
