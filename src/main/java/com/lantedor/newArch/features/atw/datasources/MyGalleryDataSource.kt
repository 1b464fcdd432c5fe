/*
 * Supplies gallery pages to the shared paging base by filling its firePaginatedRequest hook with a
 * call to AtwRemoteApi.getMyGallery, whose response pages carry GalleryItem entries.
 */
package com.lantedor.newArch.features.atw.datasources

import com.lantedor.newArch.features.atw.models.GalleryItem
import com.lantedor.newArch.features.atw.models.MyGalleryResponse
import com.lantedor.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.newArch.features.base.BasePageKeyedDataSource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Response

class MyGalleryDataSource
@Inject constructor(private val atwRemoteApi: AtwRemoteApi) :
    BasePageKeyedDataSource<MyGalleryResponse, GalleryItem>() {

    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<MyGalleryResponse>> {
        // paramsMap is ignored, so only page size and page number reach the API, and a null page
        // size is passed on unchanged.
        return atwRemoteApi.getMyGallery(pageSize,pageNum)
    }

}
