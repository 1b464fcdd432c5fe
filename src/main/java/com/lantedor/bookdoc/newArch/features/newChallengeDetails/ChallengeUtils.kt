/*
 * Builds the request body for joining a premium challenge and checks it before it is sent.
 * getJoinDetails collects fields from the challenge, promo, user, selected payment option and
 * delivery address into a PremiumChallengeBody. validateEntry picks the free or paid rule set for
 * that body. On success it runs the caller's callback; on failure it logs the result and emits it,
 * paired with the body's phone, on the caller's shared flow.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.request.PremiumChallengeBody
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.CyclingPromoResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentOption
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.oldArch.common.model.User
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

fun getJoinDetails(
    challenge: ChallengeResponse?,
    promo: CyclingPromoResponse?,
    user: User?,
    selectedPaymentOption: PaymentOption?,
    deliveryAddressId: Int?,
    staffId: String?
): PremiumChallengeBody {
    val premiumData = challenge?.getPremiumData()
    // setPromo is called on the challenge that was passed in, after premiumData is read and before
    // grandTotal is read for the amount below.
    challenge?.setPromo(promo)
    // The selected payment option's totalAmount takes precedence; grandTotal is used only when
    // there is no option or its totalAmount is null. Missing user fields become empty strings,
    // which the paid check then rejects.
    return PremiumChallengeBody(
        amount = selectedPaymentOption?.totalAmount?.toFloat()
            ?: challenge?.grandTotal?.toFloat(),
        currency = premiumData?.currency ?: "",
        firstName = user?.firstName ?: "",
        lastName = user?.lastName ?: "",
        prizeOptionId = challenge?.prizeOptions?.find { it.selected == true }?.id,
        promoName = promo?.code,
        promoCampaignId = promo?.promoCampaignId,
        phone = user?.phone ?: "",
        email = user?.email ?: "",
        addressId = deliveryAddressId,
        staffId = staffId,
        // Only a saved card with a number counts as a payment method
        paymentMethodId = if (IPayHelper.getPaymentMethod()?.cardNo?.isNotBlank() == true) IPayHelper.getPaymentMethod()?.id else null,
        paymentType = selectedPaymentOption?.id,
        gender = user?.sex,
        dob = user?.dateOfBirth
    )
}

fun validateEntry(
    joinDetails: PremiumChallengeBody,
    isFree: Boolean,
    coroutineScope: CoroutineScope,
    validationFlow: MutableSharedFlow<Pair<NewChallengeDetailsViewModel.JoinValidation, String?>>,
    ifValid: (() -> Unit)? = null,
): Boolean {
    val validationResult = handleValidation(joinDetails, isFree)

    // The callback runs synchronously, before this function returns true.
    if (validationResult.isAllPassed()) {
        ifValid?.invoke()
    }else {
        Logger.e(
            "validateEntry",
            validationResult.toString()
        )
        Logger.logException(IllegalArgumentException("Validation failed"))

        // emit suspends, so it runs in the caller's scope; the function returns false without
        // waiting for collectors to receive the failure.
        coroutineScope.launch {
            validationFlow.emit(validationResult to joinDetails.phone)
        }
    }
    return validationResult.isAllPassed()
}

private fun handleValidation(
    body: PremiumChallengeBody, isFree: Boolean
): NewChallengeDetailsViewModel.JoinValidation {
    return if (isFree) {
        validateFreeChallenge(body)
    } else {
        validatePaidChallenge(body)
    }
}

private fun validateFreeChallenge(
    body: PremiumChallengeBody
): NewChallengeDetailsViewModel.JoinValidation {
    // Free challenges apply no field checks, so the result depends only on JoinValidation's
    // default values.
    return NewChallengeDetailsViewModel.JoinValidation()
}

private fun validatePaidChallenge(
    body: PremiumChallengeBody
): NewChallengeDetailsViewModel.JoinValidation {
    // A paid entry needs a non-empty email, a non-empty phone and a delivery address id. For
    // example, a user with no phone gets "" from getJoinDetails, which fails phoneValid.
    return NewChallengeDetailsViewModel.JoinValidation(
        emailValid = !body.email.isNullOrEmpty(),
        phoneValid = !body.phone.isNullOrEmpty(),
        addressValid = body.addressId != null,
    )
}
