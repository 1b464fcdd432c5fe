/*
 * Holds the state of one video call screen: the call response, an elapsed-call timer, the enabled
 * state of the local audio and video tracks, and a Twilio token request. Accepting a call sets the
 * response to accepted and starts the timer, which ticks once a second through a Handler until the
 * user ends the call or the ViewModel is cleared. An on-demand accept first marks the stored
 * session as not left by the user, then accepts. The mic and camera toggles only act once the
 * matching track has been set.
 */
package com.lantedor.newArch.features.teleconsult.videoChat.temp

import android.os.Handler
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VideoCallViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val userManager: UserManager,
    private val onDemandRepository: OnDemandRepository
) : BaseViewModel(), LifecycleObserver {


    companion object {
        const val EXTRA_OPPONENT_ID = "opponent_id"
        const val EXTRA_RECORDING_ENABLED = "recording_enabled"
        val TAG: String = VideoCallViewModel::class.java.simpleName
    }


    enum class CallResponse {
        CALL_REJECTED, CALL_HANG_UP, CALL_ACCEPTED
    }

    /**
     * Starts as null, so collectors see no response until an accept, reject or end method runs; as
     * a StateFlow, it does not re-emit a value equal to the current one.
     */
    private val _onVideoCallResponse = MutableStateFlow<CallResponse?>(null)
    val onVideoCallReponse: StateFlow<CallResponse?> = _onVideoCallResponse.asStateFlow()

    private val _onTimeUpdated = MutableLiveData<Long>()
    /**
     * The millisecond count is formatted only while this LiveData has observers, so no formatting
     * work happens when nothing is watching.
     */
    val onTimeUpdated: LiveData<String> = _onTimeUpdated.map { mills ->
        DateTimeUtilsX.formatMilliDurationToTime(mills)
    }

    /*
    * Store the local audio and video tracks used by the app
    */
    private val twilioAudioTrack = MutableLiveData<LocalAudioTrack>()

    // Microphone
    val isTwilioMicEnabled: LiveData<Boolean> = twilioAudioTrack.map {
        it.isEnabled
    }

    private val twilioVideoTrack = MutableLiveData<LocalVideoTrack>()

    // Camera
    val isTwilioCamEnabled: LiveData<Boolean> = twilioVideoTrack.map {
        it.isEnabled
    }

    private val _twilioToken = MediatorLiveData<Resource<String>>()

    /**
     * Being lazy, this is fixed by the first timer tick and never reset. If the timer is started
     * at T, stopped at T+5s and started again at T+60s, the display continues at 60 seconds, not
     * 0.
     */
    private val startTime: Long by lazy { System.currentTimeMillis() }
    private val handler = Handler()

    private var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // The runnable re-posts itself before publishing, so it repeats about every 1000 ms
            // until removeCallbacks runs.
            handler.postDelayed(this, 1000)
            _onTimeUpdated.postValue(System.currentTimeMillis() - startTime)
        }
    }


    private fun onCallResponse(response: CallResponse) {
        _onVideoCallResponse.update { response }
    }

    fun acceptVideoCall() {
        onCallResponse(CallResponse.CALL_ACCEPTED)
        startTimer()
    }

    fun acceptOnDemandVideoCall(id: Int) {
        viewModelScope.launch {
            val sessionInfo = onDemandRepository.getSessionInfo(id, false)
            if (sessionInfo is Resource.Success) {
                // Only a successful lookup with data is saved, as not left by the user. The call is
                // accepted whether or not this succeeds.
                sessionInfo.data?.copy(
                    isLeftByUser = false
                )?.let {
                    onDemandRepository.saveSession(it)
                }
            }

            acceptVideoCall()
        }
    }

    fun onCallRejectedByUser() {
        onCallResponse(CallResponse.CALL_REJECTED)
    }

    fun onCallEndedByUser() {
        onCallResponse(CallResponse.CALL_HANG_UP)
        stopTimer()
    }

    private fun startTimer() {
        // Calling run directly publishes the first value (about 0) at once and schedules the rest.
        // Each extra call starts another chain of ticks, and stopTimer removes all of them.
        timerRunnable.run()
    }

    private fun stopTimer() {
        handler.removeCallbacks(timerRunnable)
    }

    override fun onCleared() {
        // Stops the repeating posts so the handler does not keep ticking after the ViewModel is
        // gone.
        stopTimer()
        super.onCleared()
    }


    fun setLocalAudioTrack(audioTrack: LocalAudioTrack) {
        twilioAudioTrack.value = audioTrack
    }

    fun setLocalVideoTrack(videoTrack: LocalVideoTrack) {
        twilioVideoTrack.value = videoTrack
    }

    fun toggleAudioMode() {
        twilioAudioTrack.apply {
            // Flips the track's flag, then assigns the same object back so that isTwilioMicEnabled
            // re-emits. If no track has been set, nothing is flipped.
            value = value?.apply { enable(!isEnabled) }
        }
    }

    fun toggleVideoMode() {
        twilioVideoTrack.apply {
            value = value?.apply { enable(!isEnabled) }
        }
    }


    fun initTwilioAccount(roomName: String) {
        // An empty room name makes no token request.
        if (roomName == "") return

        val twilioTokenRequest = chatRepository.getTwilioToken()

        // Copies each result of the repository LiveData into the mediator, which passes it on only
        // while _twilioToken has active observers.
        _twilioToken.addSource(twilioTokenRequest) {
            _twilioToken.value = it
        }
    }
}
