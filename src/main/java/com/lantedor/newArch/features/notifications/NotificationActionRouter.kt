/*
 * Turns a tapped notification into navigation. It first derives a lowercase type from the payload
 * or, failing that, from the source. It then checks the payload link, which takes priority over
 * every type. Only after that does it match the type, and sometimes the source, against an ordered
 * chain of cases; the first match opens a screen, webview, store page or popup. The object keeps
 * no state of its own and reads the signed-in user, the stored academy link and a Nestle flag on
 * MainActivity. With launch false the same walk works as a dry run, so the Boolean answer and the
 * targets that would open must stay in step when a case is added.
 */
package com.lantedor.newArch.features.notifications

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import androidx.health.connect.client.HealthConnectClient
import com.lantedor.BookDocApp
import com.lantedor.config.Deeplink
import com.lantedor.newArch.data.managers.PreferencesManagerImpl
import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultActivity
import com.lantedor.newArch.features.foodlog.FoodLogActivity
import com.lantedor.newArch.features.healthManagement.IotInitialActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.nestle.NestleActivity
import com.lantedor.newArch.features.stepappeal.view.StepAppealDetailsActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity
import com.lantedor.newArch.models.notifications.Notification
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.activ.reporters.HealthConnectReporter
import com.lantedor.oldArch.appointment.AppointmentActivity
import com.lantedor.oldArch.common.Constants
import com.lantedor.oldArch.common.model.User
import com.lantedor.oldArch.common.model.Wearable
import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.lantedor.oldArch.doctor.DoctorActivity
import com.lantedor.oldArch.reward.RewardActivity
import java.util.Locale

object NotificationActionRouter {

    /**
     * Log tag used when an external link can't be opened.
     */
    private const val TAG = "NotificationActionRouter"

    /**
     * Routes a notification tap to its target screen.
     *
     * @param launch when false, only checks whether the notification maps to a target;
     *               nothing is opened.
     *
     * @param onTypeResolved invoked once with the resolved (lowercase) notification type.
     *
     * @param onMoodCheckIn optional override for the mood check-in type.
     *
     * @param onActivStepAppeal optional override for the activ step type, given the
     *                      user award point history id. When null, the step appeal
     *                      details open, or historical data when there is no id.
     *
     * @return true if the notification maps to a target.
     */
    fun route(
        activity: Activity,
        notification: Notification,
        launch: Boolean = true,
        onTypeResolved: ((String) -> Unit)? = null,
        onMoodCheckIn: (() -> Unit)? = null,
        onActivStepAppeal: ((appealHistoryId: Int?) -> Unit)? = null
    ): Boolean {
        // Source falls back to an empty string, so the source comparisons below simply fail
        // instead of dealing with null.
        val source: String = notification.source ?: ""
        val payload = notification.payload

        // The payload type wins unless it is null or blank; otherwise the source stands in. For
        // example, a blank payload type with source "Meal" gives type "meal", and the food log
        // case still catches it through its source test. Lowercasing with Locale.ROOT keeps the
        // result independent of the device language, so the case-sensitive comparisons further
        // down can rely on lowercase literals.
        val type: String = (payload?.type?.takeIf { !it.isBlank() } ?: notification.source.orEmpty()).lowercase(Locale.ROOT)

        // Reported before any routing, including the link handling below.
        onTypeResolved?.invoke(type)

        // A link that names the Nestle or food log screens, or that is a valid URL, is handled
        // here and returns true before any type case. So a notification carrying a valid URL never
        // reaches type-based routing.
        val link = notification.payload?.link
        // When the Nestle flag on MainActivity is off, a Nestle link is not dropped. It falls
        // through to the food log and URL checks and, if it is a valid URL, is handled as a plain
        // link.
        if (!link.isNullOrEmpty() && link.contains("nestle-challenge-details") && MainActivity.canIntentNestle) {
            val intent = Intent(activity, NestleActivity::class.java)
            if (launch) activity.startActivity(intent)
            return true
        } else if (!link.isNullOrEmpty() && link.contains("food-log")) {
            val intent = Intent(activity, FoodLogActivity::class.java)
            if (launch) activity.startActivity(intent)
            return true
        } else if (!link.isNullOrEmpty() && link.isNotEmpty() && URLUtil.isValidUrl(link)) {
            // Only a link whose host is the stored academy link opens in the in-app webview.
            val academyLink = PreferencesManagerImpl(activity).academyLink
            // The link's host is compared with the stored academy value ignoring case. A link
            // without a host, or an empty stored value, goes to the external viewer instead.
            if (!academyLink.isNullOrEmpty() && Uri.parse(link).host.equals(academyLink, ignoreCase = true)) {
                if (launch) NavigationUtils.navigateToNewWebview(activity, link, "")
                return true
            } else {
                // Any other valid URL goes to whatever app handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                if (launch) {
                    // When no app can handle the URL, the exception is logged and swallowed. The
                    // method still returns true, so the caller sees the tap as handled.
                    try {
                        activity.startActivity(intent)
                    } catch (exception: ActivityNotFoundException) {
                        Logger.e(TAG, "Couldn't open link = $link")
                        Logger.logException(exception)
                    }
                }
                return true
            }
        }

        when {
            // Cases are tested top to bottom and the first true one wins, so a type listed in two
            // cases is routed by the earlier one. Most cases act only when launch is true and then
            // fall through to the shared return true at the end.
            type.equals("challenge__meal_approved", true) || type.equals(
                "challenge__meal_rejected", true
            ) -> {
                if (launch) {
                    activity.let {
                        // A missing challenge id becomes 0 here, while the challenge reminder case
                        // further down uses -1.
                        val challengeId: Int = payload?.challengeId ?: 0
                        NavigationUtils.navigateToNewChallengeDetails(it, challengeId)
                    }
                }
            }

            // Matches on the type or on a "Meal" source alone, so other notifications from that
            // source open the food log. A meal approval or rejection is already taken by the case
            // above.
            type.equals("foodlog__reminder", true) || source.equals(
                "Meal", true
            ) -> activity.let {
                val intent = Intent(activity, FoodLogActivity::class.java)
                if (launch) activity.startActivity(intent)
            }

            // Both the source and the type must match; an "upcoming" type from another source
            // falls to later cases.
            source.equals("appointment", true) && (type.equals("upcoming", true) || type.equals(
                "search_and_book__upcoming_appointment_reminder", true
            )) -> activity.let {
                // The past flag is true when the current time is after the appointment time in the
                // payload. With no time the value defaults to 0, so any current time counts as
                // later and the details open as a past appointment.
                val intent = Intent(activity, AppointmentActivity::class.java)
                    .putExtra("com.lantedor.activity.appointment.detail.past", DateTimeUtils.getCalendar().timeInMillis > (payload?.upApptTimeMils ?: 0L))
                    .putExtra("com.lantedor.activity.appointment.id", notification.notifiableId)
                    .putExtra("com.lantedor.activity.appointment.notification.id", notification.id)
                if (launch) activity.startActivity(intent)
            }
            source.equals("appointment", true) && (type.equals("follow", true) || type.equals(
                "search_and_book__follow_up_appointment", true
            )) -> activity.let {
                val intent = Intent(it, DoctorActivity::class.java)
                    .putExtra("com.lantedor.activity.doctor.id", payload?.doctorId)
                    .putExtra("com.lantedor.activity.doctor.location.id", payload?.locationid)
                    .putExtra("com.lantedor.activity.doctor.notification.id", notification.id)
                if (launch) it.startActivity(intent)
            }
            // Referral types open the chat screen, passing the payload's doctor id as text.
            type.equals("referral", true) || type.equals(
                "doctor__referral", true
            ) -> activity.let {
                val intent = Intent(it, ChatMainActivity::class.java)
                    .putExtra("extra_doctor_id", payload?.doctorId.toString())
                if (launch) it.startActivity(intent)
            }
            type.equals("fireReferralEvent", true) -> activity.let {
                val searchOptions = FindDoctorOptions()
                // With no doctor id in the payload, the search options carry -1.
                searchOptions.doctorId = payload?.doctorId ?: -1
                val intent = Intent(it, FindDoctorResultActivity::class.java)
                    .putExtra("com.lantedor.activity.finddoctor.searchresults.options", searchOptions)
                    .putExtra("com.lantedor.activity.finddoctor.notification.id", notification.id)
                if (launch) it.startActivity(intent)
            }
            // Redeem and next award types, matched by name or by group membership, share one case.
            // The install and partner exits below return true, while a missing user returns false.
            // So even with launch false, the answer depends on the signed-in user.
            type.equals("redeem", true) || type.equals("next_award", true) || Constants.GROUP_ACTIV_REDEEM.contains(
                type.lowercase(Locale.getDefault())
            ) || Constants.GROUP_ACTIV_NEXT_REWARD.contains(type.lowercase(Locale.getDefault())) -> {
                val user: User = BookDocApp.user ?: return false
                val wearable: Wearable? = user.wearable
                // Without a linked wearable, the partner screen opens instead of the rewards, with
                // 0 as its argument.
                if (wearable == null) {
                    if (launch) NavigationUtils.navigateToActivPartner(activity, 0)
                    return true
                }
                val wearableName = wearable.wearableType?.name
                // A wearable whose type name is Google Fit needs the Google Fit package. When that
                // package is not reported installed, the user is prompted to install it and no
                // reward screen opens; Samsung Health follows the same pattern in the next check.
                if (wearableName.equals("Google Fit", true) && !Utils.isAppInstalled("com.google.android.apps.fitness")) {
                    if (launch) ViewUtils.requireInstallGoogleFit(null)
                    return true
                }
                if (wearableName.equals("Samsung Health", true) && !Utils.isAppInstalled("com.sec.android.app.shealth")) {
                    if (launch) ViewUtils.requireInstallSHealth(null)
                    return true
                }
                // For Health Connect, only the state where the provider needs an update is caught,
                // sending the user to the store. Every other SDK status goes on to the reward
                // screen.
                if (wearableName.equals("Health Connect", true) &&
                    HealthConnectClient.getSdkStatus(activity) == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED
                ) {
                    if (launch) HealthConnectReporter.redirectToStore(activity)
                    return true
                }
                // The reward screen gets the notification id along with the wearable's id and type
                // name.
                val intent = Intent(activity, RewardActivity::class.java)
                       .putExtra("com.lantedor.activity.reward.notification.id", notification.id)
                       .putExtra("com.lantedor.activity.reward.wearable.id", wearable.id)
                       .putExtra("com.lantedor.activity.reward.wearable.name", wearable.wearableType?.name)
                if (launch) activity.startActivity(intent)
                (activity.application as BookDocApp).runOneTimeWorkManagerToSyncSteps(null, null)
            }
            type.equals("cancel", true) || type.equals(
                "search_and_book__appointment_cancelled", true
            ) -> activity.let {
                // Same past test as the upcoming appointment case, but against the cancellation
                // time. No notification id is passed here.
                val intent = Intent(it, AppointmentActivity::class.java)
                    .putExtra("com.lantedor.activity.appointment.detail.past", DateTimeUtils.getCalendar().timeInMillis > (payload?.cancelApptTimeMils ?: 0L))
                    .putExtra("com.lantedor.activity.appointment.id", notification.notifiableId)
                if (launch) activity.startActivity(intent)
            }
            type.equals("deactivated_corp", true) || type.equals(
                "profile__deactivate_premium_programme", true
            ) -> activity.let {
                // Deactivation of a corporate or premium programme opens the main screen with the
                // notification id.
                val intent = Intent(it, MainActivity::class.java)
                    .putExtra("com.lantedor.activity.main.notification.id", notification.id)
                if (launch) it.startActivity(intent)
            }
            // Unlike the redeem case, a missing user or wearable returns false here. So a monthly
            // summary for a user without a wearable reports no target.
            type.equals("monthly_reminder", true) || type.equals(
                "activ__monthly_summary", true
            ) -> {
                val user: User = BookDocApp.user ?: return false
                val wearable: Wearable = user.wearable ?: return false
                val intent = Intent(activity, RewardActivity::class.java)
                           .putExtra("com.lantedor.activity.reward.notification.id", notification.id)
                           .putExtra("com.lantedor.activity.reward.wearable.id", wearable.id)
                           .putExtra("com.lantedor.activity.reward.wearable.name", wearable.wearableType?.name)

                if (launch) activity.startActivity(intent)
            }
            type.equals("eb__visit_registered", true) || type.equals(
                "eb__visit_attended", true
            ) || type.equals(
                "visit_registered", true
            ) || type.equals(
                "visit_attended", true
            ) || type.equals(
                "claim_processed", true
            ) || type.equals(
                "guarantee_letter_processed", true
            )
                || type.equals("medical_bill_processed", true) -> {
                // EBMainActivity builds the intent from the notifiable id and the resolved type,
                // and the two flags are added on top of whatever that intent already holds.
                val intent = EBMainActivity.respondToEbNotification(activity, notification.notifiableId, type)
                              .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                              .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (launch) activity.startActivity(intent)
            }
            // Video session types, by name or by group membership, open the chat screen tagged as
            // coming from teleconsult.
            type.equals("user_video_session_notification", true) || Constants.GROUP_TELECONSULT_VIDEO_CHAT.contains(
                type.lowercase(Locale.getDefault())
            ) -> activity.let {
                val intent = Intent(it, ChatMainActivity::class.java)
                    .putExtra("coming_from_teleconsult", "user_video_session_notification")

                if (launch) it.startActivity(intent)
            }

            // Which types count as e-prescription is decided by Constants.NotificationTypes, not
            // by a list here.
            Constants.NotificationTypes.isEPrescriptionType(type) -> {
                val eRxStatus = payload?.eRxStatus
                activity.apply {
                    // The medicine delivery extra comes from comparing the prescription status
                    // with reject_delivery, and is null when the payload has no status. The raw
                    // payload type, not the lowercased one, is passed as the dialog type, so it is
                    // null when the type came from the source.
                    val intent = Intent(activity, ChatMainActivity::class.java)
                        .putExtra("extra_prescription", true)
                        .putExtra("extra_prescription_id", notification.notifiableId)
                        .putExtra(
                            "extra_medicine_delivery",
                            eRxStatus?.aheadOfOrEqualTo(Prescription.Status.reject_delivery)
                        )
                        .putExtra("EXTRA_NOTIFICATION_DIALOG_TYPE", payload?.type)
                        .apply {
                            putExtra("EXTRA_IS_NOTIFICATION_NAVIGATION", true)
                        }
                    if (launch) startActivity(intent)
                }
            }

            type.equals("iot__daily_health_summary", true) || type.equals(
                "daily_health_update_reminder", true
            ) || type.equals(
                "iot_wearable_sync_health_warning", true
            ) || type.equals("iot__health_warning", true) -> activity.let {
                // Daily health summaries, update reminders and health warnings all open the same
                // IoT screen with no extras.
                val intent = Intent(it, IotInitialActivity::class.java)

                if (launch) it.startActivity(intent)
            }

            type.equals("before_challenge_enrol", true) || type.equals(
                "challenge_end", true
            ) || type.equals(
                "before_challenge_end", true
            ) || type.equals(
                "challenge__ending_soon_reminder", true
            ) || type.equals(
                "challenge__ended_reminder", true
            ) || type.equals(
                "challenge__enrolled_reminder", true
            ) || type.equals(
                "challenge__e_certificate", true
            ) || type.equals(
                "challenge__team_disqualified", true
            ) || type.equals("challenge__team_remove_member", true) -> activity.let {
                // Challenge reminders fall back to -1 when the payload has no challenge id.
                val challengeId: Int = payload?.challengeId ?: -1
                if (launch) NavigationUtils.navigateToNewChallengeDetails(it, challengeId)
            }
            type.equals("chat_message", true) || type.equals(
                "teleconsult__new_chat_message", true
            ) -> activity.let {
                // The chat id comes straight from the payload and may be null.
                val intent = Intent(it, ChatMainActivity::class.java)
                    .putExtra("chat_id", payload?.chatId)
                if (launch) it.startActivity(intent)
            }
            type.equals("health_info_reminder", true) || type.equals(
                "teleconsult__fill_up_health_info_reminder", true
            ) -> activity.let {
                // The notifiable id is passed as text for the health info chat.
                val intent = Intent(it, UpdateHealthInfoActivity::class.java)
                    .putExtra("EXTRA_HEALTH_INFO_CHAT_ID", notification.notifiableId.toString())

                if (launch) it.startActivity(intent)
            }

            source.equals("UserAward", true) && (type.equals("redeem", true) || Constants.GROUP_ACTIV_REDEEM.contains(
                type.lowercase(Locale.getDefault())
            )) -> {
                val user: User = BookDocApp.user ?: return false
                val wearable: Wearable = user.wearable ?: return false

                val intent = Intent(activity, RewardActivity::class.java)
                       .putExtra("com.lantedor.activity.reward.notification.id", notification.id)
                       .putExtra("com.lantedor.activity.reward.wearable.id", wearable.id)
                       .putExtra("com.lantedor.activity.reward.wearable.name", wearable.wearableType?.name)
                if (launch) activity.startActivity(intent)
            }

            // An exact, case-sensitive comparison is enough here and in later cases because type
            // is already lowercase. A literal containing capitals would never match.
            type.equals(
                "public_premium__expired", false
            ) -> if (launch) NavigationUtils.navigateToUpgrade(activity)

            // Group membership is checked against the lowercase type, so group entries must be
            // lowercase to match.
            Constants.GROUP_PUBLIC_PREMIUM.contains(type) -> if (launch) NavigationUtils.navigateToPremiumProgramme(activity)

            // The upgrade sheet needs a FragmentActivity's fragment manager. For any other
            // activity nothing opens, yet the tap still counts as handled.
            Constants.GROUP_PREMIUM_PLUS.contains(type) -> if (launch) {
                (activity as? FragmentActivity)?.run {
                    NavigationUtils.navigateToPremiumPlusUpgrade(
                        this.supportFragmentManager
                    )
                }
            }

            (type.equals("teleconsult__e_mc_generated", true) ||
            type.equals("teleconsult__e_mc_notify_payment", true)) && payload?.medicalCertificateId != null -> {
                // The case only matches when the payload carries a certificate id. A notification
                // without one skips it and, since no later case covers these types, ends in false.
                if (launch) NavigationUtils.navigateToEmcDetails(activity, payload.medicalCertificateId)
            }

            type.equals("challenge__new_version", false) -> {
                // A new challenge version sends the user to the app store page.
                if (launch) NavigationUtils.navigateToAppStore(activity)
            }

            type.equals("challenge__meal_reminder", false) -> {
                // A missing challenge id becomes 0.
                if (launch) NavigationUtils.navigateToNewChallengeDetails(activity, payload?.challengeId ?: 0, false, null, true)
            }

            type.equals("teleconsult__extra_charge", false) -> {
                // A missing extra charge id becomes 0.
                if (launch) NavigationUtils.navigateToExtraCharge(activity, payload?.extraChargeId ?: 0)
            }

            // Voucher expiry reminders show a popup built from the payload; the tap
            // counts as handled even when the popup can't be shown.
            type.lowercase(Locale.ROOT) in setOf("cholesterol_voucher_expiring_soon", "testimonial_voucher_expiring_soon") -> {
                // parseTypeFrom maps the type to a voucher test type. When it returns null, or the
                // payload has no challenge id, no popup appears.
                val testType = NopVoucherTestType.parseTypeFrom(type)
                if (launch && payload?.challengeId != null && testType != null) {
                    with(ViewUtilsKt) {
                        activity.showVoucherExpiringReminderPopup(payload.challengeId, testType)
                    }
                }
                return true
            }
            type.equals("teleconsult__on_demand", true) -> {
                val onDemandStatus = payload?.onDemandStatus
                // Only the ended and pending-doctor statuses open the chat. Any other status,
                // including a missing one, returns false whether or not launch is set.
                if ((onDemandStatus == OnDemandStatus.ENDED) || (onDemandStatus == OnDemandStatus.PENDING_DOCTOR)) {
                    val intent = Intent(activity, ChatMainActivity::class.java)
                        .apply {
                            // The on-demand deeplink URI becomes the intent data, the status
                            // travels by enum name, and the on-demand id is added only when
                            // present.
                            data = Deeplink.TELECONSULT_ON_DEMAND.uri
                            putExtra("EXTRA_ON_DEMAND_STATUS", onDemandStatus?.name)
                            payload?.id?.let { putExtra("EXTRA_ON_DEMAND_ID", it) }
                        }
                    if (launch) activity.startActivity(intent)
                } else {
                    return false
                }
            }
            type == "activ__bmi" -> {
                // ActivBmiDetailsActivity builds the intent from the payload date, which may be
                // null.
                val intent = ActivBmiDetailsActivity.getIntent(activity, payload?.date)
                if (launch) activity.startActivity(intent)
            }
            type == "mind_health__mood_check_in" -> {
                if (launch) {
                    // A caller-supplied handler replaces the default mood log screen, and it is
                    // only called when launch is true.
                    if (onMoodCheckIn != null) {
                        onMoodCheckIn()
                    } else {
                        NavigationUtils.navigateToMoodLogDirect(activity, null)
                    }
                }
            }
            type == "anti_cheat__steps_capped_detected" -> {
                // A missing award point history id is sent as 0. The activ step case below instead
                // treats a missing id as a reason to open historical data.
                if (launch) StepAppealDetailsActivity.startActivity(activity, payload?.userAwardPointHistoryId ?: 0)
            }
            type == "activ__step" -> {
                // Without an override, open the step appeal details, or historical data
                // when the payload carries no history id.
                if (launch) {
                    if (onActivStepAppeal != null) {
                        // The override receives the history id as it is, including null.
                        onActivStepAppeal.invoke(payload?.userAwardPointHistoryId)
                    } else {
                        val historyId = payload?.userAwardPointHistoryId
                        if (historyId != null) {
                            StepAppealDetailsActivity.startActivity(activity, historyId)
                        } else {
                            NavigationUtils.navigateToHistoricalData(activity)
                        }
                    }
                }
            }

            // NOP cholesterol test results open the challenge details flagged as test completed.
            type.equals("nop__cholesterol_test_rejected", true) ||
                type.equals("nop__cholesterol_test_approved", true) -> {
                    if (launch) {
                        // Without a challenge id nothing opens, but the case still returns true.
                        val challengeId = payload?.challengeId
                        if (challengeId != null) {
                            val intent = NavigationUtils.getChallengeDetailsIntent(activity, challengeId)
                            // The completion flag is added on top of the standard challenge
                            // details intent from NavigationUtils.
                            intent.putExtra("EXTRA_NOP_CHOLESTEROL_TEST_COMPLETED", true)
                            activity.startActivity(intent)
                        }
                    }
                }

            else -> return false
        }
        // Reached by every matched case that did not return earlier, whether or not anything was
        // launched.
        return true
    }
}
