/*
 * Redeems a voucher for one challenge through the view model's repository, then reloads the
 * challenge.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.response.NopVoucherTestType

class RedeemVoucherAction(private val viewModel: NewChallengeDetailsViewModel, private val challengeId: Int, private val voucherTestType: NopVoucherTestType) {

    suspend fun redeem() {
        // If redeeming throws, the reload never runs.
        viewModel.challengeRepository.redeemVoucher(challengeId, voucherTestType)
        viewModel.loadChallenge()
    }

}
