/*
 * Declares loading of a doctor's AppointmentDoctorProfile for one clinic location, delivered as
 * LiveData of Resource.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile

interface EBDoctorProfileRepository {
    fun getDoctorProfileInfo(
        doctorId: Int,
        clinicLocationId: Int
    ): LiveData<Resource<AppointmentDoctorProfile>>
}
