/*
 * Declares the payment-method calls: listing methods, optionally narrowed to one feature, and
 * deleting a method by id. Each call returns a Single of a Resource-wrapped response.
 */
package com.lantedor.bookdoc.newArch.data.remote.payment

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.PaymentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse

import io.reactivex.rxjava3.core.Single

interface PaymentDataSource {
    /**
     * The null default means callers that pass no feature ask for the list without a feature
     * filter.
     */
    fun getPaymentMethods(featurePayment: FeaturePayment? = null): Single<Resource<PaymentListResponse>>
    fun removePaymentMethod(id: Int): Single<Resource<SuccessResponse>>
}
