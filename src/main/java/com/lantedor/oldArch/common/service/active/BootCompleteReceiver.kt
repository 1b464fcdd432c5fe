/*
 * Logs a message whenever this receiver gets a broadcast, whatever its action, and takes no other
 * step.
 */
package com.lantedor.oldArch.common.service.active

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lantedor.oldArch.common.utils.Logger

class BootCompleteReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "BootCompleteReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.i(TAG, "Boot Complete / Package replaced")

        // Boot-completed and package-replaced actions are recognised here, but the branch is
        // empty, so every action ends up only logged.
        if (setOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED).contains(intent?.action)) {
            // No further action is taken for these broadcasts
        }
    }
}
