/*
 * Holds the state of a video call screen. The user's accept, reject or hang-up choice goes out
 * through a StateFlow, while elapsed time and mic and camera flags are LiveData mapped from
 * private sources. Accepting starts a Handler loop that ticks once a second, and hanging up or
 * clearing the model removes it. The toggle methods only act once setLocalAudioTrack or
 * setLocalVideoTrack has stored a track.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.videoChat.temp

import android.os.Handler
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.OnDemandRepository
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoCallViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
    private val userManager: UserManager,
    private val onDemandRepository: OnDemandRepository
) : BaseViewModel(), LifecycleObserver {

    private val _onVideoCallResponse = MutableStateFlow<CallResponse?>(null)
    val onVideoCallReponse: StateFlow<CallResponse?> = _onVideoCallResponse.asStateFlow()

    enum class CallResponse { CALL_REJECTED, CALL_HANG_UP, CALL_ACCEPTED }

    private val _onTimeUpdated = MutableLiveData<Long>()
    /**
     * Each posted millisecond count is turned into display text, so observers never see the raw
     * number.
     */
    val onTimeUpdated: LiveData<String> = Transformations.map(_onTimeUpdated) {
        DateTimeUtilsX.formatMilliDurationToTime(it)
    }

    private val twilioAudioTrack = MutableLiveData<LocalAudioTrack>()
    val isTwilioMicEnabled: LiveData<Boolean> = Transformations.map(twilioAudioTrack) {
        it.isEnabled
    }

    private val twilioVideoTrack = MutableLiveData<LocalVideoTrack>()
    val isTwilioCamEnabled: LiveData<Boolean> = Transformations.map(twilioVideoTrack) {
        it.isEnabled
    }

    private val _twilioToken = MediatorLiveData<Resource<String>>()

    /**
     * Being lazy, the start is fixed at the first timer tick, not at construction, and a later
     * accept never resets it. For example, a tick at 13,000 ms after a first tick at 10,000 ms
     * posts 3,000.
     */
    private val startTime by lazy { System.currentTimeMillis() }
    private val handler = Handler()
    private var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // Rescheduling comes before posting so the loop continues. The first run happens
            // synchronously inside startTimer, so the first value posted is 0.
            handler.postDelayed(this, 1000)
            _onTimeUpdated.postValue(System.currentTimeMillis() - startTime)
        }
    }

    private fun onCallResponse(response: CallResponse) {
        // The previous value is ignored. A StateFlow does not re-emit an equal value, so reporting
        // the same response twice reaches collectors only once.
        _onVideoCallResponse.update { response }
    }

    fun acceptVideoCall() {
        onCallResponse(CallResponse.CALL_ACCEPTED)
        // Each call runs the runnable again and adds another posting chain. stopTimer removes
        // every pending post of this runnable at once.
        startTimer()
    }

    fun acceptOnDemandVideoCall(id: Int) {
        viewModelScope.launch {
            // Only a successfully loaded session is re-saved before the call starts
            (onDemandRepository.getSessionInfo(id, false) as? Resource.Success<OnDemandSession>)
                ?.data?.copy(isIncoming = false)
                ?.let { onDemandRepository.saveSession(it) }
            // This runs whether or not the session lookup succeeded, so the call is accepted even
            // when nothing was saved.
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
        timerRunnable.run()
    }

    private fun stopTimer() {
        // Only pending runs are removed, so onTimeUpdated keeps the last time it posted.
        handler.removeCallbacks(timerRunnable)
    }

    override fun onCleared() {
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
        val audioTrack = twilioAudioTrack.value
        // This flips the track's own enabled state. Reassigning the same object makes the mapped
        // isTwilioMicEnabled recompute.
        audioTrack?.enable(!audioTrack.isEnabled)
        twilioAudioTrack.value = audioTrack
    }

    fun toggleVideoMode() {
        val videoTrack = twilioVideoTrack.value
        // This works the same way as the audio toggle, refreshing isTwilioCamEnabled.
        videoTrack?.enable(!videoTrack.isEnabled)
        twilioVideoTrack.value = videoTrack
    }

    fun initTwilioAccount(roomName: String) {
        // With an empty room name, no token is requested.
        if (roomName == "") return
        val source = chatRepository.getTwilioToken()
        // Every value from the repository source is copied into _twilioToken, but only while that
        // MediatorLiveData has an active observer.
        _twilioToken.addSource(source) {
            _twilioToken.value = it
        }
    }

    companion object {
        val TAG: String = VideoCallViewModel::class.java.simpleName
        const val EXTRA_OPPONENT_ID = "opponent_id"
        const val EXTRA_RECORDING_ENABLED = "recording_enabled"
    }
}
