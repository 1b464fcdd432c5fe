/*
 * Builds the checkout Intent for the IPayIH payment library and turns payment results into a
 * status flow that waits for the backend to confirm a success. getPaymentIntent stores the backend
 * metadata and fills an IPayIHPayment from it and from paymentMethod. Results come in through
 * setPaymentStatus, or are replayed from the companion's shared status by
 * paymentCompletionCallback. Each new status restarts the backend callback flow, and
 * paymentStatusFlow combines the two. clearPaymentState resets this instance but leaves the
 * companion status, which every instance shares.
 */
package com.lantedor.newArch.utils

import android.content.Context
import android.content.Intent

import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.NetworkErrorType
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.data.repository.payment.PaymentRepository
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentCountry
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.newArch.models.PaymentSucceeded
import com.lantedor.oldArch.common.utils.Logger
import com.dorbetor.IPayIH
import com.dorbetor.IPayIHPayment

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The scope runs on the given dispatcher under a SupervisorJob, so a failing child such as the
 * backend post does not cancel its siblings, and uncaught errors are only logged.
 */
class IPayPaymentProcessor @AssistedInject constructor(
    private val paymentRepo: PaymentRepository,
    @Assisted private val parentContext: CoroutineContext,
    @Assisted private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PaymentProcessor, CoroutineScope by CoroutineScope(
    context = parentContext + dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        Logger.e(TAG, "coroutine error", exception)
    }
) {
    companion object {
        const val TAG = "PaymentProcessor"
        const val DEFAULT_CALLBACK_ENDPOINT = "payments/callback"
        const val DEFAULT_CURRENCY = "MYR"

        // Last status passed to setPaymentStatus, restored by paymentCompletionCallback.
        var serializablePaymentStatus: PaymentStatus? = null
    }

    // Set by getPaymentIntent and read when a success is posted; if it is still null then, the
    // callback yields a failure Resource instead of calling the repository.
    private var backendPaymentMetadata: IPayPaymentMetadata? = null

    override var paymentMethod: OtherPaymentMethodResponse? = null

    // Source status for both derived flows; null means no result yet or a cleared state.
    private val _paymentStatus: MutableStateFlow<PaymentStatus?> = MutableStateFlow(null)

    // Posts a succeeded payment to the backend and reports the result of that call; any other
    // status gives null, so the combined status below still passes a failure or cancel on
    private val _paymentBackendCallback: Flow<Resource<String>?> = _paymentStatus.flatMapLatest { status ->
        flow {
            // Any non-success emits null and ends this inner flow at once.
            if (status !is IPayPaymentStatus.IPayPaymentSucceeded) return@flow emit(null)
            // Loading goes out first, so paymentStatusFlow hides the success while the post is in
            // flight.
            emit(Resource.loading())
            // flatMapLatest cancels this post if another status arrives before it returns.
            val resource = backendPaymentMetadata?.let { metadata ->
                paymentRepo.postIPayPaymentCallback(status, metadata)
            } ?: Resource.failure(
                networkError = NetworkError(
                    networkErrorType = NetworkErrorType.UnKnown,
                    exception = IllegalStateException("No backend payment metadata")
                )
            )
            // Success or failure both release the held status. For example, succeeded gives
            // Loading, which maps to null, then Success, which maps to the succeeded status.
            emit(resource)
        }
    }

    // A succeeded payment is held back while the backend callback is still pending
    override val paymentStatusFlow: StateFlow<PaymentStatus?> =
        combine(_paymentBackendCallback, _paymentStatus) { r, ps ->
            if (ps is PaymentSucceeded && (r is Resource.Loading || r == null)) null else ps
        }.stateIn(this, SharingStarted.WhileSubscribed(5000), null)

    // The companion copy is not tied to this instance and outlives it.
    override fun setPaymentStatus(status: PaymentStatus) {
        serializablePaymentStatus = status
        _paymentStatus.update { status }
    }

    // Replays the stored status, which may have been set by another instance; StateFlow ignores a
    // value equal to the current one, so replaying the same status restarts nothing.
    fun paymentCompletionCallback() {
        _paymentStatus.update { serializablePaymentStatus }
    }

    fun getPaymentIntent(
        context: Context,
        paymentMetadata: IPayPaymentMetadata?,
        amount: Float,
        userName: String?,
        userEmail: String?,
        productDesc: String,
        currency: String = DEFAULT_CURRENCY,
        paymentCountry: PaymentCountry = PaymentCountry.MALAYSIA,
        remark: String = "",
        actionType: String? = "BT",
        tokenId: String? = "",
    ): Intent {
        // Must happen before a success is reported, or the backend callback reports a failure.
        backendPaymentMetadata = paymentMetadata
        // A null method or id gives an empty string.
        val paymentMethodId = paymentMethod?.paymentId?.toString().orEmpty()
        val callbackUrl = paymentMetadata?.callbackUrl
        Logger.d(TAG, "mappedPaymentId = $paymentMethodId")
        val ihPay = IPayIHPayment()
        ihPay.merchantCode = paymentMetadata?.merchantCode.orEmpty()
        ihPay.refNo = paymentMetadata?.refNo.orEmpty()
        // Locale.US keeps a dot as the decimal separator, so 12.5f becomes "12.50" on any device.
        ihPay.amount = String.format(Locale.US, "%.2f", amount)
        ihPay.userName = userName
        ihPay.userEmail = userEmail
        ihPay.paymentId = paymentMethodId
        // A blank currency falls back to DEFAULT_CURRENCY.
        ihPay.currency = currency.ifBlank { DEFAULT_CURRENCY }
        ihPay.country = paymentCountry.code
        ihPay.prodDesc = productDesc
        ihPay.remark = remark

        ihPay.appdeeplink = "https://deeplink.clinic.example/payment-callback"
        // A null or blank callbackUrl uses DEFAULT_CALLBACK_ENDPOINT after the api path.
        ihPay.backendPostURL =
            "https://api.clinic.example/api/${callbackUrl.takeIf { !it.isNullOrBlank() } ?: DEFAULT_CALLBACK_ENDPOINT}"

        // Sends an empty action type for method id "55" or a null argument; otherwise sends the
        // argument, "BT" by default.
        ihPay.actionType = if (paymentMethodId == "55" || actionType == null) "" else actionType
        ihPay.tokenId = tokenId.orEmpty()

        // Same value as paymentId.
        ihPay.fixpaymentid = paymentMethodId

        // A new ResultDelegate is passed on each call; the Intent returned by checkout goes back
        // to the caller.
        return IPayIH.getInstance().checkout(ihPay, context, ResultDelegate(), 0)
    }

    // ctx is unused. The companion status is not cleared, so a later paymentCompletionCallback can
    // bring back the earlier result.
    override fun clearPaymentState(ctx: Context) {
        _paymentStatus.update { null }
        paymentMethod = null
        backendPaymentMetadata = null
    }
}
