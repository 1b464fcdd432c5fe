/*
 * Implements ExtraChargeRepository by forwarding calls to ExtraChargeRemoteDataSource and
 * converting each result with toLiveData. It has the same shape as the EMC repository but returns
 * extra-charge types.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.emc.ExtraChargeRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ExtraChargesPaymentResponse
import com.lantedor.bookdoc.newArch.models.ExtraChargeResponse
import com.lantedor.bookdoc.newArch.utils.toLiveData
import javax.inject.Inject

class ExtraChargeRepositoryImpl @Inject constructor(
    val remote: ExtraChargeRemoteDataSource
) : ExtraChargeRepository {
    override fun getExtraCharges(id: Int): LiveData<Resource<ExtraChargeResponse>> {
        return remote.getExtraCharges(id).toLiveData()
    }

    override fun createPayment(amount: Double, currency: String, id: Int?): LiveData<Resource<ExtraChargesPaymentResponse>> {
        // amount stays a Double and a null id is passed on as is, with no rounding or validation
        // done in this class.
        return remote.createPayment(amount, currency, id).toLiveData()
    }
}
