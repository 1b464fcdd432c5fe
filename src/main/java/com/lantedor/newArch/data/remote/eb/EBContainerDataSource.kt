/*
 * Contract for loading EB dashboard metadata, either through a suspending call or as an RxJava
 * Single scoped to a practice location id.
 */
package com.lantedor.newArch.data.remote.eb

import com.lantedor.newArch.models.EBDashboardMetaData
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface EBContainerDataSource {


    fun loadEbMetaDataWithPracticeLocation(id: Int): Single<Response<EBDashboardMetaData>>
    suspend fun loadEbMetaData(): Response<EBDashboardMetaData>

}
