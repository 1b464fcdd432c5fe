/*
 * Combines the user landing-page state with loaded BMI metadata into a triple of photo flag, photo
 * settings and metadata, or returns null while inputs are incomplete.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.userinfo.LandingPage

class BmiPhotoConfigSelector {
    operator fun invoke(
        userResource: Resource<LandingPage>,
        metadataResource: Resource<BmiSummary.BmiMetadata>
    ): Triple<Boolean, BmiPhotoSettings?, BmiSummary.BmiMetadata>? {
        // Any non-success metadata state returns null, so no triple is built before metadata
        // loads.
        val metadata = (metadataResource as? Resource.Success)?.data ?: return null

        // A failed user load still yields the metadata but with photos off; Loading yields null.
        return when (userResource) {
            is Resource.Success -> {
                Triple(
                    userResource.data?.bmiPhotoEnabled == true,
                    userResource.data?.bmiPhotoSettings,
                    metadata
                )
            }
            is Resource.Failure -> Triple(false, null, metadata)
            is Resource.Loading -> null
        }
    }
}
