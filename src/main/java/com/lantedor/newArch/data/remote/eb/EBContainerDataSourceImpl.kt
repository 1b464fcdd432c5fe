/*
 * Implements the dashboard data source by forwarding each call unchanged to the injected
 * EBRemoteApiV2. Neither call maps or retries anything, so an HTTP error status arrives inside the
 * returned Response and callers must check it themselves.
 */
package com.lantedor.newArch.data.remote.eb

import com.lantedor.newArch.models.EBDashboardMetaData
import io.reactivex.rxjava3.core.Single
import jakarta.inject.Inject
import retrofit2.Response

class EBContainerDataSourceImpl
@Inject constructor(private val ebRemoteApiV2: EBRemoteApiV2) :
    EBContainerDataSource {

    override suspend fun loadEbMetaData(): Response<EBDashboardMetaData> {
        return ebRemoteApiV2.loadEbMetaData()
    }

    override fun loadEbMetaDataWithPracticeLocation(id: Int): Single<Response<EBDashboardMetaData>> {
        return ebRemoteApiV2.loadEbMetaDataWithPracticeLocation(id)
    }
}
