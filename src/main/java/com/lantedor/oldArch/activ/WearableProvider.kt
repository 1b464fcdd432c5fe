/*
 * Lists the wearable and health-data sources, each with a display label. WearableError compares
 * provider strings against these labels, so renaming a label changes which error message is
 * chosen.
 */
package com.lantedor.oldArch.activ

enum class WearableProvider(val label: String) {
    S_HEALTH("Samsung Health"),
    BOOKDOC("BookDoc Step Tracker"),
    GOOGLE_FIT("Google Fit"),
    HEALTH_CONNECT("Health Connect"),
    FITBIT("Fitbit"),
    APPLE_HEALTH("Apple Health"),
    GARMIN("Garmin"),
    STRAVA("Strava"),
    COROS("Coros"),
    NOKIA_HEALTH("Nokia Health"),
    HUAWEI_HEALTH("Huawei Health"),
    GOOGLE_HEALTH("Google Health")
}
