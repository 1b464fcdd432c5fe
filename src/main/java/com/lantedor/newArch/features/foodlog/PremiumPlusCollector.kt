/*
 * Emits a loading state, then the user-info repository's Premium Plus result, into a flow
 * collector.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import kotlinx.coroutines.flow.FlowCollector

class PremiumPlusCollector(
    private val viewModel: FoodLogViewModel
) {

    suspend fun collect(collector: FlowCollector<Resource<PremiumPlus>>) {
        collector.emit(Resource.loading())
        // The repository result is forwarded unchanged, whichever Resource state it carries.
        val result = viewModel.userInfoRepository.getPremiumPlus()
        collector.emit(result)
    }
}
