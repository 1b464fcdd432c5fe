/*
 * Contract for fetching one doctor's profile for a given clinic location, returned as a Single
 * that wraps the raw Retrofit Response.
 */
package com.lantedor.newArch.data.remote.eb

import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface EBDoctorProfileDataSource {
    fun loadDoctorProfileData(
        doctorId: Int,
        clinicLocationId: Int
    ): Single<Response<AppointmentDoctorProfile>>
}
