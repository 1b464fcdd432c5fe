/*
 * Turns push data messages into app behaviour. onMessageReceived first requires a signed-in user,
 * except for "manual" pushes, then stores and counts the message and switches on the lowercased
 * type to pick a destination Intent, or hands the message off and returns. For types that are not
 * silent, the result is shown as an in-app dialog when the app is in the foreground and the type
 * is not excluded; otherwise createAndroidNotification posts a system notification, loading an
 * optional picture through Glide first. Tapping OK in the dialog goes through
 * genericDialogOnClickListener and launchNotificationDestination, which offer the tap to
 * FlutterManager and start the Intent only if nothing was started there. Asynchronous work runs on
 * the class's own IO coroutine scope, and several public fields keep values from the latest
 * message of the matching type.
 */
package com.lantedor.oldArch.common.service.gcm

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.notifications.NotificationLocalDataSource
import com.lantedor.newArch.features.activ.bmi.ActivBmiDetailsActivity
import com.lantedor.newArch.features.atw.models.Footstep
import com.lantedor.newArch.features.atw.models.Payload
import com.lantedor.newArch.features.atw.ui.AtwContainerActivity
import com.lantedor.newArch.features.eb.EBMainActivity
import com.lantedor.newArch.features.finddoctor.FindDoctorOptions
import com.lantedor.newArch.features.finddoctor.result.FindDoctorResultActivity
import com.lantedor.newArch.features.foodlog.FoodLogActivity
import com.lantedor.newArch.features.healthManagement.NotificationIotAlertActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.nestle.NestleActivity
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.ChallengeDetailsFragment
import com.lantedor.newArch.features.notifications.NotificationDetailActivity
import com.lantedor.newArch.features.notifications.NotificationUtil
import com.lantedor.newArch.features.settings.upgrade.UpgradeActivity
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.updateHealthInfo.UpdateHealthInfoActivity
import com.lantedor.newArch.features.teleconsult.videoChat.ui.IncomingCallActivity
import com.lantedor.newArch.models.TwilioNotificationPayload
import com.lantedor.newArch.models.VideoCallNotificationPayload
import com.lantedor.newArch.models.ZoomNotificationPayload
import com.lantedor.newArch.utils.ChatNotificationUtils
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.appointment.AppointmentActivity
import com.lantedor.oldArch.common.Constants
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.BaseNotificationDataMessage
import com.lantedor.oldArch.common.model.NotificationDataMessage
import com.lantedor.oldArch.common.service.CallNotificationService
import com.lantedor.oldArch.common.service.user.UserServiceImpl
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.UserFileUtils
import com.lantedor.oldArch.common.utils.Utils
import com.lantedor.oldArch.doctor.DoctorActivity
import com.lantedor.oldArch.reward.RewardActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope. Work runs on Dispatchers.IO, and the SupervisorJob stops one
 * failed child, such as a failed upsert or session save, from cancelling the scope or its other
 * children. The handler logs any uncaught throwable instead of letting it reach the thread.
 */
class GcmHandlerDelegation @Inject constructor(
    val context: Context,
    private val appManager: AppManager,
    val userManager: UserManager,
    private val chatNotificationUtils: ChatNotificationUtils,
    val onDemandRepository: OnDemandRepository,
    private val notificationLocal: NotificationLocalDataSource
) : CoroutineScope by CoroutineScope(
    Dispatchers.IO + SupervisorJob() +
        CoroutineExceptionHandler { _, throwable -> Logger.logException(throwable) }
) {
    // Shared preferences and their editor come from the application class; in this class they hold
    // only the unread-notification counter.
    private val preferences = BookDocApp.getSharedPreferences()
    private val editor = BookDocApp.getEditor()
    // Set only by the daily health summary types and passed on as EXTRA_WARNINGS; it keeps the
    // previous array until one of those types arrives again.
    var messageArray: Array<String>? = null
    // Assigned from every message that passes the user checks, null values included, before the
    // type switch runs.
    var appointmentId: String? = null
    var appointmentType: String? = null
    // Set only by the checkpoint and region completed types, and replaced even when the message
    // carries null.
    var regionName: String? = null
    // Starts at 0. The branches using "?: challengeId" keep the previous value when a message has
    // no challenge id, so such a message reuses the last id seen: a push with 57 followed by one
    // with null leaves 57.
    var challengeId = 0
    // Set from prescription-type messages only, alongside the intent extras built from the same
    // values.
    var prescriptionId: Int? = null
    var prescriptionStatus: Prescription.Status? = null
    // Set by "teleconsult__on_demand" messages. The id becomes 0 when the message has none, and
    // the status may be null.
    var teleconsultOnDemandId = 0
    var onDemandStatus: OnDemandStatus? = null

    // Maps the flat message fields into a Footstep with a nested Payload for the ATW screen. The
    // literal null, -1 and false arguments are fixed and never come from the message. Only the ATW
    // branch uses it, where the result travels as the EXTRA_NOTIFICATION extra.
    private fun toFootStep(dataMessage: NotificationDataMessage) =
        Footstep(
            null,
            -1,
            dataMessage.message,
            dataMessage.notifiableId,
            dataMessage.type,
            Payload(
                null,
                dataMessage.checkpointId,
                dataMessage.sosRequestId,
                dataMessage.questionId,
                dataMessage.checkpoint,
                dataMessage.checkpointStamp,
                dataMessage.goal,
                dataMessage.points,
                dataMessage.type,
                dataMessage.countryId,
                dataMessage.country,
                dataMessage.countryFlag,
                dataMessage.steps
            ),
            false,
            false
        )

    // Entry point for one decoded push; json is the raw payload, used to log unhandled types and
    // to pass on to the dialog tap path. The method returns early for missing users, chat types,
    // calls handed to the service, unhandled types and failed wearable or reward preconditions.
    // Otherwise it ends in a dialog or a system notification, or posts nothing for the silent
    // wearable-sync types.
    fun onMessageReceived(dataMessage: BaseNotificationDataMessage, json: String?) {
        var title = dataMessage.title ?: ""
        // Locale.ROOT keeps lowercasing independent of the device language, so the all-lowercase
        // literals in the when below match whatever casing the server sends. A null type becomes
        // empty and is rejected at the second gate.
        val type = dataMessage.type?.lowercase(Locale.ROOT) ?: ""
        val user = userManager.currentUser
        // Only "manual" pushes get through without a current user. For example, a "chat" push
        // after sign-out returns here before anything is stored or counted.
        if (user == null && !type.equals("manual", ignoreCase = true)) {
            return
        }
        // Copies the manager's user, which may be null for "manual", into the singleton user
        // service before any branch runs.
        val userServiceImpl = UserServiceImpl.getInstance()
        userServiceImpl.setCurrentUser(user)
        // A second gate on the application's own user getter, which is a separate source from
        // userManager. An empty type always stops here, even for a signed-in user.
        if (TextUtils.isEmpty(type) || BookDocApp.getUser() == null &&
            !type.equals("manual", ignoreCase = true)
        ) {
            return
        }
        var message = dataMessage.message

        appointmentId = dataMessage.appointmentId
        appointmentType = dataMessage.appointmentType
        // Fallback id for intent extras when the message has no notificationId.
        // createAndroidNotification and the dialog listener use the same fallback, so all messages
        // without ids share it.
        var id = 2323
        if (dataMessage.notificationId != null) {
            id = dataMessage.notificationId!!
            // The store write is launched on the IO scope and not awaited. The rest of the method
            // carries on while it runs, and a failure is only logged by the scope's handler.
            launch {
                notificationLocal.upsertNotification(dataMessage)
            }
        }

        // Incremented for every message that passes the gates, including chat types and unhandled
        // types that return later in the switch; a stored 4 becomes 5. commit writes synchronously
        // on the calling thread.
        var notificationPreference = preferences.getInt("UN_READ_NOTIFICATION", 0)
        editor.putInt("UN_READ_NOTIFICATION", ++notificationPreference)
        editor.commit()
        // Sent before the type is examined, so the inbox refresh reaches Flutter even for messages
        // that show nothing afterwards.
        FlutterManager.notifyPushNotification("notifications_inbox_updated")
        // Stays null when a branch has no destination. A null intent at the end still leads to a
        // posted notification, but one without a tap action.
        var intent: Intent? = null
        // Constants groups matched with "in" are compared against the lowercased type, so only
        // their lowercase entries can match. Branches are tried in order, so a type listed both in
        // a literal branch and in a later group takes the literal branch.
        when (type) {
            "end_chat_session",
            "chat",
            "chat_message",
            "teleconsult__new_chat_message",
            "teleconsult__end_chat_session" -> {
                // Chat messages are handed over whole, together with the foreground flag, and a
                // chatId that is not a number becomes null. The return skips all the notification
                // and dialog code below.
                chatNotificationUtils.handleNewChatMessage(
                    dataMessage.message.orEmpty(),
                    dataMessage.dialogId ?: "", appManager.isForeground,
                    dataMessage.chatId?.toIntOrNull()
                )
                return
            }
            "follow", "search_and_book__follow_up_appointment" ->
            {
                // A follow-up reminder opens the doctor screen with the doctor and location ids
                // from the message and the notification id.
                title = context.resources.getString(R.string.title_push_follow)
                intent = Intent(context, DoctorActivity::class.java)
                intent.putExtra("com.lantedor.activity.doctor.id", Utils.parseInt(dataMessage.doctorId))
                intent.putExtra(
                        "com.lantedor.activity.doctor.location.id",
                    Utils.parseInt(dataMessage.locationId)
                )
                intent.putExtra(
                    "com.lantedor.activity.doctor.notification.id",
                    id
                )
            }
            "upcoming", "search_and_book__upcoming_appointment_reminder" ->
            {
                // The local title set here reaches the target screen only as an intent extra on
                // the system-notification path; the posted notification uses the message's own
                // title.
                title = context.resources.getString(R.string.title_activity_upcoming)
                intent = Intent(context, AppointmentActivity::class.java)
                intent.putExtra(
                    "com.lantedor.activity.appointment.id",
                    Utils.parseInt(dataMessage.appointmentId)
                )
                intent.putExtra(
                    "com.lantedor.activity.appointment.notification.id",
                    id
                )
            }
            "cancel", "search_and_book__appointment_cancelled" ->
            {
                // The appointment id extra is read back after the switch to record the
                // cancellation, so its key must stay the same in both places.
                intent = Intent(context, AppointmentActivity::class.java)
                title = context.resources.getString(R.string.txt_apt_cancel)
                intent.putExtra(
                    "com.lantedor.activity.appointment.id",
                    Utils.parseInt(dataMessage.appointmentId)
                )
                intent.putExtra("com.lantedor.activity.appointment.from.notification", true)
                intent.putExtra(
                    "com.lantedor.activity.appointment.notification.id",
                    id
                )
            }
            "deactivated_corp", "profile__deactivate_premium_programme" ->
            {
                // Replaces the server message with local text before the intent is built for the
                // main screen.
                title = context.resources.getString(R.string.title_push_corp_deactivated)
                message = context.resources.getString(R.string.msg_push_corp_deactivated_1)
                intent = Intent(context, MainActivity::class.java)
                if (BookDocApp.isLoggedIn()) {
                    intent.putExtra("com.lantedor.activity.main.menu", 6)
                }
                // For a signed-in user, the stored user file is rewritten with its employers
                // cleared. This happens as soon as the push arrives, whichever way the message is
                // then shown.
                if (BookDocApp.isLoggedIn()) {
                    val tempUser = UserFileUtils.readUserFromFile()
                    tempUser?.setEmployers(null)
                    val result = Gson().toJson(tempUser)
                    UserFileUtils.writeUserToFile(result)
                }
                intent.putExtra(
                    "com.lantedor.activity.main.notification.id",
                    id
                )
            }
            "firereferralevent" -> {
                // Fires the referral analytics event as soon as the push arrives, before the user
                // taps anything. The doctor id travels inside FindDoctorOptions rather than as its
                // own extra.
                title = context.getString(R.string.title_push_referral)
                FirebaseAnalyticsUtils.getInstance().fireReferralEvent(
                    Utils.getCurrentUserEmail(),
                    dataMessage.refereeDoctorName,
                    dataMessage.refereeDoctorName
                )
                val options = FindDoctorOptions()
                options.doctorId = Utils.parseInt(dataMessage.doctorId)
                intent = Intent(context, FindDoctorResultActivity::class.java)
                intent.putExtra("com.lantedor.activity.finddoctor.searchresults.options", options)
                intent.putExtra("com.lantedor.activity.finddoctor.notification.id", id)
            }
            "step_sync_reminder", "get_wearable_data", "activ__get_wearable_data", "activ__step_sync_reminder" -> {
                // The step-sync types return with no notification when there is no user, no
                // wearable or no dates. The two get_wearable_data types still build this intent
                // but are never posted, because of the silent check after the switch; the
                // analytics event fires for all four types.
                if (BookDocApp.getUser() == null) return
                if (BookDocApp.getUser()?.wearable == null || dataMessage.dates.isEmpty()) {
                    return
                }
                intent = Intent(context, MainActivity::class.java)
                if (BookDocApp.isLoggedIn()) {
                    intent.putExtra("com.lantedor.activity.main.menu", 6)
                }
                message = context.resources.getString(R.string.txt_push_redeem_sync)
                FirebaseAnalyticsUtils.getInstance().fireSilentPushNotification()
            }
            "redeem", "next_award", in Constants.GROUP_ACTIV_REDEEM, in Constants.GROUP_ACTIV_NEXT_REWARD -> {
                // The intent is created before the user and wearable checks, and either failed
                // check returns without posting. When both pass, the branch also starts a one-time
                // step sync through the application class.
                title = context.resources.getString(R.string.title_push_redeem)
                intent = Intent(context, RewardActivity::class.java)
                if (BookDocApp.getUser() == null) return
                if (BookDocApp.getUser()?.wearable == null) return
                intent.putExtra(
                    "com.lantedor.activity.reward.wearable.id",
                    BookDocApp.getUser()?.wearable?.id
                )
                intent.putExtra(
                    "com.lantedor.activity.reward.wearable.name",
                    BookDocApp.getUser()?.wearable?.wearableType?.name
                )
                intent.putExtra(
                    "com.lantedor.activity.reward.notification.id",
                    id
                )
                (context.applicationContext as BookDocApp).runOneTimeWorkManagerToSyncSteps(
                    null, null
                )
            }
            "manual" -> {
                intent = Intent(context, MainActivity::class.java)
                if (BookDocApp.isLoggedIn()) {
                    intent.putExtra("com.lantedor.activity.main.menu", 6)
                }
                // A manual push opens the main screen and gets the menu extra only when the user
                // is logged in. If the link contains the challenge-details text and
                // MainActivity.canIntentNestle allows it, a new Intent for the activity on the
                // next line replaces it; that Intent carries no menu extra, link or notification
                // id.
                if (dataMessage.link != null && dataMessage.link!!.contains("nestle-challenge-details") &&
                    MainActivity.canIntentNestle
                ) {
                    intent = Intent(context, NestleActivity::class.java)
                } else {
                    if (dataMessage.link != null) {
                        intent.putExtra("com.lantedor.activity.main.notification.link", dataMessage.link)
                    }
                    intent.putExtra(
                        "com.lantedor.activity.main.notification.id",
                        id
                    )
                }
            }
            "policy_premium__expired",
            "policy_premium__cancelled",
            "policy_premium__expiring_soon",
            "policy_premium__expired_with_grace_period"
            -> {
                // Both extras, including the notification id, are added only for a signed-in user.
                intent = Intent(context, MainActivity::class.java)
                if (BookDocApp.isLoggedIn()) {
                    intent.putExtra("com.lantedor.activity.main.menu", 6)
                    intent.putExtra(
                        "com.lantedor.activity.main.notification.id",
                        id
                    )
                }
            }
            "monthly_reminder", "activ__monthly_summary" -> {
                title = context.resources.getString(R.string.txt_push_reminder)
                if (BookDocApp.getUser() == null) return
                // Without a wearable, the reminder falls back to the main screen. With one, it
                // opens rewards with the wearable's id and its type name, which is null when it
                // has no type.
                val wearable = BookDocApp.getUser()?.wearable
                if (wearable == null) {
                    intent = Intent(context, MainActivity::class.java)
                    if (BookDocApp.isLoggedIn()) {
                        intent.putExtra("com.lantedor.activity.main.menu", 6)
                    }
                } else {
                    intent = Intent(context, RewardActivity::class.java)
                    intent.putExtra(
                        "com.lantedor.activity.reward.wearable.name",
                        if (wearable.wearableType == null) null else wearable.wearableType.name
                    )
                    intent.putExtra(
                        "com.lantedor.activity.reward.wearable.id",
                        wearable.id
                    )
                    intent.putExtra(
                        "com.lantedor.activity.reward.notification.id",
                        id
                    )
                }
            }
            "before_challenge_enrol", "challenge__enrolled_reminder" -> {
                title = context.resources.getString(R.string.title_challenges_notification)
                // CLEAR_TASK only takes effect together with NEW_TASK, which is added after the
                // switch. Together they make the tap start a fresh task holding the challenge
                // screen.
                intent = NavigationUtils.getChallengeDetailsIntent(context, dataMessage.challengeId ?: 0, false)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            "challenge__meal_rejected",
            "challenge__meal_approved",
            "challenge__e_certificate",
            "challenge_end",
            "before_challenge_end",
            "challenge__ending_soon_reminder",
            "challenge__ended_reminder" -> {
                title = context.resources.getString(R.string.title_challenges_notification)
                intent = NavigationUtils.getChallengeDetailsIntent(context, dataMessage.challengeId ?: 0, false)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            "visit_registered",
            "eb__visit_registered",
            "eb__visit_attended",
            "visit_attended",
            "medical_bill_processed",
            "guarantee_letter_processed",
            "claim_processed" -> {
                title = context.getString(R.string.employee_benefits)
                // respondToEbNotification must return an Intent here. The !! on the next line
                // throws if it returns null, and that exception propagates out of
                // onMessageReceived.
                intent = EBMainActivity.respondToEbNotification(
                    context,
                    dataMessage.notifiableId,
                    dataMessage.type
                )
                intent!!.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            "initiate_video_call",
            "teleconsult__incoming_call" -> {
                // A non-null, non-zero on-demand id selects one payload type, and anything else
                // selects the other. Both casts require the message to be a
                // NotificationDataMessage; any other subtype throws ClassCastException.
                val isOnDemand =
                    dataMessage.teleconsultOnDemandId != null && dataMessage.teleconsultOnDemandId != 0

                val payload: VideoCallNotificationPayload = if (isOnDemand) {
                    ZoomNotificationPayload.fromDataMessage(dataMessage as NotificationDataMessage)
                } else {
                    TwilioNotificationPayload.fromDataMessage(dataMessage as NotificationDataMessage)
                }

                // On API 31 and later, unless priority is 1, the call becomes a notification that
                // opens IncomingCallActivity with the payload. Otherwise, for example with
                // priority 1 at any API level, CallNotificationService gets the payload and the
                // method returns. If the "video_call" notifications are disabled, intent is null
                // and a notification without a tap action is posted.
                if (dataMessage.priority != 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    title = context.getString(R.string.incoming_video_call)
                    message = context.getString(R.string.notification_text)
                    intent = Intent(context, IncomingCallActivity::class.java)
                    intent.putExtras(bundleOf(Pair("EXTRA_INCOMING_CALL_METADATA", payload)))

                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                } else {
                    // Ringing is handled by a foreground service when video call notifications are enabled
                    if (NotificationUtil.areNotificationsEnabled(context, "video_call")) {
                        val serviceIntent = Intent(context, CallNotificationService::class.java)
                        serviceIntent.putExtras(bundleOf(("EXTRA_PAYLOAD" to payload)))

                        // startForegroundService requires the started service to call
                        // startForeground promptly, or the platform stops it; that obligation lies
                        // with CallNotificationService.
                        ContextCompat.startForegroundService(context, serviceIntent)
                        return
                    }
                    intent = null
                }
            }
            "user_video_session_notification", in Constants.GROUP_TELECONSULT_VIDEO_CHAT -> {
                // The flags are always set, but the menu extra only for a signed-in user.
                intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (BookDocApp.isLoggedIn()) {
                    intent.putExtra("com.lantedor.activity.main.menu", 10)
                }
            }
            in Constants.NotificationTypes.prescriptionTypes -> {
                // Stores the prescription id and status in fields, then opens chat with them.
                // extra_medicine_delivery holds the result of aheadOfOrEqualTo against
                // reject_delivery, or null when the message has no status.
                prescriptionId = dataMessage.prescriptionId
                prescriptionStatus = dataMessage.eRxStatus

                intent = Intent(context, ChatMainActivity::class.java)
                intent.putExtra("extra_prescription", true)
                intent.putExtra("extra_prescription_id", dataMessage.prescriptionId)

                intent.putExtra(
                    "extra_medicine_delivery",
                    dataMessage.eRxStatus?.aheadOfOrEqualTo(
                        Prescription.Status.reject_delivery
                    )
                )
                intent.putExtra("EXTRA_IS_NOTIFICATION_NAVIGATION", true)
                intent.putExtra(
                    "EXTRA_NOTIFICATION_DIALOG_TYPE",
                    type
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            "activ__bmi" -> {
                // activ__bmi is on the excluded list, so it always becomes a system notification,
                // even in the foreground.
                intent = ActivBmiDetailsActivity.getIntent(context, dataMessage.date)
            }
            "daily_health_update_reminder",
            "iot__daily_health_summary" -> {
                // The warnings array goes into both messageArray and the intent; message here is
                // still the server's text.
                messageArray = dataMessage.warnings
                intent = Intent(context, NotificationIotAlertActivity::class.java)
                intent.putExtra("EXTRA_MESSAGE", message)
                intent.putExtra("EXTRA_WARNINGS", messageArray)
            }
            "iot_wearable_sync_health_warning", "iot__health_warning" -> {
                intent = Intent(context, NotificationIotAlertActivity::class.java)
                intent.putExtra("EXTRA_MESSAGE", message)
            }
            in Constants.GROUP_ATW -> {
                // The ATW group is excluded from the foreground dialog, so this intent always ends
                // up in a system notification.
                intent = Intent(context, AtwContainerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra(
                    "EXTRA_NOTIFICATION",
                    toFootStep(dataMessage as NotificationDataMessage)
                )
            }
            in Constants.GROUP_PUBLIC_PREMIUM -> {
                intent = Intent(context, UpgradeActivity::class.java)
            }
            in Constants.GROUP_PREMIUM_PLUS, in Constants.GROUP_PREMIUM_PLUS_WITHOUT_ACTION -> {
                // The fully qualified name selects a different UpgradeActivity from the imported
                // one used for the public premium group.
                intent = Intent(
                    context,
                    com.lantedor.newArch.features.foodlog.upgrade.UpgradeActivity::class.java
                )
            }
            "health_info_reminder", "teleconsult__fill_up_health_info_reminder" -> {
                intent = Intent(context, UpdateHealthInfoActivity::class.java)
                intent.putExtra(
                    "EXTRA_HEALTH_INFO_CHAT_ID",
                    dataMessage.chatSessionId
                )
            }
            "foodlog__reminder" -> {
                intent = Intent(context, FoodLogActivity::class.java)
            }
            "food_log__new_comment" -> {
                // The link extra is added even when it is null, and unlike the manual branch no
                // menu extra is set.
                intent = Intent(context, MainActivity::class.java)
                intent.putExtra(
                    "com.lantedor.activity.main.notification.link",
                    dataMessage.link
                )
            }
            "referral", "doctor__referral" -> {
                intent = Intent(context, ChatMainActivity::class.java)
                intent.putExtra(
                    "extra_doctor_id",
                    dataMessage.doctorId
                )
            }
            "teleconsult__extra_charge" -> {
                intent = Intent(context, ChatMainActivity::class.java)
                intent.putExtra(
                    "extra_ec_id",
                    dataMessage.extraChargeId
                )
            }
            "teleconsult__e_mc_generated", "teleconsult__e_mc_notify_payment" -> {
                intent = Intent(context, ChatMainActivity::class.java)
                intent.putExtra(
                    "extra_emc_id",
                    dataMessage.medicalCertificateId
                )
            }
            "challenge__new_version" -> intent = NavigationUtils.getAppStoreIntent(context)
            "challenge__meal_reminder" -> {
                // Opens the same challenge screen as the other challenge types, but with the
                // CHALLENGE menu preselected and no extra flags.
                intent = NavigationUtils.getChallengeDetailsIntent(
                    context,
                    dataMessage.challengeId ?: 0,
                    false,
                    null,
                    ChallengeDetailsFragment.NopSelectedMenu.CHALLENGE
                )
            }
            "challenge__team_disqualified", "challenge__team_remove_member" -> {
                intent = NavigationUtils.getChallengeDetailsIntent(context, dataMessage.challengeId ?: 0)
            }
            in Constants.GROUP_NINETY_DAYS_MOM -> {
                // A null intent here still leads to a notification without a tap action. Because
                // the foreground check sits inside the non-null branch, the notification is posted
                // even while the app is in the foreground.
                intent = null
            }
            "cholesterol_voucher_expiring_soon", "testimonial_voucher_expiring_soon" -> {
                // challengeId is updated here but not put in the intent; the detail screen
                // receives only the notification id.
                challengeId = dataMessage.challengeId ?: challengeId
                intent = Intent(context, NotificationDetailActivity::class.java)
                intent.putExtra("EXTRA_NOTIFICATION_ID", id)
            }
            "nop_redemption_ended", "nop_cholesterol_test_expired" -> {
                // Falls back to the last stored challengeId when the message has none, or 0 if
                // none was ever stored.
                challengeId = dataMessage.challengeId ?: challengeId
                intent = NavigationUtils.getChallengeDetailsIntent(context, challengeId)
            }
            "petronas_homecoming__checkpoint_completed",
            "petronas_homecoming__region_completed",
            "multi_checkpoint_challenge__checkpoint_completed",
            "multi_checkpoint_challenge__region_completed" -> {
                challengeId = dataMessage.challengeId ?: challengeId
                intent = NavigationUtils.getChallengeDetailsIntent(context, challengeId)
                regionName = dataMessage.regionName
            }
            "nop__cholesterol_test_completed",
            "nop__challenge_completed",
            "nop__cholesterol_test_rejected",
            "nop__cholesterol_test_approved" -> {
                challengeId = dataMessage.challengeId ?: challengeId
                intent = NavigationUtils.getChallengeDetailsIntent(context, challengeId)
                // Opens the same challenge screen, plus a flag telling it that a cholesterol-test
                // event triggered the launch.
                intent.putExtra("EXTRA_NOP_CHOLESTEROL_TEST_COMPLETED", true)
            }
            "teleconsult__on_demand" -> {
                // The local id here shadows the notification id. In this branch id is the
                // on-demand session id, and that is what EXTRA_ON_DEMAND_ID carries.
                val onDemandStatus = dataMessage.onDemandStatus
                val id = dataMessage.id

                // The fields are updated even when status or id is null, but the session save
                // below needs both.
                this.onDemandStatus = onDemandStatus
                this.teleconsultOnDemandId = id ?: 0
                if (onDemandStatus != null && id != null) {
                    launch {
                        // Reads the stored session and saves it back with the new status; when the
                        // read is not a Success, a fresh session with just this id and status is
                        // saved. For example, stored session 42 ONGOING plus an ENDED push becomes
                        // 42 ENDED with its other fields copied. The save is not awaited, so the
                        // notification may appear first.
                        val result = onDemandRepository.getSessionInfo(id, false)
                        val existingSession = (result as? Resource.Success)?.data
                        Logger.d(
                            TAG,
                            "saveSession, incomingId = $id, incomingStatus = $onDemandStatus, session = $existingSession"
                        )
                        onDemandRepository.saveSession(
                                existingSession?.copy(status = onDemandStatus)
                                    ?: OnDemandSession(
                                        id = id,
                                        status = onDemandStatus
                                    )
                            )

                    }
                }
                // Only PENDING_DOCTOR, ONGOING and ENDED get a chat deep-link intent; any other
                // status, or none, leaves intent null.
                when (onDemandStatus) {
                    OnDemandStatus.PENDING_DOCTOR, OnDemandStatus.ONGOING, OnDemandStatus.ENDED -> {
                        intent = Intent(context, ChatMainActivity::class.java)
                        intent.data = Deeplink.TELECONSULT_ON_DEMAND.uri
                        intent.putExtra(
                            "EXTRA_ON_DEMAND_ID",
                            id
                        )
                        intent.putExtra(
                            "EXTRA_ON_DEMAND_STATUS",
                            onDemandStatus?.name
                        )
                    }
                    else -> intent = null
                }
            }
            else -> {
                // Unknown types are logged with the raw JSON and dropped. By this point the
                // message has already been queued for storage and counted as unread.
                Logger.logException(Exception("Unhandled Notification Type: $json"))
                return
            }
        }

        // Silent wearable sync pushes post no notification
        if (!type.equals("get_wearable_data", true) && !type.equals(
                "activ__get_wearable_data", true
            )
        ) {
            if (intent != null) {
                // NEW_TASK is required because the Intent is started from a non-activity context,
                // either directly or through the PendingIntent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Logger.d(TAG, "postNotification: type = $type, isForeground = ${appManager.isForeground}")

                // In the foreground, types that are not excluded show a dialog instead and return.
                // The extras, the activity finish and the cancellation record below therefore
                // happen only on the system-notification path.
                if (appManager.isForeground && !excludedForegroundNotificationTypes(type)) {
                    inAppNotificationUiContext(intent, dataMessage as NotificationDataMessage, json)
                    return
                }

                // These "from notification" extras tell the target screen how it was launched. For
                // upcoming reminders, the flag is false when appointmentType is "virtual".
                when (type) {
                    "search_and_book__follow_up_appointment", "follow" -> {
                        intent.putExtra("com.lantedor.activity.doctor.from.notification", true)
                    }
                    "cancel", "search_and_book__appointment_cancelled" -> {
                        intent.putExtra("com.lantedor.activity.appointment.from.notification", true)
                        intent.putExtra(
                            "com.lantedor.activity.appointment.from.notification.title", title
                        )
                        intent.putExtra("com.lantedor.activity.appointment.from.notification.message", message)
                    }
                    "search_and_book__upcoming_appointment_reminder", "upcoming"
                    -> {
                        intent.putExtra(
                            "com.lantedor.activity.appointment.from.notification",
                            dataMessage.appointmentType != "virtual"
                        )
                        intent.putExtra(
                            "com.lantedor.activity.appointment.from.notification.title", title
                        )
                        intent.putExtra("com.lantedor.activity.appointment.from.notification.message", message)
                    }
                }

                // For a manual push with a signed-in user, the current activity is finished when
                // the notification is posted, not when it is tapped.
                if (BookDocApp.isLoggedIn() && BookDocApp.getCurrentActivity() !=
                    null && type.equals("manual", ignoreCase = true)
                ) {
                    BookDocApp.getCurrentActivity()?.finish()
                }
                // Records the cancelled appointment using the id put in the intent earlier, or 0
                // if that extra is absent.
                if ("cancel" == type || "search_and_book__appointment_cancelled" == type) {
                    userManager.addOrRemoveCancelledAppointment(
                        intent.getIntExtra("com.lantedor.activity.appointment.id", 0), true
                    )
                }

                // The cast requires a NotificationDataMessage, as on the dialog path.
                createAndroidNotification(
                    intentForNotification = intent,
                    dataMessage = dataMessage as NotificationDataMessage
                )
            } else {
                // Reached when no branch set a destination; the notification is still posted,
                // whether or not the app is in the foreground.
                createAndroidNotification(
                    intentForNotification = null,
                    dataMessage = dataMessage as NotificationDataMessage
                )
            }
        }
    }

    // Builds and posts the system notification. The intent's action is set to a timestamp first,
    // so each PendingIntent, all created with request code 0, differs from earlier ones. Without
    // that, FLAG_UPDATE_CURRENT would overwrite the extras of a notification that is still shown.
    private fun createAndroidNotification(
        intentForNotification: Intent?,
        dataMessage: NotificationDataMessage
    ) {
        Logger.d(TAG, "createAndroidNotification")

        // ensure unique intent for PendingIntent
        intentForNotification?.action = System.currentTimeMillis().toString()

        // On-demand teleconsult messages get their own high-importance channel; every other type
        // shares the default one.
        val notificationChannelId =
                if (dataMessage.type == "teleconsult__on_demand")
                    "teleconsult_on_demand"
                else context.getString(R.string.default_notification_channel_id)

        // create notification manager and notification channel
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Creating a channel that already exists does not raise its importance, and the user's
        // settings for it are kept.
        notificationManagerCompat.createNotificationChannel(
                if (dataMessage.type == "teleconsult__on_demand")
                    NotificationChannel(
                            notificationChannelId,
                            "Heads-up notifications",
                            NotificationManager.IMPORTANCE_HIGH
                    )
                else
                    NotificationChannel(
                    notificationChannelId,
                    context.getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )


        // create notification builder
        val notificationBuilder = NotificationCompat.Builder(context, notificationChannelId)

        notificationBuilder.setSmallIcon(R.drawable.ic_bookdoc_grey)
        // The title comes from the message itself, or from NotificationUtil's default for the type
        // when it is null. The title and message chosen in onMessageReceived are not passed to
        // this method.
        notificationBuilder.setContentTitle(
                dataMessage.title
                        ?: NotificationUtil.getDefaultTitle(context, dataMessage.type, "")
        )

        // add intents for interacting with notification in future
        intentForNotification?.putExtra("IS_FROM_NOTIFICATION", true)
        // The same title is put on the intent, so the opened screen sees what the notification
        // showed.
        intentForNotification?.putExtra(
                "NOTIFICATION_TITLE", dataMessage.title
                ?: NotificationUtil.getDefaultTitle(context, dataMessage.type, "")
        )
        // The message is parsed as HTML for both the expanded and the collapsed text; a null
        // message leaves both unset.
        notificationBuilder.setStyle(
                NotificationCompat.BigTextStyle().bigText(
                        dataMessage.message?.parseAsHtml()
                )
        )

        notificationBuilder.setContentText(dataMessage.message?.parseAsHtml())
        // PRIORITY_MAX matters only below API 26; from 26 on, the channel's importance decides.
        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // add intent to notification builder to drive user interaction
        intentForNotification?.let { _ ->
            notificationBuilder.setContentIntent(
                    PendingIntent.getActivity(
                        context, 0, intentForNotification,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
            )
        }

        notificationBuilder.color = ContextCompat.getColor(
                context,
                R.color.doc_text_red
        )

        // From API 33, posting needs the runtime POST_NOTIFICATIONS permission; without it the
        // message is logged and dropped. Earlier versions skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.e(TAG, "Couldn't post notification:\ndataMessage = $dataMessage")
            return
        }

        // With an image, the notification is posted later from the Glide callback. Without one, it
        // is posted now under notificationId or 2323, so a later message with the same id replaces
        // the shown notification; this includes every message that has no id.
        if (!dataMessage.image.isNullOrEmpty()) {
            notificationBigStyle(
                notificationManager = notificationManagerCompat,
                notificationBuilder = notificationBuilder,
                bigImagePath = dataMessage.image!!
            )
        } else {
            notificationManagerCompat.notify(dataMessage.notificationId ?: 2323, notificationBuilder.build())
        }
    }

    // Types listed here never take the foreground dialog path. The ATW group is matched exactly
    // and the others case-insensitively; the caller passes the already lowercased type.
    private fun excludedForegroundNotificationTypes(type: String) =
        Constants.GROUP_ATW.contains(type) ||
            type.equals("chat_message", true) ||
            type.equals("health_info_reminder", true) ||
            type.equals("teleconsult__fill_up_health_info_reminder", true) ||
            type.equals("teleconsult__on_demand", true) ||
            type.equals("activ__bmi", true)

    // Posts to the main looper and starts the Glide load there. The notification is then posted
    // from the callback, whether or not the picture loads.
    private fun notificationBigStyle(
        notificationManager: NotificationManagerCompat,
        notificationBuilder: NotificationCompat.Builder,
        bigImagePath: String
    ) {

        Handler(Looper.getMainLooper()).post {
            // Constructing BigPictureStyle with the builder attaches it as the builder's style,
            // replacing the BigTextStyle set earlier.
            val bigStyle = NotificationCompat.BigPictureStyle(notificationBuilder)

            Glide.with(context)
                .asBitmap()
                .load(bigImagePath)
                .into(
                object : CustomTarget<Bitmap>() {
                    // The loaded bitmap becomes the big picture before the builder is built.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        bigStyle.bigPicture(resource)
                        notifyIfAllowed()
                    }

                    // Nothing keeps the bitmap after posting, so there is nothing to release here.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // Without its picture the notification is still posted, as a plain one.
                    override fun onLoadFailed(errorDrawable: Drawable?) = notifyIfAllowed()

                    // The permission is checked again because it may have changed while the image
                    // loaded. The id is the current time cut to an Int, so picture notifications
                    // get a new id each time and do not replace earlier ones by notificationId.
                    private fun notifyIfAllowed() {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                            ActivityCompat.checkSelfPermission(
                                this@GcmHandlerDelegation.context,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            notificationManager.notify(
                                System.currentTimeMillis().toInt(),
                                notificationBuilder.build()
                            )
                        }
                    }
                }
            )
        }
    }

    // Shows the message as a dialog over the current activity on the main thread. If there is no
    // current activity the launch just ends, and the message is neither shown nor posted as a
    // notification.
    private fun inAppNotificationUiContext(
        intent: Intent,
        dataMessage: NotificationDataMessage,
        jsonPayload: String? = null
    ) =
        launch(Dispatchers.Main) {
            val activity = BookDocApp.getCurrentActivity() ?: return@launch
            // OK runs the shared tap handler; Cancel only dismisses, so navigation and
            // read-marking happen only on OK.
            AlertDialog.Builder(activity)
                .setTitle(dataMessage.title)
                .setMessage(dataMessage.message?.parseAsHtml())
                .setPositiveButton(
                    android.R.string.ok,
                    genericDialogOnClickListener(intent, dataMessage, jsonPayload)
                )
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

    // Returns the OK handler. Navigation is skipped when the current screen is ChatMainActivity or
    // the on-demand video call activity. A manual push with a signed-in user is marked read
    // through Utils.readNotification with the same 2323 fallback, even when navigation was
    // skipped.
    fun genericDialogOnClickListener(
        intent: Intent,
        dataMessage: NotificationDataMessage,
        jsonPayload: String? = null
    ) =
        DialogInterface.OnClickListener { _, _ ->
            val currentActivity = BookDocApp.getCurrentActivity()
            if (
                currentActivity !is ChatMainActivity && currentActivity !is OnDemandZoomVideoCall
            ) {
                launchNotificationDestination(context, dataMessage, jsonPayload.orEmpty()) {
                    context.startActivity(intent)
                }
            }

            if (dataMessage.type.equals("manual", ignoreCase = true) &&
                BookDocApp.isLoggedIn()
            ) {
                Utils.readNotification(dataMessage.notificationId ?: 2323)
            }
        }

    // Lets FlutterManager handle the tap first, using the raw payload as a map. When the JSON
    // cannot be parsed or parses to null, a map is rebuilt from the message fields under the keys
    // shown. The fallback, which starts the native Intent, runs only when the callback reports
    // false.
    private fun launchNotificationDestination(
        context: Context,
        dataMessage: NotificationDataMessage,
        jsonPayload: String,
        fallback: () -> Unit
    ) {
        // runCatching turns malformed JSON into null instead of an exception thrown inside the
        // click handler.
        val payloadMap = runCatching {
            Gson().fromJson<Map<String, Any?>>(
                jsonPayload,
                object : TypeToken<Map<String, Any?>>() {}.type
            )
        }.getOrNull()

        // The rebuilt map uses snake_case keys, with the message id under "n_id"; any of its
        // values may be null.
        FlutterManager.notifyNotificationTap(
            payloadMap ?: mapOf(
                "type" to dataMessage.type,
                "n_id" to dataMessage.notificationId,
                "link" to dataMessage.link,
                "challenge_id" to dataMessage.challengeId,
                "notifiable_id" to dataMessage.notifiableId,
                "appointment_id" to dataMessage.appointmentId,
                "appointment_type" to dataMessage.appointmentType,
                "chat_id" to dataMessage.chatId,
                "chat_session_id" to dataMessage.chatSessionId
            )
        ) { started ->
            if (!started) fallback()
        }
    }

    companion object {
        /**
         * Tag for every Logger call in this class.
         */
        private const val TAG = "GcmHandler"
    }
}
