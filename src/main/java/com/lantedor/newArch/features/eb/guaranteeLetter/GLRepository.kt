/*
 * Turns the GLDataSource calls into LiveData: each method passes the data source's Single to
 * convertToLiveData, inherited from RxToLiveDataConverterRepository, and returns a LiveData of
 * Resource typed by the response body. The repository keeps no state of its own, so every call
 * goes to the data source anew.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.GuaranteeLetterResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.models.AttachmentDocument
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody

class GLRepository @Inject constructor(
    private val dataSource: GLDataSource
) : RxToLiveDataConverterRepository() {

    fun uploadDocument(
        requestId: Int,
        referralLetter: File
    ): LiveData<Resource<AttachmentDocument>> {
        return convertToLiveData(dataSource.uploadDocument(requestId, referralLetter))
    }

    fun createGuaranteeLetter(): LiveData<Resource<GuaranteeLetterResponse>> {
        return convertToLiveData(dataSource.createGuaranteeLetter())
    }

    /**
     * A null requestId is passed through unchanged to the API.
     */
    fun deleteReferralLetter(
        requestId: Int?,
        referralLetterId: Int
    ): LiveData<Resource<ResponseBody>> =
        convertToLiveData(dataSource.deleteReferralLetter(requestId, referralLetterId))

}
