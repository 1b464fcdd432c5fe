/*
 * Picks BMI metadata, preferring the stored copy and falling back to a successful summary's
 * metadata; otherwise null.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.BmiSummary

class BmiMetadataSelector {
    operator fun invoke(
        metadataResource: Resource<BmiSummary>,
        storedMetadata: BmiSummary.BmiMetadata?
    ): BmiSummary.BmiMetadata? =
        storedMetadata ?: (metadataResource as? Resource.Success)?.data?.metadata
}
