/*
 * Passes to the wrapped collector only session JSON whose id is non-null, turning a nullable
 * stream into a non-null one.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import kotlinx.coroutines.flow.FlowCollector

internal class JsonWithIdCollector(
    private val collector: FlowCollector<TeleconsultOnDemandJson>
) : FlowCollector<TeleconsultOnDemandJson?> {
    override suspend fun emit(value: TeleconsultOnDemandJson?) {
        // Both a null value and a value with a null id are dropped without notice.
        if (value?.id != null) {
            // filter out null session ids
            collector.emit(value)
        }
    }
}
