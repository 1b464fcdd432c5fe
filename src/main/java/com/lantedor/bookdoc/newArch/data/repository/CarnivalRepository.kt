/*
 * Declares the carnival data operations, and each one returns LiveData wrapping a Resource, so
 * callers observe the result instead of receiving it directly.
 */
package com.lantedor.bookdoc.newArch.data.repository

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.carnival.Carnival
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStamp
import com.lantedor.bookdoc.newArch.models.carnival.CarnivalStampList

interface CarnivalRepository {
    fun getCarnivals(): LiveData<Resource<List<Carnival>>>
    fun getStamps(id: Int): LiveData<Resource<CarnivalStampList>>
    /**
     * Collecting a stamp and redeeming a gift take a slug string, while carnivals and stamp lists
     * are looked up by integer id.
     */
    fun collectStamp(slug: String): LiveData<Resource<CarnivalStamp>>
    fun getCarnival(carnivalId: Int): LiveData<Resource<Carnival>>
    fun redeemGift(code: String, slug: String): LiveData<Resource<CarnivalStamp>>
}
