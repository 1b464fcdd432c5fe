package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal suspend fun <T> cancelUnfinishedRecognition(
    recognitionJob: Job,
    flow: MutableStateFlow<Resource<T>?>
) {
    // If image recognition takes longer than 30 seconds, then stop it
    delay(30000)

    // Skip only when the job finished and the flow left Loading; a finished job still in Loading
    // gets the failure.
    if (recognitionJob.isCompleted && flow.value !is Resource.Loading) return

    // Cancelling an already completed job has no effect.
    recognitionJob.cancel()

    // If we had cancelled it, then show something to the user
    flow.update { Resource.failure(NetworkError(NetworkErrorType.NoInternet)) }
}
