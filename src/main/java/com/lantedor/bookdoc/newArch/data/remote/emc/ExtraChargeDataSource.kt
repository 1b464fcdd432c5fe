/*
 * Declares the extra-charge operations as Singles of Resource, so callers get already wrapped
 * results rather than raw Retrofit responses. One operation loads the charges for an id and the
 * other creates a payment for an amount and currency.
 */
package com.lantedor.bookdoc.newArch.data.remote.emc

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ExtraChargesPaymentResponse
import com.lantedor.bookdoc.newArch.models.ExtraChargeResponse

import io.reactivex.rxjava3.core.Single

interface ExtraChargeDataSource {
    fun getExtraCharges(id: Int) : Single<Resource<ExtraChargeResponse>>
    fun createPayment(amount: Double, currency: String, id: Int?) : Single<Resource<ExtraChargesPaymentResponse>>
}
