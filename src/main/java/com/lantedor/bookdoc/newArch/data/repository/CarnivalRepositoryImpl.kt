/*
 * Implements CarnivalRepository by forwarding each call to CarnivalRemoteDataSource and converting
 * the returned value to LiveData with the toLiveData extension. Arguments pass through unchanged,
 * and the class keeps no cache or state beyond the remote reference.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.CarnivalRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStamp
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStampList
import com.lantedor.bookdoc.newArch.utils.toLiveData

/**
 * remote is a public property, so other code can reach the data source directly and skip the
 * LiveData conversion.
 */
class CarnivalRepositoryImpl(val remote: CarnivalRemoteDataSource):
    CarnivalRepository {

    override fun getCarnivals(): LiveData<Resource<List<Carnival>>> {
        return remote.getCarnivals().toLiveData()
    }

    override fun getStamps(id: Int): LiveData<Resource<CarnivalStampList>> {
        // The repository exposes this as getStamps, but the data source method is named
        // getCarnivalStamps, and the id is passed unchanged.
        return remote.getCarnivalStamps(id).toLiveData()
    }

    override fun collectStamp(slug: String): LiveData<Resource<CarnivalStamp>> {
        return remote.collectStamp(slug).toLiveData()
    }

    override fun getCarnival(carnivalId: Int): LiveData<Resource<Carnival>> {
        return remote.getCarnival(carnivalId).toLiveData()
    }

    override fun redeemGift(
        code: String,
        slug: String
    ): LiveData<Resource<CarnivalStamp>> {
        // Both parameters are strings in the order code then slug, so swapping them would still
        // compile but send the wrong values.
        return remote.redeemGift(code, slug).toLiveData()
    }

}
