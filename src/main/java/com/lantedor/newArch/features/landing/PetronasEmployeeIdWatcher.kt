/*
 * Watches corporateInfo while the fragment is at least started, and gives the first pair accepted
 * by PetronasEmployeeIdPredicate to the collector, which navigates and cancels scope.
 */
package com.lantedor.newArch.features.landing

import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.takeWhile

class PetronasEmployeeIdWatcher(private val fragment: LandingFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // takeWhile ends the flow at the first rejected pair, so if the first pair has a blank id,
        // nothing navigates.
        fragment
            .viewModel.corporateInfo
            .flowWithLifecycle(fragment.lifecycle)
            .takeWhile(PetronasEmployeeIdPredicate()::invoke)
            .collect(PetronasEmployeeIdCollector(fragment, scope))
    }
}
