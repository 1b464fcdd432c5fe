/*
 * Callbacks a host app implements to learn a payment's outcome. The activities read it from intent
 * extras as a Serializable, so implementations must also be serializable.
 */
package com.dorbetor;

import com.dorbetor.obj.MCTokenizationRet;

/**
 * Result delegate object to be implemented in the using app
 *
 *
 */
public interface IPayIHResultDelegate {
    void onConnectionError(String MerchantCode, String PaymentId, String RefNo, String Amount, String Currency, String Remark);
    void onPaymentSucceeded(String MerchantCode, String PaymentId, String RefNo, String Amount, String Currency, MCTokenizationRet retObj);
    void onPaymentFailed(String MerchantCode, String PaymentId, String RefNo, String Amount, String Currency, MCTokenizationRet retObj);
    void onPaymentCanceled(String MerchantCode, String PaymentId, String RefNo, String Amount, String Currency, MCTokenizationRet retObj);
    void onRequeryResult(String MerchantCode, String RefNo, String Amount, String IPayErrDesc);
}
