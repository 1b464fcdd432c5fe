/*
 * Top-level wrapper. Its countries list may be null, so callers must handle a missing value.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor

data class AvailableLocationResponse(
    val countries: List<AvailableCountry>?
)
