package com.lantedor.oldArch.common

/**
 * App-wide constants of the old architecture.
 */
object Constants {
    /**
     * Nokia Health returns to the app through this link; the Garmin/Nokia web view catches it.
     */
    const val CALLBACK_URL_NOKIA_HEALTH = "bookdoc-nokia://oauth-callback"
}
