/*
 * Declares how dashboard metadata is fetched as a Single of the raw Retrofit response, either
 * unscoped or for one practice location id.
 */
package com.lantedor.bookdoc.newArch.data.remote.eb

import com.lantedor.bookdoc.newArch.models.EBDashboardMetaData

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface EBContainerDataSource{
    fun loadEbMetaData(): Single<Response<EBDashboardMetaData>>

    fun loadEbMetaDataWithPracticeLocation(id: Int): Single<Response<EBDashboardMetaData>>

}
