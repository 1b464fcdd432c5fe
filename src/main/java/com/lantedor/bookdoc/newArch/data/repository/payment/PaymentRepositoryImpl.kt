/*
 * Implements the payment repository by forwarding to the remote data source and converting its
 * result with toLiveData.
 */
package com.lantedor.bookdoc.newArch.data.repository.payment

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.payment.FeaturePayment
import com.lantedor.bookdoc.newArch.data.remote.payment.PaymentRemoteDataSource
import com.lantedor.bookdoc.newArch.utils.toLiveData

class PaymentRepositoryImpl(
    val remote: PaymentRemoteDataSource
    ) : PaymentRepository {

    /**
     * A call with no argument, even on this class, passes null because the interface default is
     * inherited.
     */
    override fun getPaymentMethods(featurePayment: FeaturePayment?): LiveData<Resource<PaymentListResponse>> {
        return remote.getPaymentMethods(featurePayment).toLiveData()
    }

    override fun removePaymentMethod(id: Int): LiveData<Resource<SuccessResponse>> {
        return remote.removePaymentMethod(id).toLiveData()
    }
}
