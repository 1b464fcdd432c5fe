/*
 * Picks the BMI screen mode (insert, update or view-only) from the edit permission and the loaded
 * record.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.model.BmiDetailsResponse

object BmiRecordViewStateMapper {
    suspend fun bmiRecordViewState(
        canEdit: Boolean,
        success: Resource.Success<BmiDetailsResponse>?
    ): BmiRecordState {
        val record = success?.data
        return when {
            // A null record lands here too, giving Insert(null, null); any bmi or photo present
            // means Update instead.
            canEdit && (record?.bmi == null && record?.bmi_photos == null) -> BmiRecordState.Insert(
                record?.height, record?.weight
            )
            canEdit -> BmiRecordState.Update(record?.height, record?.weight)
            else -> BmiRecordState.View
        }
    }
}
