/*
 * Implements ConfigurationDataSource by passing each call straight through, with no mapping or
 * error handling. The terms fetch goes to RemoteService and both acceptance calls go to
 * RemoteServiceV2, so stream errors and non-2xx responses reach the caller unchanged.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.models.TermsAndConditions
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import javax.inject.Inject

class ConfigurationDataSourceImpl @Inject constructor(
    private val apiService: RemoteService,
    private val apiServiceV2: RemoteServiceV2,
) : ConfigurationDataSource {

    override fun getLatestTermsAndConditions(appType: String): Observable<Response<TermsAndConditions>> =
        apiService.getLatestChatTerms(appType)

    override fun acceptTermsAndConditions(agreement: Boolean): Observable<Response<ResponseBody>> =
        apiServiceV2.acceptChatTermsLatest(agreement)

    override fun acceptTermsAndConditionsForDoctor(
        doctorId: String,
        agreement: Boolean
    ): Observable<Response<ResponseBody>> =
        apiServiceV2.acceptChatTermsForDoctorLatest(doctorId, agreement)

}
