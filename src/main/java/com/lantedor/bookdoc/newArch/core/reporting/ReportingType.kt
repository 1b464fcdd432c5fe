/*
 * Lists the report kinds, each with a string key and an int key; the four navigator entries all
 * share keyAsInt 0, and only EMAIL_TRACKING has 4.
 */
package com.lantedor.bookdoc.newArch.core.reporting

enum class ReportingType constructor(val key: String, val keyAsInt: Int) {
    NAVIGATOR_WITH_GOOGLE("navigation_with_google", 0),
    NAVIGATOR_WITH_WAZE("navigation_with_waze", 0),
    NAVIGATOR_WITH_GRAB("navigation_with_grabtaxi", 0),
    NAVIGATOR_WITH_UBER("navigation_with_uber", 0),
    EMAIL_TRACKING("email_tracking_logs", 4),
}
