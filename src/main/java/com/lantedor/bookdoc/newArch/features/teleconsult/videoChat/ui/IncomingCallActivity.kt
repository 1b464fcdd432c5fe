/*
 * Shows an incoming video call, reads the call payload from the launching intent and turns the
 * user's accept or decline choice into the matching call screen. The launching intent carries a
 * JSON payload and, optionally, an action. readArguments parses the payload into a Zoom or Twilio
 * type and may accept or reject at once; the answer and reject buttons do the same when tapped.
 * Both paths go through the view model, whose responses are collected in initObservers: each
 * non-null response stops the call notification service, and acceptance opens the call screen for
 * the payload type before finishing.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityIncomingVideoCallBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel.CallResponse
import com.lantedor.bookdoc.newArch.models.TwilioNotificationPayload
import com.lantedor.bookdoc.newArch.models.VideoCallNotificationPayload
import com.lantedor.bookdoc.newArch.models.ZoomNotificationPayload
import com.lantedor.bookdoc.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.loadImageUsingGlide
import com.lantedor.bookdoc.newArch.utils.turnScreenOffAndKeyguardOn
import com.lantedor.bookdoc.newArch.utils.turnScreenOnAndKeyguardOff
import com.lantedor.bookdoc.oldArch.common.service.CallNotificationService
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

/**
 * Holds all logic that pertains to incoming video call.
 */
class IncomingCallActivity: BaseNavActivityWithDagger(){
    /**
     * Intent extra keys and action values shared by launchActivity's callers and readArguments.
     */
    companion object {
        const val TAG = "IncomingCallActivity"

        /**
         * Only ACTION_DECLINE and ACTION_ACCEPT are acted on; any other value is ignored.
         */
        const val EXTRA_ACTION = "EXTRA_ACTION"

        const val ACTION_DECLINE = "ACTION_DECLINE"

        const val ACTION_ACCEPT = "ACTION_ACCEPT"

        /**
         * Holds the call payload as a JSON string, parsed in readArguments.
         */
        const val EXTRA_INCOMING_CALL_METADATA = "EXTRA_INCOMING_CALL_METADATA"

        /**
         * Start Incoming Call Activity
         *
         * @param context Context used to start the activity
         * @param callBundle Extras describing the incoming call
         */
        fun launchActivity(context: Context, callBundle: Bundle) {

            val intent = Intent(context, IncomingCallActivity::class.java).apply {
                // Copies every entry of the bundle, so the caller must put
                // EXTRA_INCOMING_CALL_METADATA and, if needed, EXTRA_ACTION in it.
                putExtras(callBundle)
                // Android requires this flag when startActivity is called from a context that is
                // not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Built with the injected viewModelFactory; accept, reject and the response flow all go
     * through this instance.
     */
    private val videoCallViewModel: VideoCallViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Asks for camera and microphone together. A denial rejects the call through
     * onCameraAndMicPermissionDenied, while a permanent denial does nothing.
     */
    private val videoCallPermissionsCheck = PermissionRequestLauncher.Multiple(
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ), checker = PermissionUtils.permissionsChecker(
            activity = this,
            onDenied = ::onCameraAndMicPermissionDenied,
            onPermanentlyDeniedByUser = {}
        )
    )

    private lateinit var binding: ActivityIncomingVideoCallBinding

    /**
     * Stays null if the metadata extra is missing or parsing throws; an accepted call then only
     * logs an error and finishes.
     */
    internal var notificationPayload: VideoCallNotificationPayload? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initLayout()
        // Parsing happens before the observer starts because the accept branch dispatches on
        // notificationPayload.
        readArguments()
        initObservers()
        // Wakes the screen and dismisses the keyguard so the call shows over the lock screen;
        // onDestroy reverses this.
        turnScreenOnAndKeyguardOff(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        turnScreenOffAndKeyguardOn(this)
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least started, and
            // filterNotNull skips empty states.
            videoCallViewModel.onVideoCallReponse
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { callResponse: CallResponse ->

                    Logger.d(TAG, "callResponse = $callResponse")

                    // Runs before the when, so the notification service stops for every response,
                    // including ones that do nothing else.
                    stopService(Intent(applicationContext, CallNotificationService::class.java))

                    when (callResponse) {

                        CallResponse.CALL_ACCEPTED -> {

                            /* Twilio payloads are handled with the Twilio video call screen,
                            * Zoom payloads are routed to the Zoom video SDK
                            */
                            when (notificationPayload) {

                                is TwilioNotificationPayload -> {
                                    // The Twilio payload is handed over whole to the ongoing call
                                    // screen.
                                    TwilioOngoingVideoCall.startActivity(this@IncomingCallActivity, notificationPayload as TwilioNotificationPayload)
                                }

                                is ZoomNotificationPayload -> {
                                    (notificationPayload as ZoomNotificationPayload).apply {
                                        // The logged-in user's full name goes in as callerName,
                                        // and the payload's caller fills doctorName.
                                        OnDemandZoomVideoCall.startActivity(
                                            sessionToken = sessionToken,
                                            todId = todId,
                                            sessionName = sessionName,
                                            callerName = BookDocApp.getUser()?.fullName,
                                            doctorName = callerName,
                                            activity = this@IncomingCallActivity,
                                            isStartVideo = true
                                        )
                                    }
                                }

                                else -> {
                                    Logger.e(TAG, "no payload passed!")
                                }
                            }
                            // The screen closes after an accept whether or not a call screen was
                            // opened.
                            finish()
                        }

                        // Hang-up and rejection close the screen without opening any call screen;
                        // other responses only stop the service.
                        CallResponse.CALL_HANG_UP,
                        CallResponse.CALL_REJECTED -> finish()

                        else -> Unit
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so permissions are checked again after returning to the screen;
        // nothing extra runs when they are granted.
        videoCallPermissionsCheck.runWithPermissionCheck(this) {
            //do nothing
        }
    }

    /**
     * Read arguments passed in the launching intent
     */
    private fun readArguments() {

        intent?.getStringExtra(EXTRA_INCOMING_CALL_METADATA)?.let {
            try {
                val gson = Gson()

                // The type is chosen by a substring search over the raw JSON: any text containing
                // "teleconsult_on_demand_id", even inside a value, is parsed as a Zoom payload,
                // and everything else as Twilio.
                notificationPayload = if (it.contains("teleconsult_on_demand_id")) {
                    gson.fromJson(it, ZoomNotificationPayload::class.java)
                } else {
                    gson.fromJson(it, TwilioNotificationPayload::class.java)
                }

                binding.tvCallerName.text = notificationPayload?.callerName

                // A missing photo URL is passed to the loader as an empty string.
                binding.ivCallerPhoto.loadImageUsingGlide(notificationPayload?.callerPhotoUrl ?: "")
            } catch (e: Exception) {
                // A parse failure leaves notificationPayload unchanged, so it is still null.
                Logger.e(TAG, "something happended", e)
            }
        }

        // Lets the launcher ask for an immediate accept or decline without a tap; it is read only
        // once, from onCreate.
        intent?.getStringExtra(EXTRA_ACTION)?.let {
            when (it) {

                ACTION_DECLINE -> {
                    videoCallViewModel.onCallRejectedByUser()
                }

                // Only a Zoom payload with a non-null todId uses the on-demand accept. A Twilio
                // payload, a null payload or a null todId falls back to acceptVideoCall.
                ACTION_ACCEPT -> {
                    (notificationPayload as? ZoomNotificationPayload)?.todId?.let { todId ->
                        videoCallViewModel.acceptOnDemandVideoCall(todId)
                    } ?: videoCallViewModel.acceptVideoCall()
                }

                else -> Unit
            }
        }
    }

    private fun initLayout() {

        // Uses the same accept rule as ACTION_ACCEPT in readArguments.
        binding.fabAnswerCall.setOnClickListener {
            (notificationPayload as? ZoomNotificationPayload)?.todId?.let { todId ->
                videoCallViewModel.acceptOnDemandVideoCall(todId)
            } ?: videoCallViewModel.acceptVideoCall()
        }

        binding.fabRejectCall.setOnClickListener {
            videoCallViewModel.onCallRejectedByUser()
        }
    }

    private fun onCameraAndMicPermissionDenied() {
        showPermissionDeniedDialog(
            context = this,
            title = getString(R.string.txt_camera_mic_disabled),
            message = getString(R.string.err_camera_mic_disabled)
        )

        // After the dialog is shown, the call is rejected through the same view model call as the
        // reject button.
        videoCallViewModel.onCallRejectedByUser()
    }
}
