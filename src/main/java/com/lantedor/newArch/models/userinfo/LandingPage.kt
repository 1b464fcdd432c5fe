package com.lantedor.newArch.models.userinfo

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Keys are the snake_case names the Flutter side reads; renaming one silently drops that value
 * there.
 */
fun LandingPage.toFlutterDashboardMap(): Map<String, Any?> = mapOf(
    "teleconsult_enabled" to teleconsultEnabled,
    "health_management_enabled" to healthManagementEnabled,
    "activ_enabled" to activEnabled,
    "food_log_enabled" to foodLogEnabled,
    "challenges_enabled" to challengesEnabled,
    "mental_health_enabled" to mentalHealthEnabled,
    "covid_19_enabled" to covid19Enabled,
    "search_book_enabled" to searchBookEnabled,
    "webinar_enabled" to webinarEnabled,
    "leaderboard_enabled" to isLeaderboardEnabled,
    "leaderboard_start_date" to (leaderboardStartDate?.let {
        // A new formatter is built per call; Locale.US keeps digits ASCII, e.g. a date becomes
        // "2024-03-05". A null date stays null.
        SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(it)
    }),
    "health_coach_enabled" to isHealthCoachEnabled,
    "employee_benefits_enabled" to isEmployeeBenefitsEnabled,
    "premium_plus_enabled" to premiumPlusEnabled,
    "marketplace_enabled" to isMarketplaceEnabled,
    "ask_abe_enabled" to askAbeEnabled,
    "academy_enabled" to isAcademyEnabled,
    "show_ask_abe_floating_icon" to showAskAbeFloatingIcon,
    "show_mental_health_float_button" to showMentalHealthFloatButton,
    "deskercise_enabled" to isDeskerciseEnabled,
    "e_card_enabled" to eCardEnabled,
    "bookdoc_step_tracker_enabled" to bookdocStepTrackerEnabled,
    "force_reactivate" to forceReactivate,
    "show_referral_popup" to showReferralPopup,
    "show_premium_plus_enabled" to showPremiumPlusEnabled,
    "allow_delete_food_log_meal_enabled" to allowDeleteFoodLogMealEnabled,
    "food_log_ai_upload_assistance_enabled" to foodLogAiUploadAssistanceEnabled,
    "mental_health_coach_enabled" to isMentalHealthCoachEnabled,
    "aini_enabled" to ainiEnabled,
    "bmi_photo_enabled" to bmiPhotoEnabled,
    "pending_step_appeals" to (pendingStepAppeals ?: false),
    "mental_health_float_button_url" to mentalHealthConsultExpertUrl,
    "mental_health_custom_content_logo" to mentalHealthCustomContentLogo,
    "mental_health_custom_content_html" to mentalHealthCustomContentHtml,
    "mental_health_left_button_text" to mentalHealthLeftButtonText,
    "mental_health_right_button_text" to mentalHealthRightButtonText,
    "marketing_email_enabled" to marketingEmailEnabled
)
