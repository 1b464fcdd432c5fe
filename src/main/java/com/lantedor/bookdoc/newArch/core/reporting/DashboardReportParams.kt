/*
 * Carries the location id and report type sent as one reporting request body.
 */
package com.lantedor.bookdoc.newArch.core.reporting

data class DashboardReportParams(
    val locationId: Int,
    val type: ReportingType
)
