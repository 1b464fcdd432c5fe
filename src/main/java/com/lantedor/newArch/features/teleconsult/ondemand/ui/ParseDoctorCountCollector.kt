/*
 * Reads the online doctor count from the ext object of a JSON message, emits it, and reports
 * whether it was missing.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class ParseDoctorCountCollector {
    suspend operator fun invoke(collector: FlowCollector<Int?>, jsonObject: JsonObject?): Boolean {
        val count = jsonObject?.get("ext")?.asJsonObject
            ?.get("online_doctor_count")?.asInt

        collector.emit(count)
        // True when no count was found, for example for a null object or one without ext; the null
        // is still emitted first.
        return count == null
    }
}
