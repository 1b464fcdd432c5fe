/*
 * Request body for ReportingApi.trackEmail, pairing a location id with a ReportingType.
 */
package com.lantedor.newArch.core.reporting

data class DashboardReportParams(
    val locationId: Int,
    val type: ReportingType,
)
