/*
 * Doctor profile data source that passes the doctor id and clinic location id straight to
 * EBRemoteApiV2.loadDoctorProfileInfo without changing the result.
 */
package com.lantedor.newArch.data.remote.eb

import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class EBDoctorProfileDataSourceImpl
@Inject constructor(
    private val ebRemoteApiV2: EBRemoteApiV2
) :
    EBDoctorProfileDataSource {
    override fun loadDoctorProfileData(
        doctorId: Int,
        clinicLocationId: Int
    ): Single<Response<AppointmentDoctorProfile>> {
        // clinicLocationId becomes the location_id query parameter, e.g. (12, 4) requests
        // doctors/12?location_id=4.
        return ebRemoteApiV2.loadDoctorProfileInfo(doctorId, clinicLocationId)
    }
}
