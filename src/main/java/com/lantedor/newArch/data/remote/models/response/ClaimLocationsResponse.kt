/*
 * Carries a list of claim locations from a response; the list may be null.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.empoyeeBenefits.ClaimLocation

data class ClaimLocationsResponse(val locations: List<ClaimLocation>?)
