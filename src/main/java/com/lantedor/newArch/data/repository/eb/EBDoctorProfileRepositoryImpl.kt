/*
 * Implements EBDoctorProfileRepository by forwarding to
 * EBDoctorProfileDataSource.loadDoctorProfileData and converting its result to LiveData through
 * the inherited convertToLiveData.
 */
package com.lantedor.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.eb.EBDoctorProfileDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.oldArch.common.model.AppointmentDoctorProfile
import javax.inject.Inject

class
EBDoctorProfileRepositoryImpl @Inject constructor(
    private val ebDoctorProfileDataSource: EBDoctorProfileDataSource
) : RxToLiveDataConverterRepository(), EBDoctorProfileRepository {

    override fun getDoctorProfileInfo(
        doctorId: Int,
        clinicLocationId: Int
    ): LiveData<Resource<AppointmentDoctorProfile>> {
        // Both ids are Ints passed by position, so doctorId must stay first and clinicLocationId
        // second. Swapping them would still compile but would request the wrong profile.
        return this.convertToLiveData(
            ebDoctorProfileDataSource.loadDoctorProfileData(
                doctorId,
                clinicLocationId
            )
        )
    }

}
