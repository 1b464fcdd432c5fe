/*
 * Shows the fragment's progress indicator while the collected flag is true and hides it when
 * false.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(
    private val fragment: UpdateMealFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) fragment.showProgress() else fragment.hideProgress()
    }
}
