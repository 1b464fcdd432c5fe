/*
 * Receives payment-outcome callbacks through IPayIHResultDelegate and turns each into an
 * IPayPaymentStatus value. That value is stored in the shared
 * IPayPaymentProcessor.serializablePaymentStatus field and then logged. Every outcome callback
 * overwrites that field, so only the latest outcome remains. Tokens from the callbacks are copied
 * into IPayToken by a private extension before being stored.
 */
package com.lantedor.newArch.utils

import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.models.IPayToken
import com.lantedor.oldArch.common.utils.Logger
import com.dorbetor.IPayIHResultDelegate
import com.dorbetor.obj.MCTokenizationRet
import java.io.Serializable

internal class ResultDelegate : IPayIHResultDelegate, Serializable {

    private companion object {
        private const val LOG_TAG = "PaymentProcessor"
    }

    override fun onConnectionError(
        transId: String?,
        refNo: String?,
        amount: String?,
        remark: String?,
        errDesc: String?,
        extra: String?
    ) {
        // refNo is forced non-null, so a callback with a null refNo throws NullPointerException
        // and nothing is stored. The other fields pass through as nullable.
        IPayPaymentProcessor.serializablePaymentStatus = IPayPaymentStatus.IPayPaymentConnectionError(transId, refNo!!, amount, remark, errDesc, extra)
        Logger.d(LOG_TAG, "onConnectionError: ${IPayPaymentProcessor.serializablePaymentStatus}")
    }

    override fun onPaymentSucceeded(
        transId: String?,
        refNo: String?,
        amount: String?,
        remark: String?,
        authCode: String?,
        token: MCTokenizationRet?
    ) {
        // A null token stays null through the safe call; otherwise its fields are copied into an
        // IPayToken.
        IPayPaymentProcessor.serializablePaymentStatus = IPayPaymentStatus.IPayPaymentSucceeded(transId, refNo!!, amount, remark, authCode, token?.toSerializableToken())
        Logger.d(LOG_TAG, "onPaymentSucceeded: ${IPayPaymentProcessor.serializablePaymentStatus}")
    }

    override fun onPaymentFailed(
        transId: String?,
        refNo: String?,
        amount: String?,
        remark: String?,
        errDesc: String?,
        token: MCTokenizationRet?
    ) {
        IPayPaymentProcessor.serializablePaymentStatus = IPayPaymentStatus.IPayPaymentFailed(transId, refNo!!, amount, remark, errDesc, token?.toSerializableToken())
        Logger.d(LOG_TAG, "onPaymentFailed: ${IPayPaymentProcessor.serializablePaymentStatus}")
    }

    override fun onPaymentCanceled(
        transId: String?,
        refNo: String?,
        amount: String?,
        remark: String?,
        errDesc: String?,
        token: MCTokenizationRet?
    ) {
        IPayPaymentProcessor.serializablePaymentStatus = IPayPaymentStatus.IPayPaymentCanceled(transId, refNo!!, amount, remark, errDesc, token?.toSerializableToken())
        Logger.d(LOG_TAG, "onPaymentCanceled: ${IPayPaymentProcessor.serializablePaymentStatus}")
    }

    /**
     * Requery results are only logged, so any status stored earlier is left unchanged.
     */
    override fun onRequeryResult(merchantCode: String?, refNo: String?, amount: String?, result: String?) {
        Logger.d(LOG_TAG, "onRequeryResult")
    }

    /**
     * Copies seven fields, in constructor order, so the stored status holds an IPayToken rather
     * than the MCTokenizationRet.
     */
    private fun MCTokenizationRet.toSerializableToken(): IPayToken =
        IPayToken(actionType, tokenId, ccName, ccNo, sBankName, sCountry, bindCardErrDesc)
}
