/*
 * Compresses the chosen photos, then launches up to three independent coroutines in the given
 * scope: one saves the weight and height record with images, one optionally updates a challenge's
 * BMI, and one runs the challenge follow-up with both jobs' handles. The function returns without
 * waiting for any of them.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.SaveHeightAndWeightRequestBody
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun submitWeightAndHeight(
    model: ActivBmiViewModel,
    viewModelScope: CoroutineScope,
    photos: List<File>,
    challengeId: Int,
    request: SaveHeightAndWeightRequestBody,
    weight: Float,
    height: Float,
    finalDate: LocalDateTime,
) {
    // Compression runs synchronously on the calling thread, and photos it yields null for are
    // dropped from the upload.
    val imageFiles = photos.mapNotNull { photo ->
        ImageUtils
            .getCompressedImage(photo, 35)
    }

    val updateBmiAndImages = viewModelScope.launch {
        updateWeightAndHeight(
            model = model,
            request = request,
            compressed = imageFiles,
        )
    }

    var updateChallengeBmi: Job? = null
    // For a challengeId of -1 or below, no challenge update is launched and followUpChallenge gets
    // a null job.
    if (challengeId > -1) {
        updateChallengeBmi = viewModelScope.launch {
            updateChallengeWeightAndHeight(
                weight = weight,
                height = height,
                finalDate = finalDate,
                model = model,
                challengeId = challengeId,
            )
        }
    }
    viewModelScope.launch {
        followUpChallenge(
            challengeId = challengeId,
            updateBmiAndImages = updateBmiAndImages,
            model = model,
            updateChallengeBmi = updateChallengeBmi,
        )
    }
}
