/*
 * Saves a weight and height record with compressed photos through the repository and publishes the
 * network result into the view model's state flow, replacing the previous value.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import java.io.File
import kotlinx.coroutines.flow.update

/**
 * Saves BMI record
 */
internal suspend fun updateWeightAndHeight(
    model: ActivBmiViewModel,
    request: SaveHeightAndWeightRequestBody,
    compressed: List<File>
) {
    val nwResult = model.bmiRepo.saveWeightAndHeight(
        body = request,
        photos = compressed,
    )
    model._updateWeightAndHeight.update {
        nwResult
    }
}
