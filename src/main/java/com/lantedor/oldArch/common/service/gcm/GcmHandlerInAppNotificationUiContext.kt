/*
 * Turns one push data message into foreground UI inside the app, such as an alert, a dialog
 * fragment, a navigation or a started activity, depending on its lowercased type. The constructor
 * takes the parsed message, the raw intent and the JSON payload. A GcmHandlerDelegation supplies
 * context, ids, statuses, repositories and the generic click listener. inAppNotificationUiContext
 * reads the currently shown activity once and dispatches through one ordered when, where the first
 * matching branch wins. Types that no branch claims fall through to a generic manual-notification
 * alert, which also holds the appointment-cancellation and reminder logic.
 */
package com.lantedor.oldArch.common.service.gcm

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater

import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.config.Deeplink
import com.lantedor.databinding.DialogNotificationPolicyCancelledBinding
import com.lantedor.databinding.DialogNotificationPublicPremiumBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType
import com.lantedor.newArch.features.foodlog.addmeal.MealDetailsActivity
import com.lantedor.newArch.features.main.MainActivity
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30CholesterolTestCompletedDialog
import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Nop30JourneyCompletedDialog
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress.RegionCompleteDialog
import com.lantedor.newArch.features.teleconsult.chat.ChatMainActivity
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryNoDriversDialog
import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryOrderFailedDialogPopup
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.appointment.AppointmentActivity
import com.lantedor.oldArch.appointment.AppointmentView
import com.lantedor.oldArch.appointment.list.AppointmentListView
import com.lantedor.oldArch.common.Constants
import com.lantedor.oldArch.common.model.NotificationDataMessage
import com.lantedor.oldArch.common.service.appointment.OnAppointmentListener
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt

import java.util.Locale

/**
 * Holds one incoming message for the in-app path. The intent is either started directly by some
 * branches or passed on to dialogs and listeners. jsonPayload is only forwarded to the
 * delegation's generic click listener.
 */
class GcmHandlerInAppNotificationUiContext(
    private val dataMessage: NotificationDataMessage,
    private val delegation: GcmHandlerDelegation,
    private val intent: Intent,
    private val jsonPayload: String
) {
    /**
     * Suspends only because the on-demand teleconsult branch awaits the repository. Each `return`
     * inside a branch ends the whole call with nothing shown.
     */
    suspend fun inAppNotificationUiContext() {
        val title = dataMessage.title ?: ""
        val message = dataMessage.message ?: ""
        // Lowercasing with Locale.ROOT lets the plain `==` checks below match regardless of the
        // sender's casing. A null type becomes "", matches no named branch and ends in the generic
        // manual alert.
        val dataType = dataMessage.type?.lowercase(Locale.ROOT) ?: ""

        // Wearable data requests are matched first so they never reach the generic alert in the
        // else branch.
        when {
            (dataType.equals("get_wearable_data", ignoreCase = true) || dataType.equals("activ__get_wearable_data", ignoreCase = true)) -> {
                /*
                    Ignored here so these don't pop a generic alert.
                */
            }

            else -> {
                // Read once and shared by every branch. It can be null, and several ViewUtils
                // calls receive it unchecked, while other branches guard with `?.let` or a null
                // check.
                val activity = BookDocApp.currentActivity

                Logger.d(
                    "GcmHandler",
                    "inAppNotificationUiContext: type = $dataType"
                )

                // Branch order matters because some conditions overlap. For example,
                // "food_log__new_comment" only matches when a MealDetailsActivity is showing;
                // otherwise it drops to the generic else branch.
                when {
                    "deactivated_corp" == dataType ||
                            "profile__deactivate_premium_programme" == dataType -> {
                        if (activity is MainActivity) {
                            activity.fragment
                        }

                        // Title comes from the delegation's context, body from a string resource
                        // id; the push's own title and message are not used here, and the click
                        // handler does nothing.
                        ViewUtils.showCorporateAlert(
                            activity, delegation.context.getText(R.string.alert_corp_deactivated_title),
                            R.string.msg_push_corp_deactivated, null
                        ) { dialog: DialogInterface? -> }
                    }

                    dataType.equals("manual", ignoreCase = true) ||
                            dataType.equals("step_sync_reminder", ignoreCase = true) ||
                            dataType.equals("activ__step_sync_reminder", ignoreCase = true) -> {
                        Logger.d(
                            "GcmHandler",
                            "inAppNotificationUiContext: manual notification dialog triggered"
                        )
                        // The listener comes from the delegation, built from the raw intent,
                        // message and payload, so the alert's button action is decided outside
                        // this class.
                        val onClickListener = delegation.genericDialogOnClickListener(
                            intent,
                            dataMessage,
                            jsonPayload
                        )

                        ViewUtils.showManualNotification(
                            activity,
                            dataMessage.title ?: "",
                            message,
                            onClickListener
                        )
                    }

                    dataType.equals("daily_health_update_reminder", ignoreCase = true) ||
                            dataType.equals("iot__daily_health_summary", ignoreCase = true) -> {
                        // The daily summary passes `true` and no message array. The health-warning
                        // branch below passes `false` plus the delegation's message array. Nothing
                        // is shown when no activity is current.
                        activity?.let { NavigationUtils.navigateToNotificationIotAlert(it, message, true, null) }
                    }

                    dataType.equals("iot_wearable_sync_health_warning", ignoreCase = true) ||
                            dataType.equals("iot__health_warning", ignoreCase = true) -> {
                        activity?.let { NavigationUtils.navigateToNotificationIotAlert(it, message, false, delegation.messageArray) }
                    }

                    // The confirm listener is empty, so the button only closes the dialog;
                    // `?.show()` skips silently if the helper returns null.
                    dataType.equals("public_premium__payment_successful", ignoreCase = true) -> {
                        val confirmListener =
                            { dialogInterface: DialogInterface, which: Int ->
                            }

                        ViewUtils.showPremiumProgrammeActivatedDialog(
                            activity,
                            activity?.getString(R.string.premium_upgrade_success_title),
                            activity?.getString(R.string.premium_upgrade_success_message),
                            confirmListener
                        )?.show()
                    }

                    "public_premium__expired".equals(dataType, ignoreCase = true) ||
                        "public_premium__expiring_soon".equals(dataType, ignoreCase = true) ||
                        "public_premium__expiring_tomorrow".equals(dataType, ignoreCase = true) -> {


                        // One layout serves all three premium-notice types. Only the expired type
                        // swaps the icon and title below; the expiring types keep the layout's
                        // defaults.
                        val dialog = DialogNotificationPublicPremiumBinding.inflate(LayoutInflater.from(activity))
                        val dialogCreated = ViewUtils.createBaseDialog(activity, dialog.root, 320)

                        if (dataType == "public_premium__expired") {
                            dialog.ivIcon.setImageResource(R.drawable.ic_notification_premium_expired)
                            dialog.tvTitle.text = delegation.context.getString(R.string.notification_reminder_public_premium_notice_title)
                        }

                        // Bolds the first occurrence of each phrase with a text-appearance span.
                        // For "Expires in 15 days", indexOf gives 11 and the span covers 11 to 18.
                        // Phrases absent from the message give -1 and are skipped.
                        val spannableMessage = SpannableString(message)
                        listOf("15 days", "1 day").forEach {
                            val indexPattern = message.indexOf(it)
                            if (indexPattern > -1) {
                                spannableMessage.setSpan(
                                    TextAppearanceSpan(activity, R.style.UpgradeBoldTextStylePremium),
                                    indexPattern, indexPattern + it.length, 0)
                            }
                        }
                        dialog.tvDescription.text = spannableMessage

                        // The upgrade button navigates only when an activity exists, but dismisses
                        // the dialog either way.
                        dialog.btnOk.setOnClickListener {
                            activity?.let { NavigationUtils.navigateToUpgrade(it, true) }
                            dialogCreated.dismiss()
                        }

                        dialog.tvNotNow.setOnClickListener {
                            dialogCreated.dismiss()
                        }

                        dialogCreated.show()
                    }

                    "policy_premium__cancelled".equals(dataType, ignoreCase = true) -> {

                        // Both the positive button and the close icon only dismiss; the dialog
                        // carries no navigation.
                        val dialogBinding = DialogNotificationPolicyCancelledBinding.inflate(LayoutInflater.from(activity))
                        val dialog = ViewUtils.createBaseDialog(activity, dialogBinding.root, 320)
                        dialogBinding.btnPositive.setOnClickListener { dialog.dismiss() }

                        dialogBinding.ivIcon.setImageResource(R.drawable.ic_notification_policy_cancelled)
                        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }

                        dialog.show()
                    }

                    "policy_premium__expiring_soon".equals(dataType, ignoreCase = true) -> {

                        // Uses fixed English text with <b> tags instead of the push message or
                        // string resources. The same holds for the grace-period branch below.
                        ViewUtils.showPolicyExpired(
                            activity,
                            "Policy will expire in <b>30 days</b>",
                            "Time to renew!",
                            R.drawable.ic_notification_policy_expiring_soon,
                            "Your policy is expiring soon. Please contact <b>Northwind Customer Service</b> or your <b>Northwind Partner</b> to renew."
                        )
                    }

                    "policy_premium__expired_with_grace_period".equals(dataType, ignoreCase = true) -> {

                        ViewUtils.showPolicyExpired(
                            activity,
                            "Policy <b>Expired</b>",
                            "Oh No!",
                            R.drawable.ic_notification_policy_expired,
                            "Your policy has expired. Please contact <b>Northwind Customer Service</b> or your <b>Northwind Partner</b>."
                        )
                    }

                    // Parses twice: once to choose the branch and again to get the value. A type
                    // the parser rejects moves on to the checkpoint checks.
                    NopVoucherTestType.parseTypeFrom(dataType) != null -> {
                        NopVoucherTestType.parseTypeFrom(dataType)?.let {
                            if (activity != null) {
                                with(ViewUtilsKt) {
                                    activity.showVoucherExpiringReminderPopup(
                                        challengeId = delegation.challengeId,
                                        type = it
                                    )
                                }
                            }
                        }
                    }

                    // Two checkpoint types share one dialog and differ only in the button colour
                    // picked below.
                    dataType == "petronas_homecoming__checkpoint_completed" ||
                    dataType == "multi_checkpoint_challenge__checkpoint_completed" -> {
                        if (activity != null) {
                            ViewUtilsKt.showCheckpointCompleted(
                                activity,
                                title = dataMessage.title,
                                message = message,
                                btnTextColor = Color.parseColor(
                                    if (dataType == "petronas_homecoming__checkpoint_completed")
                                        "#009498"
                                    else "#FF725E"
                                ),
                                onBtnClick = { dialog, which ->
                                    dialog.dismiss()
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        NavigationUtils.navigateToNewChallengeDetails(
                                            context = activity,
                                            id = delegation.challengeId,
                                        )
                                    }
                                }
                            )
                        }
                    }

                    // Builds the region dialog from the delegation's challenge id and region name;
                    // skipped when no activity is current.
                    dataType.equals("petronas_homecoming__region_completed", ignoreCase = true) -> {
                        if (activity != null) {
                            RegionCompleteDialog.createDialog(
                                context = activity,
                                challengeId = delegation.challengeId,
                                regionName = delegation.regionName,
                            )
                        }
                    }

                    // Only ENDED or ONGOING statuses continue; any other status returns before the
                    // repository is touched.
                    dataType.equals("teleconsult__on_demand", true) -> {
                        if (delegation.onDemandStatus != OnDemandStatus.ENDED &&
                            delegation.onDemandStatus != OnDemandStatus.ONGOING) return

                        // Reads the locally known session without refreshing. Any result other
                        // than Resource.Success, or a Success with null data, leaves
                        // onDemandSession null.
                        val existingSessionResponse = delegation.onDemandRepository.getSessionInfo(
                            delegation.teleconsultOnDemandId,
                            refresh = false,
                        )
                        val context = activity
                        val onDemandSession =
                            (existingSessionResponse as? Resource.Success<OnDemandSession?>)?.data

                        // A missing session is logged as an exception, but the flow continues.
                        if (onDemandSession == null) {
                            Logger.logException(
                                Exception("Couldn't find any existing session on device for todId = ${delegation.teleconsultOnDemandId}")
                            )
                        }

                        // Opens the chat unless the session is already RATED. With a null session
                        // the check still passes, so the chat starts with null id and status
                        // extras. Example: ONGOING push but local session RATED means nothing
                        // opens.
                        if (onDemandSession?.status != OnDemandStatus.RATED && context != null) {
                            Intent(delegation.context, ChatMainActivity::class.java).apply {
                                data = Deeplink.TELECONSULT_ON_DEMAND.uri
                                putExtra("EXTRA_ON_DEMAND_ID", onDemandSession?.id)
                                putExtra(
                                    "EXTRA_ON_DEMAND_STATUS",
                                    onDemandSession?.status?.name,
                                )
                            }.apply { context.startActivity(this) }
                        }
                    }

                    // All e-prescription types need both a prescription id and a live activity;
                    // lacking either, the call returns with nothing shown.
                    Constants.NotificationTypes.isEPrescriptionType(dataType) -> {
                        val id = delegation.prescriptionId
                        Logger.d("GcmHandler", "$dataType, id = $id")
                        if (id == null || activity == null) return

                        // Driver rejection and failed shipping each get their own dialog fragment
                        // on the activity's fragment manager. Every other e-prescription type
                        // falls to a plain alert.
                        if ("e_prescription__driver_reject" == dataType) {
                            val newInstance = MedicineDeliveryNoDriversDialog.newInstance(
                                erxId = id,
                                erxStatus = delegation.prescriptionStatus,
                                message = message
                            )

                            val fragmentManager = activity.getSupportFragmentManager();
                            newInstance.show(fragmentManager)
                        } else if ("e_prescription__shipping_request_failed" == dataType) {
                            val newInstance = MedicineDeliveryOrderFailedDialogPopup.newInstance(
                                erxId = id,
                                erxStatus = delegation.prescriptionStatus,
                                message = message
                            )

                            val fragmentManager = activity.getSupportFragmentManager()
                            newInstance.show(fragmentManager)
                        } else {
                            ViewUtilsKt.showAlert(
                                context = activity,
                                title = title,
                                message = message,
                                btnPositiveText = activity.getString(R.string.btn_okay),
                                clickListener = { dialog, which ->
                                    dialog.dismiss()
                                    if (which == AlertDialog.BUTTON_POSITIVE) {
                                        NavigationUtils.navigateToErxDetails(
                                            context = activity,
                                            erxId = id,
                                            erxStatus = delegation.prescriptionStatus,
                                        )
                                    }
                                }
                            )

                        }

                    }

                    // Starts the original push intent only while a meal details screen is in
                    // front. The activity is started from the delegation's context, not the
                    // current activity.
                    dataType.equals("food_log__new_comment", ignoreCase = true) && activity is MealDetailsActivity -> {
                        delegation.context.startActivity(intent)
                    }

                    // Uses the native activity's fragment manager, or else the current Flutter
                    // activity's. The dialog is skipped when neither exists, but the Flutter
                    // notification below is still sent.
                    dataType == "nop__cholesterol_test_completed" -> {
                        (activity?.supportFragmentManager
                            ?: FlutterManager.getCurrentFlutterActivity()?.supportFragmentManager)
                            ?.let {
                                Nop30CholesterolTestCompletedDialog.newInstance(intent).show(it)
                            }
                        
                        // Tells the Flutter side that the test data changed, keyed by challenge
                        // id. The completed-challenge and test-approved branches send the same
                        // event name.
                        FlutterManager.notifyPushNotification("nop30_my_test_updated", mapOf(
                            "challenge_id" to delegation.challengeId
                        ))
                    }

                    dataType == "nop__challenge_completed" -> {
                        (activity?.supportFragmentManager
                            ?: FlutterManager.getCurrentFlutterActivity()?.supportFragmentManager)
                            ?.let {
                                Nop30JourneyCompletedDialog.newInstance(intent).show(it)
                            }

                        FlutterManager.notifyPushNotification("nop30_my_test_updated", mapOf(
                            "challenge_id" to delegation.challengeId
                        ))
                    }

                    // Approval reuses the cholesterol-test-completed dialog, built from the same
                    // intent.
                    dataType == "nop__cholesterol_test_approved" -> {
                        (activity?.supportFragmentManager
                            ?: FlutterManager.getCurrentFlutterActivity()?.supportFragmentManager)
                            ?.let {
                                Nop30CholesterolTestCompletedDialog.newInstance(intent).show(it)
                            }

                        FlutterManager.notifyPushNotification("nop30_my_test_updated", mapOf(
                            "challenge_id" to delegation.challengeId
                        ))
                    }

                    // A rejected test shows no dialog; it just starts the push intent from the
                    // delegation's context.
                    dataType == "nop__cholesterol_test_rejected" -> {
                        delegation.context.startActivity(intent)
                    }

                    else -> {
                        // Var because an appointment screen that already handled a cancellation
                        // clears it to null. Fallback for every type not matched above, including
                        // empty types.
                        var onClickListener: DialogInterface.OnClickListener? = delegation.genericDialogOnClickListener(intent,dataMessage, jsonPayload)
                        var shouldAddAppointmentToPendingCancellationSyncList = false

                        if ("cancel" == dataType ||
                            "search_and_book__appointment_cancelled" == dataType) {
                            // The appointment id comes from the intent extra, or 0 when that extra
                            // is absent.
                            val intentAppointmentId = intent.getIntExtra("com.lantedor.activity.appointment.id", 0)

                            when (activity) {
                                is MainActivity -> {
                                    // On the main screen, only an appointment list fragment
                                    // handles the cancellation itself. Any other fragment leaves
                                    // it for the pending sync list.
                                    when (val currentFragment = activity.fragment) {
                                        is AppointmentListView -> currentFragment.notifyCancelledByDoctor(intentAppointmentId)
                                        else -> shouldAddAppointmentToPendingCancellationSyncList = true
                                    }
                                }
                                is AppointmentActivity -> {
                                    val currentFragment = activity.fragment
                                    // notifyCancelledByDoctor reports whether the detail screen
                                    // handled the cancellation. If no AppointmentView is showing,
                                    // the result is false and the id goes to the pending list.
                                    val doctorCancelledAppointment = if (currentFragment is AppointmentView) currentFragment.notifyCancelledByDoctor(intentAppointmentId) else false
                                    shouldAddAppointmentToPendingCancellationSyncList = !doctorCancelledAppointment
                                    // Once the detail screen has handled it, the alert gets no
                                    // click action, so it only displays the text.
                                    if (doctorCancelledAppointment) onClickListener = null
                                }
                                else -> shouldAddAppointmentToPendingCancellationSyncList = true
                            }

                            // cancellations not handled by the visible screen are stored for a later sync
                            if (shouldAddAppointmentToPendingCancellationSyncList) delegation.userManager.addOrRemoveCancelledAppointment(
                                intentAppointmentId,
                                true
                            )
                        }

                        // Only non-virtual reminders get the two-button form; a virtual reminder,
                        // or any other type, uses the single manual alert below.
                        if ((dataType.equals("upcoming", ignoreCase = true) ||
                            dataType.equals("search_and_book__upcoming_appointment_reminder", ignoreCase = true)) &&
                            delegation.appointmentType != "virtual") {
                            val onAppointmentListener: OnAppointmentListener = InAppAppointmentListener()

                            ViewUtils.showNotification(
                                activity,
                                title,
                                message,
                                R.string.btn_no,
                                { dialog, which ->
                                    dialog.dismiss()
                                    // "No" on the reminder opens a confirmation prompt. Its
                                    // callback cancels through NotificationFCMInteractorImpl with
                                    // the delegation's appointment id. "Yes" keeps the generic
                                    // listener.
                                    ViewUtils.showPrompt(
                                        activity, R.string.txt_apt_cancel,
                                        R.string.alert_apt_cancel_message,
                                        R.string.btn_no,
                                        R.string.btn_yes
                                    ) { dialog, which ->
                                        NotificationFCMInteractorImpl.getInstance(onAppointmentListener)
                                            .cancelAppointment(delegation.appointmentId!!.toInt())
                                    }
                                },
                                R.string.btn_yes, onClickListener
                            )
                        } else {
                            // Shows the push title and message; onClickListener may be null here
                            // after a handled cancellation.
                            ViewUtils.showManualNotification(activity, title, message, onClickListener)
                        }
                    }
                }
            }
        }
    }
}
