package com.lantedor.nestle.activity.quiz

import android.os.Build

/**
 * Older releases are scaled to the SDK_INT_FULL format so values compare directly, e.g. API 34
 * becomes 3,400,000.
 */
object SdkVersion {
    fun getFullSdkVersion(): Int {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.BAKLAVA) {
            Build.VERSION.SDK_INT * 100_000
        } else {
            Build.VERSION.SDK_INT_FULL
        }
    }
}
