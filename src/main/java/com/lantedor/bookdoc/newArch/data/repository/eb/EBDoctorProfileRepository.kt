/*
 * Declares a lookup of one doctor's profile for a given clinic location, delivered as a LiveData
 * Resource.
 */
package com.lantedor.bookdoc.newArch.data.repository.eb

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.oldArch.common.model.DoctorProfile

interface EBDoctorProfileRepository {

    fun getDoctorProfileInfo(
        doctorId: Int,
        clinicLocationId: Int
    ): LiveData<Resource<DoctorProfile>>
}
