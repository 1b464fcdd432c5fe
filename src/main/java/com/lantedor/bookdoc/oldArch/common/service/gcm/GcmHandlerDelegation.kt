/*
 * Turns incoming push data messages into app behaviour. The lower-cased type of each message picks
 * a title, body and target screen Intent. The result then appears as a system notification, or,
 * when the app is in the foreground, as an in-app dialog or screen. onMessageReceived fills a set
 * of mutable fields: title, message, intent, ids and statuses. createAndroidNotification and
 * inAppNotificationUiContext then read those same fields instead of taking parameters, so they
 * rely on onMessageReceived having run first for the same message. Fields a message does not carry
 * keep the values from earlier messages on this instance, except intent, which is reset for every
 * message.
 */
package com.lantedor.bookdoc.oldArch.common.service.gcm

import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.config.Deeplink
import com.lantedor.bookdoc.databinding.DialogNotificationPolicyCancelledBinding
import com.lantedor.bookdoc.databinding.DialogNotificationPublicPremiumBinding
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.bookdoc.newArch.features.atw.ui.AtwContainerActivity
import com.lantedor.bookdoc.newArch.features.eb.EBMainActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.FoodLogHealthCoachMainActivity
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.upgrade.UpgradeActivity
import com.lantedor.bookdoc.newArch.features.healthManagement.NotificationIotAlertActivity
import com.lantedor.bookdoc.newArch.features.main.MainActivity
import com.lantedor.bookdoc.newArch.features.nestle.NestleActivity
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionCompleteDialog
import com.lantedor.bookdoc.newArch.features.notifications.NotificationDetailActivity
import com.lantedor.bookdoc.newArch.features.notifications.NotificationUtil
import com.lantedor.bookdoc.newArch.features.settings.premium.PremiumProgrammeActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryNoDriversDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity
import com.lantedor.bookdoc.newArch.utils.ChatNotificationUtils
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.oldArch.appointment.AppointmentActivity
import com.lantedor.bookdoc.oldArch.appointment.AppointmentView
import com.lantedor.bookdoc.oldArch.appointment.list.AppointmentListView
import com.lantedor.bookdoc.oldArch.common.Constants
import com.lantedor.bookdoc.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.bookdoc.oldArch.common.model.NotificationDataMessage
import com.lantedor.bookdoc.oldArch.common.service.CallNotificationService
import com.lantedor.bookdoc.oldArch.common.service.appointment.OnAppointmentListener
import com.lantedor.bookdoc.oldArch.common.service.doctor.FindDoctorOptions
import com.lantedor.bookdoc.oldArch.common.service.user.UserServiceImpl
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.UserFileUtils
import com.lantedor.bookdoc.oldArch.common.utils.Utils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtilsKt
import com.lantedor.bookdoc.oldArch.doctor.DoctorActivity
import com.lantedor.bookdoc.oldArch.finddoctor.FindDoctorFragment
import com.lantedor.bookdoc.oldArch.finddoctor.result.FindDoctorResultActivity
import com.lantedor.bookdoc.oldArch.finddoctor.search.SearchActivity
import com.lantedor.bookdoc.oldArch.reward.RewardActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Delegates CoroutineScope to a scope built from Dispatchers.IO, a SupervisorJob and an exception
 * handler that ignores every error. A failing child such as the on-demand session save therefore
 * neither cancels the scope nor crashes the process, and its exception is dropped without a trace.
 * Plain launch calls run on IO unless they name another dispatcher, as inAppNotificationUiContext
 * does with Main. The state fields below are plain vars with no locking, read both by the caller's
 * thread and by these coroutines.
 */
class GcmHandlerDelegation @Inject constructor(
    private val context: Context,
    private val appManager: AppManager,
    private val userManager: UserManager,
    private val chatNotificationUtils: ChatNotificationUtils,
    private val onDemandRepository: OnDemandRepository
) : CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }) {
    // Shown in both the system notification and in-app dialogs. It starts as the message's title,
    // or an empty string when absent, and several type branches then overwrite it with a localized
    // string.
    private var title: String? = null
    // Raw type as received. Most of the code works on the lower-cased `type` view, and only the
    // debug log before posting reads this field directly.
    private var _type: String? = null
    // Null-safe, lower-cased view of _type: null becomes "" and "Upcoming" becomes "upcoming".
    // This is why the when branches can match on lower-case literals. Later equals(..., true)
    // checks compare against a value that is already lower case.
    private val type: String
        get() = _type?.lowercase().orEmpty()
    private var message: String? = null
    // Tap target for the system notification and for the generic dialog listener. A branch that
    // leaves it null makes the message post as an informational notification with no content
    // intent.
    private var intent: Intent? = null
    private var appointmentId: String? = null
    private var appointmentType: String? = null
    // Copied from a teleconsult__on_demand message so the in-app branch can look up the session
    // later; it becomes 0 when the message has no id.
    private var teleconsultOnDemandId: Int = 0
    private var onDemandStatus: OnDemandStatus? = null
    // Shared preferences and their editor, used here only to keep the UN_READ_NOTIFICATION
    // counter.
    private val preferences: SharedPreferences = BookDocApp.getSharedPreferences()
    private val editor: SharedPreferences.Editor = BookDocApp.getEditor()
    // Passed to notify() and put into many intents as the notification id extra. A message without
    // notificationId reuses the last value seen by this instance, starting at 2323, so such
    // messages replace one another's system notification.
    private var notificationId: Int = 2323
    // Set only by prescription types in the final else branch. The in-app e-prescription dialogs
    // read it together with prescriptionStatus.
    private var prescriptionId: Int? = null
    private var prescriptionStatus: Prescription.Status? = null
    // Used by voucher and challenge-progress types. A message without a challengeId keeps the
    // previous value, which starts at 0.
    private var challengeId: Int = 0
    private var regionName: String? = null
    // Assigned from the warnings of daily health summary messages. The in-app health warning
    // branch filters out null entries before passing it on.
    private var messageArray: Array<String>? = null

    // Reads intent and notificationId when the button is tapped, not when this listener is
    // created, so it opens whatever the most recently handled message set. For "manual" messages
    // with a logged-in user it also marks that notification as read through Utils.
    private val genericDialogOnClickListener =
        DialogInterface.OnClickListener { dialog, whichButton ->
            context.startActivity(intent)
            if (type.equals("manual", true) && BookDocApp.isLoggedIn()) {
                Utils.readNotification(notificationId)
            }
        }

    // Entry point for each data message. It runs two guards, resets the tap target, bumps the
    // unread counter and lets the type's when branch fill title, message, intent and type-specific
    // fields. It then either shows in-app UI or posts a system notification. Branches that
    // `return` stop before any posting: chat, missing wearable or dates, started call service, and
    // unknown types. json is the raw payload; it is forwarded untouched to the call screen or
    // service and logged for unknown types.
    fun onMessageReceived(dataMessage: NotificationDataMessage, json: String?) {
        title = dataMessage.title ?: ""
        _type = dataMessage.type
        // With no current user, non-manual messages stop here. "manual" messages continue with a
        // null user, and that null is set as the current user on UserServiceImpl.
        val currentUser = userManager.currentUser ?: if (!type.equals("manual", true)) return else null
        UserServiceImpl.getInstance().setCurrentUser(currentUser)
        // A non-manual message also needs a non-empty type and a user from BookDocApp. "manual"
        // passes even when both are missing.
        if ((TextUtils.isEmpty(type) || BookDocApp.getUser() == null) && !type.equals("manual", true)) return
        message = dataMessage.message
        appointmentId = dataMessage.appointmentId
        appointmentType = dataMessage.appointmentType
        // Cleared so that a branch which builds no intent does not reuse the previous message's
        // target.
        intent = null

        // When absent, the previous id is kept (see the field).
        if (dataMessage.notificationId != null) {
            notificationId = dataMessage.notificationId
        }
        // The counter is bumped before type dispatch, so chat messages and unknown types that
        // return early are counted too; for example, a stored 3 becomes 4. commit writes
        // synchronously on the calling thread.
        val unReadNotification = preferences.getInt("UN_READ_NOTIFICATION", 0)
        editor.putInt("UN_READ_NOTIFICATION", unReadNotification + 1)
        editor.commit()
        when (type) {
            "chat_message", "teleconsult__new_chat_message",
            "end_chat_session", "teleconsult__end_chat_session",
            "chat" -> {
                // Chat types are handled entirely by chatNotificationUtils, which receives whether
                // the app is in the foreground. A missing dialog id becomes "", and a chat id that
                // is not an integer becomes null. The return skips the common posting step.
                chatNotificationUtils.handleNewChatMessage(
                    dataMessage.message.orEmpty(),
                    dataMessage.dialogId.orEmpty(),
                    appManager.isForeground(),
                    dataMessage.chatId?.toIntOrNull()
                )
                return
            }
            "upcoming", "search_and_book__upcoming_appointment_reminder" -> {
                title = context.resources.getString(R.string.title_activity_upcoming)
                intent = Intent(context, AppointmentActivity::class.java)
                // Utils.parseInt turns the string id into the Int extra. In the background the
                // cancel branch later reads this extra back, and the in-app cancel path reads it
                // from intent.
                intent?.putExtra("com.lantedor.bookdoc.activity.appointment.id", Utils.parseInt(dataMessage.appointmentId))
                intent?.putExtra("com.lantedor.bookdoc.activity.appointment.notification.id", notificationId)
            }
            "cancel", "search_and_book__appointment_cancelled" -> {
                intent = Intent(context, AppointmentActivity::class.java)
                title = context.resources.getString(R.string.txt_apt_cancel)
                intent?.putExtra("com.lantedor.bookdoc.activity.appointment.id", Utils.parseInt(dataMessage.appointmentId))
                intent?.putExtra("com.lantedor.bookdoc.activity.appointment.from.notification", true)
                intent?.putExtra("com.lantedor.bookdoc.activity.appointment.notification.id", notificationId)
            }
            "follow", "search_and_book__follow_up_appointment" -> {
                title = context.resources.getString(R.string.title_push_follow)
                intent = Intent(context, DoctorActivity::class.java)
                intent?.putExtra("com.lantedor.bookdoc.activity.doctor.id", Utils.parseInt(dataMessage.doctorId))
                intent?.putExtra("com.lantedor.bookdoc.activity.doctor.location.id", Utils.parseInt(dataMessage.locationId))
                intent?.putExtra("com.lantedor.bookdoc.activity.doctor.notification.id", notificationId)
            }
            "activ__get_wearable_data", "get_wearable_data", "activ__step_sync_reminder", "step_sync_reminder" -> {
                // Stops without any notification when the user has no wearable or the message's
                // dates list is empty.
                BookDocApp.getUser()?.wearable ?: return
                val dates = dataMessage.dates
                if (dates.isEmpty()) return
                intent = Intent(context, MainActivity::class.java)
                if (BookDocApp.isLoggedIn()) {
                    // Menu index 6 is added only for a logged-in user; several later branches
                    // repeat this pattern.
                    intent?.putExtra("com.lantedor.bookdoc.activity.main.menu", 6)
                }
                // The body is replaced by a fixed string. The posting step at the end skips both
                // get_wearable_data types, so only the step-sync reminder types ever show it.
                message = context.getString(R.string.txt_push_redeem_sync)
                FirebaseAnalyticsUtils.getInstance().fireSilentPushNotification()
            }
            "next_award", "redeem", in Constants.GROUP_ACTIV_NEXT_REWARD, in Constants.GROUP_ACTIV_REDEEM -> {
                title = context.getString(R.string.title_push_redeem)
                intent = Intent(context, RewardActivity::class.java)
                // let is inline, so the `return` inside it leaves onMessageReceived itself. A user
                // without a wearable therefore gets no notification even though intent was already
                // built.
                intent?.let {
                    BookDocApp.getUser()?.wearable ?: return
                    it.putExtra(
                        "com.lantedor.bookdoc.activity.reward.wearable.id",
                        BookDocApp.getUser()?.wearable?.id as Serializable?
                    )
                    it.putExtra(
                        "com.lantedor.bookdoc.activity.reward.wearable.name",
                        BookDocApp.getUser()?.wearable?.wearableType?.name
                    )
                    it.putExtra("com.lantedor.bookdoc.activity.reward.notification.id", notificationId)
                    val app = context.applicationContext as BookDocApp
                    // Starts the app's one-time step-sync work with both arguments null.
                    app.runOneTimeWorkManagerToSyncSteps(null, null)
                }
            }
            "activ__monthly_summary", "monthly_reminder" -> {
                title = context.getString(R.string.txt_push_reminder)
                // A missing user stops here. Whether a wearable exists decides the screen:
                // MainActivity without one, RewardActivity with its id and type name with one.
                BookDocApp.getUser() ?: return
                val wearable = BookDocApp.getUser()?.wearable
                if (wearable == null) {
                    intent = Intent(context, MainActivity::class.java)
                    if (BookDocApp.isLoggedIn()) {
                        intent?.putExtra("com.lantedor.bookdoc.activity.main.menu", 6)
                    }
                } else {
                    intent = Intent(context, RewardActivity::class.java)
                    intent?.putExtra("com.lantedor.bookdoc.activity.reward.wearable.name", wearable.wearableType.name)
                    intent?.putExtra("com.lantedor.bookdoc.activity.reward.wearable.id", wearable.id)
                    intent?.putExtra("com.lantedor.bookdoc.activity.reward.notification.id", notificationId)
                }
            }
            "profile__deactivate_premium_programme", "deactivated_corp" -> {
                title = context.resources.getString(R.string.title_push_corp_deactivated)
                message = context.resources.getString(R.string.msg_push_corp_deactivated_1)
                intent = Intent(context, MainActivity::class.java)
                if (BookDocApp.isLoggedIn()) {
                    intent?.putExtra("com.lantedor.bookdoc.activity.main.menu", 6)
                }
                // For a logged-in user, the user stored on file loses its employers and is written
                // back as Gson JSON.
                if (BookDocApp.isLoggedIn()) {
                    val user = UserFileUtils.readUserFromFile()
                    user?.employers = null
                    val gson = Gson()
                    val corpUser = gson.toJson(user)
                    UserFileUtils.writeUserToFile(corpUser)
                }
                intent?.putExtra("com.lantedor.bookdoc.activity.main.notification.id", notificationId)
            }
            "firereferralevent" -> {
                title = context.getString(R.string.title_push_referral)
                FirebaseAnalyticsUtils
                    .getInstance()
                    .fireReferralEvent(
                        Utils.getCurrentUserEmail(),
                        dataMessage.refereeDoctorName, dataMessage.refereeDoctorName
                    )
                // The search options carry only the doctor id and are passed serialized to the
                // result screen.
                val options = FindDoctorOptions()
                options.setDoctorId(Utils.parseInt(dataMessage.doctorId))
                intent = Intent(context, FindDoctorResultActivity::class.java)
                intent?.putExtra(
                    "com.lantedor.bookdoc.activity.finddoctor.searchresults.options",
                    options as Serializable?
                )
                intent?.putExtra("com.lantedor.bookdoc.activity.finddoctor.notification.id", notificationId)
            }
            "manual" -> {
                intent = Intent(context, MainActivity::class.java)
                if (BookDocApp.isLoggedIn()) {
                    intent?.putExtra("com.lantedor.bookdoc.activity.main.menu", 6)
                }
                val link = dataMessage.link
                // When the link contains the challenge-details fragment and MainActivity allows
                // it, intent is replaced with a bare intent to the activity imported for that
                // challenge. That drops the menu extra and notification id. Any other link is
                // passed on with the notification id.
                if (link?.contains("nestle-challenge-details") == true && MainActivity.canIntentNestle) {
                    intent = Intent(context, NestleActivity::class.java)
                } else {
                    if (link != null) {
                        intent?.putExtra("com.lantedor.bookdoc.activity.main.notification.link", link)
                    }
                    intent?.putExtra("com.lantedor.bookdoc.activity.main.notification.id", notificationId)
                }
            }
            "policy_premium__expired", "policy_premium__cancelled",
            "policy_premium__expiring_soon", "policy_premium__expired_with_grace_period" -> {
                // Extras go in only for a logged-in user. In the foreground, the cancelled,
                // expiring_soon and expired_with_grace_period types get their own dialogs in
                // inAppNotificationUiContext.
                intent = Intent(context, MainActivity::class.java)
                if (BookDocApp.isLoggedIn()) {
                    intent?.putExtra("com.lantedor.bookdoc.activity.main.menu", 6)
                    intent?.putExtra("com.lantedor.bookdoc.activity.main.notification.id", notificationId)
                }
            }
            "initiate_video_call", "teleconsult__incoming_call" -> {
                // Example: priority 0 on Android 12 or later builds an IncomingCallActivity intent
                // carrying the raw JSON, which is posted as a normal notification below. Priority
                // 1, or any priority below Android 12, starts CallNotificationService as a
                // foreground service with the payload and returns, but only if the "video_call"
                // channel is enabled. If that channel is disabled, intent stays null and an
                // informational notification is posted.
                val priority = dataMessage.priority
                when {
                    (priority != 1) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) -> {
                        title = context.getString(R.string.incoming_video_call)
                        message = context.getString(R.string.notification_text)
                        intent = Intent(context, IncomingCallActivity::class.java).apply {
                            putExtras(
                                bundleOf(
                                    "EXTRA_INCOMING_CALL_METADATA" to json
                                )
                            )
                            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with
                            // FLAG_ACTIVITY_NEW_TASK, which the posting step adds to every intent.
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                    }
                    else -> {
                        if (NotificationUtil.areNotificationsEnabled(context, "video_call")) {
                            ContextCompat.startForegroundService(
                                context,
                                Intent(
                                    context,
                                    CallNotificationService::class.java
                                ).apply {
                                    putExtra("EXTRA_PAYLOAD", json)
                                })
                            return
                        }
                    }
                }
            }
            "user_video_session_notification",
            in Constants.GROUP_TELECONSULT_VIDEO_CHAT -> {
                // Menu index 10 is set only for a logged-in user; the task flags make the tap
                // start MainActivity in a fresh task.
                intent = Intent(context, MainActivity::class.java)
                intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (BookDocApp.isLoggedIn()) {
                    intent?.putExtra("com.lantedor.bookdoc.activity.main.menu", 10)
                }
            }
            "referral", "doctor__referral" -> {
                intent = Intent(context, ChatMainActivity::class.java)
                // The doctor id is passed as the message's string, without parsing.
                intent?.putExtra("extra_doctor_id", dataMessage.doctorId)
            }
            "teleconsult__extra_charge" -> {
                intent = Intent(context, ChatMainActivity::class.java)
                intent?.putExtra("extra_ec_id", dataMessage.extraChargeId as Serializable?)
            }
            "teleconsult__e_mc_generated", "teleconsult__e_mc_notify_payment" -> {
                intent = Intent(context, ChatMainActivity::class.java)
                intent?.putExtra("extra_emc_id", dataMessage.medicalCertificateId as Serializable?)
            }
            "before_challenge_enrol", "challenge__enrolled_reminder" -> {
                title = context.getString(R.string.title_challenges_notification)
                // A missing challenge id becomes 0 in the intent NavigationUtils builds.
                intent = NavigationUtils.getChallengeDetailsIntent(context, dataMessage.challengeId ?: 0, false)
                intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            "challenge__meal_approved",
            "challenge__meal_rejected",
            "challenge__e_certificate",
            "challenge_end",
            "before_challenge_end",
            "challenge__ending_soon_reminder",
            "challenge__ended_reminder" -> {
                title = context.getString(R.string.title_challenges_notification)
                intent = NavigationUtils.getChallengeDetailsIntent(context, dataMessage.challengeId ?: 0, false)
                intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            "eb__visit_attended",
            "medical_bill_processed",
            "visit_attended",
            "eb__visit_registered",
            "visit_registered",
            "guarantee_letter_processed",
            "claim_processed" -> {
                title = context.getString(R.string.employee_benefits)
                // EBMainActivity picks the screen from the notifiable id and the raw, not
                // lower-cased, type.
                intent = EBMainActivity.respondToEbNotification(context, dataMessage.notifiableId, dataMessage.type)
                intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            "challenge__team_disqualified",
            "challenge__team_remove_member" -> {
                intent = NavigationUtils.getChallengeDetailsIntent(context, dataMessage.challengeId ?: 0)
            }
            "challenge__meal_reminder" -> {
                intent =
                    NavigationUtils.getChallengeDetailsIntent(
                        context, dataMessage.challengeId ?: 0,
                        false,
                        null,
                        ChallengeDetailsFragment.NopSelectedMenu.CHALLENGE
                    )
            }
            "challenge__new_version" -> {
                intent = NavigationUtils.getNavigateToPlaystore(context)
            }
            in Constants.GROUP_NINETY_DAYS_MOM -> {
            }
            "cholesterol_voucher_expiring_soon", "testimonial_voucher_expiring_soon" -> {
                // Keeps the previously stored challengeId when the message has none; the in-app
                // voucher popup reads the field.
                challengeId = dataMessage.challengeId ?: challengeId
                intent = Intent(context, NotificationDetailActivity::class.java)
                intent?.putExtra("EXTRA_NOTIFICATION_ID", notificationId)
            }
            "nop_redemption_ended", "nop_cholesterol_test_expired" -> {
                challengeId = dataMessage.challengeId ?: challengeId
                intent = NavigationUtils.getChallengeDetailsIntent(context, challengeId)
            }
            "petronas_homecoming__checkpoint_completed",
            "petronas_homecoming__region_completed" -> {
                challengeId = dataMessage.challengeId ?: challengeId
                intent = NavigationUtils.getChallengeDetailsIntent(context, challengeId)
                regionName = dataMessage.regionName
            }
            "teleconsult__on_demand" -> {
                // These locals shadow the fields; the fields are updated right after so the in-app
                // branch can read them.
                val onDemandStatus = dataMessage.onDemandStatus
                val onDemandId = dataMessage.id

                this.onDemandStatus = onDemandStatus
                this.teleconsultOnDemandId = onDemandId ?: 0

                if (onDemandStatus != null && onDemandId != null) {
                    // Runs on the scope's IO dispatcher and only when both status and id are
                    // present. A stored session gets the new status merged in with copy; otherwise
                    // a new session holding just id and status is saved. Any non-Success lookup
                    // result counts as no session.
                    launch {
                        val session = (
                                onDemandRepository.getSessionInfo(onDemandId, false) as? Resource.Success
                                )?.data

                        Logger.d(
                            TAG,
                            "saveSession, incomingId = $onDemandId, incomingStatus = $onDemandStatus, session = $session"
                        )

                        if (session != null) {
                            val mergedSession = session.copy(status = onDemandStatus)

                            onDemandRepository.saveSession(mergedSession)
                        } else {
                            val newSession = OnDemandSession(
                                id = onDemandId,
                                status = onDemandStatus
                            )

                            onDemandRepository.saveSession(newSession)
                        }
                    }
                }

                // Only these three statuses get a tap target. For any other status intent stays
                // null.
                if (onDemandStatus == OnDemandStatus.PENDING_DOCTOR ||
                    onDemandStatus == OnDemandStatus.ONGOING ||
                    onDemandStatus == OnDemandStatus.ENDED
                ) {
                    // Carries the on-demand deeplink as data plus the id and status name. A null
                    // status or any other status leaves intent null, which posts an informational
                    // notification.
                    intent = Intent(context, ChatMainActivity::class.java).apply {
                        data = Deeplink.TELECONSULT_ON_DEMAND.uri
                        putExtra("EXTRA_ON_DEMAND_ID", onDemandId as Serializable?)
                        putExtra("EXTRA_ON_DEMAND_STATUS", onDemandStatus.name)
                    }
                }
            }
            else -> {
                // extra_medicine_delivery holds whether the status is at or beyond reject_delivery
                // according to aheadOfOrEqualTo; a null status gives a null extra. The type is
                // passed along so the chat screen knows which dialog to show.
                if (type in Constants.NotificationTypes.prescriptionTypes) {
                    prescriptionId = dataMessage.prescriptionId
                    prescriptionStatus = dataMessage.eRxStatus

                    intent = Intent(context, ChatMainActivity::class.java).apply {
                        putExtra("extra_prescription", true)
                        putExtra("extra_prescription_id", dataMessage.prescriptionId as Serializable?)
                        putExtra(
                            "extra_medicine_delivery",
                            prescriptionStatus?.aheadOfOrEqualTo(Prescription.Status.reject_delivery) as Serializable?
                        )
                        putExtra("EXTRA_IS_NOTIFICATION_NAVIGATION", true)
                        putExtra("EXTRA_NOTIFICATION_DIALOG_TYPE", this@GcmHandlerDelegation.type)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                } else if (type == "daily_health_update_reminder" || type == "iot__daily_health_summary") {
                    // Both the body and the warning list travel to the alert screen; messageArray
                    // is also kept for in-app use.
                    messageArray = dataMessage.warnings
                    intent = Intent(context, NotificationIotAlertActivity::class.java)
                    intent?.putExtra("EXTRA_MESSAGE", message)
                    intent?.putExtra("EXTRA_WARNINGS", messageArray)
                } else if (type == "iot_wearable_sync_health_warning" || type == "iot__health_warning") {
                    intent = Intent(context, NotificationIotAlertActivity::class.java)
                    intent?.putExtra("EXTRA_MESSAGE", message)
                } else if (type in Constants.GROUP_ATW) {
                    intent = Intent(context, AtwContainerActivity::class.java)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    // The message is converted with toFootStep and passed serialized as the
                    // screen's only extra.
                    intent?.putExtra("EXTRA_NOTIFICATION", dataMessage.toFootStep() as Serializable?)
                } else if (type in Constants.GROUP_PUBLIC_PREMIUM) {
                    intent = Intent(context, PremiumProgrammeActivity::class.java)
                } else if (type in Constants.GROUP_PREMIUM_PLUS || type in Constants.GROUP_PREMIUM_PLUS_WITHOUT_ACTION) {
                    intent = Intent(context, UpgradeActivity::class.java)
                } else if (type == "health_info_reminder" || type == "teleconsult__fill_up_health_info_reminder") {
                    intent = Intent(context, UpdateHealthInfoActivity::class.java)
                    intent?.putExtra("EXTRA_HEALTH_INFO_CHAT_ID", dataMessage.chatSessionId)
                } else if (type == "foodlog__reminder") {
                    intent = Intent(context, FoodLogHealthCoachMainActivity::class.java)
                } else if (type == "food_log__new_comment") {
                    intent = Intent(context, MainActivity::class.java)
                    intent?.putExtra("com.lantedor.bookdoc.activity.main.notification.link", dataMessage.link)
                } else {
                    // Unknown types are logged with the full JSON and nothing is posted; the
                    // unread counter was already incremented above.
                    Logger.logException(Exception("Unhandled Notification Type: $json"))
                    return
                }
            }
        }

        // Both get_wearable_data types never post anything, neither in-app nor as a system
        // notification.
        if (!(type.equals("get_wearable_data", true) || type.equals("activ__get_wearable_data", true))) {
            intent?.let {
                // Both the PendingIntent and genericDialogOnClickListener start this intent from a
                // context outside an activity task, which requires FLAG_ACTIVITY_NEW_TASK.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                Logger.d(TAG, "postNotification: type = $_type,\nisForeground = ${appManager.isForeground()}")

                // In the foreground, non-excluded types get in-app UI only, with no system
                // notification. Excluded types always go to the system notification path.
                if (appManager.isForeground() && !excludedForegroundNotificationTypes()) {
                    inAppNotificationUiContext()
                } else {
                    // These extras are added only on the system-notification path. An upcoming
                    // reminder is marked as from a notification unless the appointment is virtual,
                    // and it also gets the title and message for the screen to show.
                    when (type) {
                        "upcoming", "search_and_book__upcoming_appointment_reminder" -> {
                            it.putExtra(
                                "com.lantedor.bookdoc.activity.appointment.from.notification",
                                dataMessage.appointmentType != "virtual"
                            )
                            it.putExtra("com.lantedor.bookdoc.activity.appointment.from.notification.title", title)
                            it.putExtra("com.lantedor.bookdoc.activity.appointment.from.notification.message", message)
                        }
                        "cancel", "search_and_book__appointment_cancelled" -> {
                            it.putExtra("com.lantedor.bookdoc.activity.appointment.from.notification", true)
                            it.putExtra("com.lantedor.bookdoc.activity.appointment.from.notification.title", title)
                            it.putExtra("com.lantedor.bookdoc.activity.appointment.from.notification.message", message)
                        }
                        "follow", "search_and_book__follow_up_appointment" -> {
                            it.putExtra("com.lantedor.bookdoc.activity.doctor.from.notification", true)
                        }
                    }

                    // For "manual" messages with a logged-in user, the current activity is
                    // finished before the notification is posted.
                    if (BookDocApp.isLoggedIn() && BookDocApp.getCurrentActivity() != null &&
                        type.equals("manual", true)
                    ) {
                        BookDocApp.getCurrentActivity().finish()
                    }
                    // Records the cancellation in UserManager using the id stored in the intent,
                    // or 0 if it is missing. In the foreground the in-app cancel path decides this
                    // instead.
                    if ("cancel" == type ||
                        "search_and_book__appointment_cancelled" == type
                    ) {
                        userManager.addOrRemoveCancelledAppointment(
                            it.getIntExtra(
                                "com.lantedor.bookdoc.activity.appointment.id",
                                0
                            ), true
                        )
                    }

                    createAndroidNotification(dataMessage)
                }
            } ?: createAndroidNotification(dataMessage, true)
        }
    }

    // Builds and posts the system notification from the title, message, intent and notificationId
    // fields. isInformational leaves out the content intent. An image in the message switches to
    // an asynchronous big-picture post; without one, the notification is posted directly once the
    // permission check passes.
    private fun createAndroidNotification(dataMessage: NotificationDataMessage, isInformational: Boolean = false) {
        Logger.d(TAG, "createAndroidNotification")

        // Each intent gets a distinct action, so Intent.filterEquals differs between
        // notifications. Otherwise, with request code 0 and FLAG_UPDATE_CURRENT, a second upcoming
        // reminder would overwrite the extras of the first notification's PendingIntent, and both
        // taps would open the second appointment.
        intent?.action = System.currentTimeMillis().toString()
        // Compares the raw dataMessage.type exactly, unlike the lower-cased `type` used elsewhere.
        val channelId = if (dataMessage.type.equals("teleconsult__on_demand")
        ) "teleconsult_on_demand" else context.getString(R.string.default_notification_channel_id)
        val notificationManager = NotificationManagerCompat.from(context)

        // Channels exist only from Android 8. The channel is re-created on every post, and
        // creating a channel whose id already exists does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            val channel = when (dataMessage.type) {
                "teleconsult__on_demand" -> NotificationChannel(
                    channelId,
                    "Heads-up notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )
                else -> NotificationChannel(
                    channelId,
                    "Default Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            }

            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)

        notificationBuilder.setSmallIcon(R.drawable.ic_bookdoc_grey)
        notificationBuilder.setContentTitle(this.title)
        notificationBuilder
            .setStyle(NotificationCompat.BigTextStyle().bigText(message?.let { HtmlCompat.fromHtml(it, 0) }))
        notificationBuilder.setContentText(message?.let { HtmlCompat.fromHtml(it, 0) })
        // PRIORITY_MAX matters only below Android 8; from then on the channel importance chosen
        // above governs.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        if (!isInformational) {
            // Android 12 and later require an explicit mutability flag; FLAG_IMMUTABLE stops the
            // receiver from changing the wrapped intent.
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    this.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.doc_text_red))

        // With an image, posting happens later in notificationBigStyle, which calls notify without
        // the permission check made on the other branch.
        if (dataMessage.image != null) {
            notificationBigStyle(notificationManager, notificationBuilder, dataMessage.image)
        } else {
            // Without the notification permission, the message is only logged and nothing is
            // shown.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Logger.e(TAG, "Couldn't post notification:\ndataMessage = $dataMessage")
            } else {
                notificationManager.notify(notificationId, notificationBuilder.build())
            }
        }
    }

    // Types listed here always produce a system notification, even while the app is in the
    // foreground: every member of GROUP_ATW plus four fixed types.
    private fun excludedForegroundNotificationTypes(): Boolean {
        return type in Constants.GROUP_ATW ||
                type.equals("chat_message", true) ||
                type.equals("health_info_reminder", true) ||
                type.equals("teleconsult__fill_up_health_info_reminder", true) ||
                type.equals("teleconsult__on_demand", true)
    }

    // Glide's into() must run on the main thread, so the load is posted to the main looper. The
    // BigPictureStyle is attached to the builder first. When the bitmap arrives it becomes the big
    // picture and the notification is posted under the notificationId value read at that moment. A
    // failed or cleared load posts nothing.
    private fun notificationBigStyle(
        notificationManager: NotificationManagerCompat,
        notificationBuilder: NotificationCompat.Builder,
        bigImagePath: String
    ) {
        Handler(Looper.getMainLooper()).post {
            val bigPicStyle = NotificationCompat.BigPictureStyle(notificationBuilder)

            Glide.with(context).asBitmap()
                .load(bigImagePath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bigPicStyle.bigPicture(resource)
                        notificationManager.notify(notificationId, notificationBuilder.build())
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    // Shows the in-app version of the current message on the main dispatcher and returns the
    // launched Job. It uses BookDocApp's current activity as the host and reads the fields
    // onMessageReceived just filled. Each type gets its own dialog, popup or screen; remaining
    // types fall to the generic dialog at the end, which opens intent through
    // genericDialogOnClickListener.
    private fun inAppNotificationUiContext() = launch(Dispatchers.Main) {
        val uiCurrentActivity = BookDocApp.getCurrentActivity()

        if (type.equals("get_wearable_data", true) || type.equals("activ__get_wearable_data", true)) {
            return@launch
        }

        Logger.d(
            TAG, "inAppNotificationUiContext: type = $type," +
                    "\nprescriptionId = $prescriptionId\nprescriptionStatus = $prescriptionStatus"
        )

        // Deactivation first updates the visible UI: it hides the employer view when MainActivity
        // shows FindDoctorFragment, or resets SearchActivity's title. It then shows the corporate
        // alert with an empty callback.
        if ("profile__deactivate_premium_programme" == type || "deactivated_corp" == type) {
            if (uiCurrentActivity is MainActivity) {
                val mainFragment = uiCurrentActivity.fragment
                if (mainFragment is FindDoctorFragment) {
                    mainFragment.hideEmployerView()
                }
            } else if (uiCurrentActivity is SearchActivity) {
                uiCurrentActivity.setActionBarTitle(context.getString(R.string.title_activity_search_all))
            }

            ViewUtils.showCorporateAlert(
                uiCurrentActivity, context.getText(R.string.alert_corp_deactivated_title),
                R.string.msg_push_corp_deactivated, null
            ) { }
        } else if (type.equals("manual", true)
            || type.equals("step_sync_reminder", true)
            || type.equals("activ__step_sync_reminder", true)
        ) {
            // Manual and step-sync types show a simple dialog whose button runs
            // genericDialogOnClickListener.
            ViewUtils.showManualNotification(
                uiCurrentActivity,
                title,
                message,
                genericDialogOnClickListener
            )
        } else if (type.equals("daily_health_update_reminder", true) ||
            type.equals("iot__daily_health_summary", true)
        ) {
            // The daily summary opens the alert screen with the flag true and no warnings; the
            // health warning branch below passes false and the stored warnings.
            NavigationUtils.navigateToNotificationIotAlert(
                uiCurrentActivity, message ?: "", true, null
            )
        } else if (type.equals("iot_wearable_sync_health_warning", true) ||
            type.equals("iot__health_warning", true)
        ) {
            NavigationUtils.navigateToNotificationIotAlert(
                uiCurrentActivity, message ?: "", false, messageArray?.filterNotNull()?.toTypedArray()
            )
        } else if (type.equals("public_premium__payment_successful", true)) {
            // Shows the activation dialog; its button listener does nothing beyond the dialog's
            // own handling.
            ViewUtils.showPremiumProgrammeActivatedDialog(
                uiCurrentActivity,
                uiCurrentActivity.getString(R.string.premium_upgrade_success_title),
                uiCurrentActivity.getString(R.string.premium_upgrade_success_message)
            ) { _, _ -> }.show()
        } else if (type.equals("public_premium__expired", true) ||
            type.equals("public_premium__expiring_soon", true) ||
            type.equals("public_premium__expiring_tomorrow", true)
        ) {
            val binding = DialogNotificationPublicPremiumBinding
                .inflate(LayoutInflater.from(uiCurrentActivity))
            val dialog = ViewUtils
                .createBaseDialog(uiCurrentActivity, binding.root, 320)

            // Only the expired type swaps icon and title; the two expiring types keep the layout's
            // defaults.
            if (type == "public_premium__expired") {
                binding.ivIcon.setImageResource(R.drawable.ic_notification_premium_expired)
                binding.tvTitle.text = context.getString(R.string.notification_reminder_public_premium_notice_title)
            }

            val spannableDescription = SpannableString(message)

            // Bolds the first occurrence of each phrase. Example: in "Your plan expires in 15
            // days", "15 days" starts at index 21, so the span covers 21 to 28. A phrase that is
            // not found gives -1 and is skipped.
            listOf("15 days", "1 day").forEach { aWord ->
                message?.indexOf(aWord)?.let { index ->
                    if (index > -1) {
                        spannableDescription
                            .setSpan(
                                TextAppearanceSpan(
                                    uiCurrentActivity,
                                    R.style.UpgradeBoldTextStylePremium
                                ),
                                index,
                                index + aWord.length,
                                0
                            )
                    }
                }
            }

            binding.tvDescription.text = spannableDescription

            // OK opens the upgrade screen and then dismisses the dialog; "not now" only dismisses.
            binding.btnOk.setOnClickListener {
                NavigationUtils.navigateToUpgrade(uiCurrentActivity, true)
                dialog.dismiss()
            }
            binding.tvNotNow.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } else if (type.equals("policy_premium__cancelled", true)) {
            val binding = DialogNotificationPolicyCancelledBinding
                .inflate(LayoutInflater.from(uiCurrentActivity))
            val dialog = ViewUtils
                .createBaseDialog(uiCurrentActivity, binding.root, 320)

            binding.btnPositive.setOnClickListener { dialog.dismiss() }
            binding.ivClose.setOnClickListener { dialog.dismiss() }
            dialog.show()
        } else if (type.equals("policy_premium__expiring_soon", true)) {
            // Title, heading and body are fixed English strings with <b> tags, not resources, and
            // the message's own text is not used.
            ViewUtils.showPolicyExpired(
                uiCurrentActivity, "Policy will expire in <b>30 days</b>", "Time to renew!",
                R.drawable.ic_notification_policy_expiring_soon,
                "Your policy is expiring soon. Please contact <b>Northwind Insurance Customer Service</b> " +
                        "or your <b>Northwind Insurance Partner</b> to renew."
            )
        } else if (type.equals("policy_premium__expired_with_grace_period", true)) {
            ViewUtils.showPolicyExpired(
                uiCurrentActivity, "Policy <b>Expired</b>", "Oh No!",
                R.drawable.ic_notification_policy_expired,
                "Your policy has expired. Please contact <b>Northwind Insurance Customer Service</b> or " +
                        "your <b>Northwind Insurance Partner</b>."
            )
        } else if (NopVoucherTestType.parseTypeFrom(type) != null) {
            // parseTypeFrom is evaluated twice; the popup receives the parsed voucher type and the
            // challengeId stored from this or an earlier message.
            NopVoucherTestType
                .parseTypeFrom(type)
                ?.let {
                    ViewUtilsKt.showVoucherExpiringReminderPopup(uiCurrentActivity, challengeId, it)
                }
        } else if (type.equals("petronas_homecoming__checkpoint_completed", true)) {
            // The message text uses a fixed teal colour; only the positive button opens the
            // challenge details for the stored challengeId.
            ViewUtilsKt.showAlert(
                context = uiCurrentActivity,
                title = title,
                message = message,
                messageColor = Color.parseColor("#009498"),
                positiveButtonText = uiCurrentActivity.getString(R.string.btn_okay)
            ) { dialog, which ->
                dialog.dismiss()
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    NavigationUtils.navigateToNewChallengeDetails(
                        uiCurrentActivity,
                        challengeId
                    )
                }
            }
        } else if (type.equals("petronas_homecoming__region_completed", true)) {
            RegionCompleteDialog.createDialog(
                uiCurrentActivity,
                challengeId,
                regionName
            )
        } else if (type.equals("teleconsult__on_demand", true)) {
            // Only ENDED and ONGOING act here. The session is looked up by the stored id, and a
            // missing local session is reported through logException before the screen check
            // below.
            if (onDemandStatus == OnDemandStatus.ENDED || onDemandStatus == OnDemandStatus.ONGOING) {
                val sessionId = teleconsultOnDemandId
                val existingSession = (
                        onDemandRepository.getSessionInfo(
                            sessionId,
                            false
                        ) as? Resource.Success
                                )?.data

                if (existingSession == null) {
                    Logger.logException(
                        Exception(
                            "Couldn't find any existing session on device for todId = $teleconsultOnDemandId"
                        )
                    )
                }

                // The screen opens unless the session is already rated. This includes the case
                // where no local session exists, which then passes the id and status from the message.
                if (existingSession?.status != OnDemandStatus.RATED) {
                    uiCurrentActivity.startActivity(
                        Intent(context, ChatMainActivity::class.java).apply {
                            data = Deeplink.TELECONSULT_ON_DEMAND.uri
                            putExtra("EXTRA_ON_DEMAND_ID", (existingSession?.id ?: sessionId) as Serializable?)
                            putExtra("EXTRA_ON_DEMAND_STATUS", (existingSession?.status ?: onDemandStatus)?.name)
                        }
                    )
                }
            }
        } else if (Constants.NotificationTypes.isEPrescriptionType(type)) {
            // Without a prescription id nothing is shown for these types.
            val id = prescriptionId
            Logger.d(TAG, "$type, id = $id")

            if (id != null) {
                when (type) {
                    "e_prescription__driver_reject" -> {
                        // A driver rejection shows the no-drivers dialog and a failed shipping
                        // request shows the order-failed dialog. Every other e-prescription type
                        // gets an alert whose OK opens the prescription details.
                        val dialog = MedicineDeliveryNoDriversDialog.newInstance(id, prescriptionStatus)

                        dialog.show(uiCurrentActivity.supportFragmentManager)
                    }
                    "e_prescription__shipping_request_failed" -> {
                        val dialog = MedicineDeliveryOrderFailedDialog.newInstance(id, prescriptionStatus)

                        dialog.show(uiCurrentActivity.supportFragmentManager)
                    }
                    else -> {
                        ViewUtilsKt.showAlert(
                            context = uiCurrentActivity,
                            title = title, message = message,
                            positiveButtonText = uiCurrentActivity.getString(R.string.btn_okay)
                        ) { dialog, which ->
                            dialog.dismiss()
                            if (which == AlertDialog.BUTTON_POSITIVE) {
                                NavigationUtils.navigateToErxDetails(uiCurrentActivity, id, prescriptionStatus)
                            }
                        }
                    }
                }
            }
        } else {
            // Starts as the generic listener; the cancel path below sets it to null when the
            // visible screen has already handled the cancellation.
            var clickListener: DialogInterface.OnClickListener? = genericDialogOnClickListener

            if (type == "cancel" || type == "search_and_book__appointment_cancelled") {
                // This local Int shadows the String field and is read from the intent built in
                // onMessageReceived, defaulting to 0.
                val appointmentId = intent!!.getIntExtra("com.lantedor.bookdoc.activity.appointment.id", 0)
                var userManagerNeedsToUpdate = true

                // In MainActivity with AppointmentListView, the list is told directly and
                // UserManager is not updated. In AppointmentActivity, the fragment's return value
                // decides.
                when (uiCurrentActivity) {
                    is MainActivity -> {
                        val mainFragment = uiCurrentActivity.fragment

                        if (mainFragment is AppointmentListView) {
                            mainFragment.notifyCancelledByDoctor(appointmentId)
                            userManagerNeedsToUpdate = false
                        }
                    }
                    is AppointmentActivity -> {
                        val fragment = uiCurrentActivity.fragment

                        if (fragment is AppointmentView) {
                            // true from notifyCancelledByDoctor means the screen handled it.
                            // UserManager is then skipped and the dialog button gets no listener,
                            // so it does not reopen the appointment.
                            userManagerNeedsToUpdate = !fragment.notifyCancelledByDoctor(appointmentId)
                            if (!userManagerNeedsToUpdate) {
                                clickListener = null
                            }
                        }
                    }
                }

                // When no screen handled the cancellation, it is recorded in UserManager the same
                // way as on the background path.
                if (userManagerNeedsToUpdate) {
                    userManager.addOrRemoveCancelledAppointment(appointmentId, true)
                }
            }

            if (type.equals("upcoming", true) ||
                type.equals("search_and_book__upcoming_appointment_reminder", true)
            ) {
                // Non-virtual upcoming appointments get a two-button dialog; virtual ones fall
                // back to the simple dialog.
                if (appointmentType != "virtual") {
                    // Both callbacks are empty, so the outcome of the cancellation request does
                    // not change the UI here.
                    val onAppointmentListener = object : OnAppointmentListener {
                        override fun onAppointmentCanceled() {
                        }

                        override fun onAppointmentCancelFailed() {
                        }
                    }

                    ViewUtils.showNotification(
                        uiCurrentActivity, title, message,
                        R.string.btn_no,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            // The listener given with R.string.btn_no dismisses the dialog and
                            // asks for confirmation. Confirming cancels through
                            // NotificationFCMInteractorImpl using the String appointmentId field
                            // parsed to an Int. The listener given with R.string.btn_yes is
                            // clickListener.
                            ViewUtils.showPrompt(uiCurrentActivity,
                                R.string.txt_apt_cancel,
                                R.string.alert_apt_cancel_message,
                                R.string.btn_no, R.string.btn_yes, DialogInterface.OnClickListener { _, _ ->
                                    NotificationFCMInteractorImpl.getInstance(onAppointmentListener)
                                        .cancelAppointment(Integer.parseInt(appointmentId!!))
                                })
                        }, R.string.btn_yes, clickListener
                    )
                } else {
                    ViewUtils.showManualNotification(
                        uiCurrentActivity,
                        title,
                        message,
                        clickListener
                    )
                }
            } else {
                // Every remaining type ends up in the simple dialog, whose button opens intent
                // through the generic listener.
                ViewUtils.showManualNotification(
                    uiCurrentActivity,
                    title,
                    message,
                    clickListener
                )
            }
        }
    }

    companion object {
        /**
         * Tag used for every Logger call in this class.
         */
        private const val TAG = "GcmHandler"
    }
}
