/*
 * Pushes the BMI metadata resource held since construction into the view model's BMI history
 * source.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.BmiSummary

class BmiMetadataUpdater(
    private val viewModel: FoodLogViewModel,
    private val resource: Resource<BmiSummary.BmiMetadata>
) {

    fun update() {
        viewModel.getBmiHistoryDataSource.setValue(resource)
    }
}
