package com.lantedor.newArch.features.newChallengeDetails.common

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lantedor.databinding.ItemChallengeMedalBinding
import com.lantedor.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.newArch.data.remote.models.response.ChallengeMedal
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel.JoinValidation
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Validates whether the user meets join requirements for a challenge.
 *
 * ---
 * @param ifValid callback to execute if validation passes
 * @see handleValidation
 */
fun validateEntry(
    joinDetails: PremiumChallengeBody,
    isFree: Boolean,
    coroutineScope: CoroutineScope,
    validationFlow: MutableSharedFlow<Pair<JoinValidation, String?>>,
    ifValid: (() -> Unit)? = null,
): Boolean {
    // Free challenges get a default JoinValidation; no field of the body is checked.
    val validation = handleValidation(joinDetails, isFree)

    if (validation.isAllPassed()) {
        ifValid?.invoke()
    } else {
        // Failure is logged, recorded as an exception, then emitted with the phone so the
        // collector can offer phone verification.
        val failureMessage = validation.toString()
        Logger.e("validateEntry", failureMessage)
        Logger.logException(IllegalArgumentException("Validation failed"))
        // Emission is asynchronous, so this function returns false before collectors see the
        // failure.
        coroutineScope.launch {
            validationFlow.emit(validation to joinDetails.phone)
        }
    }
    // ifValid, when it runs, has already finished before this returns true.
    return validation.isAllPassed()
}

/**
 * Checks the validity of user details required to join the challenge:
 * - Email verification for paid challenges.
 * - Phone verification for paid challenges.
 * - Address availability for paid challenges.
 *
 * ---
 * @Returns `JoinValidation` object containing the validation results.
 */
private fun handleValidation(
    body: PremiumChallengeBody,
    isFree: Boolean,
) = if (isFree) {
    validateFreeChallenge(body)
} else {
    validatePaidChallenge(body)
}

/**
 * Workflow:
 * - if Challenge is free, no validation required, allowed right away
 * - if Challenge is paid:
 *      - if not phone number -> error phone unverified
 *      - if not email -> error email unverified
 *      - if not addressId -> error no address
 */
private fun validatePaidChallenge(body: PremiumChallengeBody): JoinValidation {
    // "Verified" here only means non-empty, so an empty string counts as missing.
    return JoinValidation(
        isEmailVerified = body.email.isNullOrEmpty().not(),
        isPhoneVerified = body.phone.isNullOrEmpty().not(),
        // a non-null `addressId` implies a valid address
        isAddressFound = body.addressId != null,
    )
}

private fun validateFreeChallenge(
    body: PremiumChallengeBody,
): JoinValidation {
    // The body is ignored; the result is whatever JoinValidation's defaults are.
    return JoinValidation()
}

fun Fragment.bindMedal(
    binding: ItemChallengeMedalBinding,
    medal: ChallengeMedal,
    isFreeMedal: Boolean,
) = binding.run {
    Glide.with(this@bindMedal)
        .load(medal.image?.origin)
        .into(ivMedalImage)
    tvTitle.text = medal.name
    tvMedalDescription.text = medal.description
    tvWonThisReferral.isVisible = medal.isAchieved
    // Only the analytics event differs between free and prize medals. The info dialog opens either
    // way, and requireContext throws if the fragment is detached at click time.
    root.setOnClickListener {
        if (isFreeMedal) {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_medal_enlarge")
        } else {
            FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent("custom__challenge_detail_prize_enlarge")
        }
        ViewUtilsKt.showChallengeDetailsMedalInfoDialog(requireContext(), medal)
    }
}
