/*
 * Contract for terms and conditions: fetch the latest terms for an app type, and record acceptance
 * either in general or for a given doctor. All calls return Observables of raw Retrofit responses.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.models.TermsAndConditions

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.Response

interface ConfigurationDataSource {
    fun getLatestTermsAndConditions(appType: String): Observable<Response<TermsAndConditions>>
    fun acceptTermsAndConditions(agreement: Boolean): Observable<Response<ResponseBody>>

    fun acceptTermsAndConditionsForDoctor(
        doctorId: String,
        agreement: Boolean
    ): Observable<Response<ResponseBody>>
}
