/*
 * Declares fetching a medical certificate by id and creating a payment from an amount, currency
 * and id, both as LiveData resources.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.EmcPaymentResponse
import com.lantedor.newArch.models.MedicalCertificateResponse

interface EmcRepository {
    fun getEmc(id: Int): LiveData<Resource<MedicalCertificateResponse>>
    fun createEmcPayment(amount: Double, currency: String, id: Int): LiveData<Resource<EmcPaymentResponse>>
}
