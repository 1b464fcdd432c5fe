/*
 * Loads the extra charges for an id and starts a Razorpay payment for their total. getExtraCharges
 * and _paymentExtraCharges each mirror a repository LiveData and are split into success, failure
 * and loading events, with a generic error handler added to both in init. proceed reads the cached
 * load result, so it must follow a successful init(id). getPaymentIntent then takes the created
 * payment response, stores it as the processor's metadata and starts a payment request for the
 * current user.
 */
package com.lantedor.newArch.features.teleconsult.extraCharge

import androidx.lifecycle.MediatorLiveData

import com.lantedor.BookDocApp
import com.lantedor.config.Deeplink
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.ExtraChargeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.ExtraChargeResponse
import com.lantedor.newArch.utils.RazorPayPaymentProcessor
import com.lantedor.newArch.utils.RazorPayPaymentProcessorFactory
import com.lantedor.newArch.utils.RazorPayViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent

import javax.inject.Inject

class ExtraChargeViewModel @Inject constructor(
    private val extraChargeRepository: ExtraChargeRepository,
    paymentProcessorFactory: RazorPayPaymentProcessorFactory
) : BaseViewModel(), RazorPayViewModel {

    val getExtraCharges = MediatorLiveData<Resource<ExtraChargeResponse>>()

    val getExtraChargeSuccess = getExtraCharges.getSuccessEvent()

    val getExtraChargeFailed = getExtraCharges.getFailureEvent()

    val getExtraChargeLoading = getExtraCharges.getLoadingEvent()

    private val _paymentExtraCharges = MediatorLiveData<Resource<RazorChallengePaymentResponse>>()

    val paymentExtraChargesSuccess = _paymentExtraCharges.getSuccessEvent()

    val paymentExtraChargesFailed = _paymentExtraCharges.getFailureEvent()

    val paymentExtraChargesLoading = _paymentExtraCharges.getLoadingEvent()


    init {
        addGenericErrorHandlerFromResource(getExtraCharges)
        addGenericErrorHandlerFromResource(_paymentExtraCharges)
    }

    override val paymentProcessor: RazorPayPaymentProcessor = paymentProcessorFactory.create()

    /**
     * Forwards every Resource the repository emits for this id into getExtraCharges;
     * MediatorLiveData only pulls from the source while getExtraCharges has an active observer.
     */
    fun init(id: Int) {
        getExtraCharges.addSource(extraChargeRepository.getExtraCharges(id)) {
            getExtraCharges.value = it
        }
    }


    fun proceed() {
        // Goes on only when the last value is a Success whose totalAmount is not null; while
        // loading, after a failure or with no data, nothing is sent.
        val response = (getExtraCharges.value as? Resource.Success)?.data
        val amount = response?.totalAmount
        if (response != null && amount != null) {
            val extraChargeId = response.id

            _paymentExtraCharges.addSource(
                extraChargeRepository.createPayment(
                    amount, "MYR", extraChargeId
                )
            ) {
                _paymentExtraCharges.value = it
            }
        }
    }

    fun getPaymentIntent(paymentResponse: RazorChallengePaymentResponse) {
        paymentProcessor.paymentMetadata = paymentResponse

        // Nothing is started when no user is returned.
        BookDocApp.getUser_2()?.also {
            // The order amount is divided by 100 to get the value passed to startPaymentRequest,
            // so 5000 becomes 50.0; the !! throws if payment_order or its amount is null.
            val amount = (paymentResponse.payment_order?.amount!! / 100).toFloat()
            val callBackUrl = Deeplink.TELECONSULT_PAYMENT.generateUri().toString()

            startPaymentRequest(
                amount,
                it.fullName,
                it.email,
                it.phone,
                it.friendlyId,
                callBackUrl,
                true
            )
        }
    }
}
