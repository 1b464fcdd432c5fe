/*
 * Runs the join-challenge call and passes its result to the view model. Failures go to generic
 * error handling, and success data becomes the payment processor's metadata. The loading indicator
 * is then turned off, and the full result is published wrapped in an Event.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.request.RazorJoinChallengeRequestInfo
import com.lantedor.newArch.models.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class JoinChallengeResultHandler internal constructor(
    private val viewModel: NewChallengeDetailsViewModel,
    private val challengeId: Int,
    private val requestDetails: RazorJoinChallengeRequestInfo,
    private val joinDetails: PremiumChallengeBody
) {
    private suspend fun single(){
        viewModel.challengeRepository.joinChallengeV2(challengeId,requestDetails, joinDetails)
            .also { output ->

                // Failures with response code 460 are not shown as a generic error.
                if (output is Resource.Failure && output.error?.responseCode != 460 ) {
                    // A Failure whose error is null also lands here, because its null response
                    // code is not equal to 460.
                    viewModel.handleGenericError(output.error)
                }

                (output as? Resource.Success)?.data?.let {
                    viewModel.paymentProcessor.paymentMetadata = it
                }

                // Turned off for every outcome before the result is published.
                viewModel._isLoadingUiDisplayed.update { false }

                viewModel._joinChallengeV2.update {
                    Event(output)
                }
            }
    }

    internal suspend operator fun invoke(scope: CoroutineScope) {
        single()
    }
}
