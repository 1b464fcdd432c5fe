/*
 * Models the result of an IPay payment as a closed, serializable set of variants that all carry a
 * non-null reference number plus an optional transaction id, amount and remark. Only the succeeded
 * and failed variants also implement PaymentSucceeded and PaymentFailed, so a check against either
 * of those types matches just one variant.
 */
package com.lantedor.newArch.models

import java.io.Serializable

sealed class IPayPaymentStatus : Serializable, PaymentStatus {

    abstract val transId: String?
    abstract val refNo: String
    abstract val amount: String?
    abstract val remark: String?

    data class IPayPaymentSucceeded(
        override val transId: String?,
        override val refNo: String,
        override val amount: String? = null,
        override val remark: String? = null,
        val authCode: String? = null,
        val mcTokenizationRet: IPayToken? = null
    ) : IPayPaymentStatus(), PaymentSucceeded

    data class IPayPaymentPending(
        override val refNo: String,
        override val amount: String? = null,
        override val remark: String? = null
    ) : IPayPaymentStatus() {
        /**
         * Pending results have no transaction id, so this getter always returns null; because it
         * sits outside the constructor, equals, hashCode and copy ignore it.
         */
        override val transId: String?
            get() = null
    }

    data class IPayPaymentFailed(
        override val transId: String?,
        override val refNo: String,
        override val amount: String? = null,
        override val remark: String? = null,
        val errDesc: String? = null,
        val mcTokenizationRet: IPayToken? = null
    ) : IPayPaymentStatus(), PaymentFailed

    /**
     * Cancellation holds the same fields as failure but does not implement PaymentFailed, so a
     * check for PaymentFailed does not match it.
     */
    data class IPayPaymentCanceled(
        override val transId: String?,
        override val refNo: String,
        override val amount: String? = null,
        override val remark: String? = null,
        val errDesc: String? = null,
        val mcTokenizationRet: IPayToken? = null
    ) : IPayPaymentStatus()

    /**
     * Connection errors hold p5 and p6 in place of an error description or token.
     */
    data class IPayPaymentConnectionError(
        override val transId: String?,
        override val refNo: String,
        override val amount: String? = null,
        override val remark: String? = null,
        val p5: String? = null,
        val p6: String? = null
    ) : IPayPaymentStatus()
}
