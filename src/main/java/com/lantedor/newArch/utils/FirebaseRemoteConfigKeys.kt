package com.lantedor.newArch.utils

/**
 * Key names used to read Firebase Remote Config values.
 */
object FirebaseRemoteConfigKeys {
    const val ENABLE_GOOGLE_HEALTH = "enable_google_health"
    const val SHOULD_SHOW_ADS_TO_USER = "should_show_ads_to_user"
}
