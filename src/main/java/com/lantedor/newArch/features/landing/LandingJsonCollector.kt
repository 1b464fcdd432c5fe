/*
 * Refreshes the toolbar subtitle when new corporate JSON arrives, pairing it with the latest
 * landing page result, which may be null.
 */
package com.lantedor.newArch.features.landing

import com.lantedor.oldArch.common.model.CorporateJson

import kotlinx.coroutines.flow.FlowCollector

class LandingJsonCollector(val fragment: LandingFragment) : FlowCollector<CorporateJson> {
    override suspend fun emit(value: CorporateJson) {
        fragment.updateToolbarSubtitle(fragment.viewModel.getLandingPageSuccess.value?.peekContent(), value)
    }
}
