/*
 * Implements the extra-charge contract over two injected remote sources. Charges are read from the
 * first source and payments are created through the second, and each result is turned into
 * LiveData with toLiveData.
 */
package com.lantedor.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSource
import com.lantedor.newArch.data.remote.emc.ExtraChargeRemoteDataSourceV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.payment.RazorChallengePaymentResponse
import com.lantedor.newArch.models.ExtraChargeResponse
import com.lantedor.newArch.utils.toLiveData
import javax.inject.Inject

class ExtraChargeRepositoryImpl @Inject constructor (
        val remote: ExtraChargeRemoteDataSource,
        val remoteV2: ExtraChargeRemoteDataSourceV2
): ExtraChargeRepository {
    override fun getExtraCharges(id: Int): LiveData<Resource<ExtraChargeResponse>> {
        return remote.getExtraCharges(id).toLiveData()
    }

    /**
     * Goes to remoteV2, not remote, and passes the id through even when it is null.
     */
    override fun createPayment(amount: Double, currency: String, id: Int?): LiveData<Resource<RazorChallengePaymentResponse>> {
        return remoteV2.createPayment(amount, currency, id).toLiveData()
    }
}
