/*
 * Declares how payment methods are listed and removed, each call giving LiveData of Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository.payment

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.remote.payment.FeaturePayment

interface PaymentRepository {
    /**
     * featurePayment defaults to null, and implementations inherit that default since overrides
     * cannot redeclare it.
     */
    fun getPaymentMethods(featurePayment: FeaturePayment? = null): LiveData<Resource<PaymentListResponse>>
    fun removePaymentMethod(id: Int): LiveData<Resource<SuccessResponse>>
}
