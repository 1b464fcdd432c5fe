/*
 * Builds a new DoctorSearchResultsDataSource on each create() from whatever the mutable filter
 * fields hold at that moment. A changed field takes effect only when create() runs again. Each new
 * source is published to mutableLiveData so observers can reach the current one.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.doctorSearchResults

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.models.Doctor
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class DoctorSearchResultsDataSourceFactory @Inject constructor(
    private val remoteService: RemoteService
) : DataSource.Factory<Int, Doctor>() {

    /**
     * Holds only the most recently created source. Reading it before the first create() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var doctorsDataSource: DoctorSearchResultsDataSource

    var chatCategoryId: Int? = null
    var countryId: Int? = null
    var sponsorId: Int? = null
    var name: String? = null
    var stateId: Int? = null
    var consultationType: String? = null
    var latlng: LatLng? = null

    val mutableLiveData = MutableLiveData<DoctorSearchResultsDataSource>()

    override fun create(): DataSource<Int, Doctor> {

        // Missing category and country become -1, and a missing name becomes an empty string. The
        // other filters stay null.
        doctorsDataSource =
            DoctorSearchResultsDataSource(
                remoteService,
                chat_category_id = chatCategoryId ?: -1,
                country_id = countryId ?: -1,
                sponsorId = sponsorId,
                name = name ?: "",
                stateId = stateId,
                consultationType = consultationType,
                latlng = latlng
            )
        // postValue sets the value asynchronously on the main thread, so observers see the new
        // source after create() has already returned.
        mutableLiveData.postValue(doctorsDataSource)
        return doctorsDataSource
    }
}
