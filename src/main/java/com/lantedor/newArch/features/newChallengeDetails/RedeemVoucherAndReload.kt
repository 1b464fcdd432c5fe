/*
 * Redeems a voucher for one challenge and then reloads the challenge through loadChallenge.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.NopVoucherTestType

internal suspend fun NewChallengeDetailsViewModel.redeemVoucherAndReload(
    challengeId: Int,
    voucherTestType: NopVoucherTestType,
) {
    // loadChallenge runs only after redeemVoucher returns, so if it throws, no reload happens.
    challengeRepository.redeemVoucher(challengeId, voucherTestType)
    loadChallenge()
}
