/*
 * Groups states under a country. The id and name may be null, but the states list may not.
 */
package com.lantedor.bookdoc.oldArch.common.service.doctor

data class AvailableCountry(
    val id: Int?,
    val name: String?,
    val states: List<AvailableState>
)
