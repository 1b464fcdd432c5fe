/*
 * Declares fetching extra charges by id and creating a payment from an amount and currency, where
 * the id may be null; results come back as LiveData resources.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.models.ExtraChargeResponse

interface ExtraChargeRepository {
    fun getExtraCharges(id: Int): LiveData<Resource<ExtraChargeResponse>>
    fun createPayment(amount: Double, currency: String, id: Int?): LiveData<Resource<RazorChallengePaymentResponse>>
}
