/*
 * Opens corporate activation for an emitted employee id and corporate data pair, then cancels the
 * given scope's job. That cancellation stops every coroutine in the scope, not only this
 * collection, so the scope must be the one running it.
 */
package com.lantedor.newArch.features.landing

import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.oldArch.common.model.CorporateJson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job

class PetronasEmployeeIdCollector(
    private val fragment: LandingFragment,
    private val scope: CoroutineScope
) : FlowCollector<Pair<String, CorporateJson>> {
    override suspend fun emit(value: Pair<String, CorporateJson>) {
        with(value) {
            // The pair's second element, the corporate data, is passed before its first, the
            // employee id.
            NavigationUtils.navigateToCorporateActivation(
                fragment.requireContext(),
                second,
                first,
                false,
                fragment.viewModel.subCompanyId
            )

            // Navigate only once, then stop the surrounding collection
            scope.coroutineContext.job.cancel()
        }
    }
}
