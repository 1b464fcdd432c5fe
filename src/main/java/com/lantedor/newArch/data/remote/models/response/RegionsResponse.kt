/*
 * Holds the regions list payload under a single regions field.
 */
package com.lantedor.newArch.data.remote.models.response

data class RegionsResponse(val regions: RegionsListResponse)
