/*
 * Implements the data source by forwarding each call to the V2 API and turning its Response into a
 * Resource with mapToResource. For the list call mapToResource works on a plain Response, and for
 * the others it works on a Single. Nothing is cached here, so each call goes through to the API.
 */
package com.lantedor.newArch.features.healthCarnival.remote

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.models.carnival.CarnivalStamp
import com.lantedor.newArch.models.carnival.CarnivalStampList
import com.lantedor.newArch.utils.mapToResource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CarnivalRemoteDataSource @Inject constructor(
    private val api: CarnivalRemoteApi,
    private val apiV2: CarnivalRemoteApiV2,
) : CarnivalDataSource {

    override suspend fun getCarnivals(type: CarnivalListType): Resource<List<Carnival>> {
        // Only the first page of up to 50 carnivals is fetched, because page and perPage are left
        // at their defaults.
        return apiV2.getCarnivals(type = type.value).mapToResource()
    }

    override fun getCarnivalStamps(id: Int): Single<Resource<CarnivalStampList>> {
        return apiV2.getCarnivalStamps(id).mapToResource()
    }

    override fun collectStamp(slug: String): Single<Resource<CarnivalStamp>> {
        return apiV2.collectStamp(slug).mapToResource()
    }

    override fun getCarnival(carnivalId: Int): Single<Resource<Carnival>> {
        return apiV2.getCarnival(carnivalId).mapToResource()
    }

    override fun redeemGift(code: String, slug: String): Single<Resource<CarnivalStamp>> {
        return apiV2.redeemGift(code, slug).mapToResource()
    }
}
