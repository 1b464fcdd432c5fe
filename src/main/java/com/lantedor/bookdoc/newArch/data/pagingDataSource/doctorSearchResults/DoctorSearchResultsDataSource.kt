/*
 * Requests one page of chat doctor search results, with every filter fixed for the life of the
 * instance. The paramsMap from the base class is ignored, a null pageSize is sent as 0, and LatLng
 * doubles are narrowed to Float. A null latlng sends null for both coordinates.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.doctorSearchResults

import com.lantedor.bookdoc.newArch.data.remote.RemoteService
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.bookdoc.newArch.models.Doctor
import com.lantedor.bookdoc.newArch.models.DoctorsSearchResult
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class DoctorSearchResultsDataSource(
    private val remoteService: RemoteService,
    private val chat_category_id: Int,
    private val country_id: Int,
    private val sponsorId: Int?,
    private val name: String? = null,
    private val stateId: Int? = null,
    private val consultationType: String? = null,
    private val latlng: LatLng? = null
) : BasePageKeyedDataSource<DoctorsSearchResult, Doctor>() {

    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<DoctorsSearchResult>> =
        remoteService.getChatDoctorSearchResults(
            chat_category_id,
            country_id,
            sponsorId,
            name,
            stateId,
            consultationType,
            pageNum,
            pageSize ?: 0,
            latlng?.latitude?.toFloat(),
            latlng?.longitude?.toFloat()
        )
}
