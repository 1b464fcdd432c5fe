/*
 * Starts the step-tracker service after a device boot or an app update, but only when the current
 * user's wearable is flagged as the step tracker.
 */
package com.lantedor.bookdoc.oldArch.common.service.active

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.oldArch.common.utils.Logger

class BootCompleteReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "BootCompleteReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.i(TAG, "Boot Complete / Package replaced")
        val actions = setOf(
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
        )
        // Other broadcast actions, a null intent or a null context do nothing.
        if (intent?.action in actions) {
            val isBookDocBandAvailable =
                BookDocApp.user?.wearable?.isBookDocStepTracker == true

            if (isBookDocBandAvailable) {
                context?.let(BookDocStepForegroundService.Companion::startBookDocStepService)
            }
        }
    }
}
