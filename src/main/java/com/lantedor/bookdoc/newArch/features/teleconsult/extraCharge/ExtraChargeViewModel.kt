/*
 * Loads the extra charges for an id, then starts a payment for their total. Each repository
 * request is a LiveData of Resource that is mirrored into a MediatorLiveData. Success, failure and
 * loading event streams are derived from that mediator for the screen to observe. init(id) must
 * run and its load must succeed before proceed() does anything, because proceed reads the amount
 * and invoice id from the last successful value.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.extraCharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ExtraChargesPaymentResponse
import com.lantedor.bookdoc.newArch.data.repository.ExtraChargeRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.ExtraChargeResponse
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import javax.inject.Inject

class ExtraChargeViewModel @Inject constructor(
    val extraChargeRepository: ExtraChargeRepository
) : BaseViewModel() {

    /**
     * Public so the screen can also read the raw resource, and proceed relies on its latest value.
     */
    val getExtraCharges = MediatorLiveData<Resource<ExtraChargeResponse>>()
    val getExtraChargeSuccess: LiveData<Event<ExtraChargeResponse>> = getExtraCharges.getSuccessEvent()
    val getExtraChargeFailed: LiveData<Event<NetworkError>> = getExtraCharges.getFailureEvent()
    val getExtraChargeLoading: LiveData<Event<Boolean>> = getExtraCharges.getLoadingEvent()

    private var _paymentExtraCharges = MediatorLiveData<Resource<ExtraChargesPaymentResponse>>()
    val paymentExtraChargesSuccess: LiveData<Event<ExtraChargesPaymentResponse>> = _paymentExtraCharges.getSuccessEvent()
    val paymentExtraChargesFailed: LiveData<Event<NetworkError>> = _paymentExtraCharges.getFailureEvent()
    val paymentExtraChargesLoading: LiveData<Event<Boolean>> = _paymentExtraCharges.getLoadingEvent()

    init {
        // Hands both sources to the base class's generic error handling, in addition to the
        // failure events exposed above.
        addGenericErrorHandlerFromResource(getExtraCharges)
        addGenericErrorHandlerFromResource(_paymentExtraCharges)
    }

    fun init(id: Int) {
        val resource = extraChargeRepository.getExtraCharges(id)
        // The mediator mirrors every emitted Resource, so loading, success and failure pass
        // through unchanged.
        getExtraCharges.addSource(resource) {
            getExtraCharges.value = it
        }
    }

    fun proceed() {
        // Before any load has run, or while the last value is loading or failed, the safe cast
        // gives null and no payment is started.
        val response = (getExtraCharges.value as? Resource.Success<ExtraChargeResponse>)?.data
        val amount= response?.totalAmount
        val invoiceId= response?.id
        // Only the amount is checked, so a null invoiceId is passed on as it is.
        if (amount !=null){
            val resource = extraChargeRepository.createPayment(amount, "MYR", invoiceId)
            _paymentExtraCharges.addSource(resource) {
                _paymentExtraCharges.value=it
            }
        }
    }
}
