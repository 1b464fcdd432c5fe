/*
 * Declares the carnival remote operations: the list call is a suspend function that returns a
 * Resource directly, while stamps, stamp collection, single-carnival lookup and gift redemption
 * return RxJava Singles of Resource.
 */
package com.lantedor.newArch.features.healthCarnival.remote

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.models.carnival.CarnivalStamp
import com.lantedor.newArch.models.carnival.CarnivalStampList
import io.reactivex.rxjava3.core.Single

interface CarnivalDataSource {
    suspend fun getCarnivals(type: CarnivalListType): Resource<List<Carnival>>
    fun getCarnivalStamps(id: Int): Single<Resource<CarnivalStampList>>
    fun collectStamp(slug: String): Single<Resource<CarnivalStamp>>
    fun getCarnival(carnivalId: Int): Single<Resource<Carnival>>
    fun redeemGift(code: String, slug: String): Single<Resource<CarnivalStamp>>
}
