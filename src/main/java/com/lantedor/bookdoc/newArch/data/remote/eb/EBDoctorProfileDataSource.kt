/*
 * Declares the lookup of one doctor's profile at a given clinic location, returned as a Single of
 * the raw Retrofit response.
 */
package com.lantedor.bookdoc.newArch.data.remote.eb

import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface EBDoctorProfileDataSource {
    fun loadDoctorProfileData(
        doctorId: Int,
        clinicLocationId: Int
    ):Single<Response<DoctorProfile>>


}
