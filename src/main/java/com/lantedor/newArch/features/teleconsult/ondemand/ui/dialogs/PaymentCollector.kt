package com.lantedor.newArch.features.teleconsult.ondemand.ui.dialogs

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.OnDemandPaymentResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the [OnDemandModalBookingDialog] view-model's payment response. This class
 * calls [OnDemandModalBookingDialog.startIpayActivity] after a successful payment response
 * to start the payment activity.
 */
internal class PaymentCollector(
    private val dialog: OnDemandModalBookingDialog
) : FlowCollector<Resource.Success<OnDemandPaymentResponse>> {

    override suspend fun emit(value: Resource.Success<OnDemandPaymentResponse>) {
        // The whole Success wrapper is passed on, so the dialog unwraps the payment data itself.
        dialog.startIpayActivity(value)
    }
}
