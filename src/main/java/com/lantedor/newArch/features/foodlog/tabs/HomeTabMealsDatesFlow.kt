/*
 * Adapts an untyped flow into a flow of meal activity lists. Each collect call collects the
 * upstream again through the mapping collector.
 */
package com.lantedor.newArch.features.foodlog.tabs

import com.lantedor.newArch.data.remote.models.response.MealsActivityData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class `HomeTabFragment$onViewCreated$5$invokeSuspend$$inlined$map$1`(
    private val `$this_unsafeTransform$inlined`: Flow<*>,
    val `this$0`: HomeTabFragment
) :
    Flow<List<MealsActivityData>> {
    override suspend fun collect(
        `$this_unsafeFlow`: FlowCollector<List<MealsActivityData>>
    ) {
        // Each upstream Resource.Success carrying data passes its list downstream; any other value
        // becomes viewModel.getDefaultDates().
        this.`$this_unsafeTransform$inlined`.collect(
            `HomeTabFragment$onViewCreated$5$invokeSuspend$$inlined$map$1$2`<Any?>(`$this_unsafeFlow`, `this$0`)
        )
    }
}
