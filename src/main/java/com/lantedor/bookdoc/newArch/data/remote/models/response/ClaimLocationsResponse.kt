/*
 * Gson-mapped reply that wraps a nullable list of claim locations.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.models.empoyeeBenefits.ClaimLocation

data class ClaimLocationsResponse(val locations: List<ClaimLocation>?)
