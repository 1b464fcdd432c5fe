/*
 * Implements EmcRepository by forwarding each call to EmcRemoteDataSource and converting the
 * result to LiveData with toLiveData, adding no logic of its own.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.extraCharge.EmcRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.EmcPaymentResponse
import com.lantedor.bookdoc.newArch.models.MedicalCertificateResponse
import com.lantedor.bookdoc.newArch.utils.toLiveData
import javax.inject.Inject

class EmcRepositoryImpl @Inject constructor(
    val remote: EmcRemoteDataSource
) : EmcRepository {
    override fun getEmc(id: Int): LiveData<Resource<MedicalCertificateResponse>> {
        return remote.getEmc(id).toLiveData()
    }

    override fun createEmcPayment(amount: Double, currency: String, id: Int?): LiveData<Resource<EmcPaymentResponse>> {
        // The interface method createEmcPayment maps onto the data source's createPayment, and
        // amount, currency and a possibly null id pass through unchanged.
        return remote.createPayment(amount, currency, id).toLiveData()
    }
}
