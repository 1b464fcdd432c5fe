package com.lantedor.flutter

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.lantedor.BookDocApp
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.data.remote.payment.OnDemandPaymentMetadata
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.PaymentStatus
import io.flutter.plugin.common.MethodChannel

/**
 * iPay88 result handler. When metadata is present, posts the payment callback to the backend;
 * a failed POST is only logged. Afterwards the pending `result` is resolved on the main looper
 * with `{"status": "success", "trans_id": "<transId?>"}`.
 */
internal suspend fun handleIpay88Result(
    metadata: OnDemandPaymentMetadata?,
    status: PaymentStatus,
    result: MethodChannel.Result,
) {
    // The callback POST runs before the result is resolved, so Flutter waits on it.
    metadata?.let {
        val paymentRepository = BookDocApp.appComponent?.paymentRepository()
        // Both casts throw ClassCastException if given a non-iPay88 status or metadata; callers
        // must pass only iPay88 succeeded values.
        val postingResult = paymentRepository?.postIPayPaymentCallback(
            status as IPayPaymentStatus.IPayPaymentSucceeded,
            it as IPayPaymentMetadata,
        )

        // A null repository also lands here, as postingResult is then null.
        if (postingResult !is Resource.Success<*>) {
            Log.e(
                "FlutterManager",
                "handleIpay88Result: payment callback POST failed ($postingResult)",
            )
        }
    } ?: Log.e(
        "FlutterManager",
        "handleIpay88Result: missing metadata, skipping payment callback",
    )

    // Always resolved as success, even when the backend POST failed or metadata was missing.
    Handler(Looper.getMainLooper()).post {
        result.success(
            mutableMapOf<String, Any>("status" to "success").apply {
                (status as IPayPaymentStatus.IPayPaymentSucceeded).transId?.let { put("trans_id", it) }
            },
        )
    }
}
