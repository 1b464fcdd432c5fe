/*
 * Holds compile-time string constants, grouped by feature, used as analytics event names,
 * parameter keys and values. Because they are const vals in a singleton object, each value is
 * inlined at every use site. Changing a value changes the string that callers compile with, while
 * renaming a constant only touches source. The values mix styles: Title_Case, UPPER_SNAKE, lower
 * snake and a custom__ prefix.
 */
package com.lantedor.bookdoc.oldArch.common.analytics

object AnalyticsConstants {

    const val CHALLENGE_ID = "Challenge_ID"
    const val CHALLENGE_NAME = "Challenge_Name"

    const val USER_SIGNED_UP = "User_Signed_Up"
    const val USER_LOGGED_IN = "User_Logged_In"
    const val USER_LOGGED_OUT = "User_Logged_Out"

    /**
     * The value is "Activ", not the constant name. ACTIV_PAGE below is a separate string,
     * "ACTIV_PAGE".
     */
    const val ACTIV_EVENT = "Activ"

    const val NAVIGATE_TO_DOCTOR_EVENT = "Navigate_to_Doctors"

    const val PAGE_VIEWED_EVENT = "Page_Viewed"

    const val REWARD_VIEWED_EVENT = "View_Reward"

    const val USER_GUEST_VISIT = "User_is_a_guest_visit"

    const val HEALTH_CAMPAIGN = "Health_Campaign_Covid19"

    const val HEALTH_MANAGEMENT = "Health_Management"
    const val HEALTH_INFO_EVENT = "Health_Info_Event"
    const val MESTIFIT_LEADERBOARD = "Mestifit_Leaderboard"
    const val MARKETPLACE = "Marketplace"

    /**
     * These meal and worker values repeat their constant names exactly, unlike the Title_Case
     * values above.
     */
    const val ADD_MEAL_SUCCESS = "ADD_MEAL_SUCCESS"
    const val ADD_MEAL_FAILURE = "ADD_MEAL_FAILURE"

    const val UPDATE_MEAL_SUCCESS = "UPDATE_MEAL_SUCCESS"
    const val UPDATE_MEAL_FAILURE = "UPDATE_MEAL_FAILURE"

    const val WORKER_MANAGER_SYNCED_EVENT = "WORKER_MANAGER_SYNCED_EVENT"
    const val WORKER_MANAGER_FAILED_SYNC = "WORKER_MANAGER_FAILED_SYNC"

    const val SEARCHED_EVENT = "Searched"

    const val REFERRAL_DOCTOR_EVENT = "Referral_Doctors"
    const val FAVOURITE_DOCTOR_EVENT = "Favourited_Doctors"
    const val UNFAVOURITE_DOCTOR_EVENT = "Unfavourited_Doctors"

    const val APPOINTMENT_BOOKED_EVENT = "Appointment_Booked"
    /**
     * The value is "Call_Doctors", and the constant name does not appear in the string.
     */
    const val CALL_BOOKDOC_EVENT = "Call_Doctors"

    const val HEALTH_COACH = "Health_Coach"
    const val TELECONSULT = "Teleconsult"
    const val WEDOCTOR = "Wedoctor"
    const val EMPLOYEE_BENEFIT = "Employee_Benefit"

    const val ACTIV_PAGE = "ACTIV_PAGE"
    const val LANDING_PAGE = "LANDING_PAGE"
    const val SIDE_MENU = "SIDE_MENU"

    const val MENTAL_HEALTH = "Mental_Health"
    const val WEBINAR = "Webinar"

    const val HEALTH_CONCIERGE_LAUNCHED = "HEALTH_CONCIERGE_LAUNCHED"

    const val JOIN_CHALLENGE_EVENT = "Join_Challenge"
    const val JOIN_CHALLENGE_INTERESTED_EVENT = "Join_Challenge_Interested"
    const val OPEN_CHALLENGE_DETAILS_EVENT = "Challenge_Details"
    /**
     * This is the only value here that contains a space.
     */
    const val SHOW_MY_MEDALS_EVENT = "Challenge_Detail_View My Medal"

    // custom vars
    const val VIEWER = "Android"
    /**
     * VIEWER above holds the fixed platform string "Android" rather than an event-style value.
     */
    const val LAUNCHED_FROM = "LAUNCHED_FROM"

    // custom campaign
    const val MENARINI_ASSESSMENT = "custom__menarini_assessment"
    /**
     * Campaign values start with "custom__", with two underscores, as do DEEPLINK_ACCESS and
     * LANDING_PAGE_BANNER further down.
     */
    const val MENARINI_CONSULT_NOW = "custom__menarini_consult"
    const val MENARINI_COMIC = "custom__menarini_comic"

    const val MENARINI_FAB = "custom__menarini_consult_float"
    /**
     * This value differs from MENARINI_FAB only in its middle segment, "articles" instead of
     * "menarini".
     */
    const val MENARINI_ARTICLE_FAB = "custom__articles_consult_float"

    const val DEEPLINK_ACCESS = "custom__deeplink_source"
    const val LANDING_MORE = "Landing_More"
    const val LANDING_SCAN_QR = "Landing_Scan_QR"
    const val LANDING_NOTIFICATION = "Landing_Notification"

    // food log
    const val FOOD_LOG_DASHBOARD = "FOOD_LOG_DASHBOARD"
    const val FOOD_LOG_ADD_MEAL = "FOOD_LOG_ADD_MEAL"
    const val FOOD_LOG_DAILY_DETAILS = "FOOD_LOG_DAILY_DETAILS"

    const val LANDING_PAGE_BANNER = "custom__lp_banner"

    // Select Wearable
    const val SELECT_WEARABLE_EVENT = "Select_Wearable"

    // Tracking events
    const val SILENT_PUSH_NOTIFICATION_EVENT = "SILENT_PUSH_RECEIVED_EVENT"
    /**
     * The event value above is "SILENT_PUSH_RECEIVED_EVENT", not its constant name, while these
     * two keys are lower snake case.
     */
    const val SILENT_PUSH_DEVICE_NAME = "device_name"
    const val SILENT_PUSH_DEVICE_MODEL = "device_model"

    // Tracking events
    const val SEARCH_SHORTCUT = "Search_Shortcut"
    /**
     * The Activ and side-menu entry points use separate values, "Challenges_Activ" and
     * "Challenges_Side_Menu".
     */
    const val OPEN_CHALLENGE_FROM_SIDE_ACTIV = "Challenges_Activ"
    const val OPEN_CHALLENGE_FROM_SIDE_MENU_EVENT = "Challenges_Side_Menu"
    const val OPEN_EXCLUSIVE_CHALLENGE_EVENT = "Exclusive_Challenges_Tapped"
    /**
     * The ended and ongoing tabs are told apart only by the suffix of the value.
     */
    const val DISCOVER_CHALLENGE_CLICKED_FROM_ENDED_TAB_EVENT = "Discover_Challenges_Ended"
    const val DISCOVER_CHALLENGE_CLICKED_FROM_ONGOING_TAB_EVENT = "Discover_Challenges_Ongoing"
}
