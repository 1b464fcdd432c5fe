/*
 * Registers a receiver for a single action and returns the result of registerReceiver, which is a
 * matching sticky intent or null.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

@JvmOverloads
fun registerBroadcastReceiver(
    context: Context,
    receiver: BroadcastReceiver,
    action: String,
    isExported: Boolean = false
): Intent? {
    // From Android 13 an export flag is passed; the default false keeps broadcasts from other apps
    // out.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(
            receiver,
            IntentFilter(action),
            if (isExported) {
                Context.RECEIVER_EXPORTED
            } else {
                Context.RECEIVER_NOT_EXPORTED
            }
        )
    } else {
        // Older versions pass no flag, so isExported has no effect there.
        context.registerReceiver(receiver, IntentFilter(action))
    }
}
