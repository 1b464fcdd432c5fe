/*
 * Function object that passes a created payment response to the confirmation fragment's
 * navigateToPayment method.
 */
package com.lantedor.newArch.features.teleconsult.chat.confirmation

import com.lantedor.newArch.data.remote.payment.CreatePaymentResponse

class NavigateToPaymentFunction(
    private val fragment: ConfirmationFragment,
) : (CreatePaymentResponse) -> Unit {
    override operator fun invoke(payment: CreatePaymentResponse) {
        fragment.navigateToPayment(payment)
    }
}
