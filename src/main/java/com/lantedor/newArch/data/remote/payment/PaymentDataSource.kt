/*
 * Declares suspend payment operations whose results come wrapped in Resource instead of raw
 * Retrofit responses.
 */
package com.lantedor.newArch.data.remote.payment

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.models.IPayPaymentStatus

interface PaymentDataSource {

    /**
     * featurePayment defaults to null, so callers may request methods without naming a feature.
     */
    suspend fun getPaymentMethods(featurePayment: FeaturePayment? = null): Resource<PaymentListResponse>

    suspend fun removePaymentMethod(id: Int): Resource<SuccessResponse>

    /**
     * Takes only the succeeded status subtype, so other IPay outcomes cannot be passed here.
     */
    suspend fun postIPayPaymentCallback(
        metadata: IPayPaymentMetadata,
        paymentStatus: IPayPaymentStatus.IPayPaymentSucceeded
    ): Resource<String>

}
