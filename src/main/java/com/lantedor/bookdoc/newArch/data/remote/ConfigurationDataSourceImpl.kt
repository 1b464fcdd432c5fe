/*
 * Forwards each terms-and-conditions call to the RemoteService method with the chat-terms name and
 * returns its Observable unchanged, with no mapping or error handling here.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.models.TermsAndConditions

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class ConfigurationDataSourceImpl @Inject constructor(
    private val apiService: RemoteService
) : ConfigurationDataSource {
    override fun getLatestTermsAndConditions(appType: String): Observable<Response<TermsAndConditions>> {
        return apiService.getLatestChatTerms(appType)
    }

    override fun acceptTermsAndConditions(agreement: Boolean): Observable<Response<ResponseBody>> {
        return apiService.acceptChatTermsLatest(agreement)
    }

    /**
     * The doctor id and agreement flag reach the service unchanged, and the response body is left
     * raw for the caller.
     */
    override fun acceptTermsAndConditionsForDoctor(
        doctorId: String,
        agreement: Boolean
    ): Observable<Response<ResponseBody>> {
        return apiService.acceptChatTermsForDoctorLatest(doctorId, agreement)
    }
}
