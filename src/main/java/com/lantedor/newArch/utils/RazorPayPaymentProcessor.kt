/*
 * Holds payment state for a Razorpay flow in two state flows: the latest reported status, and one
 * pending checkout request paired with its key id. forwardRequest publishes a request and
 * processPaymentRequest clears it back to null, so collectors do not see an already handled
 * request again. The key id falls back to paymentMetadata when none is given, so metadata should
 * be set before forwarding.
 */
package com.lantedor.newArch.utils

import android.content.Context
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.data.repository.payment.PaymentRepository
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.lantedor.newArch.models.PaymentStatus
import com.lantedor.oldArch.common.utils.Logger
import com.razorpay.Checkout
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The SupervisorJob keeps one failed child coroutine from cancelling the others, and the handler
 * logs exceptions that are not caught inside them.
 */
class RazorPayPaymentProcessor @AssistedInject constructor(
    private val paymentRepo: PaymentRepository,
    @Assisted private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PaymentProcessor,
    CoroutineScope by CoroutineScope(
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            Logger.e(TAG, "coroutine error", throwable)
        }
    ) {
    private val _paymentStatus: MutableStateFlow<PaymentStatus?> = MutableStateFlow(null)
    override val paymentStatusFlow: StateFlow<PaymentStatus?> = _paymentStatus.asStateFlow()

    // Pending checkout request with its key id; cleared once the checkout picks it up
    private val _paymentStartRequest: MutableStateFlow<Pair<RazorPayPaymentRequest, String?>?> =
        MutableStateFlow(null)
    val paymentStartRequest = _paymentStartRequest.asStateFlow()

    var paymentMetadata: RazorChallengePaymentResponse? = null

    override var paymentMethod: OtherPaymentMethodResponse? = null

    override fun setPaymentStatus(status: PaymentStatus) {
        // StateFlow ignores a value equal to the current one, so setting the same status twice
        // emits only once.
        _paymentStatus.update { status }
    }

    fun processPaymentRequest() {
        _paymentStartRequest.update { null }
    }

    // The default empty key id means the key is taken from paymentMetadata unless the caller
    // supplies one.
    fun forwardRequest(
        request: RazorPayPaymentRequest,
        razorpayKeyId: String? = ""
    ) {
        Logger.d(TAG, "configureParams: request = $request")
        Logger.d(TAG, "configureParams: metadata = $paymentMetadata")
        _paymentStartRequest.update {
            // A null or empty key id uses metadata, so "" picks the metadata key while "abc" stays
            // "abc". If the metadata is also null, the pair carries a null key.
            val keyId = if (razorpayKeyId.isNullOrEmpty()) paymentMetadata?.metadata?.razorpay_key_id else razorpayKeyId
            request to keyId
        }
    }

    // Only Razorpay's stored user data is cleared here; the status and any pending request in this
    // object stay as they are.
    override fun clearPaymentState(ctx: Context) {
        Checkout.clearUserData(ctx)
    }

    companion object{
        private const val TAG = "RazorPayPaymentProcessor"
    }
}
