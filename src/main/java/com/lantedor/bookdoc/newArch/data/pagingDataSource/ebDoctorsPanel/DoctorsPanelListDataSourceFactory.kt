/*
 * Creates the doctors panel paging source. Each call to create() copies the filters currently set
 * on this factory into a new source. Callers must set the properties first, because a source built
 * earlier keeps the values it was given.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.ebDoctorsPanel

import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import javax.inject.Inject

class DoctorsPanelListDataSourceFactory @Inject constructor(
    private val remoteApi: EBRemoteApi,
) : DataSource.Factory<Int, Doctor>() {
    var employerId: String = ""
    /**
     * Holds only the source built by the latest create() call.
     */
    private lateinit var doctorsDataSource: DoctorsPanelListDataSource
    var lat: Float? = null
    var longitude: Float? = null
    /**
     * Sent to the source as one comma-joined string, so ids 3 and 7 become "3,7".
     */
    var specialties: List<Int> = emptyList()
    var location: String? = null
    var distance: String? = null
    var searchDoctorOrLocation: Boolean? = null
    var ebPanelListType: EbPanelListType? = null
    override fun create(): DataSource<Int, Doctor> {

        doctorsDataSource =
            DoctorsPanelListDataSource(
                remoteApi,
                employerId,
                lat,
                longitude,
                specialties.joinToString(","),
                location,
                distance,
                searchDoctorOrLocation,
                ebPanelListType
            )
        return doctorsDataSource
    }
}
