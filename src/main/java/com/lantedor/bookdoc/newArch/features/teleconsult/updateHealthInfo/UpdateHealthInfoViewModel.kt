/*
 * Sends the activity's seven readings to ChatRepository for the chat in chatId. Every repository
 * emission is copied into one MediatorLiveData of Resource states. The success, loading and
 * failure event streams are derived from that LiveData for the activity to observe. chatId must be
 * assigned before updateHealthInfo is called.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.updateHealthInfo

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChatHealthInfoBodyResponse
import com.lantedor.bookdoc.newArch.data.repository.chat.ChatRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class UpdateHealthInfoViewModel @Inject constructor(
    val chatRepository: ChatRepository,
) : BaseViewModel() {
    /**
     * Reading this before the activity assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var chatId: String


    private val updateHealthInfo: MediatorLiveData<Resource<ChatHealthInfoBodyResponse>> = MediatorLiveData()
    /**
     * All three streams come from the same mediator, so they reflect a single request's states.
     */
    val updateHealthInfoSuccess = updateHealthInfo.getSuccessEvent()
    val updateHealthInfoLoading = updateHealthInfo.getLoadingEvent()
    val updateHealthInfoFailure = updateHealthInfo.getFailureEvent()

    init {
        addGenericErrorHandlerFromResource(
            resource = updateHealthInfo,
            shouldSetLoadingToFalse = true,
            shouldSetLoadingToTrue = true,
        )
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
        // Each call adds the repository's LiveData as a new source. No source is removed here, so
        // earlier requests keep forwarding whatever they emit later.
        updateHealthInfo.addSource(
            chatRepository.updateHealthInfo(
                weight = weight,
                heartRate = heartRate,
                oxygenLevel = oxygenLevel,
                sodiumIntake = sodiumIntake,
                bloodPressureSystolic = bpSystolic,
                bloodPressureDiastolic = bpDiastolic,
                waterIntake = waterIntake,
                chatId = chatId,
            ),
        ) {
            // Each Resource state is copied unchanged, which drives the derived events and the
            // error handler registered in init.
            updateHealthInfo.value = it
        }
    }
}
