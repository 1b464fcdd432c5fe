/*
 * Declares fetching extra charges by id and creating a payment from an amount, a currency and an
 * optional id, each returned as LiveData of Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ExtraChargesPaymentResponse
import com.lantedor.bookdoc.newArch.models.ExtraChargeResponse

interface ExtraChargeRepository {
    fun getExtraCharges(id: Int): LiveData<Resource<ExtraChargeResponse>>
    fun createPayment(amount: Double, currency: String, id: Int?): LiveData<Resource<ExtraChargesPaymentResponse>>
}
