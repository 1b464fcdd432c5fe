/*
 * True only when skip is false and the success payload is present with isFirstTime true, so a null
 * payload gives false.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandInfoJsonResponse

internal fun isFirstTime(
    skip: Boolean,
    success: Resource.Success<OnDemandInfoJsonResponse>
) = skip.not() && success.data?.isFirstTime == true
