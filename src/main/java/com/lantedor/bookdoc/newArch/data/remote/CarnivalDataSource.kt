/*
 * Contract for carnival data: list carnivals, fetch one carnival and its stamps, collect a stamp
 * by slug and redeem a gift by code and slug. Every call returns a Single of Resource rather than
 * a raw Retrofit response.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStamp
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStampList

import io.reactivex.rxjava3.core.Single

interface CarnivalDataSource {
    fun getCarnivals(): Single<Resource<List<Carnival>>>
    fun getCarnivalStamps(id: Int): Single<Resource<CarnivalStampList>>
    fun collectStamp(slug: String): Single<Resource<CarnivalStamp>>
    fun getCarnival(carnivalId: Int): Single<Resource<Carnival>>
    fun redeemGift(code: String, slug: String): Single<Resource<CarnivalStamp>>
}
