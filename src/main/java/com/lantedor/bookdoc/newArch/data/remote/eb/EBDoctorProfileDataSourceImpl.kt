/*
 * Implements the doctor profile lookup by delegating to EBRemoteApi.loadDoctorProfileInfo. That
 * call puts doctorId in the URL path and sends clinicLocationId as the location_id query
 * parameter.
 */
package com.lantedor.bookdoc.newArch.data.remote.eb

import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class EBDoctorProfileDataSourceImpl  @Inject constructor(val ebRemoteAPI: EBRemoteApi): EBDoctorProfileDataSource {
    override fun loadDoctorProfileData(doctorId: Int, clinicLocationId: Int): Single<Response<DoctorProfile>> {
        return ebRemoteAPI.loadDoctorProfileInfo(doctorId,clinicLocationId)
    }
}
