/*
 * Function object that passes a Razorpay challenge payment response unchanged to the confirmation
 * fragment's navigateToRazorpay method.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse

class NavigateToRazorpayFunction(
    private val fragment: ConfirmationFragment,
) : (RazorChallengePaymentResponse) -> Unit {
    override operator fun invoke(payment: RazorChallengePaymentResponse) {
        fragment.navigateToRazorpay(payment)
    }
}
