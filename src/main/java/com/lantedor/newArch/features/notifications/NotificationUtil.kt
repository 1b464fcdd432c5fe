/*
 * Decides whether the app may show a notification and picks a fallback title for a push
 * notification from its type and source. areNotificationsEnabled reads the app-wide switch and,
 * when a channel id is given, that channel's importance. getDefaultTitle checks the type, and in
 * two branches the source, against a fixed ordered chain and returns the first matching localized
 * string resource. An empty string comes back when nothing matches. Both functions live on the
 * companion object and share no state, so they can be called in any order.
 */
package com.lantedor.newArch.features.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.lantedor.R
import com.lantedor.oldArch.common.Constants

/**
 * Has no fields or constructor logic; callers use the companion functions directly, e.g.
 * NotificationUtil.areNotificationsEnabled(context, id), without creating an instance.
 */
class NotificationUtil {
    companion object {
        /**
         * A null or empty channelId checks only the app-wide switch; otherwise the named channel
         * decides too.
         */
        fun areNotificationsEnabled(context: Context, channelId: String?): Boolean {
            return if (channelId.isNullOrEmpty()) {
                // This app-wide check is false when the user has turned off all of the app's
                // notifications, whatever state the individual channels are in.
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            } else {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The lookup is by exact id. A channel id that was never created, e.g. "promo"
                // with no such channel, returns null and takes the fallback branch below.
                val channel = notificationManager.getNotificationChannel(channelId)

                // An unknown channel falls back to the app-wide notification setting.
                if (channel == null) {
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
                } else {
                    // A known channel counts as enabled when the app-wide switch is on and its
                    // importance is not IMPORTANCE_NONE, which is how a channel blocked by the
                    // user reads.
                    NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                        channel.importance != NotificationManager.IMPORTANCE_NONE
                }
            }
        }

        /**
         * Works as a single if/else-if chain read top to bottom, so the first branch that matches
         * wins and later branches are never consulted. Type comparisons are exact and
         * case-sensitive. A null type fails every literal comparison, so it can only reach a title
         * through the source test in the first branch or through the e-prescription check.
         */
        fun getDefaultTitle(context: Context, type: String?, source: String): String {
            // Only this source test ignores case. A source of "meal" or "MEAL" therefore returns
            // the food-log reminder title even when the type is null or belongs to a later branch,
            // such as "appointment".
            return if (type == "foodlog__reminder" || source.equals("Meal", ignoreCase = true)) {
                context.getString(R.string.notification_default_reminder_foodlog)
            } else if (type == "food_log__new_comment") {
                context.getString(R.string.notification_default_foodlog_new_comment)
            } else if (type == "iot__daily_health_summary" || type == "daily_health_update_reminder") {
                context.getString(R.string.notification_default_health_data_daily_summary)
            } else if (type == "iot_wearable_sync_health_warning" || type == "iot__health_warning") {
                context.getString(R.string.notification_default_health_data_warning)
            } else if (type == "before_challenge_end" || type == "challenge__ending_soon_reminder") {
                context.getString(R.string.notification_default_challenge_ending_soon)
            } else if (type == "before_challenge_enrol" || type == "challenge__enrolled_reminder") {
                context.getString(R.string.notification_default_challenge_begin_soon)
            } else if (type == "challenge__ended_reminder" || type == "challenge_end") {
                context.getString(R.string.notification_default_challenge_ended)
            } else if (type == "challenge__e_certificate") {
                context.getString(R.string.txt_challenge_e_certificate)
            } else if (type == "user_video_session_notification" || "chat_message" == type ||
                type == "teleconsult__new_chat_message"
            ) {
                context.getString(R.string.notification_default_teleconsult)
            } else if (type == "monthly_reminder" || type == "activ__monthly_summary"// ACTIV
                || type == "redeem"
            ) {
                context.getString(R.string.notification_default_activ)
            } else if (type == "activ__reward_redeem_reminder") {
                context.getString(R.string.notification_default_activ_last_day)
            } else if (type == "activ__has_reward_to_redeem") {
                context.getString(R.string.notification_default_activ_rewards_redeem)
            } else if (type == "activ__no_reward_to_redeem") {
                context.getString(R.string.notification_default_no_rewards)
            } else if (type == "health_info_reminder" || type == "teleconsult__fill_up_health_info_reminder"// APPOINTMENT
            ) {
                context.getString(R.string.notification_default_appt_health_info)
            } else if (type == "follow" || type == "search_and_book__follow_up_appointment") {
                context.getString(R.string.notification_default_follow_up)
            } else if (type == "appointment") {
                context.getString(R.string.notification_default_doctor_appt)
            } else if (type == "wearable" || type == "next_award") {
                context.getString(R.string.notification_default_weekly)
            } else if (type == "activ__next_milestone_reminder") {
                context.getString(R.string.notification_default_activ_milestone)
            } else if (type == "activ__weekly_gold_user") {
                context.getString(R.string.notification_default_weekly_gold)
            } else if (type == "activ__weekly_platinum_user") {
                context.getString(R.string.notification_default_weekly_platinum)
            } else if (type == "teleconsult__user_video_session_reshcedule") {
                context.getString(R.string.notification_default_video_session_rescheduled)
            } else if (type == "teleconsult__user_video_session_confirmation") {
                context.getString(R.string.notification_default_video_session_confirmed)
            } else if (type == "teleconsult__user_video_session_notify" || type == "teleconsult__twilio_user_video_session_notify"
                || type == "teleconsult__nop_twilio_user_video_session_notify"
            ) {
                context.getString(R.string.notification_default_video_session_created)
            } else if (type == "deactivated_corp" || type == "profile__deactivate_premium_programme") {
                context.getString(R.string.notification_default_premium_deactivated)
            } else if (Constants.NotificationTypes.isEPrescriptionType(type)) {
                context.getString(R.string.notification_default_eprescription)
            } else if (type == "cancel" || type == "search_and_book__appointment_cancelled") {
                context.getString(R.string.notification_default_cancelled_doctor_appt)
            } else if (type == "adddoctorreply" || type == "finishorder" || type == "noticetreat" ||
                type == "wedoctor__notice_treat" || type == "wedoctor__add_doctor_reply" || type == "wedoctor__finish_order"
            ) {
                context.getString(R.string.notification_default_wedoctor)
            } else if (type == "claim_processed") {
                context.getString(R.string.notification_default_eb_claim_processed)
            } else if (type == "visit_attended" || type == "eb__visit_attended") {
                context.getString(R.string.notification_default_eb_visit_attended)
            } else if (type == "visit_registered" || type == "eb__visit_registered") {
                context.getString(R.string.notification_default_eb_visit_registered)
            } else if (type == "medical_bill_processed") {
                context.getString(R.string.notification_default_eb_medical_bill_processed)
            } else if (type == "guarantee_letter_processed") {
                context.getString(R.string.notification_default_eb_gl_approved)
            } else if (source == "appointment" && (type == "upcoming" ||
                    type == "search_and_book__upcoming_appointment_reminder")
            ) {
                context.getString(R.string.notification_default_upcoming)
            } else if (type == "public_premium__payment_successful") {
                context.getString(R.string.notication_default_payment_successful)
            } else if (type == "public_premium__expired") {
                context.getString(R.string.notification_default_public_premium_expired)
            } else if (type == "public_premium__expiring_tomorrow") {
                context.getString(R.string.notification_default_public_premium_expiring_tomorrow)
            } else if (type == "public_premium__expiring_soon") {
                context.getString(R.string.notification_default_public_premium_expiring_soon)
            } else if (type == "fireReferralEvent" || type == "search_and_book__fire_referral_event") {
                // Both the camelCase and the prefixed spelling must match exactly.
                // "firereferralevent" in lower case would not select the search-and-book title.
                context.getString(R.string.txt_search_book)
            } else if (type == "referral" || type == "doctor__referral") {
                context.getString(R.string.title_push_referral)
            } else if (type == "teleconsult__e_mc_generated" || type == "teleconsult__e_mc_notify_payment") {
                context.getString(R.string.notification_title_emc)
            } else if (type == "teleconsult__extra_charge") {
                context.getString(R.string.notification_title_teleconsult_extra_charge)
            } else if (type == "activ__bmi") {
                context.getString(R.string.notification_title_activ_bmi)
            } else {
                ""
            }
        }
    }
}
