/*
 * Adapts the data source to the repository contract. The suspend list call passes straight
 * through, and each Single-returning call becomes LiveData through toLiveData. The class depends
 * only on the CarnivalDataSource interface.
 */
package com.lantedor.newArch.features.healthCarnival.remote

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.carnival.Carnival
import com.lantedor.newArch.models.carnival.CarnivalStamp
import com.lantedor.newArch.models.carnival.CarnivalStampList
import com.lantedor.newArch.utils.toLiveData
import jakarta.inject.Inject

class CarnivalRepositoryImpl @Inject constructor(
    private val remote: CarnivalDataSource,
) : CarnivalRepository {

    override suspend fun getCarnivals(type: CarnivalListType): Resource<List<Carnival>> {
        return remote.getCarnivals(type)
    }

    /**
     * The repository calls this getStamps, while the data source calls it getCarnivalStamps. The
     * id is sent to the API as health_carnival_id.
     */
    override fun getStamps(id: Int): LiveData<Resource<CarnivalStampList>> {
        return remote.getCarnivalStamps(id).toLiveData()
    }

    override fun collectStamp(slug: String): LiveData<Resource<CarnivalStamp>> {
        return remote.collectStamp(slug).toLiveData()
    }

    override fun getCarnival(carnivalId: Int): LiveData<Resource<Carnival>> {
        return remote.getCarnival(carnivalId).toLiveData()
    }

    override fun redeemGift(code: String, slug: String): LiveData<Resource<CarnivalStamp>> {
        return remote.redeemGift(code, slug).toLiveData()
    }
}
