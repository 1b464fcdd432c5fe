/*
 * Maps push notifications to what the app needs before showing them: a check of whether the user
 * currently lets them through, and a localized fallback title. Both are static helpers on the
 * companion object, so callers use them without creating an instance, and they share no state.
 * areNotificationsEnabled reads the system notification settings, checking the app-wide switch
 * and, where the platform supports channels, one named channel. getDefaultTitle inspects the
 * notification's payload type and source and returns the first title string resource whose
 * condition matches, or an empty string when none does.
 */
package com.lantedor.bookdoc.newArch.features.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.oldArch.common.Constants

/**
 * Holds no fields or instance members; all behaviour sits in the companion object, so every call
 * is a stateless lookup against the Context passed in.
 */
class NotificationUtil {
    companion object {
        /**
         * Returns true only when the app-level switch is on and, on API 26+ with a named channel
         * that exists, that channel's importance is not IMPORTANCE_NONE.
         */
        fun areNotificationsEnabled(context: Context, channelId: String?): Boolean {
            // Channels only exist from Android O (API 26); a null or empty channelId also skips
            // the per-channel check, since there is nothing to look up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelId.isNullOrEmpty()) {
                // The framework NotificationManager is needed here because channel lookup is not
                // done through the compat wrapper in this method.
                val mNotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Yields null when no channel with this ID has been created for the app, so a
                // lookup by a stale or mistyped ID lands in the fallback branch below.
                val mChannel = mNotificationManager.getNotificationChannel(channelId)
                // With no channel to inspect, the answer falls back to the app-wide switch alone,
                // the same result as on pre-O devices.
                return if (mChannel == null) {
                    val notificationManagerCompat = NotificationManagerCompat.from(context)
                    notificationManagerCompat.areNotificationsEnabled()
                } else {
                    // The user blocking this one channel sets IMPORTANCE_NONE; every other
                    // importance level counts as enabled here when the app-level switch is on.
                    NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                        mChannel.importance != NotificationManager.IMPORTANCE_NONE
                }
            }
            // Reached below API 26 or when channelId is null or empty; only the app-level setting
            // decides, so channel blocking is never considered on this path.
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            return notificationManagerCompat.areNotificationsEnabled()
        }

        /**
         * Walks an if/else-if chain from top to bottom and returns the first match, so order
         * matters when a notification could satisfy more than one branch. For example, source
         * "Meal" with type "appointment" yields the food-log reminder title, because that check
         * comes before the "appointment" one. All type comparisons ignore case except where a call
         * omits ignoreCase.
         */
        fun getDefaultTitle(context: Context, notification: Notification): String {
            // Null when the payload is missing or has no type; Kotlin's nullable String equals
            // then returns false for every non-null literal, so all type-only branches are
            // skipped.
            val type = notification.payload?.type
            // Defaulting to an empty string keeps the two source-based checks (Meal and
            // appointment) from comparing against null, and makes them simply fail when no source
            // is set.
            val source = notification.source ?: ""
            // Matches on type or on source, so any notification whose source is "Meal" gets the
            // food-log reminder title whatever its type, even one listed further down.
            if (type.equals("foodlog__reminder", ignoreCase = true) || source.equals("Meal", ignoreCase = true)) {
                return context.getString(R.string.notification_default_reminder_foodlog)
            } else if (type.equals("food_log__new_comment", ignoreCase = true)) {
                return context.getString(R.string.notification_default_foodlog_new_comment)
            } else if (type.equals("iot__daily_health_summary", ignoreCase = true) || type.equals(
                    "daily_health_update_reminder",
                    ignoreCase = true
                )) {
                return context.getString(R.string.notification_default_health_data_daily_summary)
            } else if (type.equals("iot_wearable_sync_health_warning", ignoreCase = true)
                || type.equals("iot__health_warning", ignoreCase = true)
            ) {
                return context.getString(R.string.notification_default_health_data_warning)
            } else if (type.equals("before_challenge_end", ignoreCase = true) || type.equals(
                    "challenge__ending_soon_reminder",
                    ignoreCase = true
                )) {
                return context.getString(R.string.notification_default_challenge_ending_soon)
            } else if (type.equals("before_challenge_enrol", ignoreCase = true) || type.equals(
                    "challenge__enrolled_reminder",
                    ignoreCase = true
                )) {
                return context.getString(R.string.notification_default_challenge_begin_soon)
            } else if (type.equals("challenge__ended_reminder", ignoreCase = true)
                || type.equals("challenge_end", ignoreCase = true) || type.equals("challenge__e_certificate", ignoreCase = true)
            ) {
                return context.getString(R.string.notification_default_challenge_ended)
            } else if (type.equals("user_video_session_notification", ignoreCase = true)
                || type.equals("chat_message", ignoreCase = true) || type.equals("teleconsult__new_chat_message", ignoreCase = true)
            ) {
                return context.getString(R.string.notification_default_teleconsult)
            } else if (type.equals("monthly_reminder", ignoreCase = true)
                || type.equals("activ__monthly_summary", ignoreCase = true) || type.equals("redeem")
            ) {
                return context.getString(R.string.notification_default_activ)
            } else if (type.equals("activ__reward_redeem_reminder", ignoreCase = true)) {
                return context.getString(R.string.notification_default_activ_last_day)
            } else if (type.equals("activ__has_reward_to_redeem", ignoreCase = true)) {
                return context.getString(R.string.notification_default_activ_rewards_redeem)
            } else if (type.equals("activ__no_reward_to_redeem", ignoreCase = true)) {
                return context.getString(R.string.notification_default_no_rewards)
            } else if (type.equals("health_info_reminder", ignoreCase = true) || type.equals(
                    "teleconsult__fill_up_health_info_reminder",
                    ignoreCase = true
                )) {
                return context.getString(R.string.notification_default_appt_health_info)
            } else if (type.equals(
                    "follow",
                    ignoreCase = true
                ) || type.equals("search_and_book__follow_up_appointment", ignoreCase = true)
            ) {
                return context.getString(R.string.notification_default_follow_up)
            } else if (type.equals("appointment", ignoreCase = true)) {
                return context.getString(R.string.notification_default_doctor_appt)
            } else if (type.equals("wearable", ignoreCase = true) || type.equals("next_award", ignoreCase = true)) {
                return context.getString(R.string.notification_default_weekly)
            } else if (type.equals("activ__next_milestone_reminder", ignoreCase = true)) {
                return context.getString(R.string.notification_default_activ_milestone)
            } else if (type.equals("activ__weekly_gold_user", ignoreCase = true)) {
                return context.getString(R.string.notification_default_weekly_gold)
            } else if (type.equals("activ__weekly_platinum_user", ignoreCase = true)) {
                return context.getString(R.string.notification_default_weekly_platinum)
            } else if (type.equals("teleconsult__user_video_session_reshcedule", ignoreCase = true)) {
                return context.getString(R.string.notification_default_video_session_rescheduled)
            } else if (type.equals("teleconsult__user_video_session_confirmation", ignoreCase = true)) {
                return context.getString(R.string.notification_default_video_session_confirmed)
            } else if (type.equals("teleconsult__user_video_session_notify", ignoreCase = true) || type.equals(
                    "teleconsult__twilio_user_video_session_notify",
                    ignoreCase = true
                ) || type.equals("teleconsult__nop_twilio_user_video_session_notify", ignoreCase = true)
            ) {
                return context.getString(R.string.notification_default_video_session_created)
            } else if (type.equals("deactivated_corp", ignoreCase = true) || type.equals(
                    "profile__deactivate_premium_programme",
                    ignoreCase = true
                )
            ) {
                return context.getString(R.string.notification_default_premium_deactivated)
            } else if (Constants.NotificationTypes.isEPrescriptionType(type)) {
                return context.getString(R.string.notification_default_eprescription)
            } else if (type.equals("cancel", ignoreCase = true) || type.equals(
                    "search_and_book__appointment_cancelled",
                    ignoreCase = true
                )
            ) {
                return context.getString(R.string.notification_default_cancelled_doctor_appt)
            } else if (type.equals("adddoctorreply", ignoreCase = true) || type.equals(
                    "finishorder",
                    ignoreCase = true
                ) || type.equals("noticetreat", ignoreCase = true) || type.equals(
                    "wedoctor__notice_treat",
                    ignoreCase = true
                ) || type.equals("wedoctor__add_doctor_reply", ignoreCase = true) || type.equals(
                    "wedoctor__finish_order",
                    ignoreCase = true
                )
            ) {
                return context.getString(R.string.notification_default_wedoctor)
            } else if (type.equals("claim_processed", ignoreCase = true)) {
                return context.getString(R.string.notification_default_eb_claim_processed)
            } else if (type.equals("visit_attended", ignoreCase = true) || type.equals(
                    "eb__visit_attended",
                    ignoreCase = true
                )
            ) {
                return context.getString(R.string.notification_default_eb_visit_attended)
            } else if (type.equals("visit_registered", ignoreCase = true) || type.equals(
                    "eb__visit_registered",
                    ignoreCase = true
                )
            ) {
                return context.getString(R.string.notification_default_eb_visit_registered)
            } else if (type.equals("medical_bill_processed", ignoreCase = true)) {
                return context.getString(R.string.notification_default_eb_medical_bill_processed)
            } else if (type.equals("guarantee_letter_processed", ignoreCase = true)) {
                return context.getString(R.string.notification_default_eb_gl_approved)
            } else if (source.equals("appointment", ignoreCase = true) && (type.equals(
                    "upcoming", ignoreCase = true
                ) || type.equals("search_and_book__upcoming_appointment_reminder", ignoreCase = true))
            ) {
                return context.getString(R.string.notification_default_upcoming)
            } else if (type.equals("public_premium__payment_successful", ignoreCase = true)) {
                return context.getString(R.string.notication_default_payment_successful)
            } else if (type.equals("public_premium__expired", ignoreCase = true)) {
                return context.getString(R.string.notification_default_public_premium_expired)
            } else if (type.equals("public_premium__expiring_tomorrow", ignoreCase = true)) {
                return context.getString(R.string.notification_default_public_premium_expiring_tomorrow)
            } else if (type.equals("public_premium__expiring_soon", ignoreCase = true)) {
                return context.getString(R.string.notification_default_public_premium_expiring_soon)
            } else if (type.equals("fireReferralEvent", ignoreCase = true)
                || type.equals("search_and_book__fire_referral_event", ignoreCase = true)
            ) {
                return context.getString(R.string.txt_search_book)
            } else if (type.equals("referral", ignoreCase = true) || type.equals("doctor__referral", ignoreCase = true)) {
                return context.getString(R.string.title_push_referral)
            } else if ("teleconsult__e_mc_generated".equals(
                    type,
                    ignoreCase = true
                ) || "teleconsult__e_mc_notify_payment".equals(type, ignoreCase = true)
            ) {
                return context.getString(R.string.notification_title_emc)
            } else if ("teleconsult__extra_charge".equals(type, ignoreCase = true)) {
                // Returns a fixed literal instead of a resource string, so this title stays the
                // same in every app language.
                return "Teleconsult: Extra Charges"
            }
            // Fallback when no branch matched, which covers unknown types and a null type paired
            // with a source other than Meal, unless the e-prescription helper accepts it.
            return ""
        }
    }

}
