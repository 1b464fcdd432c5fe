/*
 * Builds a paging source for doctor search results. Each page request sends the fixed search
 * filters, the page number and the page size to the second remote service. Each received response
 * hands its allocation metadata to a callback supplied by the caller. The filters are fixed when
 * the source is built, so a changed search needs a new source.
 */
package com.lantedor.newArch.data.pagingDataSource.doctorSearchResults

import com.lantedor.newArch.data.remote.RemoteService
import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.models.DoctorSearchResultAllocation
import com.lantedor.newArch.models.DoctorsSearchResult
import com.lantedor.newArch.models.TeleconsultDoctor
import com.google.android.gms.maps.model.LatLng
import retrofit2.Response

class DoctorSearchResultsDataSource(private val remoteService: RemoteService,
                                    override val pageSize: Int,
                                    private val chat_category_id: Int,
                                    private val country_id: Int,
                                    private val sponsorId: Int?,
                                    private val name: String? = null,
                                    private val stateId: Int? = null,
                                    private val consultationType: String? = null,
                                    private val latlng: LatLng? = null,
private val remoteServiceV2: RemoteServiceV2,
private val onSuccessResponse : (DoctorSearchResultAllocation?)->Unit) :
    BasePagingSource<TeleconsultDoctor, DoctorsSearchResult>() {




    /**
     * Requests one page. The coordinates are narrowed from Double to Float, and both are sent as
     * null when latlng is null, as for a search without a location.
     */
    override suspend fun fireRequest(nextPage: Int): Response<DoctorsSearchResult> {
        return remoteServiceV2.getChatDoctorSearchResults(chat_category_id,
            country_id,
            sponsorId,
            name,
            stateId,
            consultationType,
            nextPage,
            pageSize,
            latlng?.latitude?.toFloat(),
            latlng?.longitude?.toFloat())
    }

    /**
     * Passes the allocation to the callback even when it is null, so the callback must accept a
     * missing allocation.
     */
    override fun onResponseReceived(resp: DoctorsSearchResult) {
        onSuccessResponse.invoke(resp.metaData.allocation)
    }
}
