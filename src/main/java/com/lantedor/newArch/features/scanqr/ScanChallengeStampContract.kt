package com.lantedor.newArch.features.scanqr

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.lantedor.newArch.data.remote.models.response.ChallengeStampCollectionResponse

/**
 * Contract for scanning a challenge stamp QR code.
 * Launches ScanQrActivity with the challenge id and a scan description.
 * Returns ChallengeStampCollectionResponse on success, null on cancel/failure.
 */
class ScanChallengeStampContract : ActivityResultContract<Int, ChallengeStampCollectionResponse?>() {

    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, ScanQrActivity::class.java).apply {
            // The receiving activity must read the id under this exact key; a changed key means
            // the scanner gets no challenge id.
            putExtra("challenge_id", input)
            putExtra("EXTRA_DESCRIPTION", "Scan the QR code provided at each booth to collect your stamp.")
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ChallengeStampCollectionResponse? {
        if (resultCode != Activity.RESULT_OK) {
            return null
        }
        // A RESULT_OK result without an intent or without this extra also yields null, so callers
        // cannot tell it apart from a cancel.
        return intent?.getParcelableExtra<ChallengeStampCollectionResponse>("activity_result")
    }
}
