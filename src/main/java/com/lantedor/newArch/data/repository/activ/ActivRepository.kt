/*
 * Declares the activity data calls: the daily steps for a given day, month and year as LiveData,
 * and a suspending save of the deskercise counts that is marked completed by default.
 */
package com.lantedor.newArch.data.repository.activ

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.deskercise.DeskerciseResponse
import com.lantedor.oldArch.common.model.ActivityResponse

interface ActivRepository {
    fun getDailySteps(day: String, month: String, year: String): LiveData<Resource<ActivityResponse>>

    suspend fun saveDeskerciseResult (goodCount: Int, badCount:Int, isCompleted:Boolean = true): Resource<DeskerciseResponse>
}
