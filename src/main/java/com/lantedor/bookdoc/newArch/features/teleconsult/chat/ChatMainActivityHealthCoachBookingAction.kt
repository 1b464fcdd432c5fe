/*
 * Runs when the action fires and asks the system to view a fixed in-app booking URI. The intent is
 * started from the chat activity, so whichever component handles that link opens.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

import android.content.Intent
import android.net.Uri

internal class ChatMainActivityHealthCoachBookingAction(
    private val activity: ChatMainActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("bookdocking://food_log/health_coach/booking"))
        activity.startActivity(intent)
    }
}
