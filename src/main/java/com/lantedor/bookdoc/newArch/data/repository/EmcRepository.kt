/*
 * Declares fetching a medical certificate by id and creating a payment from an amount, a currency
 * and an optional id.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.EmcPaymentResponse
import com.lantedor.bookdoc.newArch.models.MedicalCertificateResponse

interface EmcRepository {
    fun getEmc(id: Int): LiveData<Resource<MedicalCertificateResponse>>
    /**
     * id is nullable, so a payment can be requested without one.
     */
    fun createEmcPayment(amount: Double, currency: String, id: Int?): LiveData<Resource<EmcPaymentResponse>>
}
