/*
 * Loads and removes saved payment methods through PaymentRepository and forwards
 * payment-processing calls to an IPayPaymentProcessor built by the injected factory. Each
 * operation has one private MutableLiveData of Resource, and success, failure and loading event
 * streams are derived from it for the screen to observe. A request posts a loading Resource first,
 * then runs the repository call on the IO dispatcher and posts whatever Resource comes back. Both
 * sources are also registered with the base class's generic error handler.
 */
package com.lantedor.newArch.features.payment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.data.repository.payment.PaymentRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.CreditDebitCardPaymentMethodResponse
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentCountry
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.utils.IPayPaymentProcessor
import com.lantedor.newArch.utils.IPayPaymentProcessorFactory
import com.lantedor.newArch.utils.PaymentProcessor
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.utils.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class PaymentViewModel @Inject constructor(
    private val repo: PaymentRepository,
    paymentProcessorFactory: IPayPaymentProcessorFactory
) : BaseViewModel(), PaymentProcessor {

    /**
     * Single source for the three derived streams below; every value posted here feeds all three.
     */
    private val getPaymentMethods = MutableLiveData<Resource<PaymentListResponse>>()
    val getPaymentMethodsSuccess = getPaymentMethods.getSuccessEvent()
    val getPaymentMethodsFailure = getPaymentMethods.getFailureEvent()
    val getPaymentMethodsLoading = getPaymentMethods.getLoadingEvent()
    private val removePaymentMethod = MutableLiveData<Resource<SuccessResponse>>()
    val removePaymentMethodSuccess = removePaymentMethod.getSuccessEvent()
    val removePaymentMethodFailure = removePaymentMethod.getFailureEvent()
    val removePaymentMethodLoading = removePaymentMethod.getLoadingEvent()

    init {
        addGenericErrorHandlerFromResource(getPaymentMethods)
        addGenericErrorHandlerFromResource(removePaymentMethod)
    }

    /**
     * Declared before paymentMethod because property initializers run in textual order. The
     * processor receives viewModelScope's coroutine context.
     */
    private val paymentProcessor: IPayPaymentProcessor =
        paymentProcessorFactory.create(viewModelScope.coroutineContext)
    /**
     * Copied once at construction into this property's own backing field. Later changes on either
     * side are not seen by the other.
     */
    override var paymentMethod: OtherPaymentMethodResponse? = paymentProcessor.paymentMethod

    /**
     * Get payment methods
     */
    fun getPaymentMethods(featurePayment: FeaturePayment? = null) {
        // postValue is used because the result is posted from an IO thread. Two posts made before
        // the main thread runs are coalesced, so a very fast result can replace the loading value
        // before observers see it.
        getPaymentMethods.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // featurePayment may be null, which happens for example on the reload that follows a
            // removal.
            val data = repo.getPaymentMethods(featurePayment)
            getPaymentMethods.postValue(data)
        }
    }

    fun removeCard(paymentMethod: CreditDebitCardPaymentMethodResponse) {
        // Only an id that is not null starts a removal. Otherwise the call only logs and posts
        // nothing, so observers get no loading or failure event.
        paymentMethod.id?.also {
            removePaymentMethod.postValue(Resource.loading())
            viewModelScope.launch(Dispatchers.IO) {
                val data = repo.removePaymentMethod(it)
                removePaymentMethod.postValue(data)
            }
        } ?: run {
            Logger.e("PaymentViewModel", "removeCard: paymentMethod null id")
        }
    }

    //region IPayPayment Processor Functions
    override val paymentStatusFlow: StateFlow<PaymentStatus?>
        get() = paymentProcessor.paymentStatusFlow

    /**
     * Forwards to the processor, whose flow paymentStatusFlow reads afresh on each access.
     */
    override fun setPaymentStatus(status: PaymentStatus) {
        paymentProcessor.setPaymentStatus(status)
    }

    fun getPaymentIntent(
        context: Context,
        paymentMetadata: IPayPaymentMetadata?,
        amount: Float,
        userName : String?,
        userEmail : String?,
        productDesc: String,
        currency: String = "MYR",
        paymentCountry: PaymentCountry = PaymentCountry.MALAYSIA,
        remark: String = "",
        actionType: String? = "BT",
        tokenId: String? = ""
    ): Intent {
        // Arguments are passed positionally, so their order must match the processor's parameter
        // list, defaults such as "MYR" and MALAYSIA included.
        return paymentProcessor.getPaymentIntent(
            context,
            paymentMetadata,
            amount,
            userName,
            userEmail,
            productDesc,
            currency,
            paymentCountry,
            remark,
            actionType,
            tokenId
        )
    }

    /**
     * Forwarded unchanged to the processor.
     */
    fun paymentCompletionCallback() {
        paymentProcessor.paymentCompletionCallback()
    }

    /**
     * Forwarded unchanged to the processor, using the caller's context.
     */
    override fun clearPaymentState(ctx: Context) = paymentProcessor.clearPaymentState(ctx)

    //endregion

}
