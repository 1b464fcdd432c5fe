/*
 * Declares only the NRIC update, with the same path and types as OnDemandRemoteApi; the server it
 * reaches depends on the creating Retrofit instance's base URL.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateBody
import com.lantedor.newArch.features.teleconsult.eprescription.models.NricUpdateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface OnDemandRemoteApiV2 {
    @PUT("users/update_nric")
    suspend fun updateNric(@Body nricUpdateBody: NricUpdateBody): Response<NricUpdateResponse>
}
