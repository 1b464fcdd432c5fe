/*
 * Runs an ongoing two-party video call. It reads the call payload from the launching intent,
 * builds local audio and front-camera video tracks, connects to a Twilio room and shows remote
 * video from the room's participants. Room events arrive on twilioRoomListener, which publishes
 * the local video, attaches the first remote participant and closes the screen on failure or
 * disconnect. Each participant's subscribe and unsubscribe events rerun reloadRemoteParticipant.
 * The activity hands the tracks to VideoCallViewModel in onResume, shows the model's mic and
 * camera state as button icons, and on destroy leaves the room and releases both tracks.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.lantedor.R
import com.lantedor.databinding.ActivityTwilioOngoingVideoCallBinding
import com.lantedor.newArch.features.base.BaseNavActivityWithDagger
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.BottomSheetChatFragment
import com.lantedor.newArch.features.teleconsult.videoChat.temp.SimpleRemoteParticipantListener
import com.lantedor.newArch.features.teleconsult.videoChat.temp.SimpleRoomListener
import com.lantedor.newArch.features.teleconsult.videoChat.temp.VideoCallViewModel
import com.lantedor.newArch.models.TwilioNotificationPayload
import com.lantedor.newArch.utils.CameraCapturerCompat
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.Logger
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

class TwilioOngoingVideoCall : BaseNavActivityWithDagger() {

    private lateinit var binding: ActivityTwilioOngoingVideoCallBinding

    /**
     * Remote track now attached to a view. reloadRemoteParticipant replaces or clears it, and the
     * swap button moves it between views.
     */
    private var remoteVideoTrack: VideoTrack? = null

    private val videoCallViewModel by viewModels<VideoCallViewModel> { viewModelFactory }

    companion object {

        const val TAG = "TwilioOngoingVideoCall"

        /**
         * Stores the payload under the key that metadata reads back. A null payload still opens
         * the screen, but readArguments then does nothing and no room is joined.
         */
        fun startActivity(context: Context, twilioPayload: TwilioNotificationPayload?) {
            val intent = Intent(context, TwilioOngoingVideoCall::class.java).apply {
                putExtra("EXTRA_INCOMING_CALL_METADATA", twilioPayload as Parcelable?)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwilioOngoingVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs first, so the lazy tracks are created, capture starts and the room connection
        // begins before the buttons and observers are set up.
        readArguments()
        initLayout()
        initObservers()
        // Puts the local view's surface in the overlay Z-order, so it draws above the remote
        // view's surface where they overlap.
        binding.localVideoView.applyZOrder(true)
    }

    private fun initObservers() {
        // Each emission picks the icon for the current state. The camera and mic buttons change
        // these values through the view model.
        videoCallViewModel.isTwilioCamEnabled.nonNullObserve(this) {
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

        videoCallViewModel.isTwilioMicEnabled.nonNullObserve(this) {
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

    override fun onResume() {
        super.onResume()
        // The sink is added only while the track renders nowhere, so a swapped view keeps its
        // track. Creating the track is lazy, so the first access here can also start the camera.
        if (localVideoTrack?.sinks?.isEmpty() == true) {
            localVideoTrack?.addSink(binding.localVideoView)
        }

        // The view model gets tracks only when the video track exists, and the audio track and
        // speakerphone follow only when both exist. Without a video track, neither track is handed
        // over and the speaker setting is left as it was.
        localVideoTrack?.let {
            videoCallViewModel.setLocalVideoTrack(it)
            localAudioTrack?.let {
                videoCallViewModel.setLocalAudioTrack(it)
                setAudioThroughSpeaker()
            }

        }
    }

    private fun setAudioThroughSpeaker() {
        // Sends call audio to the loudspeaker rather than the earpiece. It is set again on every
        // resume.
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = true
    }

    private fun readArguments() {
        // A missing token or room name becomes an empty string. Video.connect returns the Room at
        // once, and connection results arrive later on twilioRoomListener.
        metadata?.let { payload ->
            Logger.d(TAG, "metadata = $metadata")
            val connectOptions =
                ConnectOptions.Builder(payload.twilioToken ?: "")
                    .roomName(payload.room ?: "")
                    .audioTracks(listOf(localAudioTrack))
                    .videoTracks(listOf(localVideoTrack))
                    .build()

            currentRoom = Video.connect(this, connectOptions, twilioRoomListener)
            binding.tvPatientName.text = payload.callerName
        }
    }

    private var currentRoom: Room? = null

    /**
     * Read from the intent again on every access, so twilioSid and the logs follow the current
     * intent.
     */
    private val metadata: TwilioNotificationPayload?
        get() = intent?.extras?.getParcelable("EXTRA_INCOMING_CALL_METADATA")

    private var localParticipant: LocalParticipant? = null

    private val twilioSid: String?
        get() = metadata?.twilioSid

    private val twilioRoomListener: Room.Listener = object : SimpleRoomListener() {
        override fun onConnected(room: Room) {
            // Stored before publishVideoTrack runs, because that method does nothing while
            // localParticipant is null.
            localParticipant = room.localParticipant
            publishVideoTrack()
            subscribeToParticipants(room)
            Log.d(TAG, "onConnected: $room")
        }

        override fun onConnectFailure(room: Room, e: TwilioException) {
            Logger.e(TAG, "onConnectFailure: exceptionCode = ${e.code}, explanation = ${e.explanation}")
            // A failed connection closes the screen and is not retried.
            finish()
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            Log.d(
                TAG,
                "onReconnecting: ${twilioException.explanation ?: twilioException.message ?: room.toString()}"
            )
        }

        override fun onReconnected(room: Room) {
            Log.d(TAG, "onReconnected: $room")
        }

        override fun onDisconnected(room: Room, e: TwilioException?) {
            // Runs both for local disconnects (end-call button, onDestroy) and for disconnects
            // from the server side. Either way the screen closes.
            localParticipant = null
            finish()
            Log.d(
                TAG,
                "onDisconnected: ${e?.explanation ?: e?.message ?: room.toString()}"
            )
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            Logger.d(TAG, "onParticipantConnected")
            // Participants who join after the connection go through the same path as those already
            // present.
            reloadRemoteParticipant(remoteParticipant)
        }
    }

    /**
     * Created on first access with the microphone enabled. That first access also starts audio
     * capture.
     */
    private val localAudioTrack: LocalAudioTrack? by lazy {
        LocalAudioTrack.create(this, true)
    }

    private val camera2Capturer: CameraCapturerCompat by lazy {
        CameraCapturerCompat(this, CameraCapturerCompat.Source.FRONT_CAMERA)
    }

    /**
     * Front-camera track named "camera", enabled from creation. First access also builds and
     * starts the capturer above.
     */
    private val localVideoTrack: LocalVideoTrack? by lazy {
        LocalVideoTrack.create(this, true, camera2Capturer, "camera")
    }

    /**
     * Both callbacks rebuild the remote view from the participant's current publications, so a
     * removed track is detached and a new one replaces the old.
     */
    private val remoteParticipantListener = object : SimpleRemoteParticipantListener() {
        override fun onVideoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            Logger.d(TAG, "onVideoTrackUnsubscribed")
            reloadRemoteParticipant(remoteParticipant)
        }

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            Logger.d(TAG, "onVideoTrackSubscribed")
            reloadRemoteParticipant(remoteParticipant)
        }
    }

    private fun initLayout() {
        binding.fabEndCall.setOnClickListener {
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

        // Swaps which view renders the local and the remote video
        binding.btnSwitchView.setOnClickListener {
            // The view that the local track renders into tells the current layout. At start, local
            // is in localVideoView, so a click moves local to remoteVideoView and remote to
            // localVideoView, and the next click restores it. Sinks are removed before they are
            // added, so no view holds two tracks at once.
            val localSink = localVideoTrack?.sinks?.first()

            if (localSink == binding.localVideoView) {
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
            val chatFragment = BottomSheetChatFragment()
            // twilioSid comes from the intent payload and may be null. It is passed to the chat
            // sheet unchanged.
            chatFragment.arguments = bundleOf(
                "EXTRA_SESSION_ID" to twilioSid
            )
            chatFragment.show(
                supportFragmentManager,
                "BOTTOM_SHEET_TAG"
            )
        }

        binding.ivMore.setOnClickListener {
            // The same button opens and closes the menu group, and ivCollapse only closes it.
            if (binding.grpMoreMenu.visibility == View.VISIBLE) {
                binding.grpMoreMenu.visibility = View.GONE
            } else {
                binding.grpMoreMenu.visibility = View.VISIBLE
            }
        }

        binding.ivCollapse.setOnClickListener {
            binding.grpMoreMenu.visibility = View.GONE
        }
    }

    private fun switchCamera() {
        camera2Capturer.switchCamera()
    }

    private fun subscribeToParticipants(room: Room) {
        // Only the first remote participant in the room is attached here, because the break skips
        // the rest. An empty room attaches nothing and waits for onParticipantConnected.
        for (remoteParticipant in room.remoteParticipants) {
            reloadRemoteParticipant(remoteParticipant)
            break
        }
    }

    private fun publishVideoTrack() {
        // Does nothing until onConnected has set localParticipant, or if the video track was never
        // created.
        localVideoTrack?.let {
            localParticipant?.publishTrack(it)
        }
    }

    private fun reloadRemoteParticipant(remoteParticipant: RemoteParticipant) {
        // Last subscribed video track publication of the participant
        var remoteVideoTrackPublication: RemoteVideoTrackPublication? = null
        // The iterator starts at the end of the list and walks backward. With [A subscribed, B not
        // subscribed] it picks A; with [A subscribed, B subscribed] it picks B.
        val listIterator = remoteParticipant.remoteVideoTracks.listIterator(remoteParticipant.remoteVideoTracks.size)
        while (listIterator.hasPrevious()) {
            val track = listIterator.previous()

            if (track.isTrackSubscribed) {
                remoteVideoTrackPublication = track
                break
            }
        }

        if (remoteVideoTrackPublication != null && remoteVideoTrackPublication.isTrackSubscribed) {
            remoteVideoTrackPublication.remoteVideoTrack?.let { addRemoteParticipantVideo(it) }
        }

        // No subscribed publication was found, so the old remote track is detached from
        // remoteVideoView and the view is hidden.
        if (remoteVideoTrackPublication == null) {
            remoteVideoTrack?.removeSink(binding.remoteVideoView)
            remoteVideoTrack = null
            binding.remoteVideoView.visibility = View.INVISIBLE
        }
        // The same listener is registered again on every reload, so later subscribe and
        // unsubscribe events of this participant call back into this method.
        remoteParticipant.setListener(remoteParticipantListener)
    }

    private fun addRemoteParticipantVideo(videoTrack: VideoTrack) {
        binding.remoteVideoView.visibility = View.VISIBLE
        // The previous remote track is detached first, so remoteVideoView never renders two
        // tracks.
        remoteVideoTrack?.removeSink(binding.remoteVideoView)
        remoteVideoTrack = videoTrack

        // Both views are set to unmirrored each time a remote track is attached.
        binding.localVideoView.setMirror(false)
        binding.remoteVideoView.setMirror(false)

        // Not null here because it was assigned just above.
        remoteVideoTrack!!.addSink(binding.remoteVideoView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the room before releasing the local tracks it was publishing.
        currentRoom?.disconnect()
        localAudioTrack?.release()
        localVideoTrack?.release()
    }

}
