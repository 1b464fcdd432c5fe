/*
 * Shows a medical certificate and starts its payment through an external gateway. The certificate
 * is either passed in or fetched by id through the repository, and both paths end in
 * _showMedicalCertificate. onConfirmClicked reads that certificate to request a payment, so init
 * must have produced one first. A successful request stores a pending status in IPayHelper, and
 * onExternalPaymentGatewayResult later republishes whatever status IPayHelper holds.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.emc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.EmcPaymentResponse
import com.lantedor.bookdoc.newArch.data.repository.EmcRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.MedicalCertificateResponse
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.newArch.utils.IPayHelper
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.utils.Logger

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class EmcViewModel @Inject constructor(
    private val emcRepository: EmcRepository
) : BaseViewModel() {

    private var _getEmc = MediatorLiveData<Resource<MedicalCertificateResponse>>()
    val getEmcLoading = _getEmc.getLoadingEvent()

    private var _paymentEmc = MediatorLiveData<Resource<EmcPaymentResponse>>()
    val paymentEmcSuccess = _paymentEmc.getSuccessEvent()
    val paymentEmcLoading = _paymentEmc.getLoadingEvent()

    private val _externalGatewayPaymentStatus = MutableLiveData<Event<PaymentStatus>>()
    val externalGatewayPaymentStatus: LiveData<Event<PaymentStatus>> = _externalGatewayPaymentStatus
    /**
     * Mirrors the status as a StateFlow that is collected eagerly in viewModelScope and holds null
     * until the first status is set.
     */
    val externalGatewayPaymentStatusStateFlow: StateFlow<PaymentStatus?> = _externalGatewayPaymentStatus
        .map { it.peekContent() }
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _showMedicalCertificate = MutableLiveData<Event<MedicalCertificateResponse>>()
    val showMedicalCertificate: LiveData<Event<MedicalCertificateResponse>> = _showMedicalCertificate
    val mcStateFlow: StateFlow<MedicalCertificateResponse?> = showMedicalCertificate
        .map { it.peekContent() }
        .asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Only the certificate fetch gets the generic error handling here; the payment source does
        // not.
        _getEmc.addGenericErrorHandlerFromResource()
    }

    fun init(mcId: Int? = null, medicalCertificate: MedicalCertificateResponse? = null) {
        loadViews(mcId, medicalCertificate)
    }

    private fun loadViews(mcId: Int? = null, medicalCertificate: MedicalCertificateResponse? = null) {
        // A passed certificate takes priority over mcId, so init(5, cert) shows cert without
        // fetching. If both are null, nothing is loaded.
        when {
            medicalCertificate != null -> {
                _showMedicalCertificate.value = Event(medicalCertificate)
            }
            mcId != null -> {
                // Every resource emitted by the fetch is forwarded to _getEmc so the loading event
                // follows it. Only a Success with non-null data updates the shown certificate.
                _getEmc.addSource(emcRepository.getEmc(mcId)) { resource ->
                    _getEmc.value = resource
                    if (resource is Resource.Success) {
                        resource.data?.let {
                            _showMedicalCertificate.value = Event(it)
                        }
                    }
                }
            }
        }
    }

    fun onConfirmClicked() {
        // Returns without a request if there is no certificate. A missing amount or currency also
        // returns early, through the elvis operators below.
        showMedicalCertificate.value?.peekContent() ?: return
        // The amount is kept as requested and written back onto the payment response
        val amount = showMedicalCertificate.value?.peekContent()?.payment?.amount ?: return
        _paymentEmc.addSource(
            emcRepository.createEmcPayment(
                amount,
                showMedicalCertificate.value?.peekContent()?.payment?.currency ?: return,
                showMedicalCertificate.value?.peekContent()?.id
            )
        ) {
            if (it is Resource.Success && it.data != null) {
                // With a certificate amount of 150, the response amount becomes 150 and the
                // pending status text is "150".
                it.data?.amount = amount
                // Without a refNo, this returns from the lambda before _paymentEmc.value is set,
                // so no success event is emitted for that response.
                val refNo = it.data?.refNo ?: return@addSource
                val amountText = "${it.data?.amount}"
                IPayHelper.paymentStatus = PaymentStatus.PaymentPending(refNo, amountText)
            }
            _paymentEmc.value = it
        }
    }

    fun onExternalPaymentGatewayResult() {
        Logger.d("EmcViewModel", "paymentStatus = ${IPayHelper.paymentStatus}")
        IPayHelper.paymentStatus?.let {
            // postValue lets this run off the main thread. Nothing is posted while IPayHelper
            // holds no status.
            _externalGatewayPaymentStatus.postValue(Event(it))
        }
    }
}
