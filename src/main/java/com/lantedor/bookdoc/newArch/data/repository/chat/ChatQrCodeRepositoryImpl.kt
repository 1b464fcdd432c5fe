/*
 * Implements ChatQrCodeRepository as a single pass-through to the concrete chat remote data
 * source, wrapping its result with the inherited convertToLiveData.
 */
package com.lantedor.bookdoc.newArch.data.repository.chat

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.chat.ChatApiRemoteDataSourceImpl
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.QrCodeValidationResponse
import javax.inject.Inject

class ChatQrCodeRepositoryImpl @Inject constructor(
    private val chatApiRemoteRemoteDataSource: ChatApiRemoteDataSourceImpl
) : RxToLiveDataConverterRepository(), ChatQrCodeRepository {
    override fun validateQrCode(
        code: String?, campaignId: String?,doctorId: String?,discountType: ChatDiscountType
    ): LiveData<Resource<QrCodeValidationResponse>> {
        // All four arguments are forwarded unchanged and in declared order. Nulls are neither
        // filtered nor replaced, so a null code reaches the data source as null.
        return convertToLiveData(
            chatApiRemoteRemoteDataSource.validateQrCode(
                code, campaignId,doctorId, discountType
            )
        )
    }
}
