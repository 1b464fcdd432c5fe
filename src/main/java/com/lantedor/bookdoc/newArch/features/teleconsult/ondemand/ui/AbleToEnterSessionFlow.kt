/*
 * A cold Boolean flow: each collect call collects the source again, passing every session value
 * through AbleToEnterSessionCollector, which may query the view model's repository.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.ui

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AbleToEnterSessionFlow(private val source: Flow<OnDemandSession?>,
                                                        private val viewModel: OnDemandViewModel,
    ) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AbleToEnterSessionCollector(collector, viewModel = viewModel))
    }
}
