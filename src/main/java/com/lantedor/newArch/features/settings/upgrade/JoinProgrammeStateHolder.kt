/*
 * Declares what an upgrade screen's state holder must expose: the join-programme result stream,
 * the payment status stream, the chosen payment method and the call that starts payment.
 */
package com.lantedor.newArch.features.settings.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.utils.PaymentProcessor

interface JoinProgrammeStateHolder : PaymentProcessor {
    val joinProgrammeLiveData: MediatorLiveData<Resource<RazorChallengePaymentResponse>>
    val paymentStatusLiveData: LiveData<PaymentStatus>
    /**
     * BaseUpgradeActivity reads this to pick the payment option id, and a null value sends none.
     */
    var stateHolderPaymentMethod: OtherPaymentMethodResponse?
    fun proceedPayment(
        id: String,
        paymentOptionId: Int?,
        promoCodeId: Int? = null,
        promoCode: String? = null
    )
}
