/*
 * Builds a page-keyed source for an employer's doctor panel. Each paginated request sends the
 * panel endpoint the employer, the comma-joined specialty string, the optional coordinates and
 * location filters, and the page position. All filters are fixed when the source is built and come
 * from DoctorsPanelListDataSourceFactory.
 */
package com.lantedor.newArch.data.pagingDataSource.ebDoctorsPanel

import com.lantedor.newArch.data.remote.eb.EBRemoteApiV2
import com.lantedor.newArch.data.remote.models.response.DoctorsPanelResponse
import com.lantedor.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.oldArch.common.model.AppointmentDoctor
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class DoctorsPanelListDataSource(private val ebRemoteAPI: EBRemoteApiV2,
                                 private val employerId: String,
                                 private val latitude: Float?,
                                 private val longitude: Float?,
                                 private val specialty: String,
                                 private val location: String?,
                                 private val distance: String?,
                                 private val searchDoctorOrLocation: Boolean?,
                                 private val ebPanelListType: EbPanelListType? = null
) : BasePageKeyedDataSource<DoctorsPanelResponse, AppointmentDoctor>() {

    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<DoctorsPanelResponse>> {
        // A null page size falls back to 20. The panel type is sent as its lowercased enum name,
        // so LIST becomes "list". When no type was given, null is passed instead.
        return ebRemoteAPI.loadEBDoctorsPanelList(employerId,
            specialty,
            latitude,
            longitude,
            pageNum,
            pageSize ?: 20,
            location,
            searchDoctorOrLocation,
            distance,
            ebPanelListType?.name?.lowercase()
        )
    }

}
