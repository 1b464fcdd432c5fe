/*
 * Runs a one-to-one video call screen on the Twilio Video SDK. The launching intent carries a call
 * payload with the token and room name, and the activity joins that room with lazily created local
 * audio and camera tracks. After that, room-listener callbacks drive the screen: on connect it
 * publishes the camera track and shows the first remote participant's video. A participant
 * listener refreshes the remote view whenever a video track is subscribed or unsubscribed. Mic and
 * camera toggles go through the view model, whose state the observers mirror in the button icons,
 * and teardown disconnects the room and releases both local tracks.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ActivityTwilioOngoingVideoCallBinding
import com.lantedor.bookdoc.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.BottomSheetChatFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.temp.SimpleRemoteParticipantListener
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.temp.SimpleRoomListener
import com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel
import com.lantedor.bookdoc.newArch.models.TwilioNotificationPayload
import com.lantedor.bookdoc.newArch.utils.CameraCapturerCompat
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoTrack

/**
 * Call state lives in mutable fields shared by the listeners and click handlers; all of them run
 * on callbacks this activity receives.
 */
class TwilioOngoingVideoCall : BaseNavActivityWithDagger() {

    private val videoCallViewModel: VideoCallViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityTwilioOngoingVideoCallBinding

    private var currentRoom: com.twilio.video.Room? = null
    private var remoteVideoTrack: VideoTrack? = null
    private var localParticipant: LocalParticipant? = null
    private var roomId: String? = null
    private var twilioSid: String? = null
    private var currentCameraIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwilioOngoingVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must follow inflation, because it connects to the room and writes the caller name
        // into the binding; the listener objects are property initializers, so they already exist
        // here.
        readArguments()
        initLayout()
        initObservers()
        // Asks the local preview's surface to draw on top, so it stays visible over the remote
        // video surface.
        binding.localVideoView.applyZOrder(true)
    }

    private fun initObservers() {
        // Each emitted flag picks the on or off icon; the toggle clicks in initLayout only change
        // view-model state and never touch the icons directly.
        videoCallViewModel.isTwilioCamEnabled().nonNullObserve(this) {
            if (it) {
                binding.ivVideo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_teleconsult_ongoing_call_video
                    )
                )
            } else {
                binding.ivVideo.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_teleconsult_ongoing_call_video_off
                    )
                )
            }
        }
        videoCallViewModel.isTwilioMicEnabled().nonNullObserve(this) {
            if (it) {
                binding.ivMicrophone.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_teleconsult_ongoing_call_microphone
                    )
                )
            } else {
                binding.ivMicrophone.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_teleconsult_ongoing_call_audio_off
                    )
                )
            }
        }
    }

    /**
     * Room callbacks: a connection failure or any disconnect closes the screen, while reconnect
     * events are only logged.
     */
    private val twilioRoomListener = object : SimpleRoomListener() {
        override fun onConnected(room: com.twilio.video.Room) {
            // This must be set before publishVideoTrack, which publishes through it.
            localParticipant = room.localParticipant
            publishVideoTrack()
            subscribeToParticipants(room)
            Log.d(TAG, room.toString())
        }

        override fun onConnectFailure(room: com.twilio.video.Room, e: TwilioException) {
            // Prefers the SDK explanation, then the exception message, then the room's string
            // form.
            val message = e.explanation ?: e.message ?: room.toString()
            Log.d(TAG, message)
            finish()
        }

        override fun onReconnecting(room: com.twilio.video.Room, twilioException: TwilioException) {
            val message = twilioException.explanation ?: twilioException.message ?: room.toString()
            Log.d(TAG, message)
        }

        override fun onReconnected(room: com.twilio.video.Room) {
            Log.d(TAG, room.toString())
        }

        // Runs for every disconnect, including one started by the end-call button or onDestroy, so
        // the participant reference is cleared before the activity finishes.
        override fun onDisconnected(room: com.twilio.video.Room, e: TwilioException?) {
            localParticipant = null
            finish()
            val message = e?.explanation ?: e?.message ?: room.toString()
            Log.d(TAG, message)
        }

        // A participant who joins after us goes through the same track selection as one who was
        // already present.
        override fun onParticipantConnected(
            room: com.twilio.video.Room,
            remoteParticipant: RemoteParticipant
        ) {
            reloadRemoteParticipant(remoteParticipant)
        }
    }

    /**
     * The first access, in readArguments, creates the track. Later uses go through ?. and ?:
     * return, which treats the created value as possibly null.
     */
    private val localAudioTrack by lazy {
        LocalAudioTrack.create(this, true)
    }

    private val camera2Capturer by lazy {
        CameraCapturerCompat(this, CameraCapturerCompat.Source.FRONT_CAMERA)
    }

    /**
     * The capturer passed here is the same one switchCamera flips, so switching changes the source
     * of this track.
     */
    private val localVideoTrack by lazy {
        LocalVideoTrack.create(
            this,
            true,
            camera2Capturer,
            "camera"
        )
    }

    private fun setAudioThroughSpeaker() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = true
    }

    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        // Adds the preview only when the track has no sink yet, so a pause and resume does not
        // attach the local view twice. It also leaves a swapped layout untouched, where the sink
        // is the remote view.
        if (localVideoTrack?.sinks?.isEmpty() == true) {
            localVideoTrack?.addSink(binding.localVideoView)
        }
        // If either track is null, the method returns early and speakerphone routing is skipped.
        videoCallViewModel.setLocalVideoTrack(localVideoTrack ?: return)
        videoCallViewModel.setLocalAudioTrack(localAudioTrack ?: return)
        setAudioThroughSpeaker()
    }

    private fun readArguments() {
        // The extras key must match the one the companion's startActivity writes; if there is no
        // payload, no room is ever joined.
        intent?.extras?.let {
            val twilioPayload = it.getParcelable<TwilioNotificationPayload>(
                "EXTRA_INCOMING_CALL_METADATA"
            )
            twilioPayload?.let { payload ->
                roomId = payload.room
                twilioSid = payload.twilioSid
                // A null token or room name is replaced with an empty string instead of skipping
                // the connect.
                val connectOptions = ConnectOptions.Builder(payload.twilioToken ?: "")
                    .roomName(payload.room ?: "")
                    .audioTracks(listOf(localAudioTrack))
                    .videoTracks(listOf(localVideoTrack))
                    .build()
                // The returned Room is kept so that end-call and onDestroy can disconnect it;
                // results arrive on twilioRoomListener.
                currentRoom = Video.connect(this, connectOptions, twilioRoomListener)
                binding.tvPatientName.text = payload.callerName
            }
        }
    }

    private fun initLayout() {
        binding.fabEndCall.setOnClickListener {
            // Disconnecting also triggers onDisconnected, which calls finish again.
            currentRoom?.disconnect()
            finish()
        }

        binding.ivMicrophone.setOnClickListener {
            videoCallViewModel.toggleAudioMode()
        }

        binding.ivVideo.setOnClickListener {
            videoCallViewModel.toggleVideoMode()
        }

        binding.ivSwitchCamera.setOnClickListener {
            switchCamera()
        }

        // Swaps which view shows which track. The first sink of the local track tells the current
        // layout: if it is the local view, remote video moves to the local view and the camera
        // moves to the remote view, and otherwise the original layout is restored.
        binding.btnSwitchView.setOnClickListener {
            val sink = localVideoTrack?.sinks?.first()
            if (sink == binding.localVideoView) {
                remoteVideoTrack?.removeSink(binding.remoteVideoView)
                localVideoTrack?.removeSink(binding.localVideoView)
                remoteVideoTrack?.addSink(binding.localVideoView)
                localVideoTrack?.addSink(binding.remoteVideoView)
            } else {
                remoteVideoTrack?.removeSink(binding.localVideoView)
                localVideoTrack?.removeSink(binding.remoteVideoView)
                remoteVideoTrack?.addSink(binding.remoteVideoView)
                localVideoTrack?.addSink(binding.localVideoView)
            }
        }

        binding.ivChat.setOnClickListener {
            val dialog = BottomSheetChatFragment()
            dialog.arguments = Bundle().apply {
                // The chat sheet receives the payload's twilioSid under the session-id key, so it
                // is null when no payload was read.
                putString("EXTRA_SESSION_ID", twilioSid)
            }
            dialog.show(supportFragmentManager, "BOTTOM_SHEET_TAG")
        }

        binding.ivMore.setOnClickListener {
            binding.grpMoreMenu.visibility = if (binding.grpMoreMenu.isVisible)
                View.GONE
            else
                View.VISIBLE
        }

        binding.ivCollapse.setOnClickListener {
            binding.grpMoreMenu.visibility = View.GONE
        }
    }

    private fun switchCamera() {
        camera2Capturer.switchCamera()
    }

    /**
     * Only the first participant in the room's list is shown; any others are not attached until
     * their own join or track events.
     */
    private fun subscribeToParticipants(room: com.twilio.video.Room) {
        room.remoteParticipants.let { participants ->
            participants.firstOrNull()?.let { remoteParticipant ->
                reloadRemoteParticipant(remoteParticipant)
            }
        }
    }

    private fun publishVideoTrack() {
        if (localVideoTrack != null) {
            localParticipant?.publishTrack(localVideoTrack!!)
        }
    }

    /**
     * Picks the publication nearest the end of the participant's list that is subscribed, scanning
     * backwards. For publications [A subscribed, B not subscribed, C subscribed] it picks C; for
     * [A subscribed, B not] it picks A.
     */
    private fun reloadRemoteParticipant(remoteParticipant: RemoteParticipant) {
        val lastActiveTrack =
            remoteParticipant.remoteVideoTracks.listIterator(remoteParticipant.remoteVideoTracks.size)
                .let { iterator ->
                    while (iterator.hasPrevious()) {
                        val element = iterator.previous()
                        if (element.isTrackSubscribed) return@let element
                    }
                    return@let null
                }

        // A subscribed publication may still have no remoteVideoTrack, and then nothing changes on
        // screen.
        if (lastActiveTrack?.isTrackSubscribed == true) {
            lastActiveTrack.remoteVideoTrack?.let { addRemoteParticipantVideo(it) }
        }
        // With no subscribed video, the old track is detached and the remote view hidden. The
        // participant listener is still set, so a later subscription brings the video back.
        if (lastActiveTrack == null) {
            remoteVideoTrack?.removeSink(binding.remoteVideoView)
            remoteVideoTrack = null
            binding.remoteVideoView.visibility = View.INVISIBLE
        }
        // Setting the listener on every reload keeps this one listener on each participant that
        // has passed through here.
        remoteParticipant.setListener(remoteParticipantListener)
    }

    private fun addRemoteParticipantVideo(videoTrack: VideoTrack) {
        binding.remoteVideoView.visibility = View.VISIBLE
        // Detaches the previous track first, so two tracks never render into the remote view at
        // once.
        if (remoteVideoTrack != null) {
            remoteVideoTrack!!.removeSink(binding.remoteVideoView)
        }
        remoteVideoTrack = videoTrack
        // Mirroring is turned off on both views each time a remote track is attached.
        binding.localVideoView.setMirror(false)
        binding.remoteVideoView.setMirror(false)
        remoteVideoTrack!!.addSink(binding.remoteVideoView)
    }

    /**
     * Both subscription events re-run the full selection, rather than using the track passed in.
     */
    private val remoteParticipantListener = object : SimpleRemoteParticipantListener() {
        override fun onVideoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            reloadRemoteParticipant(remoteParticipant)
        }

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            reloadRemoteParticipant(remoteParticipant)
        }
    }

    /**
     * Releasing the lazy tracks here creates them first if they were never used, such as when
     * there was no payload.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentRoom?.disconnect()
        localAudioTrack?.release()
        localVideoTrack?.release()
    }

    companion object {

        /**
         * Callers start the screen through this helper so that the extras key matches what
         * readArguments reads.
         */
        fun startActivity(context: Context, twilioPayload: TwilioNotificationPayload) {
            val intent = Intent(context, TwilioOngoingVideoCall::class.java)
            intent.putExtra("EXTRA_INCOMING_CALL_METADATA", twilioPayload)
            context.startActivity(intent)
        }

        const val TAG = "TwilioOngoingVideoCall"
    }
}
