/*
 * Holds the relative request paths for the app's server calls as compile-time string constants,
 * grouped by feature. Private prefixes such as the challenge, chat-session and award-history roots
 * are spliced into public constants through string templates. A prefix change therefore moves
 * every path built from it, but not paths that spell the same text literally. Segments in braces
 * are placeholders the caller substitutes, and a few paths carry a fixed query string. Several
 * public constants resolve to the identical string and only their names tell their uses apart, so
 * editing one such path means checking its twins.
 */
package com.lantedor.config

/**
 * No value here starts with a slash, so every path is relative. Because each member is const, its
 * text is inlined where it is used, so code that reads these paths picks up a change only when it
 * is recompiled.
 */
object EndPoints {

    //////////////// Weight and Height////////////////////////
    const val GET_ACTIV_DETAILS = "user_award_point_histories"
    /**
     * Only the bmi, summary, metadata and five step-appeal paths are built from this prefix.
     * GET_ACTIV_DETAILS above repeats the same text as a literal, so renaming the prefix would
     * leave it unchanged.
     */
    private const val USER_AWARD_POINT_HISTORIES = "user_award_point_histories"
    const val GET_BMI_DETAILS = "$USER_AWARD_POINT_HISTORIES/bmi_details"
    const val BMI_HISTORY_SUMMARY = "$USER_AWARD_POINT_HISTORIES/summary"
    const val BMI_META_DATA = "$USER_AWARD_POINT_HISTORIES/metadata"
    /**
     * This is the same user_infos string as ACCEPT_CHAT_TERMS_VERSION further down, but the two
     * are separate literals, so changing one does not move the other.
     */
    const val UPDATE_WEIGHT_HEIGHT = "user_infos"
    const val ACTIVITY_LOGS = "activity_logs"
    /////////////////////////////////////////////////


    ////////////////////Food Logs///////////////////////////
    private const val FOOD_LOG_MEALS = "meals"
    const val FOOD_LOG_METADATA = "$FOOD_LOG_MEALS/metadata"
    /**
     * MEALS_LIST and POST_MEAL both resolve to the bare meals root, while the other food-log paths
     * append a segment; for example, FOOD_LOG_METADATA becomes meals/metadata.
     */
    const val MEALS_LIST = FOOD_LOG_MEALS
    const val DAILY_MEALS_DETAILS = "$FOOD_LOG_MEALS/by_date"
    const val POST_MEAL = FOOD_LOG_MEALS
    const val MEAL_ANALYSIS = "$FOOD_LOG_MEALS/analyze"
    const val FOOD_LIST = "$FOOD_LOG_MEALS/food_list"
    ////////////////////////////////////////////////////////

    private const val CHAT_SESSIONS = "chat_sessions"

    const val MARK_NOTIFICATIONS_AS_READ = "notifications/read"
    const val GET_UNREAD_NOTIFICATIONS_COUNT = "notifications/unread"
    const val DESTROY_ALL_NOTIFICATIONS = "notifications/destroy"

    // profile
    const val UPLOAD_PROFILE_PIC = "profile_pictures"
    const val DELETE_PROFILE_PIC = "profile_pictures/{id}"

    // chat
    const val CHAT_CONFIG = "chat_categories"
    /**
     * With twilio_id set to abc this becomes chat_sessions/abc/user_first_message. The name inside
     * the braces is the key a substitution must use, so renaming it changes what callers have to
     * fill.
     */
    const val SEND_FIRST_MESSAGE = "$CHAT_SESSIONS/{twilio_id}/user_first_message"
    const val CHAT_HISTORY_SESSIONS = "$CHAT_SESSIONS/history"
    /**
     * CHAT_ONGOING_SESSIONS and CREATE_CHAT_SESSION are the same chat_sessions string.
     */
    const val CHAT_ONGOING_SESSIONS = CHAT_SESSIONS
    const val CHAT_PENDING_REVIEW = "$CHAT_SESSIONS/pending_review"
    const val CREATE_CHAT_SESSION = CHAT_SESSIONS
    const val SUBMIT_REVIEW_FOR_CHAT_SESSION = "$CHAT_SESSIONS/{session_id}/reviews"
    const val CREATE_VIDEO_SESSION = "video_sessions/payments"
    const val RESCHEDULE_VIDEO_SESSION = "video_sessions/{video_session_id}"
    const val CHAT_VALIDATE_PROMO = "promo_codes"
    const val CHAT_VALIDATE_QR = "promo_codes/qr"
    const val CHAT_DOCTOR_SEARCH = "doctors/chat_search"

    // clinic
    const val CLINIC_CALLS = "clinic_calls"

    // mental health
    private const val MENTAL_HEALTH_ASSESSMENTS = "stress_assessments"
    private const val MENTAL_HEALTH_EMOTIONS = "emotions"
    private const val MENTAL_HEALTH_MOODS = "moods"
    private const val MENTAL_HEALTH_MOOD_DETAILS = "moods/{id}"
    private const val MENTAL_HEALTH_MOOD_STATS = "moods/stats"
    /**
     * Each mental-health pair below reuses one private root: GET_ASSESSMENTS and
     * POST_NEW_ASSESSMENT share stress_assessments, GET_LOGGED_MOODS and POST_NEW_MOOD share
     * moods, and GET_MOOD and UPDATE_MOOD share moods/{id}.
     */
    const val GET_EMOTIONS = MENTAL_HEALTH_EMOTIONS
    const val GET_ASSESSMENTS = MENTAL_HEALTH_ASSESSMENTS
    const val POST_NEW_ASSESSMENT = MENTAL_HEALTH_ASSESSMENTS
    const val GET_LOGGED_MOODS = MENTAL_HEALTH_MOODS
    const val POST_NEW_MOOD = MENTAL_HEALTH_MOODS
    const val GET_MOOD = MENTAL_HEALTH_MOOD_DETAILS
    const val UPDATE_MOOD = MENTAL_HEALTH_MOOD_DETAILS
    const val GET_MOOD_STATS_BY_MONTH = MENTAL_HEALTH_MOOD_STATS
    /**
     * Unlike the rest of this group, this path is built on the chat-session prefix, giving
     * chat_sessions/mental_health_coach_info.
     */
    const val GET_MENTAL_HEALTH_COACH = "$CHAT_SESSIONS/mental_health_coach_info"

    // express booking
    const val GET_CORPORATE_INFO = "employers/{codeNumber}"
    const val UPDATE_EMPLOYEE = "users/update_employee"
    const val UPDATE_SUB_COMPANY = "users/update_subcompany"
    const val UPDATE_EMPLOYEE_POSITION = "users/update_employee_position"

    // user profile
    const val UPDATE_USER_INFO = "users"
    const val UPDATE_NRIC = "users/update_nric"

    // rewards
    private const val PREFIX_CHALLENGES = "challenges"
    const val REWARDS = "rewards"
    /**
     * PREFIX_CHALLENGES feeds the challenge, photo, leaderboard and challenge-quiz paths.
     * GET_AEON_DASHBOARD spells challenges literally, so it would not follow a rename of the
     * prefix.
     */
    const val GET_CORPORATE_CHALLENGES = "$PREFIX_CHALLENGES/corporate"
    const val POST_CHALLENGE_STEPS_CONVERT = "$PREFIX_CHALLENGES/{id}/convert_steps"
    private const val CHALLENGE_DETAILS = "$PREFIX_CHALLENGES/{id}"
    /**
     * GET_CHALLENGE and JOIN_CHALLENGE both resolve to challenges/{id}, and
     * JOIN_PREMIUM_CHALLENGE, GET_CHALLENGE_LIST and GET_DISCOVER_CHALLENGES all resolve to plain
     * challenges.
     */
    const val GET_CHALLENGE = CHALLENGE_DETAILS
    const val JOIN_CHALLENGE = CHALLENGE_DETAILS
    const val UPGRADE_CHALLENGE = "$PREFIX_CHALLENGES/{id}/upgrade"
    const val JOIN_PREMIUM_CHALLENGE = PREFIX_CHALLENGES
    /**
     * The query string is part of the path itself, so any caller adding parameters must account
     * for the question mark and activity=running_challenge already present.
     */
    const val GET_CHALLENGES_ACHIEVEMENTS = "users/achievements?activity=running_challenge"
    const val GET_CHALLENGE_LIST = PREFIX_CHALLENGES
    const val GET_DISCOVER_CHALLENGES = PREFIX_CHALLENGES
    const val POST_CHALLENGE_GIFT_REDEMPTION = "$PREFIX_CHALLENGES/{id}/redeem_gift"
    const val POST_CHALLENGE_STAMP_COLLECTION = "$PREFIX_CHALLENGES/{id}/collect_stamp"
    const val GET_MY_CHALLENGES = "users/challenges"
    const val GET_CHALLENGE_STAMPS = "$PREFIX_CHALLENGES/{id}/stamps"
    const val GET_CHALLENGE_MALLS = "$PREFIX_CHALLENGES/{id}/malls"

    // challenge photos
    const val CHALLENGE_PHOTO_PRIVATE = "$PREFIX_CHALLENGES/{id}/private_photos"
    const val CHALLENGE_PHOTO_PUBLIC = "$PREFIX_CHALLENGES/{id}/public_photos"
    const val CHALLENGE_PHOTO_SUBMIT = "$PREFIX_CHALLENGES/{id}/submit_photos"
    const val CHALLENGE_PHOTO_UPDATE = "$PREFIX_CHALLENGES/{id}/update_photo"

    // step appeal
    const val GET_STEP_APPEAL_LIST = "$USER_AWARD_POINT_HISTORIES/step_appeal_list"
    const val GET_STEP_APPEAL_LIST_BY_ID = "$USER_AWARD_POINT_HISTORIES/{id}/step_appeal_list"
    const val GET_STEP_APPEAL = "$USER_AWARD_POINT_HISTORIES/{id}/step_appeal"
    const val POST_STEP_APPEAL = "$USER_AWARD_POINT_HISTORIES/{id}/submit_appeal"
    const val GET_STEP_APPEAL_GUIDE = "$USER_AWARD_POINT_HISTORIES/step_appeal_guide"

    // leaderboard
    const val CHALLENGE_POINTS_LEADERBOARD = "$PREFIX_CHALLENGES/{id}/points_challenge_leaderboard"
    const val GET_RANKED_CHALLENGE_LEADERBOARD =
        "$PREFIX_CHALLENGES/{id}/rank_challenge_leaderboard"
    const val CHALLENGE_STEP_LOGS = "$PREFIX_CHALLENGES/{id}/step_logs"
    const val CHALLENGE_POINT_LOGS = "$PREFIX_CHALLENGES/{id}/point_logs"

    // quiz
    const val CHAT_CATEGORY_QUIZES = "chat_categories/{chat_category_id}/quizes"
    const val CHAT_CATEGORY_QUIZ_SUBMIT =
        "chat_categories/{chat_category_id}/quizes/{quiz_id}/submit"
    const val GET_CHALLENGE_QUIZZES = "$PREFIX_CHALLENGES/{id}/quizes"
    /**
     * This path needs two substitutions; with id 7 and quizId 3 it becomes
     * challenges/7/quizes/3/start.
     */
    const val START_CHALLENGE_QUIZ = "$PREFIX_CHALLENGES/{id}/quizes/{quizId}/start"
    const val SUBMIT_CHALLENGE_QUIZ = "$PREFIX_CHALLENGES/{id}/quizes/{quizId}/submit"
    const val GET_CHALLENGE_QUIZ_HISTORY = "$PREFIX_CHALLENGES/{id}/quizes/history"

    // events
    private const val EVENT_DETAILS = "events/{id}"
    const val GET_EVENTS_LIST = "events"
    /**
     * GET_EVENT_BY_ID and JOIN_EVENT both resolve to events/{id}.
     */
    const val GET_EVENT_BY_ID = EVENT_DETAILS
    const val JOIN_EVENT = EVENT_DETAILS
    const val GET_USER_EVENTS = "user_events"

    // webinars
    const val GET_WEBINARS = "webinars"
    const val GET_WEBINAR_DETAILS = "webinars/{webinarId}"
    const val POST_NEW_COMMENT = "webinars/{webinarId}/webinar_comments"

    // chat terms
    const val ACCEPT_CHAT_TERMS_VERSION = "user_infos"
    const val CHAT_TERMS_VERSIONS = "versions/chat_terms"

    // delivery quotations
    const val LALAMOVE_QUOTATION = "lalamove/get_quotation"
    const val POSLAJU_QUOTATION = "poslaju/get_quotation"

    // aeon
    const val GET_AEON_DASHBOARD = "challenges/{id}/aeon"


    const val CREATE_ADDRESS = "addresses"
    const val UPDATE_ADDRESS = "addresses/{addressId}"
    const val CURRENT_ADDRESS = "addresses/current"
    const val GET_DOCTOR_AVAILABILITY = "slots"
    const val PRESCRIPTION_DETAILS = "prescriptions/{prescriptionId}"

    const val PRESCRIPTION_DELIVERY_QUOTE_FEES =
        "prescriptions/{prescriptionId}/delivery_quote_fees"
    const val PRESCRIPTION_REQUEST_DELIVERY =
        "prescriptions/{prescriptionId}/request_delivery"
    const val CANCEL_PRESCRIPTION = "prescriptions/{prescriptionId}/cancel"

    ///// chat revamp

    private const val DOCTOR_CHAT_INFOS = "doctor_chat_infos"
    /**
     * ACCEPT_CHAT_TERMS_VERSION_FOR_DOCTOR has the same text and also uses {doctorId}.
     * GET_DOCTOR_CHAT_PROFILE has the same shape but names the slot {id}, so a caller filling it
     * must use that constant's key.
     */
    const val DOCTOR_DETAILS = "$DOCTOR_CHAT_INFOS/{doctorId}"


    // Prescription
    const val PRESCRIPTION_PAYMENT = "prescriptions/payments"

    const val DASHBOARD_CONFIGURATION = "eb/dashboard"
    const val GET_VISITS = "eb/visits"
    /**
     * GET_VISIT_DETAILS and CANCEL_VISIT are the same eb/visits/{visitId} string, just as
     * GET_VISITS and CREATE_PRE_REGISTER_VISIT both resolve to eb/visits.
     */
    const val GET_VISIT_DETAILS = "eb/visits/{visitId}"
    const val CANCEL_VISIT = "eb/visits/{visitId}"

    const val CREATE_PRE_REGISTER_VISIT = "eb/visits"
    const val GET_MEDICAL_BILLS = "eb/bills"
    const val GET_MEDICAL_BILLS_DETAILS = "eb/bills/{billId}"
    /**
     * GET_CLAIMS and CREATE_CLAIM share eb/claims, and GET_CLAIM_DETAILS and SUBMIT_CLAIM share
     * eb/claims/{claimId}.
     */
    const val GET_CLAIMS = "eb/claims"
    const val CREATE_CLAIM = "eb/claims"
    const val GET_CLAIM_DETAILS = "eb/claims/{claimId}"
    const val SUBMIT_CLAIM = "eb/claims/{claimId}"
    const val POST_CLAIM_DOCUMENT = "eb/claims/{claimId}/claim_documents"
    /**
     * This path points at one document of one claim and needs both claimId and claimDocumentId;
     * for example, claim 12 and document 5 give eb/claims/12/claim_documents/5.
     */
    const val DELETE_CLAIM = "eb/claims/{claimId}/claim_documents/{claimDocumentId}"
    const val CREATE_PAYMENT = "payments"
    const val ACCEPT_CHAT_TERMS_VERSION_FOR_DOCTOR = "$DOCTOR_CHAT_INFOS/{doctorId}"

    const val CREATE_GUARANTEE_LETTER = "eb/guarantee_letters"

    const val POST_REFERRAL_LETTER = "eb/guarantee_letters/{requestId}/referral_letter_documents"

    /**
     * This is POST_REFERRAL_LETTER plus a documentId segment that names one document within that
     * request.
     */
    const val DELETE_REFERRAL_LETTER =
        "eb/guarantee_letters/{requestId}/referral_letter_documents/{documentId}"


    const val TWILIO_TOKEN = "twilio_token"


    //// Revamp Doctor

    const val EB_DOCTOR_PROFILE = "doctors/{doctor_id}"

    const val GET_STATES_FOR_COUNTRY = "states/{countryId}"

    const val GET_DOCTOR_CHAT_PROFILE = "$DOCTOR_CHAT_INFOS/{id}"

    const val DOCTORS_PANEL_LIST = "eb/search"
    const val EB_CLINIC_PHOTOS = "locations/{location_id}/photos"

    const val HEALTH_COACH_BOOKING = "doctors/video_sessions/premium_plus"

    const val GET_LATEST_COVID = "covid-19/countries/{country}?"

    /**
     * The path carries strictbounds as a bare query key with no value, so any further parameters
     * follow it.
     */
    const val FIND_PLACE = "autocomplete/json?strictbounds"

    const val FETCH_PLACE_LATLNG = "nearbysearch/json"

    // Force Update
    const val CHECK_FORCE_UPDATE = "versions?platform=android&app=bookdoc"


    // carnivals
    const val GET_HEALTH_CARNIVALS = "health_carnivals"

    /**
     * This holds the same text as GET_HEALTH_CARNIVALS above, but only POST_REDEEM_GIFT is built
     * from this private copy, so the stamp and carnival paths below stay literal.
     */
    private const val HEALTH_CARNIVALS = "health_carnivals"
    const val POST_REDEEM_GIFT = "$HEALTH_CARNIVALS/redeem_gift"

    //Stamps Collection
    const val POST_STAMP_COLLECTION = "health_carnivals/collect_stamp"

    // carnival
    const val GET_CARNIVAL = "health_carnivals/{id}"
    const val GET_CARNIVAL_STAMPS = "health_carnivals/stamps"

    // health campaign
    const val GET_HEALTH_CAMPAIGN_METADATA = "health_campaigns/code/{campaignId}"

    const val GET_ARTICLE_BY_ID = "health_tips/{id}"
    const val GET_EXPERT_COLUMN_ARTICLES = "health_tips"

    /**
     * This resolves to chat_sessions/{session_id}, the same placeholder name that
     * SUBMIT_REVIEW_FOR_CHAT_SESSION uses.
     */
    const val GET_CHAT_SESSION_WITH_ID = "$CHAT_SESSIONS/{session_id}"

    // country
    const val GET_COUNTRIES = "countries"
}
