/*
 * Wraps the payment API calls as Resource results: listing and removing saved payment methods, and
 * posting a callback after an iPay payment succeeds. Each method forwards to PaymentRemoteApi and
 * converts the reply with toResource.
 */
package com.lantedor.newArch.data.remote.payment

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.models.IPayPaymentStatus
import com.lantedor.newArch.utils.toResource
import javax.inject.Inject

class PaymentRemoteDataSource @Inject constructor(private val remoteApi: PaymentRemoteApi) : PaymentDataSource {
  /**
   * A null featurePayment sends a null filter; otherwise its name is sent lowercased.
   */
  override suspend fun getPaymentMethods(featurePayment: FeaturePayment?): Resource<PaymentListResponse> = remoteApi.getPaymentMethods(featurePayment?.name?.lowercase()).toResource()

  override suspend fun removePaymentMethod(id: Int): Resource<SuccessResponse> = remoteApi.removePaymentMethod(id).toResource()

  /**
   * Merges the server-provided metadata with the success status into one callback body.
   */
  override suspend fun postIPayPaymentCallback(metadata: IPayPaymentMetadata, paymentStatus: IPayPaymentStatus.IPayPaymentSucceeded): Resource<String> {
    // With no tokenization result, the six card token fields below are sent empty.
    val tokenisationRet = paymentStatus.mcTokenizationRet
    // A relative default path is used when the metadata has no callback URL.
    val callbackUrl = metadata.callbackUrl ?: "payments/callback"
    // Arguments are positional, so their order must match the PaymentCallbackRequestBody
    // constructor. A missing paymentOptionId is sent as "0" and a missing currency as "MYR".
    val body = PaymentCallbackRequestBody(
      metadata.merchantCode.orEmpty(),
      (metadata.paymentOptionId ?: 0).toString(),
      metadata.refNo.orEmpty(),
      paymentStatus.amount.orEmpty(),
      metadata.currency ?: "MYR",
      paymentStatus.remark.orEmpty(),
      paymentStatus.transId.orEmpty(),
      paymentStatus.authCode.orEmpty(),
      "1",
      "",
      tokenisationRet?.tokenId.orEmpty(),
      tokenisationRet?.sBankName.orEmpty(),
      tokenisationRet?.sCountry.orEmpty(),
      tokenisationRet?.ccNo.orEmpty(),
      tokenisationRet?.ccName.orEmpty(),
      tokenisationRet?.actionType.orEmpty(),
      "1"
    )
    return remoteApi.postPaymentCallback(callbackUrl, body).toResource()
  }
}
