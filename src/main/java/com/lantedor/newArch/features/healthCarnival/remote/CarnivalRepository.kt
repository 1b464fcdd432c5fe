/*
 * Defines what callers get from the carnival data layer. The list comes as a suspend call
 * returning Resource. Stamps, stamp collection, a single carnival and gift redemption come as
 * LiveData streams of Resource.
 */
package com.lantedor.newArch.features.healthCarnival.remote

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.models.carnival.CarnivalStamp
import com.lantedor.newArch.models.carnival.CarnivalStampList

interface CarnivalRepository {
    suspend fun getCarnivals(type: CarnivalListType): Resource<List<Carnival>>
    fun getStamps(id: Int): LiveData<Resource<CarnivalStampList>>
    fun collectStamp(slug: String): LiveData<Resource<CarnivalStamp>>
    fun getCarnival(carnivalId: Int): LiveData<Resource<Carnival>>
    fun redeemGift(code: String, slug: String): LiveData<Resource<CarnivalStamp>>
}
