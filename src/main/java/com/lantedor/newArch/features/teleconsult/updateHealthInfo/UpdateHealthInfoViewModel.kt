/*
 * Sends a set of health readings for one chat through ChatRepository and exposes the outcome as
 * events. The Activity sets chatId and then calls updateHealthInfo. The repository's Resource
 * stream is forwarded into a private mediator. Separate success, loading and failure event streams
 * are derived from that mediator, and a generic error handler is attached to it.
 */
package com.lantedor.newArch.features.teleconsult.updateHealthInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.newArch.data.repository.chat.ChatRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent

import javax.inject.Inject

class UpdateHealthInfoViewModel @Inject constructor(
    val chatRepository: ChatRepository,
) : BaseViewModel() {

    /**
     * Has no default; reading it in updateHealthInfo before the Activity assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatId: String

    // Proxy
    private val updateHealthInfo = MediatorLiveData<Resource<ChatHealthInfoBodyResponse>>()

    // Observers
    val updateHealthInfoSuccess: LiveData<Event<ChatHealthInfoBodyResponse>> =
        updateHealthInfo.getSuccessEvent()

    val updateHealthInfoLoading: LiveData<Event<Boolean>> =
        updateHealthInfo.getLoadingEvent()

    val updateHealthInfoFailure: LiveData<Event<NetworkError?>> =
        updateHealthInfo.getFailureEvent()

    init {
        addGenericErrorHandlerFromResource(updateHealthInfo, showPopupForOtherErrors = true)
    }

    fun updateHealthInfo(
        weight: Double,
        heartRate: Double,
        bpSystolic: Double,
        bpDiastolic: Double,
        oxygenLevel: Double,
        waterIntake: Double,
        sodiumIntake: Double,
    ) {
        val observable = chatRepository.updateHealthInfo(
            weight = weight,
            heartRate = heartRate,
            oxygenLevel = oxygenLevel,
            sodiumIntake = sodiumIntake,
            bpSystolic = bpSystolic,
            bpDiastolic = bpDiastolic,
            waterIntake = waterIntake,
            chatId = chatId,
        )

        // Each call attaches the newly returned stream as another source. Every Resource it emits
        // replaces the mediator's value, which the three event streams above are built from.
        updateHealthInfo.addSource(observable) {
            updateHealthInfo.value = it
        }
    }
}
