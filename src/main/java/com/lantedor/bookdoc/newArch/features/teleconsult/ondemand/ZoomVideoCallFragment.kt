/*
 * Runs a one-to-one on-demand teleconsult video call on the Zoom Video SDK singleton.
 * onViewCreated initializes the SDK, registers the delegate and, after a short delay, joins a
 * session built from the fragment arguments, then passes the consult id to the activity-scoped
 * OnDemandViewModel. Button handlers drive the SDK directly. The delegate brings the view model's
 * mic and video flags back in line when the SDK reports a different state, and it re-subscribes
 * the remote video. Flow collectors redraw icons, run the session countdown and leave the call
 * once the view model reports the session can no longer be entered.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentZoomOngoingVideoCallBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.OnDemandViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandCancellationConfirmedDialog
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui.dialogs.OnDemandLeavingSessionDialog
import com.lantedor.bookdoc.newArch.ui.customComponents.showPermissionDeniedDialog
import com.lantedor.bookdoc.newArch.utils.NavigationUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.permissionsChecker
import com.lantedor.bookdoc.oldArch.common.utils.Logger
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
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentZoomOngoingVideoCallBinding? = null
    internal val binding
        get() = _binding!!

    /**
     * Scoped to the host activity, so the consult state outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    val viewModel: OnDemandViewModel by activityViewModels { viewModelFactory }

    /**
     * Kept so the exit collector can cancel it before leaving the session; each
     * startCountdownTimer call assigns a new timer here.
     */
    internal var countdownTimer: CountDownTimer? = null

    companion object {
        const val TAG = "ZoomVideoCallFragment"

        const val EXTRA_TOD_ID = "EXTRA_TOD_ID"
        const val EXTRA_ZOOM_SESSION_TOKEN = "EXTRA_ZOOM_SESSION_TOKEN"
        const val EXTRA_SESSION_NAME = "EXTRA_SESSION_NAME"
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        const val EXTRA_RESET_LEAVING_STATE = "EXTRA_RESET_LEAVING_STATE"

        // Header
        const val EXTRA_DOC_NAME = "EXTRA_DOC_NAME"
        const val EXTRA_DOC_SPECIALTY = "EXTRA_DOC_SPECIALTY"

        /**
         * A null todId is stored as a null entry, which getInt later reads as 0.
         */
        fun getBundle(todId: Int?, token: String?, sessionName: String?, userName: String?, docName: String?, isCallRejoin: Boolean? = null) =
            bundleOf(
                EXTRA_TOD_ID to todId,
                EXTRA_ZOOM_SESSION_TOKEN to token,
                EXTRA_SESSION_NAME to sessionName,
                EXTRA_USER_NAME to userName,
                EXTRA_DOC_NAME to docName
            ).apply {
                // The rejoin flag is written only when given, so readers fall back to false when
                // it is absent.
                isCallRejoin?.let {
                    putBoolean(EXTRA_RESET_LEAVING_STATE, isCallRejoin)
                }
            }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentZoomOngoingVideoCallBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Returns an integer code, and only 0 is treated as success below. params is a property
        // initializer, so it already exists here even though it is declared further down.
        val initResult = sdk.initialize(requireContext(), params)

        val sessionContext = ZoomVideoSDKSessionContext()
        sessionContext.sessionName = arguments?.getString(EXTRA_SESSION_NAME).orEmpty()
        // When no user name argument is supplied, a fixed fallback name is used instead.
        sessionContext.userName = arguments?.getString(EXTRA_USER_NAME) ?: "testName"
        sessionContext.token = arguments?.getString(EXTRA_ZOOM_SESSION_TOKEN)
        Logger.d(TAG, "sessionContext, sessionName = ${sessionContext.sessionName}")

        // Initialize zoom audio option
        val zoomSDKAudioOption = ZoomVideoSDKAudioOption().apply {
            mute = false
            connect = true
        }
        sessionContext.audioOption = zoomSDKAudioOption

        // Initialize zoom video option
        val zoomVideoOptions = ZoomVideoSDKVideoOption().apply { localVideoOn = true }
        sessionContext.videoOption = zoomVideoOptions

        // The delegate is registered even when initialization failed.
        sdk.addListener(listener)
        Logger.d(TAG, "initResult = $initResult")

        if (initResult == 0) {

            // Launched in lifecycleScope, so the delayed join is dropped if the fragment is
            // destroyed during the wait.
            lifecycleScope.launch {
                // Wait briefly before joining the session
                delay(500)

                val joinResult = sdk.joinSession(sessionContext)
                Logger.d(TAG, "session = $joinResult")

                // getInt yields 0 both for a missing key and for a stored null, so takeIf maps 0
                // to null; getBundle(todId = null, …) therefore ends in setCurrentId(null).
                val todId = arguments?.getInt(EXTRA_TOD_ID).takeIf { it != 0 }
                viewModel.setCurrentId(todId)
            }
        } else {
            Logger.e(TAG, "initResult error, $initResult")
        }

        // The layout and collectors are set up whether or not initialization succeeded.
        initLayout()
        observeFlows()
    }

    private fun isCallRejoin() = arguments?.getBoolean(EXTRA_RESET_LEAVING_STATE, false) ?: false


    /**
     * A process-wide instance; the cleanup in onDestroy acts on this same object.
     */
    internal val sdk = ZoomVideoSDK.getInstance()
    val params = ZoomVideoSDKInitParams().apply {
        domain = "https://zoom.us"
        logFilePrefix = TAG
        enableLog = true
        enableFullHD = true
    }

    /**
     * Built at construction time. The granted callback is empty, and a denial of either permission
     * shows the denied dialog.
     */
    private val videoCallPermissionsCheck = PermissionRequestLauncher.Multiple(
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ),
        permissionsChecker(
            this,
            onDenied = this::onCameraAndMicPermissionDenied
        ) {}
    )

    internal fun onCameraAndMicPermissionDenied() {
        showPermissionDeniedDialog(
            this,
            getString(R.string.txt_camera_mic_disabled),
            getString(R.string.err_camera_mic_disabled)
        )
    }

    /**
     * Receives SDK callbacks and keeps the view model flags and the remote video view consistent
     * with what the SDK reports.
     */
    val listener = object : SimpleZoomVideoSDKDelegate() {
        override fun onSessionJoin() {
            sdk.getSession().getRemoteUsers()
            Logger.d(TAG, "onUserJoin")
        }

        override fun onUserLeave(userHelper: ZoomVideoSDKUserHelper?, userList: MutableList<ZoomVideoSDKUser>?) {
            Logger.d(TAG, "onUserLeave")
            userList?.let { reloadRemoteParticipant(it) }
        }

        override fun onUserJoin(userHelper: ZoomVideoSDKUserHelper?, userList: MutableList<ZoomVideoSDKUser>?) {
            Logger.d(TAG, "onUserJoin, userList = $userList")
            userList?.let { reloadRemoteParticipant(it) }
        }

        override fun onUserVideoStatusChanged(
            videoHelper: ZoomVideoSDKVideoHelper?,
            userList: MutableList<ZoomVideoSDKUser>?
        ) {
            // Only the local user's entry is used for syncing the video flag; other users only
            // trigger the remote reload below.
            val myUser = userList?.find { it.userID == myUserId }
            val isVideoOn = myUser?.videoCanvas?.videoStatus?.isOn
            if (isVideoOn != null) {
                Logger.d(TAG, "onUserVideoStatusChanged, isOn = $isVideoOn")
                // Toggles only on mismatch. For example, if the SDK reports isOn = false while the
                // flag is true, the flag flips to false; a matching report changes nothing.
                if (isVideoOn != viewModel.isVideoEnabled().value) {
                    viewModel.toggleVideoEnabled()
                }
            }

            userList?.let { reloadRemoteParticipant(it) }
        }

        override fun onUserAudioStatusChanged(
            audioHelper: ZoomVideoSDKAudioHelper?,
            userList: MutableList<ZoomVideoSDKUser>?
        ) {
            Logger.d(TAG, "onUserAudioStatusChanged, userList = $userList")

            // Leaves early when the local user is not in the reported list or has no audio status.
            val myUser = userList?.find { it.userID == myUserId } ?: return
            val isMuted = myUser.audioStatus?.isMuted ?: return

            Logger.d(TAG, "onUserAudioStatusChanged, isMuted = $isMuted")
            // Muted and mic-enabled are opposites, so equality means disagreement: isMuted = true
            // with isMicEnabled = true flips the flag to false.
            if (isMuted == viewModel.isMicEnabled().value) {
                // The SDK gave us a different state from ours so we update it
                viewModel.toggleMicEnabled()
            }
        }
    }

    /**
     * Looked up from the current session on every access, so it requires a joined session.
     */
    private val myUserId: String
        get() = sdk.getSession().getMySelf().getUserID()

    private fun initLayout() {
        // Toolbar
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)
        // The toolbar, the end call button and system back all open the same leaving dialog
        // instead of closing the screen directly.
        binding.toolbar.setNavigationOnClickListener {
            val dialog = OnDemandLeavingSessionDialog()
            dialog.show(childFragmentManager)
        }

        val docName: String? = arguments?.getString(EXTRA_DOC_NAME)
        docName?.let {
            binding.tvTitle.text = it
        }

        // Bottom row buttons
        binding.btnHelp.setOnClickListener {
            // Reuses the cancellation dialog type only to show fixed help text.
            val dialog = OnDemandCancellationConfirmedDialog.newInstance(
                "Having a little trouble?",
                "We're here for you. Reach out to us at care@telehealth.example and we'll take care of it together."
            )
            dialog.show(childFragmentManager)
        }

        binding.ivMicrophone.setOnClickListener {
            val mySelf = sdk.getSession()?.getMySelf()
            // Reads the flag before toggling: a false flag unmutes and then flips to true. A later
            // SDK audio callback agreeing with that state causes no second toggle, because of the
            // mismatch check.
            if (!viewModel.isMicEnabled().value) {
                sdk.getAudioHelper().unMuteAudio(mySelf)
            } else {
                sdk.getAudioHelper().muteAudio(mySelf)
            }
            viewModel.toggleMicEnabled()
        }
        binding.ivVideo.setOnClickListener {
            // Unlike the mic button, this one does not toggle the flag itself; the flag changes
            // when onUserVideoStatusChanged reports the local user's new video status.
            if (viewModel.isVideoEnabled().value) {
                // Our videos must be removed from view
                sdk.getVideoHelper().stopVideo()
                sdk.getSession().getMySelf().videoCanvas.unSubscribe(binding.localVideoView)
            } else {
                sdk.getVideoHelper().startVideo()
                sdk.getSession().mySelf?.videoCanvas?.subscribe(
                    binding.localVideoView,
                    ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
                    ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
                )
            }
        }

        binding.ivSwitchCamera.setOnClickListener {
            // The local view is unsubscribed before switching and subscribed again afterwards, so
            // it shows the newly selected camera.
            sdk.getSession().getMySelf().videoCanvas.unSubscribe(binding.localVideoView)
            sdk.getVideoHelper().switchCamera()
            sdk.getSession().mySelf?.videoCanvas?.subscribe(
                binding.localVideoView,
                ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
                ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
            )
        }

        binding.fabEndCall.setOnClickListener {
            val dialog = OnDemandLeavingSessionDialog()
            dialog.show(childFragmentManager)
        }

        // System back
        activity?.onBackPressedDispatcher?.addCallback(this) {
            val dialog = OnDemandLeavingSessionDialog()
            dialog.show(childFragmentManager)
        }

        binding.ivChat.setOnClickListener {
            // Does nothing until a consult with a chatSessionId has been loaded.
            viewModel.getTeleconsultOnDemand().value?.chatSessionId?.let {
                val bottomSheet = OnDemandZoomBottomSheetChatFragment.newInstance(it)
                bottomSheet.show(childFragmentManager)
            }
        }
    }

    private fun observeFlows() {
        // Toggle mic button icon when clicked
        lifecycleScope.launch {
            // flowWithLifecycle pauses each collector while the fragment is below STARTED, so
            // binding is only touched while the view exists.
            viewModel.isMicEnabled()
                .flowWithLifecycle(lifecycle)
                .collectLatest { isEnabled ->
                    binding.ivMicrophone.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (isEnabled) R.drawable.ic_teleconsult_ongoing_call_microphone
                            else R.drawable.ic_teleconsult_ongoing_call_audio_off
                        )
                    )
                }
        }

        // Toggle video button icon when clicked
        lifecycleScope.launch {
            viewModel.isVideoEnabled()
                .flowWithLifecycle(lifecycle)
                .collectLatest { isVideoEnabled ->
                    binding.ivVideo.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (isVideoEnabled) R.drawable.ic_teleconsult_ongoing_call_video
                            else R.drawable.ic_teleconsult_ongoing_call_video_off
                        )
                    )
                    // The local preview card is hidden whenever the video flag is false.
                    binding.cvLocalVideoView.isVisible = isVideoEnabled
                }
        }

        // Reset the leaving session state if the session's status is EXPIRED
        lifecycleScope.launch {
            viewModel.getTeleconsultOnDemand()
                .flowWithLifecycle(lifecycle)
                .collect { session ->
                    if (session?.status == OnDemandStatus.EXPIRED) {
                        // Called on every emission whose status is EXPIRED, including repeats.
                        viewModel.setLeavingSession()
                    }
                }
        }

        // Exit the video call once we have confirmed that we are finishing our session
        lifecycleScope.launch {
            // combine emits only after both sources have produced a value: a consult with an id
            // and a non-null isAbleToEnter. After that, a change in either source re-emits.
            viewModel.getTeleconsultOnDemand()
                .filter { it?.id != null }
                .combine(viewModel.isAbleToEnterSession().filterNotNull()) { session, isAbleToEnter ->
                    Pair(session, isAbleToEnter)
                }
                .flowWithLifecycle(lifecycle)
                .collect { (session, isAbleToEnter) ->
                    Logger.d(TAG, "leaveSession, isAbleToEnter = $isAbleToEnter, tod = $session")
                    // The exit runs only when the session can no longer be entered; a true value
                    // leaves the call running.
                    if (session?.id != null && !isAbleToEnter) {
                        countdownTimer?.cancel()
                        sdk.leaveSession(true)

                        // Instead of closing the ZoomVideoCall, we move back to the Chat
                        val popSuccessful =
                            findNavController().popBackStack(R.id.chatContainerFragment, false)
                        if (!popSuccessful) {
                            val navSuccessful =
                                findNavController().navigateSafe(R.id.chatContainerFragment)
                            if (!navSuccessful) {
                                // If navigation also fails, forward to teleconsult
                                context?.let { NavigationUtils.navigateToTeleconsult(it) }
                                if (activity is OnDemandZoomVideoCall) activity?.finish()
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // Each new end time starts another timer and shows the timer label.
            viewModel.getSessionEndTime()
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { sessionEndTime ->
                    val now = Instant.now()
                    // Measured against the device clock: an end time of 10:30:00 seen at 10:25:30
                    // gives 4 minutes 30 seconds.
                    val timeLeft = Duration.between(now, sessionEndTime)
                    startCountdownTimer(timeLeft)
                    binding.tvTimer.visibility = View.VISIBLE
                }
        }
    }

    /**
     * Ticks every 1000 ms. If the end time has already passed, millisLeft is zero or negative and
     * CountDownTimer finishes without ticking.
     */
    internal fun startCountdownTimer(timeLeft: Duration) {
        val millisLeft = timeLeft.toMillis()
        countdownTimer = object: CountDownTimer(millisLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timeLeft = Duration.of(millisUntilFinished, ChronoUnit.MILLIS)
                // Null-safe because ticks can arrive after the view is destroyed. Only the minutes
                // and seconds parts are shown: 270,500 ms displays "04 : 30", and 75 minutes
                // displays "15 : 00".
                _binding?.tvTimer?.text = "${timeLeft.toMinutesPart().toString().padStart(2, '0')} : ${timeLeft.toSecondsPart().toString().padStart(2, '0')}"
            }

            override fun onFinish() {
                // do nothing
            }
        }
        countdownTimer?.start()
    }

    override fun onStart() {
        super.onStart()

        // Re-checks camera and microphone on every start; the granted action is empty, so only a
        // denial has a visible effect.
        videoCallPermissionsCheck.runWithPermissionCheck(requireContext()) {}
    }

    override fun onResume() {
        super.onResume()

        // Initialize user's video view
        sdk.getVideoHelper().startVideo()
        sdk.getSession()?.mySelf?.videoCanvas?.subscribe(
            binding.localVideoView,
            ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan,
            ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs after leaveSession when the exit path was taken; if not, this is the only SDK
        // teardown.
        sdk.cleanup()
    }

    private fun reloadRemoteParticipant(participants: List<ZoomVideoSDKUser>) {
        // The first user whose id differs from the local user's is treated as the remote
        // participant.
        val mRemoteUser = participants.find {
            it.userID != sdk.getSession().getMySelf().userID
        }
        mRemoteUser?.let { user ->
            val mZoomVideoSDKVideoCanvas = user.videoCanvas
            // Letterbox keeps the whole remote picture visible, whereas the local preview uses pan
            // and scan.
            val mRet = mZoomVideoSDKVideoCanvas?.subscribe(binding.remoteVideoView,
                ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_LetterBox,
                ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto ) ?: {
                binding.remoteVideoView.isVisible = false
            }
        }
    }

}
