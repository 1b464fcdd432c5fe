/*
 * Holds the relative paths of the app's HTTP API calls as compile-time string constants, grouped
 * by feature. Segments in braces, such as {id} or {challengeId}, are placeholders that the calling
 * code must fill using exactly that name. A few paths already carry a fixed query part. Many
 * constants repeat another's string, so each is an independent name and editing one never changes
 * its twin.
 */
package com.lantedor.bookdoc.config

object EndPoints {
    const val FETCH_PLACE_LATLNG = "nearbysearch/json"
    /**
     * The query part is already opened by the strictbounds flag, so any further query parameters
     * must follow with an ampersand rather than a second question mark.
     */
    const val FIND_PLACE = "autocomplete/json?strictbounds"

    const val GET_STATES_FOR_COUNTRY = "states/{countryId}"
    const val GET_COUNTRIES = "countries"
    

    const val UPDATE_USER_INFO = "users"
    /**
     * Private and used only to build ACCEPT_CHAT_TERMS_VERSION_FOR_DOCTOR. GET_DOCTOR_CHAT_PROFILE
     * and DOCTOR_DETAILS spell the same prefix out literally, so changing this string leaves them
     * unchanged.
     */
    private const val DOCTOR_CHAT_INFOS = "doctor_chat_infos"
    const val UPDATE_WEIGHT_HEIGHT = "user_infos"

    const val GET_CHALLENGES = "challenges/{id}"

    /**
     * Identical string to GET_CHALLENGES, so the two differ only by name and by how callers use
     * them.
     */
    const val JOIN_CHALLENGE = "challenges/{id}"
    const val PREFIX_CHALLENGES = "challenges"
    const val UPGRADE_CHALLENGE = "challenges/{challengeId}/upgrade"

    const val DELETE_PROFILE_PIC = "profile_pictures/{id}"
    const val UPLOAD_PROFILE_PIC = "profile_pictures"

    const val CREATE_ADDRESS = "addresses"
    const val CURRENT_ADDRESS = "addresses/current"
    const val UPDATE_ADDRESS = "addresses/{addressId}"

    const val TWILIO_TOKEN = "twilio_token"
    /**
     * Same path as UPDATE_WEIGHT_HEIGHT, so both point at the user_infos resource.
     */
    const val ACCEPT_CHAT_TERMS_VERSION = "user_infos"
    /**
     * Can stay a const because a template over other constants is resolved at compile time. With
     * doctorId filled as 42, it becomes doctor_chat_infos/42.
     */
    const val ACCEPT_CHAT_TERMS_VERSION_FOR_DOCTOR = "$DOCTOR_CHAT_INFOS/{doctorId}"
    /**
     * Ends with a bare question mark, so any appended query text goes straight after it. The
     * {country} segment must be filled first.
     */
    const val GET_LATEST_COVID = "covid-19/countries/{country}?"

    const val GET_DISCOVER_CHALLENGES = "challenges"
    const val JOIN_PREMIUM_CHALLENGE = "challenges"
    const val GET_MY_CHALLENGES = "users/challenges"
    /**
     * The activity filter is built into the path, so this constant only ever asks for
     * running_challenge achievements.
     */
    const val GET_CHALLENGES_ACHIEVEMENTS = "users/achievements?activity=running_challenge"

    /**
     * Platform and app are fixed in the query, so no caller can ask about another platform with
     * this constant.
     */
    const val CHECK_FORCE_UPDATE = "versions?platform=android&app=bookdoc"


    const val GET_ARTICLE_BY_ID = "health_tips/{id}"

    const val GET_CORPORATE_CHALLENGE = "challengescorporate"
    const val GET_CORPORATE_INFO = "employers/{codeNumber}"
    const val UPDATE_NRIC = "users/update_nric"
    const val UPDATE_EMPLOYEE = "users/update_employee"
    const val UPDATE_EMPLOYEE_POSITION = "users/update_employee_position"
    const val UPDATE_SUB_COMPANY = "users/update_subcompany"

    const val GET_ACTIV_DETAILS = "user_award_point_histories"
    const val ACTIVITY_LOGS = "activity_logs"

    // EVENTS
    const val GET_EVENTS_LIST = "events"
    const val JOIN_EVENT = "events/{id}"
    const val GET_EVENT_BY_ID = "events/{id}"
    const val GET_EXPERT_COLUMN_ARTICLES = "health_tips"

    const val GET_WEBINARS = "webinars"
    const val GET_WEBINAR_DETAILS = "webinars/{webinarId}"
    const val POST_NEW_COMMENT = "webinars/{webinarId}/webinar_comments"


    const val FOOD_LOG_METADATA = "meals/metadata"
    const val BMI_HISTORY_SUMMARY = "user_award_point_histories/summary"
    const val BMI_META_DATA = "user_award_point_histories/metadata"
    const val DAILY_MEALS_DETAILS = "meals/by_date"
    const val FOOD_LIST = "meals/food_list"
    const val MEALS_LIST = "meals"

    /**
     * CHAT ENDPOINTS
     * **/
    const val CHAT_HISTORY_SESSIONS = "chat_sessions/history"

    const val CHAT_ONGOING_SESSIONS = "chat_sessions"
    const val CHAT_PENDING_REVIEW = "chat_sessions/pending_review"
    const val CHAT_TERMS_VERSIONS = "versions/chat_terms"
    const val CHAT_CONFIG = "chat_categories"
    const val CHAT_CATEGORY_QUIZES = "chat_categories/{chat_category_id}/quizes"
    const val CHAT_CATEGORY_QUIZ_SUBMIT = "chat_categories/{chat_category_id}/quizes/{quiz_id}/submit"
    const val CHAT_DOCTOR_SEARCH = "doctors/chat_search"
    const val GET_DOCTOR_CHAT_PROFILE = "doctor_chat_infos/{id}"
    const val GET_DOCTOR_AVAILABILITY = "slots"
    const val GET_CHAT_SESSION_WITH_ID = "chat_sessions/{session_id}"
    /**
     * Its placeholder name differs from {session_id}, which other chat_sessions paths use. The
     * value passed in must be bound to {qbDialogId} exactly.
     */
    const val HAS_REPLIED_TO_CHAT_SESSION = "chat_sessions/{qbDialogId}/has_replied"
    /**
     * Bound to {quickBloxId}, a third placeholder name under chat_sessions, so the other chat
     * paths' placeholder names do not fit here.
     */
    const val SEND_FIRST_MESSAGE = "chat_sessions/{quickBloxId}/user_first_message"
    const val CREATE_CHAT_SESSION_WITH_BOOKDOC_NUTRITIONIST = "chat_sessions"
    const val SUBMIT_REVIEW_FOR_CHAT_SESSION = "chat_sessions/{session_id}/reviews"
    const val CHAT_VALIDATE_QR = "promo_codes/qr"

    /** EB **/
    const val EB_CLINIC_PHOTOS = "locations/{location_id}/photos"
    const val EB_DOCTOR_PROFILE = "doctors/{doctor_id}"

    /** Rewards **/
    const val REWARDS = "rewards"

    /** LALAMOVE */
    const val LALAMOVE_QUOTATION = "lalamove/get_quotation"

    const val POSLAJU_QUOTATION = "poslaju/get_quotation"

    /** Video consult **/
    const val CREATE_VIDEO_SESSION = "video_sessions/payments"
    const val RESCHEDULE_VIDEO_SESSION = "video_sessions/{appointmentId}"

    /** Dashboard API **/
    const val DASHBOARD_CONFIGURATION = "eb/dashboard"
    /**
     * GET_VISITS and CREATE_PRE_REGISTER_VISIT share this path, as do GET_VISIT_DETAILS and
     * CANCEL_VISIT.
     */
    const val GET_VISITS = "eb/visits"
    const val GET_VISIT_DETAILS = "eb/visits/{visitId}"

    const val CREATE_PRE_REGISTER_VISIT = "eb/visits"
    const val CANCEL_VISIT = "eb/visits/{visitId}"

    const val CREATE_PAYMENT = "payments"

    /** Guarantee Letters */
    const val GET_MEDICAL_BILLS = "eb/bills"
    const val GET_MEDICAL_BILLS_DETAILS = "eb/bills/{billId}"
    const val CREATE_GUARANTEE_LETTER = "eb/guarantee_letters"
    const val POST_REFERRAL_LETTER = "eb/guarantee_letters/{requestId}/referral_letter_documents"
    const val DELETE_REFERRAL_LETTER = "eb/guarantee_letters/{requestId}/referral_letter_documents/{documentId}"

    /** Claims **/
    const val GET_CLAIMS = "eb/claims"
    const val CREATE_CLAIM = "eb/claims"
    const val SUBMIT_CLAIM = "eb/claims/{claimId}"
    const val POST_CLAIM_DOCUMENT = "eb/claims/{claimId}/claim_documents"
    /**
     * The path targets one document inside a claim and needs both {claimId} and {claimDocumentId}
     * filled.
     */
    const val DELETE_CLAIM = "eb/claims/{claimId}/claim_documents/{claimDocumentId}"
    const val GET_CLAIM_DETAILS = "eb/claims/{claimId}"

    /** NOTIFICATIONS */
    const val GET_UNREAD_NOTIFICATIONS_COUNT = "notifications/unread"
    const val MARK_NOTIFICATIONS_AS_READ = "notifications/read"
    const val DESTROY_ALL_NOTIFICATIONS = "notifications/destroy"

    /** Panel Doctors **/
    const val DOCTORS_PANEL_LIST = "eb/search"

    /** Clinic Calls **/
    const val CLINIC_CALLS = "clinic_calls"
    /**
     * Same path as GET_DOCTOR_CHAT_PROFILE but with a placeholder named {doctorId} instead of
     * {id}.
     */
    const val DOCTOR_DETAILS = "doctor_chat_infos/{doctorId}"

    /** Health Coach **/
    const val HEALTH_COACH_BOOKING = "doctors/video_sessions/premium_plus"

    /** Health Campaign */
    const val POST_HEALTH_CAMPAIGN_CREATE_PAYMENT = "health_campaigns/payments"

    const val GET_HEALTH_CAMPAIGN_METADATA = "health_campaigns/code/{campaignId}"

    /** Prescriptions **/
    const val PRESCRIPTION_PAYMENT: String = "prescriptions/payments"
    const val PRESCRIPTION_REQUEST_DELIVERY: String = "prescriptions/{prescriptionId}/request_delivery"
    const val PRESCRIPTION_DELIVERY_QUOTE_FEES: String = "prescriptions/{prescriptionId}/delivery_quote_fees"
    const val PRESCRIPTION_DETAILS: String = "prescriptions/{prescriptionId}"
    const val CANCEL_PRESCRIPTION: String = "prescriptions/{prescriptionId}/cancel"
}
