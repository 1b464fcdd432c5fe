/*
 * Implements the dashboard metadata contract by forwarding each call unchanged to the injected
 * EBRemoteApi. Nothing is mapped, retried or cached, so callers receive the same Single, including
 * non-success HTTP responses, that the API interface produces.
 */
package com.lantedor.bookdoc.newArch.data.remote.eb

import com.lantedor.bookdoc.newArch.models.EBDashboardMetaData

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

class EBContainerDataSourceImpl(private val ebRemoteApi: EBRemoteApi): EBContainerDataSource {
    override fun loadEbMetaData(): Single<Response<EBDashboardMetaData>> {
        return ebRemoteApi.loadEbMetaData()
    }

    /**
     * The id ends up in the URL path, as in eb/dashboard/practice_location/{id}.
     */
    override fun loadEbMetaDataWithPracticeLocation(id: Int): Single<Response<EBDashboardMetaData>> {
        return ebRemoteApi.loadEbMetaDataWithPracticeLocation(id)
    }
}
