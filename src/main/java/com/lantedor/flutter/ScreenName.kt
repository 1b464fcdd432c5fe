/*
 * Maps each screen constant to a fixed string that the enum's constructor stores in the read-only
 * screenName property.
 */
package com.lantedor.flutter

/**
 * screenName differs from Kotlin's built-in name: HEALTH_MANAGEMENT.name is "HEALTH_MANAGEMENT",
 * while its screenName is "healthManagement". Values mix camelCase and snake_case, so they cannot
 * be derived from the constant names.
 */
enum class ScreenName(val screenName: String){
    HEALTH_MANAGEMENT("healthManagement"),  //Health Management screen
    STEPS_COUNTED("steps_counted"),  //Steps Counted
    FOOD_LOGGED("food_logged"),  //Food Log
    MOOD_TRACKED("mood_tracked"),  //Mood Tracker
    ARTICLES("articles"),
    ARTICLE_DETAIL("articleDetail"),
    BOOK_DOCTOR("bookDoctor"),
    SEARCH_DETAIL("searchDetail"),
    TELECONSULT_CATEGORY("teleconsultCategory"),
    ATW_CHALLENGE("atw_challenge"),
    DEEPLINK("deeplink"),
    NOTIFICATION_ACTION("notificationAction"),
    APP_SETTINGS("app_settings"),
    HEALTH_COACH("healthCoach"),
    ON_DEMAND_ZOOM_CALL("onDemandZoomCall"),
    ACTIV("activ"),
    CHALLENGES_GATE("challenges_gate"),
    LANGUAGE_SETTINGS("language_settings"),
    /**
     * This is the only value that starts with a slash and holds path segments; the others are
     * single bare words.
     */
    INSURANCE_EMPLOYER("/users/insurance_employer"),
    RATE_US("rate_us"),
    CHALLENGE_NATIVE("challengeNative"),
    SYNC_TRACKING_DEVICE("syncTrackingDevice"),
    ACTIV_GO_TO_NATIVE_WEARABLE_LIST("activGoToNativeWearableList"),
    STEP_HISTORY("stepHistory"),
    ARTICLE_CONSULT_EXPERT("articleConsultExpert"),
    SIGN_IN("signIn")
}
