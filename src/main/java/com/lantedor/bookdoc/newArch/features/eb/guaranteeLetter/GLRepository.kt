/*
 * Turns each data source Single into LiveData of Resource by passing it through the inherited
 * convertToLiveData. There is no logic of its own, so each method maps one to one onto the
 * GLDataSource method with the same name and arguments.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.GuaranteeLetterResponse
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody

class GLRepository
@Inject constructor(private val GLDataSource: GLDataSource) : RxToLiveDataConverterRepository() {
    // No return type is declared here, so it is inferred from convertToLiveData, unlike the two
    // methods below.
    fun uploadDocument(requestId: Int, referralLetter: File) = convertToLiveData(GLDataSource.uploadDocument(requestId, referralLetter))

    fun createGuaranteeLetter(): LiveData<Resource<GuaranteeLetterResponse>> = convertToLiveData(GLDataSource.createGuaranteeLetter())

    fun deleteReferralLetter(requestId: Int?, referralLetterId: Int): LiveData<Resource<ResponseBody>> {
        return convertToLiveData(GLDataSource.deleteReferralLetter(requestId, referralLetterId))
    }

}
