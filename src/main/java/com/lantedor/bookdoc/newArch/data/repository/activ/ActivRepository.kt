/*
 * Contract for fetching one day's step activity as LiveData wrapping a Resource, keyed by separate
 * day, month and year strings.
 */
package com.lantedor.bookdoc.newArch.data.repository.activ

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse

interface ActivRepository {
    fun getDailySteps(day: String, month: String, year: String):  LiveData<Resource<ActivityResponse>>
}
