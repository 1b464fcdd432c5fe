/*
 * Each reporting kind pairs a string key with an integer key; the four navigation kinds all use
 * integer 0, so only their string key tells them apart.
 */
package com.lantedor.newArch.core.reporting

enum class ReportingType(val key: String, val keyAsInt: Int) {
    NAVIGATOR_WITH_GOOGLE(key = "navigation_with_google", keyAsInt = 0),
    NAVIGATOR_WITH_WAZE(key = "navigation_with_waze", keyAsInt = 0),
    NAVIGATOR_WITH_GRAB(key = "navigation_with_grabtaxi", keyAsInt = 0),
    NAVIGATOR_WITH_UBER(key = "navigation_with_uber", keyAsInt = 0),
    EMAIL_TRACKING(key = "email_tracking_logs", keyAsInt = 4)
}
