/*
 * Creates panel data sources from the filter values set on this factory at the moment create runs,
 * so callers set the public fields first. A later change reaches only sources created after it.
 */
package com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel

import androidx.paging.DataSource
import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.oldArch.common.model.AppointmentDoctor
import javax.inject.Inject

class DoctorsPanelListDataSourceFactory @Inject constructor(private val remoteApi: EBRemoteApiV2) :
    DataSource.Factory<Int, AppointmentDoctor>() {
    var employerId: String = ""
    var specialties: List<Int> = emptyList()
    var lat: Float? = null
    var location: String? = null
    var longitude: Float? = null
    var distance: String? = null
    var searchDoctorOrLocation: Boolean? = null
    var ebPanelListType: EbPanelListType? = null

    override fun create(): DataSource<Int, AppointmentDoctor> {
        // Specialty ids are joined with commas, so [3, 7] becomes "3,7".
        return DoctorsPanelListDataSource(
            remoteApi, employerId,
            lat,
            longitude,
            specialties.joinToString(","),
            location = location,
            distance = distance,
            searchDoctorOrLocation = searchDoctorOrLocation,
            ebPanelListType = ebPanelListType
        )
    }
}
