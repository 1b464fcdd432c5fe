/*
 * Holds the analytics vocabulary as string constants: event names, parameter keys and a few
 * parameter values, all on one singleton object. Callers refer to each string by its constant
 * name. Because each entry is a const val, the compiler copies the literal into every call site,
 * so a changed value takes effect only in code recompiled against it. Values use three spellings:
 * upper snake case, title-cased words joined by underscores, and lower case with a custom__ prefix
 * plus a group tag. Nothing here links a parameter key to an event, so any pairing is made by the
 * callers.
 */
package com.lantedor.oldArch.common.analytics

/**
 * The object has one instance and holds only immutable strings, so every reader, on any thread,
 * sees the same values with no setup or call order needed.
 */
object AnalyticsConstants {

    /*
    Events
     */
    const val LANDING_PAGE = "LANDING_PAGE"
    const val SIDE_MENU = "SIDE_MENU"

    /**
     * The name carries an _EVENT suffix that the value lacks. Any code that matches incoming
     * strings must compare against "Page_Viewed", not against the constant's name.
     */
    const val PAGE_VIEWED_EVENT = "Page_Viewed"
    const val LANDING_SCAN_QR = "Landing_Scan_QR"
    const val LANDING_NOTIFICATION = "Landing_Notification"
    const val LANDING_MORE = "Landing_More"
    const val EMPLOYEE_BENEFIT = "Employee_Benefit"
    const val HEALTH_INFO_EVENT = "Health_Info_Event"
    /**
     * The value ends in a suffix that does not appear in the constant name. Looking the constant
     * up by its value therefore needs the full string.
     */
    const val HEALTH_CAMPAIGN = "Health_Campaign_Covid19"
    const val HEALTH_MANAGEMENT = "Health_Management"
    const val MENTAL_HEALTH = "Mental_Health"
    const val MARKETPLACE = "Marketplace"
    const val TELECONSULT = "Teleconsult"
    const val WEDOCTOR = "Wedoctor"
    const val MESTIFIT_LEADERBOARD = "Mestifit_Leaderboard"
    const val WEBINAR = "Webinar"
    const val HEALTH_COACH = "Health_Coach"
    /**
     * The name says viewed-reward but the value reverses the words to "View_Reward". The value is
     * what the string comparison uses.
     */
    const val REWARD_VIEWED_EVENT = "View_Reward"
    /**
     * This is the only value in the block with a space in it: words are joined by underscores up
     * to "Detail", then by spaces. Any split or match on underscores alone treats "View My Medal"
     * as one segment.
     */
    const val SHOW_MY_MEDALS_EVENT = "Challenge_Detail_View My Medal"

    //on demand
    const val ON_DEMAND_SEARCH_DONE = "custom__tod_search_done"
    const val ON_DEMAND_SEARCH_CANCEL = "custom__tod_search_cancel"
    const val ON_DEMAND_SEARCH_TIMEOUT = "custom__tod_search_timeout"
    const val ON_DEMAND_PAY_BUTTON = "custom__tod_pay_button"
    const val ON_DEMAND_PAY_BUTTON_SUCCESS = "custom__tod_pay_button_success"

    // Challenges Tab Event
    const val USER_LOGGED_IN = "User_Logged_In"
    const val USER_SIGNED_UP = "User_Signed_Up"
    const val USER_LOGGED_OUT = "User_Logged_Out"
    const val USER_GUEST_VISIT = "User_is_a_guest_visit"
    const val SELECT_WEARABLE_EVENT = "Select_Wearable"
    const val SEARCHED_EVENT = "Searched"
    const val OPEN_CHALLENGE_DETAILS_EVENT = "Challenge_Details"
    const val OPEN_CHALLENGE_FROM_SIDE_MENU_EVENT = "Challenges_Side_Menu"
    const val OPEN_CHALLENGE_FROM_SIDE_ACTIV = "Challenges_Activ"
    /**
     * The two Discover values differ only in their last word, Ongoing or Ended, so they record
     * which tab the same action came from.
     */
    const val DISCOVER_CHALLENGE_CLICKED_FROM_ONGOING_TAB_EVENT = "Discover_Challenges_Ongoing"
    const val DISCOVER_CHALLENGE_CLICKED_FROM_ENDED_TAB_EVENT = "Discover_Challenges_Ended"
    const val OPEN_EXCLUSIVE_CHALLENGE_EVENT = "Exclusive_Challenges_Tapped"
    /**
     * This value is upper snake case in a block that is otherwise title case or custom__. It is
     * the literal string "HEALTH_CONCIERGE_LAUNCHED" that will be compared.
     */
    const val HEALTH_CONCIERGE_LAUNCHED = "HEALTH_CONCIERGE_LAUNCHED"
    const val SEARCH_SHORTCUT = "Search_Shortcut"
    /**
     * In this group of five custom__ keys, the article button's value is
     * "custom__articles_consult_float", which drops the word its constant name shares with the
     * other four.
     */
    const val MENARINI_COMIC = "custom__menarini_comic"
    const val MENARINI_FAB = "custom__menarini_consult_float"
    const val MENARINI_ARTICLE_FAB = "custom__articles_consult_float"
    const val MENARINI_CONSULT_NOW = "custom__menarini_consult"
    const val MENARINI_ASSESSMENT = "custom__menarini_assessment"

    /**
     * The success and failure outcomes for update and add are separate keys, four in all, rather
     * than one key plus a result parameter. Each value is identical to its name.
     */
    const val UPDATE_MEAL_FAILURE = "UPDATE_MEAL_FAILURE"
    const val UPDATE_MEAL_SUCCESS = "UPDATE_MEAL_SUCCESS"
    const val ADD_MEAL_FAILURE = "ADD_MEAL_FAILURE"
    const val ADD_MEAL_SUCCESS = "ADD_MEAL_SUCCESS"

    const val ACTIV_EVENT = "Activ"
    const val ACTIV_PAGE = "ACTIV_PAGE"
    const val FOOD_LOG_DAILY_DETAILS = "FOOD_LOG_DAILY_DETAILS"
    const val FOOD_LOG_ADD_MEAL = "FOOD_LOG_ADD_MEAL"
    const val FOOD_LOG_DASHBOARD = "FOOD_LOG_DASHBOARD"
    /**
     * Despite its position among event names, "type" is a parameter key, lower case like the keys
     * in the parameter block near the end.
     */
    const val PARAMETER_TYPE = "type"

    /**
     * The name says BOOKDOC but the value is "Call_Doctors"; the remaining doctor events follow a
     * Verb_Doctors or Adjective_Doctors pattern.
     */
    const val CALL_BOOKDOC_EVENT = "Call_Doctors"
    const val APPOINTMENT_BOOKED_EVENT = "Appointment_Booked"
    const val NAVIGATE_TO_DOCTOR_EVENT = "Navigate_to_Doctors"
    const val FAVOURITE_DOCTOR_EVENT = "Favourited_Doctors"
    const val UNFAVOURITE_DOCTOR_EVENT = "Unfavourited_Doctors"
    const val REFERRAL_DOCTOR_EVENT = "Referral_Doctors"
    /**
     * Both of these are parameter keys. ARTICLE_NAME holds "name", the same string as
     * PARAMETER_NAME further down, so the two constants are equal and no string comparison can
     * tell them apart.
     */
    const val ARTICLE_VIEW_DURATION = "duration"
    const val ARTICLE_NAME = "name"

    /**
     * These keys are title-cased ("Challenge_ID"), unlike the lower-case keys in the parameter
     * block, so the same idea spelled "id" would be a different key.
     */
    const val CHALLENGE_NAME = "Challenge_Name"
    const val CHALLENGE_ID = "Challenge_ID"
    /**
     * "Join_Challenge" is a prefix of "Join_Challenge_Interested", so a startsWith check on the
     * first value also matches the second; an exact equality check separates them.
     */
    const val JOIN_CHALLENGE_EVENT = "Join_Challenge"
    const val JOIN_CHALLENGE_INTERESTED_EVENT = "Join_Challenge_Interested"

    /**
     * Sync success and failure are two keys, both upper snake case, with values equal to their
     * names.
     */
    const val WORKER_MANAGER_SYNCED_EVENT = "WORKER_MANAGER_SYNCED_EVENT"
    const val WORKER_MANAGER_FAILED_SYNC = "WORKER_MANAGER_FAILED_SYNC"

    /**
     * A lone key whose value equals its name; it is upper case, unlike the other parameter keys.
     */
    const val LAUNCHED_FROM = "LAUNCHED_FROM"

    // Custom Event
    const val LANDING_PAGE_BANNER = "custom__lp_banner"
    const val CUSTOM_LP_ACTIV = "custom__lp_activ"
    const val CUSTOM_LP_AVERAGE_STEPS = "custom__lp_average_steps"
    const val CUSTOM_LP_MY_REWARD = "custom__lp_my_reward"
    const val CUSTOM_LP_CHALLENGES_BANNER = "custom__lp_challenges_banner"
    const val CUSTOM_LP_CHALLENGES = "custom__lp_challenges"
    const val CUSTOM_LP_CHALLENGES_ALL = "custom__lp_challenges_all"
    const val CUSTOM_LP_FOOD_LOG = "custom__lp_food_log"
    const val CUSTOM_LP_SEARCH_AND_BOOK = "custom__lp_search_and_book"
    const val CUSTOM_LP_TELECONSULT = "custom__lp_teleconsult"
    const val CUSTOM_LP_WELLNESS_MORE = "custom__lp_wellness_more"
    const val CUSTOM_LP_MENTAL_HEALTH = "custom__lp_mental_health"
    const val CUSTOM_LP_HEALTHCARE_MORE = "custom__lp_healthcare_more"
    const val CUSTOM_LP_PREMIUM_MARKETPLACE = "custom__lp_premium_marketplace"
    const val CUSTOM_LP_ACADEMY = "custom__lp_academy"
    const val CUSTOM_LP_PREMIUM_EB = "custom__lp_premium_eb"
    const val CUSTOM_LP_PREMIUM_ECARD = "custom__lp_premium_ecard"
    const val CUSTOM_LP_PREMIUM_HEALTH_COACH = "custom__lp_premium_health_coach"
    const val CUSTOM_LP_PREMIUM_LEADERBOARD = "custom__lp_premium_leaderboard"
    const val CUSTOM_LP_UPGRADE_ACCOUNT = "custom__lp_upgrade_account"
    const val CUSTOM_LP_NOTIFICATION_BELL = "custom__lp_notification_bell"
    const val CUSTOM_LP_QR_SCAN = "custom__lp_qr_scan"
    const val CUSTOM_LP_HAMBURGER_MENU = "custom__lp_hamburger_menu"
    const val CUSTOM_LP_EVENTS_ALL = "custom__lp_events_all"
    const val CUSTOM_LP_EVENTS_BANNER = "custom__lp_events_banner"
    const val CUSTOM_LP_WEBINAR = "custom__lp_webinar"
    const val CUSTOM_LP_HEALTH_MANAGEMENT = "custom__lp_health_management"

    /**
     * Four numbered keys, 1 to 4, differ only in the trailing digit. A caller that builds one from
     * a number instead of naming the constant must stay within that range, because no
     * "custom__onboarding_5" exists.
     */
    const val CUSTOM_ONBOARDING_1 = "custom__onboarding_1"
    const val CUSTOM_ONBOARDING_2 = "custom__onboarding_2"
    const val CUSTOM_ONBOARDING_3 = "custom__onboarding_3"
    const val CUSTOM_ONBOARDING_4 = "custom__onboarding_4"

    /**
     * The registration keys share the prefix "custom__registration", so CUSTOM_REGISTRATION's
     * value is a prefix of all six that follow it.
     */
    const val CUSTOM_REGISTRATION = "custom__registration"
    const val CUSTOM_REGISTRATION_TO_SIGN_IN = "custom__registration_to_sign_in"
    const val CUSTOM_REGISTRATION_SYNC = "custom__registration_sync"
    const val CUSTOM_REGISTRATION_FACEBOOK = "custom__registration_facebook"
    const val CUSTOM_REGISTRATION_REFERRAL = "custom__registration_referral"
    const val CUSTOM_REGISTRATION_CONFIRM = "custom__registration_confirm"
    const val CUSTOM_REGISTRATION_SUCCESS = "custom__registration_success"


    /**
     * The sign-in keys run straight into the sm group at CUSTOM_SM_LEADERBOARD with no blank line;
     * the tag after custom__ is the only grouping the values carry.
     */
    const val CUSTOM_SIGN_IN = "custom__sign_in"
    const val CUSTOM_SIGN_IN_TO_SIGN_UP = "custom__sign_in_to_sign_up"
    const val CUSTOM_SIGN_IN_FORGOT = "custom__sign_in_forgot"
    const val CUSTOM_SIGN_IN_FACEBOOK = "custom__sign_in_facebook"
    const val CUSTOM_SIGN_IN_CONFIRM = "custom__sign_in_confirm"
    const val CUSTOM_SM_LEADERBOARD = "custom__sm_leaderboard"
    const val CUSTOM_SM_ACTIV = "custom__sm_activ"
    const val CUSTOM_SM_ARTICLE = "custom__sm_article"
    const val CUSTOM_SM_CHALLENGES = "custom__sm_challenges"
    const val CUSTOM_SM_CONTACT_US = "custom__sm_contact_us"
    const val CUSTOM_SM_EVENT_AND_NEWS = "custom__sm_event_and_news"
    const val CUSTOM_SM_FOOD_LOG = "custom__sm_food_log"
    const val CUSTOM_SM_HEALTH_MANAGEMENT = "custom__sm_health_management"
    const val CUSTOM_SM_MENTAL_HEALTH = "custom__sm_mental_health"
    const val CUSTOM_SM_PREMIUM = "custom__sm_premium"
    const val CUSTOM_SM_PREMIUM_ACADEMY = "custom__sm_premium_academy"
    const val CUSTOM_SM_PREMIUM_DESKERCISE = "custom__sm_premium_deskercise"
    const val CUSTOM_SM_PREMIUM_EB = "custom__sm_premium_eb"
    const val CUSTOM_SM_PREMIUM_ECARD = "custom__sm_premium_ecard"
    const val CUSTOM_SM_PREMIUM_HEALTH_COACH = "custom__sm_premium_health_coach"
    const val CUSTOM_SM_PREMIUM_MARKETPLACE = "custom__sm_premium_marketplace"
    const val CUSTOM_SM_PRIVACY_POLICY = "custom__sm_privacy_policy"
    const val CUSTOM_SM_PROMO_CODE = "custom__sm_promo_code"
    const val CUSTOM_SM_REFERRAL = "custom__sm_referral"
    const val CUSTOM_SM_SEARCH_AND_BOOK = "custom__sm_search_and_book"
    const val CUSTOM_SM_SETTINGS = "custom__sm_settings"
    /**
     * "custom__sm_settings" is a prefix of "custom__sm_settings_bottom". These two distinct values
     * let the same destination be told apart by which control was used.
     */
    const val CUSTOM_SM_SETTINGS_BOTTOM = "custom__sm_settings_bottom"
    const val CUSTOM_SM_SIGN_OUT = "custom__sm_sign_out"
    const val CUSTOM_SM_STAMP_COLLECTION = "custom__sm_stamp_collection"
    const val CUSTOM_SM_TELECONSULT = "custom__sm_teleconsult"
    const val CUSTOM_SM_TERMS_OF_USE = "custom__sm_terms_of_use"
    const val CUSTOM_SM_WEBINAR = "custom__sm_webinar"

    /**
     * The al group mixes detail views (step, distance, calories, weight, sleep, bmi) with actions
     * such as refresh, unsync and view rewards, all under one tag.
     */
    const val CUSTOM_AL_STEP_DETAILS = "custom__al_step_details"
    const val CUSTOM_AL_DISTANCE_DETAILS = "custom__al_distance_details"
    const val CUSTOM_AL_CALORIES_DETAILS = "custom__al_calories_details"
    const val CUSTOM_AL_WEIGHT_DETAILS = "custom__al_weight_details"
    const val CUSTOM_AL_CYCLING = "custom__al_cycling"
    const val CUSTOM_AL_SLEEP_DETAILS = "custom__al_sleep_details"
    const val CUSTOM_AL_BMI_DETAILS = "custom__al_bmi_details"
    const val CUSTOM_AL_HEALTH_COACH = "custom__al_health_coach"
    const val CUSTOM_AL_INFO = "custom__al_info"
    const val CUSTOM_AL_REFRESH_DATA = "custom__al_refresh_data"
    const val CUSTOM_AL_UNSYNC = "custom__al_unsync"
    const val CUSTOM_AL_VIEW_REWARDS = "custom__al_view_rewards"
    const val CUSTOM_AL_CHALLENGES = "custom__al_challenges"
    const val CUSTOM_AL_PAST_ACHIEVEMENT = "custom__al_past_achievement"

    /**
     * The ar keys are split by a second tag after ar (home, bm, rewards, bl, mv, detail). This
     * means filter names like category_filter repeat under several tags, each as a separate
     * string.
     */
    const val CUSTOM_AR_HOME_TAB = "custom__ar_home_tab"
    const val CUSTOM_AR_HOME_TIER_INFO = "custom__ar_home_tier_info"
    const val CUSTOM_AR_HOME_SEARCH = "custom__ar_home_search"
    const val CUSTOM_AR_HOME_FEATURE_SELECT = "custom__ar_home_feature_select"
    const val CUSTOM_AR_HOME_FEATURE_ALL = "custom__ar_home_feature_all"
    const val CUSTOM_AR_HOME_NEAR_ME_ALL = "custom__ar_home_near_me_all"
    const val CUSTOM_AR_HOME_CATEGORY_TYPE = "custom__ar_home_category_type"
    const val CUSTOM_AR_HOME_COUNTRY_PICKER = "custom__ar_home_country_picker"

    /**
     * Besides the tab key, the bm tag has six filter keys: category, deal, location, sort, tier
     * and main.
     */
    const val CUSTOM_AR_BM_TAB = "custom__ar_bm_tab"
    const val CUSTOM_AR_BM_CATEGORY_FILTER = "custom__ar_bm_category_filter"
    const val CUSTOM_AR_BM_DEAL_FILTER = "custom__ar_bm_deal_filter"
    const val CUSTOM_AR_BM_LOCATION_FILTER = "custom__ar_bm_location_filter"
    const val CUSTOM_AR_BM_SORT_FILTER = "custom__ar_bm_sort_filter"
    const val CUSTOM_AR_BM_TIER_FILTER = "custom__ar_bm_tier_filter"
    const val CUSTOM_AR_BM_MAIN_FILTER = "custom__ar_bm_main_filter"


    /**
     * The rewards tag has the same six filters as bm plus search, and no tab key.
     */
    const val CUSTOM_AR_REWARDS_MAIN_FILTER = "custom__ar_rewards_main_filter"
    const val CUSTOM_AR_REWARDS_SEARCH = "custom__ar_rewards_search"
    const val CUSTOM_AR_REWARDS_CATEGORY_FILTER = "custom__ar_rewards_category_filter"
    const val CUSTOM_AR_REWARDS_DEAL_FILTER = "custom__ar_rewards_deal_filter"
    const val CUSTOM_AR_REWARDS_LOCATION_FILTER = "custom__ar_rewards_location_filter"
    const val CUSTOM_AR_REWARDS_TIER_FILTER = "custom__ar_rewards_tier_filter"
    const val CUSTOM_AR_REWARDS_SORT_FILTER = "custom__ar_rewards_sort_filter"

    /**
     * The bl tag repeats the six bm filters, then adds two map filters and a mode toggler, ten
     * keys including the tab.
     */
    const val CUSTOM_AR_BL_TAB = "custom__ar_bl_tab"
    const val CUSTOM_AR_BL_CATEGORY_FILTER = "custom__ar_bl_category_filter"
    const val CUSTOM_AR_BL_DEAL_FILTER = "custom__ar_bl_deal_filter"
    const val CUSTOM_AR_BL_LOCATION_FILTER = "custom__ar_bl_location_filter"
    const val CUSTOM_AR_BL_SORT_FILTER = "custom__ar_bl_sort_filter"
    const val CUSTOM_AR_BL_TIER_FILTER = "custom__ar_bl_tier_filter"
    const val CUSTOM_AR_BL_MAIN_FILTER = "custom__ar_bl_main_filter"
    const val CUSTOM_AR_BL_MAP_CATEGORY_FILTER = "custom__ar_bl_map_category_filter"
    const val CUSTOM_AR_BL_MAP_CLAIMED_FILTER = "custom__ar_bl_map_claimed_filter"
    const val CUSTOM_AR_BL_MODE_TOGGLER = "custom__ar_bl_mode_toggler"

    /**
     * Unlike bm and bl, the mv tag has no tier filter. It adds search and wishlist keys, plus two
     * sub-tab keys, claimed and history.
     */
    const val CUSTOM_AR_MV_TAB = "custom__ar_mv_tab"
    const val CUSTOM_AR_MV_CATEGORY_FILTER = "custom__ar_mv_category_filter"
    const val CUSTOM_AR_MV_DEAL_FILTER = "custom__ar_mv_deal_filter"
    const val CUSTOM_AR_MV_LOCATION_FILTER = "custom__ar_mv_location_filter"
    const val CUSTOM_AR_MV_SORT_FILTER = "custom__ar_mv_sort_filter"
    const val CUSTOM_AR_MV_MAIN_FILTER = "custom__ar_mv_main_filter"
    const val CUSTOM_AR_MV_SEARCH = "custom__ar_mv_search"
    const val CUSTOM_AR_MV_WISHLIST = "custom__ar_mv_wishlist"
    const val CUSTOM_AR_MV_CLAIMED_TAB = "custom__ar_mv_claimed_tab"
    const val CUSTOM_AR_MV_HISTORY_TAB = "custom__ar_mv_history_tab"

    /**
     * These five detail keys cover actions on one item: claim, open code, wishlist, location and
     * share.
     */
    const val CUSTOM_AR_DETAIL_ACTION_CLAIM = "custom__ar_detail_action_claim"
    const val CUSTOM_AR_DETAIL_ACTION_OPEN_CODE = "custom__ar_detail_action_open_code"
    const val CUSTOM_AR_DETAIL_WISHLISTED = "custom__ar_detail_wishlisted"
    const val CUSTOM_AR_DETAIL_LOCATION = "custom__ar_detail_location"
    const val CUSTOM_AR_DETAIL_SHARE = "custom__ar_detail_share"

    /**
     * The ts main keys cover the screen itself, its banner and scan, three tabs (search, ongoing,
     * history) and a category choice.
     */
    const val CUSTOM_TS_MAIN = "custom__ts_main"
    const val CUSTOM_TS_MAIN_BANNER = "custom__ts_main_banner"
    const val CUSTOM_TS_MAIN_SCAN = "custom__ts_main_scan"
    const val CUSTOM_TS_MAIN_TAB_SEARCH = "custom__ts_main_tab_search"
    const val CUSTOM_TS_MAIN_TAB_ONGOING = "custom__ts_main_tab_ongoing"
    const val CUSTOM_TS_MAIN_TAB_HISTORY = "custom__ts_main_tab_history"
    const val CUSTOM_TS_MAIN_CATEGORY_SELECT = "custom__ts_main_category_select"

    /**
     * "custom__ts_search_result" is a prefix of the four select, search, filter and doctor keys
     * after it.
     */
    const val CUSTOM_TS_SEARCH_RESULT = "custom__ts_search_result"
    const val CUSTOM_TS_SEARCH_RESULT_SELECT = "custom__ts_search_result_select"
    const val CUSTOM_TS_SEARCH_RESULT_SEARCH = "custom__ts_search_result_search"
    const val CUSTOM_TS_SEARCH_RESULT_FILTER = "custom__ts_search_result_filter"
    const val CUSTOM_TS_SEARCH_RESULT_DOCTOR = "custom__ts_search_result_doctor"

    /**
     * Patient info, payment and payment success are three separate keys, each for its own step.
     */
    const val CUSTOM_TS_PATIENT_INFO = "custom__ts_patient_info"
    const val CUSTOM_TS_PAYMENT = "custom__ts_payment"
    const val CUSTOM_TS_PAYMENT_SUCCESS = "custom__ts_payment_success"


    /**
     * Each settings key is the settings tag plus one destination, nine in all.
     */
    const val CUSTOM_SETTINGS_PROFILE = "custom__settings_profile"
    const val CUSTOM_SETTINGS_FAQ = "custom__settings_faq"
    const val CUSTOM_SETTINGS_CONTACT_US = "custom__settings_contact_us"
    const val CUSTOM_SETTINGS_SEND_REPORT = "custom__settings_send_report"
    const val CUSTOM_SETTINGS_RATE_US = "custom__settings_rate_us"
    const val CUSTOM_SETTINGS_LANGUAGE = "custom__settings_language"
    const val CUSTOM_SETTINGS_PASSWORD = "custom__settings_password"
    const val CUSTOM_SETTINGS_DELETE_ACCOUNT = "custom__settings_delete_account"
    const val CUSTOM_SETTINGS_PREMIUM_PROGRAMME = "custom__settings_premium_programme"


    /**
     * Below the entry and select/confirm keys, two parallel flows, promo and ic, each have
     * confirm, success and close keys, and promo also has apply.
     */
    const val CUSTOM_PUBLIC_PREMIUM = "custom__public_premium"
    const val CUSTOM_PUBLIC_PREMIUM_TO_CORPORATE = "custom__public_premium_to_corporate"
    const val CUSTOM_PUBLIC_PREMIUM_PROMO_APPLY = "custom__public_premium_promo_apply"
    const val CUSTOM_PUBLIC_PREMIUM_IC_REDEEM = "custom__public_premium_ic_redeem"
    const val CUSTOM_PUBLIC_PREMIUM_SELECT = "custom__public_premium_select"
    const val CUSTOM_PUBLIC_PREMIUM_CONFIRM = "custom__public_premium_confirm"
    /**
     * The constant name has a double underscore after CUSTOM, but the value keeps the
     * single-underscore pattern of its neighbours: "custom__public_premium_promo_confirm".
     */
    const val CUSTOM__PUBLIC_PREMIUM_PROMO_CONFIRM = "custom__public_premium_promo_confirm"
    const val CUSTOM_PUBLIC_PREMIUM_IC_CONFIRM = "custom__public_premium_ic_confirm"
    const val CUSTOM_PUBLIC_PREMIUM_PROMO_SUCCESS = "custom__public_premium_promo_success"
    const val CUSTOM_PUBLIC_PREMIUM_IC_SUCCESS = "custom__public_premium_ic_success"
    const val CUSTOM_PUBLIC_PREMIUM_PROMO_CLOSE = "custom__public_premium_promo_close"
    const val CUSTOM_PUBLIC_PREMIUM_IC_CLOSE = "custom__public_premium_ic_close"


    /**
     * These four sab keys are separate strings from the four CUSTOM_SAB_SEARCH_TAB_* keys below;
     * for example, "custom__sab_upcoming" is not equal to "custom__sab_search_tab_upcoming".
     */
    const val CUSTOM_SAB_UPCOMING = "custom__sab_upcoming"
    const val CUSTOM_SAB_HISTORY = "custom__sab_history"
    const val CUSTOM_SAB_FAVOURITE = "custom__sab_favourite"
    const val CUSTOM_SAB_SEARCH = "custom__sab_search"


    const val CUSTOM_SAB_SEARCH_RESULT = "custom__sab_search_result"
    const val CUSTOM_SAB_SEARCH_RESULT_SELECT = "custom__sab_search_result_select"
    /**
     * The three filter keys are date, country and all, each a separate string under the search
     * result prefix.
     */
    const val CUSTOM_SAB_SEARCH_RESULT_FILTER_DATE = "custom__sab_search_result_filter_date"
    const val CUSTOM_SAB_SEARCH_RESULT_FILTER_COUNTRY = "custom__sab_search_result_filter_country"
    const val CUSTOM_SAB_SEARCH_RESULT_FILTER_ALL = "custom__sab_search_result_filter_all"
    const val CUSTOM_SAB_SEARCH_RESULT_FAVOURITE = "custom__sab_search_result_favourite"
    const val CUSTOM_SAB_SEARCH_RESULT_MAP = "custom__sab_search_result_map"
    /**
     * The value shortens appointment to appt: "custom__sab_book_appt_confirm_success" is 37
     * characters (8 + sab_ 4 + book_ 5 + appt_ 5 + confirm_ 8 + success 7). With the full word it
     * would be 44.
     */
    const val CUSTOM_SAB_BOOK_APPOINTMENT_CONFIRM_SUCCESS = "custom__sab_book_appt_confirm_success"


    const val CUSTOM_SAB_DOCTOR_PROFILE = "custom__sab_doctor_profile"
    const val CUSTOM_SAB_APPT_BOOK_AGAIN = "custom__sab_appt_book_again"

    /**
     * Every value from here to the booked keys uses appt, while the constant names spell out
     * APPOINTMENT or use APPT.
     */
    const val CUSTOM_SAB_BOOK_APPOINTMENT_PATIENT_INFO = "custom__sab_book_appt_patient_info"
    const val CUSTOM_SAB_BOOK_APPOINTMENT_CONFIRM = "custom__sab_book_appt_confirm"
    const val CUSTOM_SAB_APPOINTMENT_DETAIL = "custom__sab_appt_detail"
    const val CUSTOM_SAB_APPOINTMENT_DETAIL_CANCEL = "custom__sab_appt_detail_cancel"
    const val CUSTOM_SAB_APPOINTMENT_DETAIL_ADD_CALENDAR = "custom__sab_appt_detail_add_calendar"
    const val CUSTOM_SAB_APPOINTMENT_BOOKED = "custom__sab_appt_booked"
    const val CUSTOM_SAB_APPOINTMENT_BOOKED_TRAVEL_INFO = "custom__sab_appt_booked_travel_info"
    const val CUSTOM_SAB_APPOINTMENT_BOOKED_ADD_CALENDAR = "custom__sab_appt_booked_add_calendar"
    const val CUSTOM_SAB_APPOINTMENT_BOOKED_NEW_APPT = "custom__sab_appt_booked_new_appt"

    const val CUSTOM_SAB_SEARCH_TAB_HISTORY = "custom__sab_search_tab_history"
    const val CUSTOM_SAB_SEARCH_TAB_UPCOMING = "custom__sab_search_tab_upcoming"
    const val CUSTOM_SAB_SEARCH_TAB_FAVOURITE = "custom__sab_search_tab_favourite"
    const val CUSTOM_SAB_SEARCH_TAB_SEARCH = "custom__sab_search_tab_search"


    /**
     * Each of the ended and ongoing lists has a view key and a select key.
     */
    const val CUSTOM_MY_CHALLENGE_ENDED = "custom__my_challenge_ended"
    const val CUSTOM_MY_CHALLENGE_ENDED_SELECT = "custom__my_challenge_ended_select"
    const val CUSTOM_MY_CHALLENGE_ONGOING = "custom__my_challenge_ongoing"
    const val CUSTOM_MY_CHALLENGE_ONGOING_SELECT = "custom__my_challenge_ongoing_select"

    const val CUSTOM_ACHIEVEMENT_MEDAL_SELECT = "custom__achievement_medal_select"


    /**
     * The three *_SELECT keys (exclusive, public, private) tell apart challenge kinds chosen from
     * the same home screen.
     */
    const val CUSTOM_CHALLENGE_HOME_DISCOVER = "custom__challenge_home_discover"
    const val CUSTOM_CHALLENGE_HOME_ACHIEVEMENT = "custom__challenge_home_achievement"
    const val CUSTOM_CHALLENGE_HOME_ATW = "custom__challenge_home_atw"
    const val CUSTOM_CHALLENGE_HOME_MY_CHALLENGE = "custom__challenge_home_my_challenge"
    const val CUSTOM_CHALLENGE_HOME_EXCLUSIVE_SELECT = "custom__challenge_home_exclusive_select"
    const val CUSTOM_CHALLENGE_HOME_PUBLIC_SELECT = "custom__challenge_home_public_select"
    const val CUSTOM_CHALLENGE_HOME_PRIVATE_SELECT = "custom__challenge_home_private_select"

    const val CUSTOM_CHALLENGE_DETAIL_SHARE = "custom__challenge_detail_share"
    const val CUSTOM_CHALLENGE_DETAIL_MEDAL_ENLARGE = "custom__challenge_detail_medal_enlarge"
    const val CUSTOM_CHALLENGE_DETAIL_PRIZE_ENLARGE = "custom__challenge_detail_prize_enlarge"
    const val CUSTOM_CHALLENGE_DETAIL_JOIN = "custom__challenge_detail_join"
    const val CUSTOM_CHALLENGE_DETAIL_TNC = "custom__challenge_detail_tnc"

    /**
     * Seven tab keys share the prefix "custom__challenge_detail_tab_". The leaderboard one is 40
     * characters: 8 + challenge_ 10 + detail_ 7 + tab_ 4 + leaderboard 11.
     */
    const val CUSTOM_CHALLENGE_DETAIL_TAB_DETAIL = "custom__challenge_detail_tab_detail"
    const val CUSTOM_CHALLENGE_DETAIL_TAB_PROGRESS = "custom__challenge_detail_tab_progress"
    const val CUSTOM_CHALLENGE_DETAIL_TAB_LEADERBOARD = "custom__challenge_detail_tab_leaderboard"
    const val CUSTOM_CHALLENGE_DETAIL_TAB_GALLERY = "custom__challenge_detail_tab_gallery"
    const val CUSTOM_CHALLENGE_DETAIL_TAB_DASHBOARD = "custom__challenge_detail_tab_dashboard"
    const val CUSTOM_CHALLENGE_DETAIL_TAB_QUIZ = "custom__challenge_detail_tab_quiz"
    const val CUSTOM_CHALLENGE_DETAIL_TAB_PAYMENT = "custom__challenge_detail_tab_payment"

    /**
     * This is a different string from CUSTOM_CHALLENGE_DETAIL_JOIN above, which is its prefix.
     */
    const val CUSTOM_CHALLENGE_DETAIL_JOIN_SUCCESS = "custom__challenge_detail_join_success"

    /**
     * The entry, payment and prize keys are listed out of step order, so their order in the source
     * implies no sequence.
     */
    const val CUSTOM_CHALLENGE_ENTRY_SELECT = "custom__challenge_entry_select"
    const val CUSTOM_CHALLENGE_PAYMENT_CHANGE_PRIZE = "custom__challenge_payment_change_prize"
    const val CUSTOM_CHALLENGE_ENTRY_CONFIRM = "custom__challenge_entry_confirm"
    const val CUSTOM_CHALLENGE_PAYMENT_PROMO_APPLY = "custom__challenge_payment_promo_apply"
    const val CUSTOM_CHALLENGE_PAYMENT_EDIT_ADDRESS = "custom__challenge_payment_edit_address"
    const val CUSTOM_CHALLENGE_PAYMENT_SUCCESS = "custom__challenge_payment_success"


    const val CUSTOM_CHALLENGE_PRIZE_REFERENCE = "custom__challenge_prize_reference"
    const val CUSTOM_CHALLENGE_PRIZE_SELECT = "custom__challenge_prize_select"
    const val CUSTOM_CHALLENGE_PRIZE_CONFIRM = "custom__challenge_prize_confirm"

    /**
     * The corp_act keys are start, form, confirm and success, plus a switch to public.
     */
    const val CUSTOM_CORP_ACT_TO_PUBLIC = "custom__corp_act_to_public"
    const val CUSTOM_CORP_ACT_START = "custom__corp_act_start"
    const val CUSTOM_CORP_ACT_FORM = "custom__corp_act_form"
    const val CUSTOM_CORP_ACT_CONFIRM = "custom__corp_act_confirm"
    const val CUSTOM_CORP_ACT_SUCCESS = "custom__corp_act_success"

    /**
     * A single key for opening, sitting ahead of the mha group.
     */
    const val CUSTOM_PN_OPEN = "custom__pn_open"
    const val CUSTOM_MHA = "custom__mha"
    const val CUSTOM_MHA_TALK_HEALTH_COACH = "custom__mha_talk_health_coach"
    const val CUSTOM_MHA_RESULT_TALK_HEALTH_COACH = "custom__mha_result_talk_health_coach"
    const val CUSTOM_MHA_RESULT_CALL_BEFRIENDER = "custom__mha_result_call_befriender"
    const val CUSTOM_MHA_ADD_CBI = "custom__mha_add_cbi"
    const val CUSTOM_MHA_CBI = "custom__mha_cbi"
    const val CUSTOM_MHA_CBI_SUCCESS = "custom__mha_cbi_success"
    const val CUSTOM_MHA_ADD_PHQ9 = "custom__mha_add_phq9"
    const val CUSTOM_MHA_PHQ9 = "custom__mha_phq9"
    /**
     * "custom__mha_add" is a prefix of "custom__mha_add_cbi" and "custom__mha_add_phq9", so only
     * exact equality tells them apart.
     */
    const val CUSTOM_MHA_ADD = "custom__mha_add"
    const val CUSTOM_MHA_PHQ9_SUCCESS = "custom__mha_phq9_success"
    const val CUSTOM_MHA_DASS = "custom__mha_dass"
    const val CUSTOM_MHA_DASS_SUCCESS = "custom__mha_dass_success"
    const val CUSTOM_MHA_ARTICLE_SELECT = "custom__mha_article_select"
    const val CUSTOM_MHA_ARTICLE_EXPLORE = "custom__mha_article_explore"
    const val CUSTOM_MHM = "custom__mhm"
    const val CUSTOM_MHM_ARTICLE_SELECT = "custom__mhm_article_select"
    const val CUSTOM_MHM_ARTICLE_EXPLORE = "custom__mhm_article_explore"
    /**
     * The mood-log keys run select, log, confirm, description, description confirm and result.
     */
    const val CUSTOM_MHM_MOOD_LOG_SELECT = "custom__mhm_mood_log_select"
    const val CUSTOM_MHM_MOOD_LOG = "custom__mhm_mood_log"
    const val CUSTOM_MHM_MOOD_LOG_CONFIRM = "custom__mhm_mood_log_confirm"
    const val CUSTOM_MHM_MOOD_LOG_DESCRIPTION = "custom__mhm_mood_log_description"
    /**
     * At 40 characters, this is one of the longest values: 8 + mhm_ 4 + mood_ 5 + log_ 4 +
     * description_ 12 + confirm 7.
     */
    const val CUSTOM_MHM_MOOD_LOG_DESCRIPTION_CONFIRM = "custom__mhm_mood_log_description_confirm"
    const val CUSTOM_MHM_MOOD_LOG_RESULT = "custom__mhm_mood_log_result"
    const val CUSTOM_MHM_ADD = "custom__mhm_add"

    /**
     * The mhi tag has only two keys, upgrade and explore.
     */
    const val CUSTOM_MHI_UPGRADE = "custom__mhi_upgrade"
    const val CUSTOM_MHI_EXPLORE = "custom__mhi_explore"

    const val CUSTOM_MHL = "custom__mhl"
    const val CUSTOM_MHL_ASSESSMENT = "custom__mhl_assessment"
    const val CUSTOM_MHL_MOOD_LOG = "custom__mhl_mood_log"
    const val CUSTOM_MHL_BEFRIENDER_CALL = "custom__mhl_befriender_call"
    const val CUSTOM_MHL_ARTICLE_SELECT = "custom__mhl_article_select"
    const val CUSTOM_MHL_ARTICLE_EXPLORE = "custom__mhl_article_explore"
    const val CUSTOM_MHL_TALIAN_KASIH = "custom__mhl_talian_kasih"
    const val CUSTOM_MHL_FIND_PROFESSIONAL = "custom__mhl_find_professional"
    /**
     * The five tab keys (home, health coach, assessment, mood, insights) share the prefix
     * "custom__mhl_tab_".
     */
    const val CUSTOM_MHL_TAB_HOME = "custom__mhl_tab_home"
    const val CUSTOM_MHL_TAB_HEALTH_COACH = "custom__mhl_tab_health_coach"
    const val CUSTOM_MHL_TAB_ASSESSMENT = "custom__mhl_tab_assessment"
    const val CUSTOM_MHL_TAB_MOOD = "custom__mhl_tab_mood"
    const val CUSTOM_MHL_TAB_INSIGHTS = "custom__mhl_tab_insights"
    const val CUSTOM_MHL_DISCLAIMER = "custom__mhl_disclaimer"


    const val CUSTOM_FLP_BANNER = "custom__flp_banner"

    /**
     * The four tab keys here match the four flp sections that follow: home, activity, recipe and
     * health coach.
     */
    const val CUSTOM_FLP_TAB_HOME = "custom__flp_tab_home"
    const val CUSTOM_FLP_TAB_ACTIVITY = "custom__flp_tab_activity"
    const val CUSTOM_FLP_TAB_RECIPE = "custom__flp_tab_recipe"
    const val CUSTOM_FLP_TAB_HEALTH_COACH = "custom__flp_tab_health_coach"


    const val CUSTOM_FLP_HOME_DATE_SELECTION = "custom__flp_home_date_selection"
    const val CUSTOM_FLP_HOME_DATE_TOGGLE = "custom__flp_home_date_toggle"
    /**
     * Adding and removing water are two keys, not one key with a signed amount.
     */
    const val CUSTOM_FLP_HOME_ADD_WATER = "custom__flp_home_add_water"
    const val CUSTOM_FLP_HOME_REMOVE_WATER = "custom__flp_home_remove_water"
    const val CUSTOM_FLP_HOME_MEAL_SELECT = "custom__flp_home_meal_select"
    const val CUSTOM_FLP_HOME_MEAL_EDIT = "custom__flp_home_meal_edit"
    const val CUSTOM_FLP_HOME_MEAL_DELETE = "custom__flp_home_meal_delete"
    const val CUSTOM_FLP_HOME_ADD_MEAL = "custom__flp_home_add_meal"
    const val CUSTOM_FLP_HOME_UPGRADE_PREMIUM = "custom__flp_home_upgrade_premium"
    const val CUSTOM_FLP_HOME_UPGRADE_CORPORATE = "custom__flp_home_upgrade_corporate"


    const val CUSTOM_FLP_ACTIVITY_DATE = "custom__flp_activity_date"
    const val CUSTOM_FLP_ACTIVITY_RANGE = "custom__flp_activity_range"
    const val CUSTOM_FLP_ACTIVITY_BMI = "custom__flp_activity_bmi"


    const val CUSTOM_FLP_RECIPE_SELECT = "custom__flp_recipe_select"
    const val CUSTOM_FLP_RECIPE_SEARCH = "custom__flp_recipe_search"
    const val CUSTOM_FLP_RECIPE_FAVOURITE_LIST = "custom__flp_recipe_favourite_list"
    const val CUSTOM_FLP_RECIPE_FAVOURITE = "custom__flp_recipe_favourite"
    const val CUSTOM_FLP_RECIPE_POPULAR_SELECT = "custom__flp_recipe_popular_select"
    const val CUSTOM_FLP_RECIPE_POPULAR_FAVOURITE = "custom__flp_recipe_popular_favourite"
    /**
     * The four recipe filter keys are all, meal, tools and level.
     */
    const val CUSTOM_FLP_RECIPE_FILTER_ALL = "custom__flp_recipe_filter_all"
    const val CUSTOM_FLP_RECIPE_FILTER_MEAL = "custom__flp_recipe_filter_meal"
    const val CUSTOM_FLP_RECIPE_FILTER_TOOLS = "custom__flp_recipe_filter_tools"
    const val CUSTOM_FLP_RECIPE_FILTER_LEVEL = "custom__flp_recipe_filter_level"


    const val CUSTOM_FLP_RECIPE_DETAIL_UPGRADE = "custom__flp_recipe_detail_upgrade"
    const val CUSTOM_FLP_RECIPE_DETAIL_EXPLORE = "custom__flp_recipe_detail_explore"

    const val CUSTOM_FLP_DETAIL_COMMENT = "custom__flp_detail_comment"
    const val CUSTOM_FLP_DETAIL_UPGRADE = "custom__flp_detail_upgrade"

    /**
     * The package keys form three popup flows (ic, promo, plain) plus one purchase success. The ic
     * flow has close, confirm and success; the promo flow has close, apply and confirm but no
     * success key of its own.
     */
    const val CUSTOM_FLP_PACKAGE_IC_POPUP_CLOSE = "custom__flp_package_ic_popup_close"
    const val CUSTOM_FLP_PACKAGE_IC_POPUP_CONFIRM = "custom__flp_package_ic_popup_confirm"
    const val CUSTOM_FLP_PACKAGE_IC_POPUP_SUCCESS = "custom__flp_package_ic_popup_success"

    const val CUSTOM_FLP_PACKAGE_PROMO_POPUP_CLOSE = "custom__flp_package_promo_popup_close"
    const val CUSTOM_FLP_PACKAGE_PROMO_POPUP_APPLY = "custom__flp_package_promo_popup_apply"
    const val CUSTOM_FLP_PACKAGE_PROMO_POPUP_CONFIRM = "custom__flp_package_promo_popup_confirm"

    const val CUSTOM_FLP_PACKAGE_PURCHASE_SUCCESS = "custom__flp_package_purchase_success"

    const val CUSTOM_FLP_PACKAGE_POPUP_SELECT = "custom__flp_package_popup_select"
    const val CUSTOM_FLP_PACKAGE_POPUP_CONFIRM = "custom__flp_package_popup_confirm"
    const val CUSTOM_FLP_PACKAGE_POPUP_SUCCESS = "custom__flp_package_popup_success"


    //Silent Notification
    const val SILENT_PUSH_NOTIFICATION_EVENT = "SILENT_PUSH_RECEIVED_EVENT"
    const val SILENT_PUSH_DEVICE_NAME = "device_name"
    const val SILENT_PUSH_DEVICE_MODEL = "device_model"

    /**
     * From here to the values section, the constants are lower snake case parameter keys. "name"
     * duplicates ARTICLE_NAME above.
     */
    const val PARAMETER_NAME = "name"
    const val PARAMETER_TITLE = "title"
    const val PARAMETER_LINK = "link"
    const val PARAMETER_ID = "id"
    const val PARAMETER_TAG = "tag"
    const val PARAMETER_TOGGLE_TO_MODE_NAME = "toggle_to_mode_name"
    const val PARAMETER_CATEGORY_TYPE_NAME = "category_type_name"
    /**
     * Two numbered link keys sit beside the plain "link" key, giving three distinct strings.
     */
    const val PARAMETER_LINK_1 = "link_1"
    const val PARAMETER_LINK_2 = "link_2"
    const val PARAMETER_PACKAGE = "package"
    const val PARAMETER_SEARCH = "search"
    const val PARAMETER_SEARCH_STRING = "search_string"
    const val PARAMETER_CODE = "code"
    const val PARAMETER_TEXT = "text"
    const val PARAMETER_REWARD_ID = "reward_id"
    /**
     * Though listed with the keys, this value carries the custom__ prefix used by event names, and
     * the name says ACCESS where the value says source.
     */
    const val DEEPLINK_ACCESS = "custom__deeplink_source"

    // Values
    const val VALUE_FULL = "full"
    const val VALUE_PARTIAL = "partial"
    /**
     * The only value here that is a capitalised word rather than a key: the literal "Android".
     */
    const val VIEWER = "Android"
}
