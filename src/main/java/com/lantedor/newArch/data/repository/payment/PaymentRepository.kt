/*
 * Declares suspend payment operations. They list payment methods, optionally narrowed by a
 * FeaturePayment, remove a stored method by id and report a successful IPay payment together with
 * its metadata.
 */
package com.lantedor.newArch.data.repository.payment

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.models.IPayPaymentStatus

interface PaymentRepository {
    /**
     * When the argument is left out, featurePayment is null. Implementations inherit this default,
     * because an override cannot declare its own.
     */
    suspend fun getPaymentMethods(featurePayment: FeaturePayment? = null): Resource<PaymentListResponse>
    suspend fun removePaymentMethod(id: Int): Resource<SuccessResponse>
    suspend fun postIPayPaymentCallback(
        paymentStatus: IPayPaymentStatus.IPayPaymentSucceeded,
        metadata: IPayPaymentMetadata
    ): Resource<String>
}
