/*
 * Builds a checkout Intent for the IPayIH payment SDK and keeps the SDK's reported outcome in
 * shared companion state. getPaymentIntent fills an IPayIHPayment from the caller's order fields
 * plus defaults, then passes it to IPayIH.getInstance().checkout, which returns the Intent the
 * caller must start. When a ResultDelegate is passed in, its callbacks turn the SDK's results into
 * a PaymentStatus and store it in the companion's paymentStatus, where other code can read it.
 * That field is a single global slot, so each new result overwrites the previous one.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.Context
import android.content.Intent
import com.lantedor.bookdoc.newArch.models.OtherPaymentMethodResponse
import com.lantedor.bookdoc.newArch.models.PaymentCountry
import com.lantedor.bookdoc.newArch.models.PaymentMethod
import com.lantedor.bookdoc.newArch.models.PaymentStatus
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.dorbetor.IPayIH
import com.dorbetor.IPayIHPayment
import com.dorbetor.IPayIHResultDelegate
import com.dorbetor.obj.MCTokenizationRet
import java.io.Serializable
import java.util.Locale

@Suppress("MemberVisibilityCanBePrivate")
class IPayHelper private constructor() {
    companion object {
        const val DEFAULT_CURRENCY = "MYR"

        var paymentMethod: OtherPaymentMethodResponse? = null
        /**
         * Stays null until a ResultDelegate callback writes it, and then holds only the most
         * recent outcome.
         */
        var paymentStatus: PaymentStatus? = null

        @Suppress("DEPRECATION")
        fun getPaymentIntent(
            context: Context,
            merchantKey: String?,
            merchantCode: String?,
            refNo: String?,
            amount: Float,
            userName: String?,
            userEmail: String?,
            resultDelegate: IPayIHResultDelegate? = null,
            paymentMethod: PaymentMethod? = null,
            currency: String = DEFAULT_CURRENCY,
            paymentCountry: PaymentCountry = PaymentCountry.MALAYSIA,
            productDesc: String? = "Chat Session",
            remark: String = "",
            endPoint: String? = "payments/callback",
            actionType: String? = "BT",
            tokenId: String? = "",
            paymentId: Int? = null
        ): Intent {
            // An explicit paymentId wins over the one in paymentMethod. For example, a null
            // paymentId and a paymentMethod id of 2 give "2"; if both are null the id becomes an
            // empty string.
            val paymentId = (paymentId ?: paymentMethod?.paymentId)?.toString().orEmpty()
            val payment = IPayIHPayment()
            // A null merchant code or reference number is sent as an empty string, while userName
            // and userEmail are passed through as they are, even when null.
            payment.merchantCode = merchantCode.orEmpty()
            payment.refNo = refNo.orEmpty()
            // Formatted with two decimals and a dot separator, e.g. 12.5f becomes "12.50",
            // whatever the device locale.
            payment.amount = String.format(Locale.US, "%.2f", amount)
            payment.userName = userName
            payment.userEmail = userEmail
            payment.paymentId = paymentId
            payment.currency = currency
            payment.country = paymentCountry.code
            payment.prodDesc = productDesc.orEmpty()
            payment.remark = remark
            payment.appdeeplink = "https://deeplink.healthapp.example/payment-callback"

            // The backend callback address is the fixed API base with the endpoint path appended;
            // a null endPoint uses the fallback path instead.
            val stringUrlPost = StringBuilder().append("https://api.healthapp.example/api/").append(endPoint ?: "payment/callback")
            payment.backendPostURL = stringUrlPost.toString()

            // Payment id 55 is sent without an action type
            payment.actionType = if (paymentId == "55" || actionType == null) {
                ""
            } else {
                // In every other case the caller's action type, "BT" by default, is sent
                // unchanged.
                actionType
            }
            // A null token id is sent as an empty string, the same value as the default.
            payment.tokenId = tokenId ?: ""
            // The resolved payment id fills both paymentId and fixpaymentid.
            payment.fixpaymentid = paymentId

            // This call only builds the Intent. Results reach paymentStatus only if a
            // ResultDelegate was passed as resultDelegate.
            return IPayIH.getInstance().checkout(
                payment,
                context,
                resultDelegate,
                0
            )
        }
    }

    /**
     * Each payment callback maps its arguments into the matching PaymentStatus subtype, stores it
     * in the companion's paymentStatus (replacing any earlier result) and logs it.
     */
    class ResultDelegate : IPayIHResultDelegate, Serializable {
        override fun onConnectionError(
            transId: String?,
            refNo: String?,
            amount: String?,
            remark: String?,
            errDesc: String?,
            errCode: String?,
        ) {
            paymentStatus = PaymentStatus.PaymentConnectionError(
                transId = transId,
                refNo = refNo!!,
                amount = amount,
                remark = remark,
                errDesc = errDesc,
                errCode = errCode,
            )
            Logger.d(TAG, "onConnectionError: $paymentStatus")
        }

        override fun onPaymentSucceeded(
            transId: String?,
            refNo: String?,
            amount: String?,
            remark: String?,
            authCode: String?,
            token: MCTokenizationRet?,
        ) {
            paymentStatus = PaymentStatus.PaymentSucceeded(
                transId = transId,
                refNo = refNo!!,
                amount = amount,
                remark = remark,
                authCode = authCode,
                tokenizationRet = token,
            )
            Logger.d(TAG, "onPaymentSucceeded: $paymentStatus")
        }

        override fun onPaymentFailed(
            transId: String?,
            refNo: String?,
            amount: String?,
            remark: String?,
            authCode: String?,
            token: MCTokenizationRet?,
        ) {
            paymentStatus = PaymentStatus.PaymentFailed(
                transId = transId,
                refNo = refNo!!,
                amount = amount,
                remark = remark,
                authCode = authCode,
                tokenizationRet = token,
            )
            Logger.d(TAG, "onPaymentFailed: $paymentStatus")
        }

        override fun onPaymentCanceled(
            transId: String?,
            refNo: String?,
            amount: String?,
            remark: String?,
            errDesc: String?,
            token: MCTokenizationRet?,
        ) {
            paymentStatus = PaymentStatus.PaymentCanceled(
                transId = transId,
                refNo = refNo!!,
                amount = amount,
                remark = remark,
                errDesc = errDesc,
                tokenizationRet = token,
            )
            Logger.d(TAG, "onPaymentCanceled: $paymentStatus")
        }

        override fun onRequeryResult(
            merchantCode: String?,
            refNo: String?,
            amount: String?,
            result: String?,
        ) {
            // A requery result leaves paymentStatus unchanged; only the status already stored is
            // logged.
            Logger.d(TAG, "onRequeryResult: $paymentStatus")
        }
        companion object {
            const val TAG = "ResultDelegate"
        }
    }
}
