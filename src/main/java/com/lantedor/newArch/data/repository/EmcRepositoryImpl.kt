/*
 * Implements the medical-certificate contract by calling the injected remote data source and
 * converting each returned value to LiveData with the toLiveData extension, with no caching or
 * state of its own.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.extraCharge.EmcRemoteDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.EmcPaymentResponse
import com.lantedor.newArch.models.MedicalCertificateResponse
import com.lantedor.newArch.utils.toLiveData
import javax.inject.Inject

class EmcRepositoryImpl @Inject constructor (
    val remote: EmcRemoteDataSource
): EmcRepository {
    override fun getEmc(id: Int): LiveData<Resource<MedicalCertificateResponse>> {
        return remote.getEmc(id).toLiveData()
    }

    /**
     * The repository's createEmcPayment maps to the source's createPayment.
     */
    override fun createEmcPayment(amount: Double, currency: String, id: Int): LiveData<Resource<EmcPaymentResponse>> {
        return remote.createPayment(amount, currency, id).toLiveData()
    }
}
