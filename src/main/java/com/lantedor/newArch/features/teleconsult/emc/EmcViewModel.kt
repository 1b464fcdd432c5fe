/*
 * Backs a medical certificate screen. It shows a certificate that is either passed in or fetched
 * by id. On confirm, it asks the repository to create a payment for that certificate's amount and
 * currency. All gateway concerns are forwarded to one IPayPaymentProcessor: the chosen method, the
 * status flow, intent building, completion and clearing. Callers run init first, because
 * onConfirmClicked does nothing until a certificate has been posted to _showMedicalCertificate.
 * The payment result comes back through paymentEmcSuccess and paymentEmcLoading.
 */
package com.lantedor.newArch.features.teleconsult.emc

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.EmcPaymentResponse
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.data.repository.EmcRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.MedicalCertificateResponse
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentCountry
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.utils.IPayPaymentProcessor
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory
import com.lantedor.newArch.utils.PaymentProcessor
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EmcViewModel @Inject constructor(
    private val emcRepository: EmcRepository,
    paymentProcessorFactory: IPayPaymentProcessorFactory
) : BaseViewModel(), PaymentProcessor {

    /**
     * Built from the view model scope's coroutine context, so the processor's work runs in that
     * scope.
     */
    private val paymentProcessor: IPayPaymentProcessor = paymentProcessorFactory.create(viewModelScope.coroutineContext)
    /**
     * The processor's own value, so the method picked here reaches the gateway and the success
     * screen reads what the processor holds.
     */
    override var paymentMethod: OtherPaymentMethodResponse?
        get() = paymentProcessor.paymentMethod
        set(value) { paymentProcessor.paymentMethod = value }

    private val _getEmc = MediatorLiveData<Resource<MedicalCertificateResponse>>()
    val getEmcLoading: LiveData<Event<Boolean>> = _getEmc.getLoadingEvent()

    private val _paymentEmc = MediatorLiveData<Resource<EmcPaymentResponse>>()
    val paymentEmcSuccess: LiveData<Event<EmcPaymentResponse>> = _paymentEmc.getSuccessEvent()
    val paymentEmcLoading: LiveData<Event<Boolean>> = _paymentEmc.getLoadingEvent()

    /**
     * Drops the processor's null status, so LiveData and flow observers only receive statuses that
     * have actually been set.
     */
    private val _paymentStatus = paymentStatusFlow.filterNotNull()
    val externalGatewayPaymentStatus = _paymentStatus.map { Event(it) }.asLiveData()
    val externalGatewayPaymentStatusStateFlow = _paymentStatus.filterNotNull()

    private val _showMedicalCertificate = MutableLiveData<Event<MedicalCertificateResponse>>()
    val showMedicalCertificate: LiveData<Event<MedicalCertificateResponse>> = _showMedicalCertificate
    /**
     * A StateFlow mirror of the shown certificate, reading with peekContent so LiveData observers
     * can still consume the event. It starts eagerly and holds null until a certificate is first
     * posted.
     */
    val mcStateFlow: StateFlow<MedicalCertificateResponse?> = _showMedicalCertificate.map { it.peekContent() }
        .asFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    init {
        // Only the certificate fetch is hooked to the base class's generic error handling here.
        addGenericErrorHandlerFromResource(_getEmc)
    }

    override val paymentStatusFlow: StateFlow<PaymentStatus?>
        get() = paymentProcessor.paymentStatusFlow

    override fun setPaymentStatus(status: PaymentStatus) {
        paymentProcessor.setPaymentStatus(status)
    }

    /**
     * Unless overridden, the payment defaults to MYR, Malaysia, action type "BT", an empty remark
     * and an empty token id.
     */
    fun getPaymentIntent(
        context: Context, paymentMetadata: IPayPaymentMetadata?, amount: Float, userName: String?,
        userEmail: String?, productDesc: String, currency: String = "MYR",
        paymentCountry: PaymentCountry = PaymentCountry.MALAYSIA, remark: String = "",
        actionType: String? = "BT", tokenId: String? = ""
    ): Intent {
        return paymentProcessor.getPaymentIntent(context, paymentMetadata, amount, userName, userEmail, productDesc, currency, paymentCountry, remark, actionType, tokenId)
    }

    fun paymentCompletionCallback() {
        paymentProcessor.paymentCompletionCallback()
    }

    override fun clearPaymentState(ctx: Context) {
        paymentProcessor.clearPaymentState(ctx)
    }

    fun init(mcId: Int? = null, medicalCertificate: MedicalCertificateResponse? = null) {
        loadViews(mcId, medicalCertificate)
    }

    private fun loadViews(mcId : Int? = null, medicalCertificate: MedicalCertificateResponse? = null) {
        // A certificate handed in takes priority over mcId, and no repository call is made.
        if (medicalCertificate != null) {
            _showMedicalCertificate.value = Event(medicalCertificate)
            return
        }
        if (mcId != null) {
            // Every Resource from the fetch is copied into _getEmc so getEmcLoading follows it.
            // Only a Success with non-null data posts the certificate to the screen.
            _getEmc.addSource(emcRepository.getEmc(mcId)) {
                _getEmc.value = it
                when (it) {
                    is Resource.Success -> {
                        it.data?.let {
                            _showMedicalCertificate.value = Event(it)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun onConfirmClicked() {
        // Peeks rather than consumes, so the certificate event stays available to the screen's
        // observer.
        val mc = _showMedicalCertificate.value?.peekContent()
        mc?.let {
            // These returns leave onConfirmClicked itself. If the payment amount, currency or
            // certificate id is null, no payment is requested.
            val amount = mc.payment?.amount ?: return
            val currency = mc.payment?.currency ?: return
            val urcId = mc.id ?: return
            _paymentEmc.addSource(emcRepository.createEmcPayment(amount, currency, urcId)) {
                val dataPayment = (it as? Resource.Success<EmcPaymentResponse>)?.data
                // Before the Resource is published, the certificate's amount is written onto a
                // successful response's data. Success observers therefore see that amount, for
                // example 50.0, whatever the response itself carried.
                dataPayment?.amount = amount
                _paymentEmc.value = it
            }
        }
    }
}
