/*
 * Implements the doctor profile lookup by passing doctorId and clinicLocationId, in that order, to
 * EBDoctorProfileDataSource.loadDoctorProfileData. The result is converted with the inherited
 * convertToLiveData.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.eb.EBDoctorProfileDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile
import javax.inject.Inject

class EBDoctorProfileRepositoryImpl @Inject constructor(
   private val ebDoctorProfileDataSource: EBDoctorProfileDataSource
) : RxToLiveDataConverterRepository(), EBDoctorProfileRepository{

    /**
     * Both ids are plain Ints with no checks here, so any validation rests with the data source.
     */
    override fun getDoctorProfileInfo(
        doctorId: Int,
        clinicLocationId: Int
    ): LiveData<Resource<DoctorProfile>> =
        convertToLiveData(ebDoctorProfileDataSource.loadDoctorProfileData(doctorId, clinicLocationId))
}
