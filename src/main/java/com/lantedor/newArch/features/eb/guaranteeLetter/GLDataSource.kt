/*
 * Wraps the guarantee-letter endpoints of EBRemoteApiV2: a referral letter file is turned into a
 * multipart part and uploaded, a guarantee letter is created, and a referral letter document is
 * deleted. Each method returns the API's Single untouched, leaving subscription and error handling
 * to the caller, which is GLRepository.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.GuaranteeLetterResponse
import com.lantedor.newArch.models.AttachmentDocument
import com.lantedor.newArch.utils.ImageUploadUtils
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

class GLDataSource @Inject constructor(
    private val ebRemoteApiV2: EBRemoteApiV2
) {

    companion object {
        const val GL_UPLOAD_KEYWORD = "document"
    }


    fun uploadDocument(requestId: Int, referralLetter: File): Single<Response<AttachmentDocument>> {
        val requestFile = ImageUploadUtils.createRequestBody(referralLetter)
        // The file's full path, not just its name, is sent as the part's filename.
        val body =
            MultipartBody.Part.createFormData(GL_UPLOAD_KEYWORD, referralLetter.path, requestFile)

        return ebRemoteApiV2.uploadReferralLetter(requestId, body)
    }

    fun createGuaranteeLetter(): Single<Response<GuaranteeLetterResponse>> =
        ebRemoteApiV2.createGuaranteeLetter()


    fun deleteReferralLetter(
        requestId: Int?,
        documentId: Int
    ): Single<Response<ResponseBody>> =
        ebRemoteApiV2.deleteReferralLetter(requestId, documentId)
}
