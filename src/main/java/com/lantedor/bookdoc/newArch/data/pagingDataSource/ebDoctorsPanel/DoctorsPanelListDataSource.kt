/*
 * Loads the employer's doctors panel one page at a time through the remote API, as a page-keyed
 * paging source. Each page request sends the page number and size to loadEBDoctorsPanelList, along
 * with the search filters held by the instance.
 */
package com.lantedor.bookdoc.newArch.data.pagingDataSource.ebDoctorsPanel

import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi
import com.lantedor.bookdoc.newArch.data.remote.models.response.DoctorsPanelResponse
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.bookdoc.oldArch.common.model.Doctor
import io.reactivex.rxjava3.core.Single
import java.util.HashMap
import java.util.Locale
import retrofit2.Response

/**
 * Each page request reads the filters again, so changing a var property affects only the pages
 * loaded after the change.
 */
class DoctorsPanelListDataSource(
    val ebRemoteAPI: EBRemoteApi,
    val employerId: String,
    val latitude: Float?,
    val longitude: Float?,
    var specialty: String,
    var location: String?,
    var distance: String?,
    var searchDoctorOrLocation: Boolean?,
    var ebPanelListType: EbPanelListType? = null
) :
    BasePageKeyedDataSource<DoctorsPanelResponse, Doctor>() {
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<DoctorsPanelResponse>> {
        // A null page size falls back to 20. The list type is sent as its lowercase name, so MAP
        // becomes "map", or null when it is unset.
        return ebRemoteAPI.loadEBDoctorsPanelList(
            employerId,
            specialty,
            latitude,
            longitude,
            pageNum,
            pageSize ?: 20,
            location,
            searchDoctorOrLocation,
            distance,
            ebPanelListType?.name?.lowercase(Locale.ROOT)
        )
    }

}
