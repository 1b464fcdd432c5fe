/*
 * Fulfils the payment contract by sending each suspend call directly to the injected
 * PaymentDataSource. Each override uses an expression body, so its return type is inferred from
 * the data source method. That type must match the interface declaration, or the override will not
 * compile.
 */
package com.lantedor.newArch.data.repository.payment

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.data.remote.payment.IPayPaymentMetadata
import com.lantedor.newArch.data.remote.payment.PaymentDataSource
import com.lantedor.newArch.models.IPayPaymentStatus

import javax.inject.Inject

/**
 * Payment repository implementation for payment remote data source
 */
class PaymentRepositoryImpl @Inject constructor(
    private val dataSource: PaymentDataSource
) : PaymentRepository {
    /**
     * featurePayment may be null, and the interface's null default also applies to calls made on
     * this class.
     */
    override suspend fun getPaymentMethods(featurePayment: FeaturePayment?) = dataSource.getPaymentMethods(featurePayment)
    override suspend fun removePaymentMethod(id: Int) = dataSource.removePaymentMethod(id)
    /**
     * The data source takes metadata before paymentStatus, the reverse of this method's order, so
     * the arguments are passed swapped. The parameter type allows only succeeded IPay statuses to
     * reach this call.
     */
    override suspend fun postIPayPaymentCallback(
        paymentStatus: IPayPaymentStatus.IPayPaymentSucceeded,
        metadata: IPayPaymentMetadata
    ) = dataSource.postIPayPaymentCallback(metadata, paymentStatus)

}
