package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings

/**
 * State of the BMI photo verification screen: the photo submission settings (null until the
 * landing page has answered) and the photos staged so far.
 */
data class VerifyBmiPhotoUi(
    val settings: BmiPhotoSettings? = null,
    val photos: List<BmiPhoto.Staged> = emptyList(),
)
