/*
 * Implements the carnival contract by calling RemoteService and passing each Single through
 * mapToResource, so callers receive Resource values instead of Retrofit responses. No call adds
 * logic beyond that conversion, and ids, slug and code reach the service unchanged.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStamp
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStampList
import com.lantedor.bookdoc.newArch.utils.mapToResource

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CarnivalRemoteDataSource @Inject constructor(val api: RemoteService) : CarnivalDataSource {
    override fun getCarnivals(): Single<Resource<List<Carnival>>> {
        return api.getCarnivals().mapToResource()
    }

    override fun getCarnivalStamps(id: Int): Single<Resource<CarnivalStampList>> {
        return api.getCarnivalStamps(id).mapToResource()
    }

    override fun collectStamp(slug: String): Single<Resource<CarnivalStamp>> {
        return api.collectStamp(slug).mapToResource()
    }

    override fun getCarnival(carnivalId: Int): Single<Resource<Carnival>> {
        return api.getCarnival(carnivalId).mapToResource()
    }

    /**
     * Code and slug are forwarded to the service in this order.
     */
    override fun redeemGift(code: String, slug: String): Single<Resource<CarnivalStamp>> {
        return api.redeemGift(code, slug).mapToResource()
    }

}
