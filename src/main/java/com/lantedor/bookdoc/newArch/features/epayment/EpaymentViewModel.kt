/*
 * Loads and removes payment methods through PaymentRepository and exposes each operation as a
 * MediatorLiveData of Resource. Each mediator is split into the success, failure and loading
 * events the activity observes. Each call attaches a new liveData builder that runs the repository
 * call once and emits its Resource into the mediator.
 */
package com.lantedor.bookdoc.newArch.features.epayment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.data.repository.payment.PaymentRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.CreditDebitCardPaymentMethodResponse
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import javax.inject.Inject

class EpaymentViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : BaseViewModel() {

    private val getPaymentMethods = MediatorLiveData<Resource<PaymentListResponse>>()
    val getPaymentMethodsSuccess = getPaymentMethods.getSuccessEvent()
    val getPaymentMethodsFailure = getPaymentMethods.getFailureEvent()
    val getPaymentMethodsLoading = getPaymentMethods.getLoadingEvent()

    private val removePaymentMethod = MediatorLiveData<Resource<SuccessResponse>>()
    val removePaymentMethodSuccess = removePaymentMethod.getSuccessEvent()
    val removePaymentMethodFailure = removePaymentMethod.getFailureEvent()
    val removePaymentMethodLoading = removePaymentMethod.getLoadingEvent()

    init {
        // Both mediators are handed to the base class error handler at construction, before any
        // call can push a value.
        addGenericErrorHandlerFromResource(getPaymentMethods)

        addGenericErrorHandlerFromResource(removePaymentMethod)
    }

    fun getPaymentMethods(featurePayment: FeaturePayment? = null) {
        // Each call adds another source to the same mediator; none is removed here.
        getPaymentMethods.addSource(
            liveData { emit(paymentRepository.getPaymentMethods(featurePayment)) }
        ) {
            getPaymentMethods.value = it
        }
    }

    /**
     * The card's id must be set: id!! throws NullPointerException on null before the repository is
     * called.
     */
    fun removeCard(paymentMethod: CreditDebitCardPaymentMethodResponse) {
        removePaymentMethod.addSource(
            liveData { emit(paymentRepository.removePaymentMethod(paymentMethod.id!!)) }
        ) {
            removePaymentMethod.value = it
        }
    }
}
