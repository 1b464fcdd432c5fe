/*
 * Runs an on-demand teleconsult video call through the Zoom Video SDK, sharing OnDemandViewModel
 * with its host activity. onViewCreated initializes the SDK and registers the listener. After a
 * short delay it joins a session built from the argument bundle that getBundle produces, then
 * passes the consult id to the view model. The listener and the button handlers keep the SDK's mic
 * and camera state in step with the view model's flags. observeFlows redraws the icons, runs the
 * session countdown and leaves the call once the view model reports that entry is no longer
 * allowed. The SDK is cleaned up with the view, and the status bar icon style is switched for the
 * call and switched back on destroy.
 */
package com.lantedor.newArch.features.teleconsult.ondemand

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentZoomOngoingVideoCallBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationConfirmedDialog
import com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandLeavingSessionDialog
import com.lantedor.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.permissionsChecker
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import us.zoom.internal.SimpleZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKAudioHelper
import us.zoom.sdk.ZoomVideoSDKAudioOption
import us.zoom.sdk.ZoomVideoSDKInitParams
import us.zoom.sdk.ZoomVideoSDKSessionContext
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKUserHelper
import us.zoom.sdk.ZoomVideoSDKVideoAspect
import us.zoom.sdk.ZoomVideoSDKVideoHelper
import us.zoom.sdk.ZoomVideoSDKVideoOption
import us.zoom.sdk.ZoomVideoSDKVideoResolution

class ZoomVideoCallFragment : BaseNavFragmentWithDagger() {

    /**
     * Set only between onCreateView and onDestroyView. The binding getter throws through
     * checkNotNull outside that window, so callbacks that can outlive the view read _binding
     * instead.
     */
    private var _binding: FragmentZoomOngoingVideoCallBinding? = null
    private val binding: FragmentZoomOngoingVideoCallBinding
        get() = checkNotNull(_binding)

    /**
     * Scoped to the activity, so the flags and session data survive this fragment's view being
     * recreated.
     */
    val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Kept so that leaving the session can cancel the running countdown.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Checks camera and microphone together. If either is refused, the permission-denied dialog is
     * shown; nothing extra runs when both are granted.
     */
    private val videoCallPermissionsCheck =
        PermissionRequestLauncher.Multiple(
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            ),
            permissionsChecker(onAnyDenied = ::onCameraAndMicPermissionDenied) {}
        )

    /**
     * One SDK instance is used for initialization, joining, media control and cleanup.
     */
    private val sdk = ZoomVideoSDK.getInstance()

    /**
     * SDK logging is enabled, and its log files are prefixed with TAG.
     */
    val params = ZoomVideoSDKInitParams().apply {
        domain = "https://zoom.us"
        logFilePrefix = TAG
        enableLog = true
        enableFullHD = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentZoomOngoingVideoCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The SDK is initialized in onViewCreated, so it is cleaned up with the view; a recreated
        // view initializes it again.
        sdk.cleanup()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the toolbar by the status bar height so its content sits below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(top = statusBarInset.top)
            insets
        }
        // The bottom bar is 70 dp tall plus the bottom system bar inset. For example, at density 3
        // with a 48 px navigation bar, the height is 210 + 48 = 258 px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomAppBar) { v, insets ->
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val toolbarHeight = ViewUtils.convertDpToPx(70)
            v.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                height = navigationBarHeight + toolbarHeight
            }
            insets
        }
        // Only a result of 0 leads to joining. Any other value is logged, and the layout and
        // observers are still set up.
        val initResult = sdk.initialize(requireContext(), params)
        val sessionContext = ZoomVideoSDKSessionContext().apply {
            // A missing session name becomes an empty string, a missing user name becomes
            // "testName", and the token may stay null.
            sessionName = arguments?.getString(EXTRA_SESSION_NAME).orEmpty()
            userName = arguments?.getString(EXTRA_USER_NAME) ?: "testName"
            token = arguments?.getString(EXTRA_ZOOM_SESSION_TOKEN)
        }
        Logger.d(TAG, "sessionContext, sessionName = ${sessionContext.sessionName}")
        // The call starts with audio connected and unmuted and with the local camera on.
        val zoomVideoSDKAudioOption = ZoomVideoSDKAudioOption().apply {
            mute = false
            connect = true
        }
        val zoomVideoSDKVideoOption = ZoomVideoSDKVideoOption().apply {
            localVideoOn = true
        }

        sessionContext.audioOption = zoomVideoSDKAudioOption
        sessionContext.videoOption = zoomVideoSDKVideoOption
        // The listener is registered before the join so that join and user callbacks reach it.
        sdk.addListener(listener)
        Logger.d(TAG, "initResult = $initResult")
        if (initResult == 0) {
            // The join runs in lifecycleScope after 500 ms, so it is cancelled if the fragment is
            // destroyed before the delay ends.
            lifecycleScope.launch {
                delay(500)
                val session = sdk.joinSession(sessionContext)
                Logger.d(TAG, "session = $session")
                // getInt yields 0 when the id is missing or was stored as null, and takeIf maps
                // that 0 to null before it reaches setCurrentId.
                val todId = arguments?.getInt(EXTRA_TOD_ID)?.takeIf { it != 0 }
                viewModel.setCurrentId(todId)
            }
        } else {
            Logger.e(TAG, "initResult error, $initResult")
        }

        initLayout()
        observeFlows()
    }

    /**
     * True only when getBundle was given an isCallRejoin value of true; it is false when there are
     * no arguments or the key is absent.
     */
    private fun isCallRejoin(): Boolean {
        return arguments?.getBoolean(EXTRA_RESET_LEAVING_STATE, false) ?: false
    }

    private fun onCameraAndMicPermissionDenied() = showPermissionDeniedDialog(
        getString(R.string.txt_camera_mic_disabled),
        getString(R.string.err_camera_mic_disabled),
    )

    /**
     * Reads the local user's id from the current session. The listener compares each reported user
     * against it.
     */
    private fun getMyUserId() = sdk.session.mySelf.userID

    /**
     * Overrides only the callbacks this screen reacts to; the rest keep the base delegate's
     * behaviour.
     */
    val listener = object : SimpleZoomVideoSDKDelegate() {

        override fun onSessionJoin() {
            val userList = sdk.session.remoteUsers
            // Only logs the remote users; the remote video is bound when onUserJoin arrives.
            Logger.d(TAG, "onSessionJoin, users = $userList")
        }

        override fun onUserJoin(
            userHelper: ZoomVideoSDKUserHelper?,
            userList: MutableList<ZoomVideoSDKUser>?
        ) {
            Logger.d(TAG, "onUserJoin, userList = $userList")
            // The joining users are passed on so the first one who is not the local user is bound
            // to the remote view.
            userList?.let {
                reloadRemoteParticipant(it)
            }
        }

        override fun onUserAudioStatusChanged(
            audioHelper: ZoomVideoSDKAudioHelper?,
            userList: MutableList<ZoomVideoSDKUser>?
        ) {
            Logger.d(TAG, "onUserAudioStatusChanged, userList = $userList")
            // Only the local user's entry is considered, so audio changes from remote users leave
            // the mic flag alone.
            userList
                ?.firstOrNull {it.userID == getMyUserId()}
                ?.audioStatus
                ?.isMuted
                ?.let{
                    Logger.d(TAG, "onUserAudioStatusChanged, isMuted = $it")
                    // muted while the mic is shown as enabled (or the reverse) means the state is out of sync
                    if(it == viewModel.isMicEnabled.value) {
                        // For example, isMuted true while isMicEnabled is true flips the flag to
                        // false, and the icon turns to audio-off.
                        viewModel.toggleMicEnabled()
                    }
                }
        }

        override fun onUserLeave(
            userHelper: ZoomVideoSDKUserHelper?,
            userList: MutableList<ZoomVideoSDKUser>?
        ) {
            Logger.d(TAG, "onUserLeave")
            userList?.let {
                reloadRemoteParticipant(it)
            }
        }

        override fun onUserVideoStatusChanged(
            videoHelper: ZoomVideoSDKVideoHelper?,
            userList: MutableList<ZoomVideoSDKUser>?
        ) {
            // The video button does not flip isVideoEnabled itself; this callback does it when the
            // local user's reported camera state differs from the flag.
            userList
                ?.firstOrNull { it.userID == getMyUserId() }
                ?.videoCanvas
                ?.videoStatus
                ?.isOn
                ?.let {
                    Logger.d(TAG, "onUserVideoStatusChanged, isOn = $it")
                    // For example, isOn false while the flag is true toggles it to false, and the
                    // observer then hides cvLocalVideoView.
                    if(it != viewModel.isVideoEnabled.value) {
                        viewModel.toggleVideoEnabled()
                    }
                }
            // Every video status change also rebinds the first non-local user in the list to the
            // remote view.
            userList?.let {
                reloadRemoteParticipant(it)
            }
        }
    }

    private fun initLayout() {
        with(binding) {
            toolbar.navigationIcon?.setTint(Color.WHITE)
            // The toolbar back icon, the end-call button and the back press all open the leaving
            // dialog instead of closing the screen directly.
            toolbar.setNavigationOnClickListener {
                OnDemandLeavingSessionDialog().show(childFragmentManager)
            }

            arguments?.getString(EXTRA_DOC_NAME)?.let { docName->
                tvTitle.text = docName
            }
            // Opens a dialog with fixed help text.
            btnHelp.setOnClickListener {
                OnDemandCancellationConfirmedDialog.newInstance(
                    title = "Having a little trouble?",
                    desc = "We're here for you. Reach out to us at help@support.example and we'll take care of it together."
                ).show(childFragmentManager)
            }
            // The local user is read on each tap, as there is no session before the delayed join.
            ivMicrophone.setOnClickListener {
                val mySelf = sdk.session?.mySelf
                // Branches on the flag before flipping it: a false flag unmutes, then the toggle
                // sets it to true.
                if (!viewModel.isMicEnabled.value) {
                    sdk.audioHelper.unMuteAudio(mySelf)
                } else {
                    sdk.audioHelper.muteAudio(mySelf)
                }
                // The flag is flipped right away. onUserAudioStatusChanged corrects it if the SDK
                // reports a different mute state.
                viewModel.toggleMicEnabled()
            }
            ivVideo.setOnClickListener {
                if (viewModel.isVideoEnabled.value) {
                    // Stopping the camera also unsubscribes the local preview.
                    sdk.videoHelper.stopVideo()
                    sdk.session.mySelf.videoCanvas.unSubscribe(binding.localVideoView)
                } else {
                    sdk.videoHelper.startVideo()
                    sdk.session.mySelf?.videoCanvas?.subscribe(
                        binding.localVideoView,
                        ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
                        ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
                    )
                }
            }
            ivSwitchCamera.setOnClickListener {
                // The preview is unsubscribed before the switch and subscribed again afterwards,
                // so it shows the new camera.
                sdk.session.mySelf.videoCanvas.unSubscribe(binding.localVideoView)
                sdk.videoHelper.switchCamera()
                sdk.session.mySelf?.videoCanvas?.subscribe(
                    binding.localVideoView,
                    ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
                    ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
                )
            }

            fabEndCall.setOnClickListener {
                OnDemandLeavingSessionDialog().show(childFragmentManager)
            }

            // The fragment is passed as lifecycle owner, so this back handler is dropped when the
            // fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                this@ZoomVideoCallFragment,
                onBackPressed = {
                    OnDemandLeavingSessionDialog().show(childFragmentManager)
                }
            )

            ivChat.setOnClickListener {
                // The chat sheet opens only when the current consult has a chat session id;
                // otherwise the tap does nothing.
                viewModel.teleconsultOnDemand.value?.chatSessionId?.let { chatSessionId ->
                    OnDemandZoomBottomSheetChatFragment.newInstance(chatSessionId)
                        .show(childFragmentManager)
                }
            }
        }
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // collectLatest redraws only for the newest mic state.
            viewModel.isMicEnabled.flowWithLifecycle(lifecycle).collectLatest { isMicOn ->
                with(binding.ivMicrophone) {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (isMicOn) R.drawable.ic_teleconsult_ongoing_call_microphone
                            else {
                                R.drawable.ic_teleconsult_ongoing_call_audio_off
                            }
                        )
                    )
                }
            }
        }
        lifecycleScope.launch {
            // Besides swapping the icon, this shows or hides the local preview card to match the
            // camera flag.
            viewModel.isVideoEnabled.flowWithLifecycle(lifecycle).collectLatest { isVideoOn ->
                with(binding.ivVideo) {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (isVideoOn) R.drawable.ic_teleconsult_ongoing_call_video
                            else {
                                R.drawable.ic_teleconsult_ongoing_call_video_off
                            }
                        )
                    )
                }
                binding.cvLocalVideoView.isVisible = isVideoOn
            }
        }

        lifecycleScope.launch {
            viewModel.teleconsultOnDemand.flowWithLifecycle(lifecycle).collect { tod ->
                if(tod?.status == OnDemandStatus.EXPIRED) {
                    viewModel.setLeavingSession()
                }
            }
        }

        lifecycleScope.launch {
            // Waits until the consult has an id and entry permission is known; the combined pair
            // is re-emitted whenever either flow changes.
            combine(
                viewModel.teleconsultOnDemand.filter { it?.id != null },
                viewModel.isAbleToEnterSession.filterNotNull(),
                ::Pair
            ).flowWithLifecycle(lifecycle)
            .collect { (tod, isAbleToEnter) ->
                Logger.d(TAG, "leaveSession, isAbleToEnter = $isAbleToEnter, tod = $tod")
                // Leaving happens only when entry is explicitly false.
                if(tod?.id != null && isAbleToEnter == false) {
                    // Stops the countdown and leaves the Zoom session before navigating away.
                    countdownTimer?.cancel()
                    sdk.leaveSession(true)
                    // Navigation is tried in order. First it returns to chatContainerFragment if
                    // that is on the back stack; otherwise it navigates there. If both fail, it
                    // opens the teleconsult screen and finishes the activity when that activity is
                    // OnDemandZoomVideoCall.
                    if(!findNavController().popBackStack(R.id.chatContainerFragment, false)) {
                        if(!findNavController().navigateSafe(R.id.chatContainerFragment)) {
                            context?.let { NavigationUtils.navigateToTeleconsult(it) }
                            if(activity is OnDemandZoomVideoCall) {
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.sessionEndTime.flowWithLifecycle(lifecycle).filterNotNull()
                .collect { sessionEndTime ->
                    val remainingTime = Duration.between(Instant.now(), sessionEndTime)
                    startCountdownTimer(remainingTime)

                    binding.apply {
                        tvTimer.isVisible = true
                    }
                }
        }
        lifecycleScope.launch {
            // Marks the reminder as shown after displaying it. When there is no context, nothing
            // is shown and it is not marked.
            viewModel.shouldSessionEndReminderBeShown.flowWithLifecycle(lifecycle).collect { shouldBeShown ->
                if(shouldBeShown) {
                    context?.let {
                        ViewUtilsKt.showSessionEndingDialog(it)
                        viewModel.setSessionEndReminderShown()
                    }
                }
            }
        }
    }

    private fun startCountdownTimer(remainingTime: Duration) {
        // Ticks once per second from the remaining milliseconds. A negative remaining time yields
        // a negative timer length.
        countdownTimer = object : CountDownTimer(remainingTime.toMillis(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows minutes and seconds of the current hour. For example, 125000 ms becomes
                // "02 : 05", and 3725000 ms also becomes "02 : 05".
                val time = Duration.of(millisUntilFinished, ChronoUnit.MILLIS)
                // Checks _binding because the timer can tick after the view is destroyed.
                _binding?.let {
                    it.tvTimer.text =
                        "${time.toMinutesPart().toString().padStart(2, '0')} : ${
                            time.toSecondsPart().toString().padStart(2, '0')
                        }"
                }
                // The view model receives the remaining time on every tick.
                viewModel.setRemainingCallDuration(time)
            }

            override fun onFinish() {
            }

        }

        countdownTimer?.start()
    }

    override fun onStart() {
        super.onStart()
        // Re-checks camera and mic each time the fragment starts; nothing extra runs when they are
        // granted.
        videoCallPermissionsCheck.runWithPermissionCheck(requireContext()) {}
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera on resume. The preview subscribe is skipped while there is no
        // session yet, as before the delayed join.
        sdk.videoHelper.startVideo()
        sdk.session?.mySelf?.videoCanvas?.subscribe(
            binding.localVideoView,
            ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
            ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
        )
        activity?.window?.let {
            // Requests light status bar icons, matching the call's dark background.
            WindowInsetsControllerCompat(
                it,
                it.decorView
            ).isAppearanceLightStatusBars = false
        }
    }

    override fun onDestroy() {
        // Restores dark status bar icons when the fragment goes away.
        activity?.window?.let {
            WindowInsetsControllerCompat(
                it,
                it.decorView
            ).isAppearanceLightStatusBars = true
        }
        super.onDestroy()
    }

    private fun reloadRemoteParticipant(participants: List<ZoomVideoSDKUser>) {
        // Picks the first user in the given list who is not the local user; if there is none,
        // participant is null.
        val participant = participants
            .firstOrNull { it.userID != sdk.session.mySelf.userID }

        _binding?.remoteVideoView?.let {
            // The remote video is fitted with letterboxing, while the local preview uses
            // pan-and-scan.
            participant?.videoCanvas?.subscribe(
                it,
                ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_LetterBox,
                ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
            ) ?: { it.isVisible = false }
        }
    }


    companion object {
        /**
         * Used as the log tag and as the SDK log file prefix.
         */
        const val TAG = "ZoomVideoCallFragment"
        const val EXTRA_TOD_ID = "EXTRA_TOD_ID"
        const val EXTRA_SESSION_NAME = "EXTRA_SESSION_NAME"
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        const val EXTRA_ZOOM_SESSION_TOKEN = "EXTRA_ZOOM_SESSION_TOKEN"
        const val EXTRA_DOC_NAME = "EXTRA_DOC_NAME"
        const val EXTRA_DOC_SPECIALTY = "EXTRA_DOC_SPECIALTY"
        const val EXTRA_RESET_LEAVING_STATE = "EXTRA_RESET_LEAVING_STATE"

        /**
         * Builds the argument bundle that onViewCreated, initLayout and isCallRejoin read. A null
         * todId is stored as null and read back as no id.
         */
        fun getBundle(
            todId: Int?,
            token: String?,
            sessionName: String?,
            userName: String?,
            docName: String?,
            isCallRejoin: Boolean? = null,
        ): Bundle {
            val bundle = bundleOf(
                EXTRA_TOD_ID to todId,
                EXTRA_ZOOM_SESSION_TOKEN to token,
                EXTRA_SESSION_NAME to sessionName,
                EXTRA_USER_NAME to userName,
                EXTRA_DOC_NAME to docName,
            )
            // The rejoin flag is written only when a value is given, so a null argument leaves the
            // key absent and isCallRejoin returns false.
            isCallRejoin?.let {
                bundle.putBoolean(EXTRA_RESET_LEAVING_STATE, isCallRejoin)
            }
            return bundle
        }
    }
}
