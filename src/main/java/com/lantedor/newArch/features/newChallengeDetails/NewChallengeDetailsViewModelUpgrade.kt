/*
 * Sends the challenge upgrade request through the repository and routes the result into the view
 * model's state. Failures other than response code 460 go to the generic error handler, and
 * non-null success data becomes the payment processor's metadata.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.request.RazorUpgradeChallengeRequestInfo
import com.lantedor.newArch.models.Event

internal suspend fun NewChallengeDetailsViewModel.handleUpgradeChallengeResult(
    challengeId: Int,
    requestDetails: RazorUpgradeChallengeRequestInfo,
    joinDetails: PremiumChallengeBody
) {

    var result = challengeRepository.upgradeChallengeV2(challengeId, requestDetails, joinDetails)

    // A 460 failure skips the handler, but like every other result it still clears loading and is
    // posted to _joinChallengeV2.
    if (result is Resource.Failure && result.error?.responseCode != 460) {
        handleGenericError(result.error)
    }

    if (result is Resource.Success && result.data != null) {
        paymentProcessor.paymentMetadata = result.data
    }
    _isLoadingUiDisplayed.value = false

    _joinChallengeV2.value = Event(result)
}
