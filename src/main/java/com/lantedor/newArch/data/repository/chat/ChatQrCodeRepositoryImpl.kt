/*
 * Implements the QR and promo-code checks. Each one runs its remote call on Dispatchers.IO and
 * turns the data source's result into a Resource with toResource. Both methods use the one
 * injected data source, and this class adds no state of its own, so the two calls need no
 * particular order.
 */
package com.lantedor.newArch.data.repository.chat

import com.lantedor.newArch.data.remote.chat.ChatApiRemoteDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.ChatDiscountType
import com.lantedor.newArch.models.QrCodeValidationResponse
import com.lantedor.newArch.utils.toResource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatQrCodeRepositoryImpl @Inject constructor(
    private val dataSource: ChatApiRemoteDataSource
) : RxToLiveDataConverterRepository(), ChatQrCodeRepository {
    /**
     * Every argument is nullable; a missing one is sent as an empty value, and this layer does no
     * other checking.
     */
    override suspend fun validateQrCode(
        code: String?,
        campaignId: String?,
        doctorId: String?,
        discountType: ChatDiscountType
    ): Resource<QrCodeValidationResponse> = withContext(Dispatchers.IO) {
        dataSource.validateQrCode(code.orEmpty(), campaignId.orEmpty(), doctorId.orEmpty(), discountType).toResource()
    }

    override suspend fun validatePromoCode(code: String, doctorId: Int?): Resource<QrCodeValidationResponse> = withContext(
        Dispatchers.IO
    ) {
        // The promo path calls validateTeleconsultPromoCode, a different data-source method from
        // the QR path. It passes code and doctorId through unchanged, with no empty-string
        // fallback and with doctorId as a nullable Int.
        dataSource.validateTeleconsultPromoCode(code, doctorId).toResource()
    }
}
