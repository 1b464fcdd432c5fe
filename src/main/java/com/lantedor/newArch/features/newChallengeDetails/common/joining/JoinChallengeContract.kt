/*
 * Launches ChallengeJoinActivity with the challenge and the optional join code as intent extras.
 * The challenge is read back from the result intent. The extra keys used here must match the ones
 * the activity reads and writes.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.joining

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse

class JoinChallengeContract :
    ActivityResultContract<JoinChallengeConfig, ChallengeDetailsResponse?>() {

    override fun createIntent(context: Context, input: JoinChallengeConfig): Intent {
        return Intent(context, ChallengeJoinActivity::class.java).apply {
            putExtra("EXTRA_INPUT_CHALLENGE", input.challenge)
            putExtra("EXTRA_INPUT_JOIN_CODE", input.joinCode)
        }
    }

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): ChallengeDetailsResponse? {
        // Canceled or any other non-OK result gives null, as does a missing intent or a missing
        // extra.
        if (resultCode != Activity.RESULT_OK) return null
        return intent?.getParcelableExtra("EXTRA_CHALLENGE_RESULT")
    }
}
