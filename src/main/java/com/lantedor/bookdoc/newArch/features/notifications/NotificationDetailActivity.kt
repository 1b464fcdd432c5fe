/*
 * Shows one notification in full (title, HTML body, optional banner) with an "open" button that
 * routes to another screen chosen from the notification's link or type. The notification either
 * arrives whole as a parcelable extra and is drawn at once, or arrives as an id that the view
 * model loads and returns through an observed event. Drawing marks the notification as read, then
 * runs the routing method with navigation switched off. Its boolean result decides whether the
 * button is shown, and a later click runs the same method with navigation on. onCreate registers
 * the observers before reading the extras, so the id-based load result and its loading state reach
 * this screen.
 */
package com.lantedor.bookdoc.newArch.features.notifications

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.core.text.HtmlCompat
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.config.Deeplink
import com.lantedor.bookdoc.databinding.ActivityNotificationDetailsBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.FoodLogHealthCoachMainActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.IotInitialActivity
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.newArch.features.nestle.NestleActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity
import com.lantedor.bookdoc.newArch.models.notifications.Notification
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.getViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.appointment.AppointmentActivity
import com.lantedor.bookdoc.oldArch.common.Constants
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt.Companion.showVoucherExpiringReminderPopup
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity
import com.lantedor.bookdoc.oldArch.finddoctor.result.FindDoctorResultActivity
import com.lantedor.bookdoc.oldArch.reward.RewardActivity
import com.bumptech.glide.Glide
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class NotificationDetailActivity : BaseNavActivityWithDagger() {
    private lateinit var binding: ActivityNotificationDetailsBinding
    /**
     * Progress dialog built once in onCreate. It is shown and dismissed only by the loading event
     * from the view model.
     */
    private lateinit var progressBar: Dialog

    companion object {
        /**
         * Intent key for a full Notification parcelable, which is rendered without a network load.
         */
        const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        /**
         * Intent key for a notification id. The details are fetched by the view model, and -1 is
         * treated as absent.
         */
        const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
    }

    /**
     * Lazily resolved view model. PUBLICATION mode lets the initializer run more than once under
     * concurrent first access, but every caller gets the first stored value. It is first touched
     * in initObservers.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getViewModelWithParams(NotificationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any step below, because the toolbar, the observers'
        // callbacks and the rendering all read its views.
        binding = ActivityNotificationDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        progressBar = createProgressBar()
        initToolbar()
        initObservers()
        readExtras()
    }

    private fun initObservers() {
        viewModel.apply {
            notificationReadAllSuccess.nonNullObserve(this@NotificationDetailActivity) {
                // Only consumes the event; nothing to update on this screen
                it?.contentIfNotHandled
            }

            // Receives a notification loaded by id and draws it through the same path as a
            // parcelable extra. Each event is handled at most once.
            notificationDetailsMediatorSuccess.nonNullObserveEventIfNotHandled(this@NotificationDetailActivity) {
                loadNotificationUI(it)
            }

            // Shows the progress dialog while the id-based load is running and dismisses it when
            // the flag turns false.
            notificationDetailsMediatorLoading.observeEventIfNotHandled(this@NotificationDetailActivity) { isLoading ->
                if (isLoading) progressBar.show() else progressBar.dismiss()
            }
        }
    }

    private fun initToolbar() {
        // The shared toolbar layout carries a delete-all control that has no use on a single
        // notification.
        binding.includedTb.flDeleteAll.visibility = View.GONE
        binding.includedTb.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.includedTb.toolbar.title = "Back"
    }

    private fun readExtras() {
        // A parcelable notification is drawn immediately. If the id extra is also present, the
        // screen is drawn a second time when the load result arrives.
        intent.getParcelableExtra<Notification>(EXTRA_NOTIFICATION)?.let {
            loadNotificationUI(it)
        }

        // -1 is the default when the extra is missing, so only a real id triggers a load. An id of
        // 0 still loads.
        intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1).takeIf { it != -1 }?.let {
            viewModel.loadNotificationDetails(it)
        }
    }

    private fun loadNotificationUI(notification: Notification) {
        // Falls back to a default title when the payload is missing or its title is empty or
        // whitespace. For example, a payload title of "  " yields the default.
        binding.tvTitle.text =notification.payload?.title?.takeIf { it.isNotBlank() }?:NotificationUtil.getDefaultTitle(this, notification)
        // The message is parsed as HTML in legacy mode. A null message leaves the description text
        // null.
        binding.tvDescription.text = notification.message?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        binding.btnOpenLink.setOnClickListener {
            onClickNotification(notification)
        }

        // A null or empty image URL hides the banner. A URL that fails to load shows the
        // placeholder drawable instead.
        if (notification.payload?.img.isNullOrEmpty()) {
            binding.ivBanner.visibility = View.GONE
        } else {
            Glide.with(this)
                .load(notification.payload?.img)
                .error(R.drawable.bg_landing_placeholder_image)
                .into(binding.ivBanner)
        }
        // Marks only this notification as read. A null id throws here and stops the rendering
        // before the button decision below.
        viewModel.markAllAsRead(listOf(notification.id!!))
        // A dry run of the routing. The button becomes visible only when some route matches, so
        // unknown types keep it in its layout default state. The dry run can also change the
        // button label.
        if (onClickNotification(notification, false)) {
            binding.btnOpenLink.visibility = View.VISIBLE
        }
    }


    /**
     * Returns true when the notification maps to a destination. It navigates only when isTriggered
     * is true, so rendering can call it without side effects on navigation. Branches without their
     * own return fall through to the final true.
     */
    private fun onClickNotification(item: Notification, isTriggered: Boolean = true): Boolean{
        // The routing key prefers a non-blank payload type, then the source, then "". For example,
        // a blank type with source "Meal" gives "Meal".
        var sourceType = item.source?:""
        if (!item.payload?.type.isNullOrBlank()){
            sourceType = item.payload?.type!!
        }else if(item.source != null){
            sourceType = item.source!!
        }

        // This label change runs in the dry run as well, so the renamed button is already in place
        // when the screen is drawn.
        if (sourceType.lowercase().equals("nop_cholesterol_test_expired")){
            binding.btnOpenLink.text = "Rejoin Campaign"
        }

        when {
            // Link-based routes are checked before any type-based route. A matching link wins
            // whatever the type is. The Nestle route also needs MainActivity.canIntentNestle to be
            // true.
            item.payload?.link?.contains("nestle-challenge-details") == true && MainActivity.canIntentNestle -> {
                val intent = Intent(this, NestleActivity::class.java)
                if (isTriggered) startActivity(intent)
                return true
            }
            item.payload?.link?.contains("food-log") == true -> {
                val intent = Intent(this, FoodLogHealthCoachMainActivity::class.java)
                if (isTriggered) startActivity(intent)
                return true
            }
            // Any other valid URL is opened with ACTION_VIEW. When no app can handle it, the
            // failure is logged and the method still returns true, so the button stays visible.
            item.payload?.link?.isNotEmpty() == true && URLUtil.isValidUrl(item.payload?.link) ->{
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.payload?.link))
                if (isTriggered) {
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        Logger.e(
                            NotificationDetailActivity::class.java.simpleName,
                            "Couldn't open link = ${item.payload?.link}"
                        )
                        Logger.logException(ex)
                    }
                }
                return true
            }
        }
        when {
            // A missing challenge id is passed as 0 here, while the challenge reminders further
            // down pass -1.
            sourceType.equals("challenge__meal_approved", true) -> {
                if (isTriggered) NavigationUtils.navigateToNewChallengeDetails(this, item.payload?.challengeId ?: 0)
            }

            sourceType.equals("challenge__meal_rejected", true) -> {
                if (isTriggered) NavigationUtils.navigateToNewChallengeDetails(this, item.payload?.challengeId ?: 0)
            }

            sourceType.equals("foodlog__reminder", true) -> {
                val intent = Intent(this, FoodLogHealthCoachMainActivity::class.java)
                if (isTriggered) startActivity(intent)
                return true
            }

            // Tests the raw source, not the routing key. A notification from source "Meal" reaches
            // the food log even when its payload type differs, unless an earlier branch matched. A
            // null source does not match.
            item.source.equals("Meal", true) -> {
                val intent = Intent(this, FoodLogHealthCoachMainActivity::class.java)
                if (isTriggered) startActivity(intent)
                return true
            }

            // Appointment reminders open the appointment detail. The past flag compares the
            // current time with the appointment time. A missing time counts as 0, so the
            // appointment is treated as past.
            item.source.equals("appointment", true) && (sourceType.equals("upcoming",true) || sourceType.equals("search_and_book__upcoming_appointment_reminder",true)) -> {
                val intent = Intent(this, AppointmentActivity::class.java)
                intent.putExtra(
                    "com.lantedor.bookdoc.activity.appointment.detail.past",
                    DateTimeUtils.calendar.timeInMillis > item.payload?.upApptTimeMils ?: 0)
                intent.putExtra("com.lantedor.bookdoc.activity.appointment.id", item.notifiableId)
                intent.putExtra(
                    "com.lantedor.bookdoc.activity.appointment.notification.id",
                    item.id
                )
                if (isTriggered) startActivity(intent)
            }

            // Follow-up notifications from appointments open the doctor profile with the doctor
            // and location ids from the payload.
            item.source.equals("appointment",true) && ( sourceType.equals("follow",true) ||  sourceType.equals("search_and_book__follow_up_appointment",true) ) -> {
                val intent = Intent(this, DoctorActivity::class.java)
                intent.putExtra("com.lantedor.bookdoc.activity.doctor.id", item.payload?.doctorId)
                intent.putExtra("com.lantedor.bookdoc.activity.doctor.location.id", item.payload?.locationid)
                intent.putExtra(
                    "com.lantedor.bookdoc.activity.doctor.notification.id",
                    item.id
                )
                if (isTriggered) startActivity(intent)
            }

            sourceType.equals("referral",true) || sourceType.equals("doctor__referral",true) -> {
                val intent = Intent(this, ChatMainActivity::class.java)
                // toString on a nullable doctor id yields the text "null" when the id is absent.
                intent.putExtra("extra_doctor_id", item.payload?.doctorId.toString())
                if (isTriggered) startActivity(intent)
            }

            sourceType.equals("fireReferralEvent",true) -> {
                val options = FindDoctorOptions()
                // With no doctor id in the payload, -1 is placed in the search options.
                options.doctorId = item.payload?.doctorId?:-1
                val intent = Intent(this, FindDoctorResultActivity::class.java)
                intent.putExtra("com.lantedor.bookdoc.activity.finddoctor.searchresults.options", options)
                intent.putExtra(
                    "com.lantedor.bookdoc.activity.finddoctor.notification.id",
                    item.id
                )
                if (isTriggered) startActivity(intent)
            }

            // Reward notifications match on the plain type names or on the lowercased key in
            // either reward group. Any key matched here never reaches the later UserAward branch.
            sourceType.equals("redeem",true)
                    || sourceType.equals("next_award",true)
                    || Constants.GROUP_ACTIV_REDEEM.contains(sourceType.lowercase(Locale.getDefault()))
                    || Constants.GROUP_ACTIV_NEXT_REWARD.contains(sourceType.lowercase(Locale.getDefault())) -> {
                // Without a logged-in user the route is reported as unavailable and the button
                // stays hidden.
                val user = BookDocApp.user ?: return false
                user.wearable?.let { wearable ->

                    Log.d("333333", "${wearable.wearableType.name} Google Fit ${Utils.isAppInstalled("com.google.android.apps.fitness")}")


                    // The wearable type name is matched case-insensitively. When the companion
                    // fitness app is not installed, an install prompt replaces navigation.
                    if ((wearable.wearableType.name.equals("Google Fit", true)
                                && !Utils.isAppInstalled("com.google.android.apps.fitness"))){
                        if (isTriggered) ViewUtils.requireInstallGoogleFit(null)
                    }else if ((wearable.wearableType.name.equals("Samsung Health", true)
                                && !Utils.isAppInstalled("com.sec.android.app.shealth"))) {
                        if (isTriggered) ViewUtils.requireInstallSHealth(null)
                    } else {

                        // The rewards screen gets the notification id and the wearable id and
                        // name. The step sync call after startActivity sits outside the
                        // isTriggered check, so it also runs while the screen is being drawn.
                        val intent = Intent(this, RewardActivity::class.java)
                        intent.putExtra("com.lantedor.bookdoc.activity.reward.notification.id", item.id)
                        intent.putExtra(
                            "com.lantedor.bookdoc.activity.reward.wearable.id",
                            wearable.id
                        )
                        intent.putExtra(
                            "com.lantedor.bookdoc.activity.reward.wearable.name",
                            wearable.wearableType.name
                        )
                        if (isTriggered) startActivity(intent)
                        (application as BookDocApp).runOneTimeWorkManagerToSyncSteps(null, null)
                    }
                } ?: run {
                    //navigate to Parter page
                    if (isTriggered) NavigationUtils.navigateToActivPartner(this, 0)

                }
            }

            // Cancellation notices open the appointment detail, and the past flag uses the
            // cancelled appointment's time. A missing time counts as 0, as in the reminder branch.
            sourceType.equals("cancel",true) || sourceType.equals("search_and_book__appointment_cancelled",true) -> {
                val intent = Intent(this, AppointmentActivity::class.java)
                intent.putExtra(
                    "com.lantedor.bookdoc.activity.appointment.detail.past",
                    DateTimeUtils.calendar.timeInMillis > item.payload?.cancelApptTimeMils ?: 0)
                intent.putExtra("com.lantedor.bookdoc.activity.appointment.id", item.notifiableId)
                if (isTriggered) startActivity(intent)
            }

            sourceType.equals("deactivated_corp",true) || sourceType.equals("profile__deactivate_premium_programme",true) -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra(
                    "com.lantedor.bookdoc.activity.main.notification.id",
                    item.id
                )
                if (isTriggered) startActivity(intent)
            }

            // Monthly summaries need both a user and a wearable. Without either, the route is
            // reported as unavailable.
            sourceType.equals("monthly_reminder", true) || sourceType.equals("activ__monthly_summary",true) -> {
                val user = BookDocApp.user ?: return false
                user.wearable?.let {
                    val intent = Intent(this, RewardActivity::class.java)
                    intent.putExtra(
                        "com.lantedor.bookdoc.activity.reward.notification.id",
                        item.id
                    )
                    intent.putExtra("com.lantedor.bookdoc.activity.reward.wearable.id", it.id)
                    intent.putExtra(
                        "com.lantedor.bookdoc.activity.reward.wearable.name",
                        it.wearableType.name
                    )
                    if (isTriggered) startActivity(intent)
                } ?: return false
            }

            sourceType.equals("eb__visit_registered",true)
                    || sourceType.equals("eb__visit_attended", true)
                    || sourceType.equals("visit_registered", true)
                    || sourceType.equals("visit_attended", true)
                    || sourceType.equals("claim_processed",true)
                    || sourceType.equals("guarantee_letter_processed",true)
                    || sourceType.equals("medical_bill_processed",true) -> {

                // The intent comes from EBMainActivity, built from the notifiable id and the
                // routing key. Both flags are added before any launch.
                val intent = EBMainActivity.respondToEbNotification(this, item.notifiableId, sourceType)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                if (isTriggered) startActivity(intent)
            }

            // The group lookup uses the lowercased key. For example, "User_Video_X" is checked as
            // "user_video_x".
            sourceType.equals("user_video_session_notification",true)
                    || Constants.GROUP_TELECONSULT_VIDEO_CHAT.contains(sourceType.lowercase(Locale.getDefault())) -> {
                val intent = Intent(this, ChatMainActivity::class.java)
                intent.putExtra("coming_from_teleconsult", "user_video_session_notification")
                if (isTriggered) startActivity(intent)
            }

            Constants.NotificationTypes.isEPrescriptionType(sourceType) -> {
                val eRxStatus = item.payload?.eRxStatus
                val intent = Intent(this, ChatMainActivity::class.java)
                intent.putExtra("extra_prescription", true)
                intent.putExtra("extra_prescription_id", item.notifiableId)
                intent.putExtra(
                    "extra_medicine_delivery",
                    eRxStatus?.aheadOfOrEqualTo(Prescription.Status.reject_delivery)
                )

                intent.putExtra("EXTRA_IS_NOTIFICATION_NAVIGATION", true)

                // Passes the raw payload type, which may differ from the routing key when the type
                // is blank and the source is used.
                intent.putExtra("EXTRA_NOTIFICATION_DIALOG_TYPE", item.payload?.type)
                if (isTriggered) startActivity(intent)
            }

            sourceType.equals("iot__daily_health_summary",true) || sourceType.equals("daily_health_update_reminder",true)
                    || sourceType.equals("iot_wearable_sync_health_warning",true)
                    || sourceType.equals("iot__health_warning",true) -> {
                val intent = Intent(this, IotInitialActivity::class.java)
                if (isTriggered) startActivity(intent)
            }

            sourceType.equals("before_challenge_enrol",true) || sourceType.equals("challenge_end",true)
                    || sourceType.equals("before_challenge_end",true) || sourceType.equals("challenge__ending_soon_reminder",true)
                    || sourceType.equals("challenge__ended_reminder",true) || sourceType.equals("challenge__enrolled_reminder",true)
                    || sourceType.equals("challenge__e_certificate",true) || sourceType.equals("challenge__team_disqualified",true)
                    || sourceType.equals("challenge__team_remove_member",true) -> {
                // Challenge lifecycle reminders open the challenge detail, with -1 when the
                // payload has no challenge id.
                if (isTriggered) NavigationUtils.navigateToNewChallengeDetails(this, item.payload?.challengeId ?: -1)
            }

            sourceType.equals("chat_message",true) || sourceType.equals("teleconsult__new_chat_message",true) -> {
                val intent = Intent(this, ChatMainActivity::class.java)
                intent.putExtra("chat_id", item.payload?.chatId)
                if (isTriggered) startActivity(intent)
            }

            sourceType.equals("health_info_reminder",true) ||
                    sourceType.equals("teleconsult__fill_up_health_info_reminder",true) -> {
                val intent = Intent(this, UpdateHealthInfoActivity::class.java)
                // A null notifiable id is sent as the text "null".
                intent.putExtra("EXTRA_HEALTH_INFO_CHAT_ID", item.notifiableId.toString())
                if (isTriggered) startActivity(intent)
            }

            item.source.equals("UserAward",true) && (sourceType.equals("redeem",true)
                    || Constants.GROUP_ACTIV_REDEEM.contains(sourceType.lowercase(Locale.getDefault()))) -> {
                val user = BookDocApp.user ?: return false
                user.wearable?.let {
                    val intent = Intent(this, RewardActivity::class.java)
                    intent.putExtra(
                        "com.lantedor.bookdoc.activity.reward.notification.id",
                        item.id
                    )
                    intent.putExtra(
                        "com.lantedor.bookdoc.activity.reward.wearable.id",
                        it.id
                    )
                    intent.putExtra(
                        "com.lantedor.bookdoc.activity.reward.wearable.name",
                        it.wearableType.name
                    )
                    if (isTriggered) startActivity(intent)
                } ?: return false
            }

            // Unlike most branches, this comparison and the two group lookups below are
            // case-sensitive. For example, "Public_Premium__Expired" does not match here.
            sourceType.equals("public_premium__expired", false) -> {
                if (isTriggered) NavigationUtils.navigateToUpgrade(this)
            }

            Constants.GROUP_PUBLIC_PREMIUM.contains(sourceType) -> {
                if (isTriggered) NavigationUtils.navigateToPremiumProgramme(this)
            }

            Constants.GROUP_PREMIUM_PLUS.contains(sourceType) -> {
                if (isTriggered) NavigationUtils.navigateToPremiumPlusUpgrade(this)
            }

            sourceType.equals("teleconsult__e_mc_generated", true) || sourceType.equals("teleconsult__e_mc_notify_payment", true) -> {
                // The certificate detail needs a certificate id. Without one, the route is
                // unavailable and the button stays hidden.
                if (item.payload?.medicalCertificateId != null) {
                    if (isTriggered) { NavigationUtils.navigateToEmcDetails(this, medicalCertificateId = item.payload?.medicalCertificateId) }
                } else {
                    return false
                }
            }
            
            sourceType.equals("challenge__new_version", false) -> {
                if (isTriggered) NavigationUtils.navigateToAppStore(this)
            }

            // The trailing arguments select a variant of the challenge detail screen for meal
            // reminders.
            sourceType.equals("challenge__meal_reminder", false) -> {
                if (isTriggered) NavigationUtils.navigateToNewChallengeDetails(this, item.payload?.challengeId ?: 0, false, null, true)
            }

            sourceType.equals("teleconsult__extra_charge", false) -> {
                if (isTriggered) NavigationUtils.navigateToExtraCharge(this, item.payload?.extraChargeId ?: 0)
            }

            // The key is lowercased before the set lookup. The popup needs both a challenge id and
            // a parsed test type, yet the branch still reports a route when either is missing.
            setOf(
                "cholesterol_voucher_expiring_soon",
                "testimonial_voucher_expiring_soon",
            ).contains(sourceType.lowercase()) -> {
                val testType = NopVoucherTestType.parseTypeFrom(sourceType)
                if (isTriggered && item.payload?.challengeId != null && testType != null) {
                    showVoucherExpiringReminderPopup(item.payload!!.challengeId!!, testType)
                }
            }

            sourceType.equals("teleconsult__on_demand", true) -> {
                val onDemandStatus = item.payload?.onDemandStatus
                // Only an ended session or one still waiting for a doctor gets a route. Every
                // other status, including null, returns false.
                if (onDemandStatus == OnDemandStatus.ENDED || onDemandStatus == OnDemandStatus.PENDING_DOCTOR) {
                    val intent = Intent(this, ChatMainActivity::class.java)
                        .apply {
                            // The deep link URI is set as the intent data, and the session id is
                            // added only when the payload has one.
                            data = Deeplink.TELECONSULT_ON_DEMAND.uri
                            putExtra("EXTRA_ON_DEMAND_STATUS", onDemandStatus.name)
                            item.payload?.id?.let {
                                putExtra("EXTRA_ON_DEMAND_ID", it)
                            }
                        }
                    if (isTriggered) startActivity(intent)
                } else {
                    return false
                }
            }
            else -> {
                // No route matched, so the button stays hidden and a click does nothing.
                return false
            }
        }

        // Reached by every matched branch that has no return of its own, including those that only
        // navigate when triggered.
        return true
    }
}
