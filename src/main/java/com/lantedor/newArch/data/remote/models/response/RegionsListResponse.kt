/*
 * The top-level response body, which wraps the list of regions.
 */
package com.lantedor.newArch.data.remote.models.response

data class RegionsListResponse(
    val regions: List<RegionJson>
)
