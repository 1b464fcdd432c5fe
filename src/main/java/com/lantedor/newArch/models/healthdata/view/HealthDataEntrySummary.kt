/*
 * Groups a list of health entries with their summary metadata; both are reassignable.
 */
package com.lantedor.newArch.models.healthdata.view

data class HealthDataEntrySummary(
    var meta: HealthDataMeta,
    var healthDataEntries: List<HealthDataEntry>,
)
