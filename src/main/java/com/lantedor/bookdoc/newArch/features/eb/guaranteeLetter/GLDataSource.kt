/*
 * Wraps the remote API calls for the guarantee letter flow. Uploads turn a local File into a
 * multipart form part first. Every method hands back the API's Single of a Retrofit Response
 * unchanged, so callers can still read the HTTP status as well as the body.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter

import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.models.response.GuaranteeLetterResponse
import com.lantedor.bookdoc.newArch.models.AttachmentDocument
import com.lantedor.bookdoc.newArch.utils.ImageUploadUtils
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

class GLDataSource
@Inject constructor(private val ebRemoteApi: EBRemoteApi) {
    fun uploadDocument(requestId: Int, referralLetter: File): Single<Response<AttachmentDocument>> {
        var requestBody = ImageUploadUtils.createRequestBody(referralLetter)
        // The part is sent under the form field named by GL_UPLOAD_KEYWORD. Its filename is the
        // file's path string, not just its bare name.
        val body = MultipartBody.Part.createFormData(GL_UPLOAD_KEYWORD, referralLetter.getPath(), requestBody)
        return ebRemoteApi.uploadReferralLetter(requestId, body)
    }

    fun createGuaranteeLetter(): Single<Response<GuaranteeLetterResponse>> = ebRemoteApi.createGuaranteeLetter()

    fun deleteReferralLetter(requestId: Int?, documentId: Int): Single<Response<ResponseBody>> {
        return ebRemoteApi.deleteReferralLetter(requestId, documentId)
    }

    companion object {
        const val GL_UPLOAD_KEYWORD = "document"
    }
}
