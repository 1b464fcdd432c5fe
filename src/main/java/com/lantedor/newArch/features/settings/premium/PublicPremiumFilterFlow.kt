/*
 * Wraps an upstream flow so each collection receives only its Resource.Success values, through
 * PublicPremiumFilterCollector.
 */
package com.lantedor.newArch.features.settings.premium

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PublicPremiumFilterFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(PublicPremiumFilterCollector(collector))
    }
}
