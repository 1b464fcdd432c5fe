package com.lantedor.newArch.features.activ.bmi

import android.os.Parcelable
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import kotlinx.parcelize.Parcelize

/**
 * How the BMI update screens were opened: a plain weight and height entry, or an entry followed by
 * a BMI photo, which carries the photo submission settings. isFirstTime is true when the user has
 * no BMI on record yet. Parcelable so it travels in the intent under "EXTRA_INPUT_USECASE".
 */
sealed class UpdateBmiUseCase : Parcelable {
    abstract val isFirstTime: Boolean

    @Parcelize
    data class Normal(override val isFirstTime: Boolean) : UpdateBmiUseCase()

    @Parcelize
    data class BmiPhoto(
        override val isFirstTime: Boolean,
        val config: BmiPhotoSettings?,
    ) : UpdateBmiUseCase() {
        val settings: BmiPhotoSettings?
            get() = config
    }
}
