package com.lantedor.nestle.activity.quiz

import android.os.Build

/**
 * Older releases are scaled to the SDK_INT_FULL format so values compare directly, e.g. API 34
 * becomes 3,400,000.
 */
object SdkVersion {
    fun getFullSdkVersion(): Int {
        // BAKLAVA (36) and SDK_INT_FULL are newer than the compile SDK, so they are read by value
        // and by reflection.
        return if (Build.VERSION.SDK_INT < 36) {
            Build.VERSION.SDK_INT * 100_000
        } else {
            Build.VERSION::class.java.getField("SDK_INT_FULL").getInt(null)
        }
    }
}
