/*
 * Shows an incoming video call with the caller's name and photo, and passes the user's answer to
 * VideoCallViewModel. The answer can come from the answer and reject buttons or from an
 * EXTRA_ACTION string in the launching intent. Both paths use the on-demand accept when a Zoom
 * payload has a todId, and the generic accept otherwise. The activity then collects the view
 * model's onVideoCallReponse flow: a non-null response stops CallNotificationService, an accepted
 * call opens the Twilio or Zoom call screen that matches the payload type, and each of the three
 * handled responses finishes this screen.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.ActivityIncomingVideoCallBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall
import com.lantedor.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel
import com.lantedor.newArch.models.TwilioNotificationPayload
import com.lantedor.newArch.models.VideoCallNotificationPayload
import com.lantedor.newArch.models.ZoomNotificationPayload
import com.lantedor.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.permissionsChecker
import com.lantedor.newArch.utils.turnScreenOffAndKeyguardOn
import com.lantedor.newArch.utils.turnScreenOnAndKeyguardOff
import com.lantedor.oldArch.common.service.CallNotificationService
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class IncomingCallActivity : BaseNavActivityWithDagger() {
    companion object {
        const val EXTRA_INCOMING_CALL_METADATA = "EXTRA_INCOMING_CALL_METADATA"
        const val EXTRA_ACTION = "EXTRA_ACTION"
        const val ACTION_ACCEPT = "ACTION_ACCEPT"
        const val ACTION_DECLINE = "ACTION_DECLINE"

        const val TAG = "IncomingCallActivity"

        /**
         * Copies the whole call bundle into the intent, so the bundle must carry
         * EXTRA_INCOMING_CALL_METADATA, and optionally EXTRA_ACTION, for readArguments to act on.
         * FLAG_ACTIVITY_NEW_TASK lets callers start it from a context that is not an activity.
         */
        fun launchActivity(context: Context, callBundle: Bundle) {
            val intent = Intent(context, IncomingCallActivity::class.java)
            intent.putExtras(callBundle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityIncomingVideoCallBinding

    private val videoCallViewModel: VideoCallViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Set by readArguments. It stays null if the intent has no metadata; answering then uses the
     * generic accept, and an accepted response only logs an error before finishing.
     */
    internal var notificationPayload: VideoCallNotificationPayload? = null

    /**
     * Requests camera and microphone together. Granting needs no further step, but any denial goes
     * to onCameraAndMicPermissionDenied.
     */
    private val videoCallPermissionsCheck = PermissionRequestLauncher.Multiple(
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ),
        permissionsChecker(
            onAnyDenied = this::onCameraAndMicPermissionDenied,
            onAllGranted = { }
        )
    )

    /**
     * The binding must be inflated first, because initLayout and readArguments both write to its
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initLayout()
        readArguments()
        initObservers()
        // Keeps the screen on and the keyguard off while the call is shown; onDestroy undoes both.
        turnScreenOnAndKeyguardOff()
    }

    override fun onDestroy() {
        super.onDestroy()
        turnScreenOffAndKeyguardOn()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the permissions are checked again when the user comes back to
        // the screen. The block is empty because only the denial path acts.
        videoCallPermissionsCheck.runWithPermissionCheck(this) {  }
    }

    private fun readArguments() {
        intent?.getParcelableExtra<VideoCallNotificationPayload>(EXTRA_INCOMING_CALL_METADATA)?.run {
            notificationPayload = this
            
            // Set Caller name and photo
            binding.tvCallerName.text = callerName
            binding.ivCallerPhoto.loadImageUsingGlide(
                imageUrl = callerPhotoUrl ?: "",
                placeHolder = R.drawable.ic_avatar_placeholder
            )
        }

        // This is an action chosen outside this screen. ACTION_ACCEPT accepts at once, in the same
        // way as the answer button, and ACTION_DECLINE rejects. A missing extra or any other value
        // leaves the screen waiting for a tap.
        intent?.getStringExtra(EXTRA_ACTION)?.let {
            if (it == ACTION_ACCEPT) {
                if (notificationPayload is ZoomNotificationPayload) {
                    (notificationPayload as ZoomNotificationPayload).also { data ->
                        val beTodId = data.todId
                        // A Zoom payload with a todId takes the on-demand accept with that id. A
                        // null todId, like any non-Zoom payload, falls back to acceptVideoCall.
                        if (beTodId != null) {
                            videoCallViewModel.acceptOnDemandVideoCall(beTodId)
                        } else {
                            videoCallViewModel.acceptVideoCall()
                        }
                    }
                } else {
                    videoCallViewModel.acceptVideoCall()
                }
            } else if (it == ACTION_DECLINE) {
                videoCallViewModel.onCallRejectedByUser()
            }
        }
    }


    private fun initLayout() {
        binding.fabAnswerCall.setOnClickListener {
            if (notificationPayload is ZoomNotificationPayload) {
                (notificationPayload as ZoomNotificationPayload).also { data ->
                    val beTodId = data.todId
                    if (beTodId != null) {
                        videoCallViewModel.acceptOnDemandVideoCall(beTodId)
                    } else {
                        videoCallViewModel.acceptVideoCall()
                    }
                }
            } else {
                videoCallViewModel.acceptVideoCall()
            }
        }

        binding.fabRejectCall.setOnClickListener {
            videoCallViewModel.onCallRejectedByUser()
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the activity is below STARTED.
            // filterNotNull skips null values, so only real responses reach the when.
            videoCallViewModel.onVideoCallReponse
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect {
                    Logger.d(TAG, "callResponse = $it")
                    // Stopped on any response, whether accepted, rejected or hung up, so the call
                    // notification service does not outlive the decision.
                    stopService(Intent(applicationContext, CallNotificationService::class.java))
                    when (it) {
                        VideoCallViewModel.CallResponse.CALL_ACCEPTED -> {
                            // The payload's concrete type chooses the call screen. The Zoom path
                            // passes the logged-in user's full name, which is null if there is no
                            // user.
                            if (notificationPayload is TwilioNotificationPayload) {
                                TwilioOngoingVideoCall.startActivity(this@IncomingCallActivity, notificationPayload as TwilioNotificationPayload)
                            } else if (notificationPayload is ZoomNotificationPayload) {
                                (notificationPayload as ZoomNotificationPayload).let { data ->
                                    OnDemandZoomVideoCall.startActivity(
                                        context = this@IncomingCallActivity,
                                        token = data.sessionToken,
                                        sessionName = data.sessionName,
                                        todId = data.todId,
                                        userName = BookDocApp.getUser()?.fullName,
                                        docName = data.callerName,
                                    )
                                }
                            } else {
                                Logger.e(TAG, "no payload passed!")
                            }
                            // Finishing after the launch keeps this incoming screen off the back
                            // stack behind the call screen.
                            finish()
                        }
                        VideoCallViewModel.CallResponse.CALL_REJECTED -> finish()
                        VideoCallViewModel.CallResponse.CALL_HANG_UP -> finish()
                    }
                }
        }
    }

    /**
     * A denial of either permission shows an explanation dialog and then rejects the call through
     * the same view model call as the reject button.
     */
    internal fun onCameraAndMicPermissionDenied() {
        showPermissionDeniedDialog(
            title = getString(R.string.txt_camera_mic_disabled),
            message = getString(R.string.err_camera_mic_disabled)
        )
        videoCallViewModel.onCallRejectedByUser()
    }
}
