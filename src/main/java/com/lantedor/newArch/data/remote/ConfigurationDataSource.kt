/*
 * Contract for terms and conditions: fetch the latest terms for an app type, and accept them
 * either in general or for one doctor, all as Observables of raw Retrofit responses.
 */
package com.lantedor.newArch.data.remote

import com.lantedor.newArch.models.TermsAndConditions
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Response

interface ConfigurationDataSource {
    fun getLatestTermsAndConditions(appType: String): Observable<Response<TermsAndConditions>>
    fun acceptTermsAndConditions(agreement: Boolean): Observable<Response<ResponseBody>>
    fun acceptTermsAndConditionsForDoctor(doctorId: String, agreement: Boolean): Observable<Response<ResponseBody>>
}
