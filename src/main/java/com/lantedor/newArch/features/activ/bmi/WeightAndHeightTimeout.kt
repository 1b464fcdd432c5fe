/*
 * Guards a weight-and-height update job with a timeout and reports a stalled update through the
 * view model's weight-and-height state. A challenge id above -1 selects a stricter check that also
 * consults the challenge job held in a shared reference.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

class WeightAndHeightTimeout(
    private val challengeId: Int,
    private val updateJob: Job,
    private val model: ActivBmiViewModel,
    private val updateChallengeJob: Ref.ObjectRef<Job>
) {
    suspend operator fun invoke() {
        // After 30 seconds, a still-pending update is cancelled and reported as a network failure
        delay(30000L)
        // An id of -1 or below is treated as having no challenge.
        when (challengeId > -1) {
            true -> {
                if (!updateJob.isCompleted || model._updateWeightAndHeight.value is Resource.Loading) {
                    val challengeJob = updateChallengeJob.element
                    // The reference is read after the delay, so a job stored there later is still
                    // seen; a null or finished challenge job blocks the failure unless the state
                    // is loading.
                    if ((challengeJob != null && !challengeJob.isCompleted) || model._updateWeightAndHeight.value is Resource.Loading) {
                        updateJob.cancel()
                        model._updateWeightAndHeight.update {
                            Resource.failure(NetworkError(NetworkErrorType.NoInternet))
                        }
                    }
                }
            }
            false -> {
                if (!updateJob.isCompleted || model._updateWeightAndHeight.value is Resource.Loading) {
                    // Without a challenge, an unfinished update job or a loading state is enough
                    // to fail.
                    updateJob.cancel()
                    model._updateWeightAndHeight.update {
                        Resource.failure(NetworkError(NetworkErrorType.NoInternet))
                    }
                }
            }
        }
    }
}
