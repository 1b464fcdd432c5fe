/*
 * Implements ActivRepository by passing both calls on to ActivDataSource and only adapting the
 * type of each result.
 */
package com.lantedor.newArch.data.repository.activ

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.activ.ActivDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.deskercise.DeskerciseResponse
import com.lantedor.newArch.utils.convertToLiveData
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.ActivityResponse

import jakarta.inject.Inject

class ActivRepositoryImpl @Inject constructor(
    private val activDataSource: ActivDataSource
) : ActivRepository {
    override fun getDailySteps(
        day: String,
        month: String,
        year: String
    ): LiveData<Resource<ActivityResponse>> {
        // convertToLiveData wraps the data source's result, so callers observe a LiveData of
        // Resource and never deal with the source's own type.
        return convertToLiveData(activDataSource.getDailySteps(day, month, year))
    }

    /**
     * The default of true for isCompleted is declared on the interface, and Kotlin applies it even
     * when this class is called directly.
     */
    override suspend fun saveDeskerciseResult(
        goodCount: Int,
        badCount: Int,
        isCompleted: Boolean
    ): Resource<DeskerciseResponse> {
        // toResource turns the raw result of the save into the Resource that the suspending caller
        // receives.
        return activDataSource.saveDeskerciseResult(goodCount, badCount, isCompleted).toResource()
    }
}
