/*
 * Implements ActivRepository by delegating straight to the injected remote data source and passing
 * its result through convertToLiveData, with no caching or argument checks in between.
 */
package com.lantedor.bookdoc.newArch.data.repository.activ

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.activ.ActivRemoteDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.utils.convertToLiveData
import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse

class ActivRepositoryImpl(
    private val activRemoteDataSource: ActivRemoteDataSource,
) : ActivRepository {
    override fun getDailySteps(
        day: String,
        month: String,
        year: String
    ): LiveData<Resource<ActivityResponse>> {
        // Arguments go through unchanged and in the same day, month, year order.
        return convertToLiveData(activRemoteDataSource.getDailySteps(day, month, year))
    }
}
