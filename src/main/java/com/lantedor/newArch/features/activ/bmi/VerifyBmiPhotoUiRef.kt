package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import kotlin.Pair

// Adapted reference to the Pair constructor, used to combine the settings pair with the staged photos
internal object VerifyBmiPhotoUiRef {
    /**
     * Marked suspend so it fits where a suspending combine function is expected; it never suspends
     * itself.
     */
    suspend operator fun invoke(
        existingSettings: Pair<Boolean, BmiPhotoSettings>,
        staged: List<BmiPhoto.Staged>
    ): Pair<Pair<Boolean, BmiPhotoSettings>, List<BmiPhoto.Staged>> {
        return Pair(existingSettings, staged)
    }
}
