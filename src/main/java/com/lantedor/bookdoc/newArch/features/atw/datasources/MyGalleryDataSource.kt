/*
 * Supplies gallery pages for the BasePageKeyedDataSource parent by mapping a page size and page
 * number onto AtwRemoteApi.getMyGallery.
 */
package com.lantedor.bookdoc.newArch.features.atw.datasources

import com.lantedor.bookdoc.newArch.features.atw.models.GalleryItem
import com.lantedor.bookdoc.newArch.features.atw.models.MyGalleryResponse
import com.lantedor.bookdoc.newArch.features.atw.remote.AtwRemoteApi
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class MyGalleryDataSource @Inject constructor(private val atwRemoteApi: AtwRemoteApi) :
    BasePageKeyedDataSource<MyGalleryResponse, GalleryItem>() {
    /**
     * paramsMap is ignored; a null pageSize is forwarded unchanged.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<MyGalleryResponse>> = atwRemoteApi.getMyGallery(pageSize, pageNum)
}
