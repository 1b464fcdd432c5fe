/*
 * Models one slot of a photo grid: a photo saved at a URL, a local file staged for upload, or an
 * empty upload slot, each keyed by sequence.
 */
package com.lantedor.newArch.features.activ.bmi

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.File

sealed interface BmiPhoto : Parcelable {
    val sequence: Int

    @Parcelize
    data class Saved(override val sequence: Int, val url: String) : BmiPhoto

    @Parcelize
    data class Staged(override val sequence: Int, val photo: File) : BmiPhoto

    @Parcelize
    data class UploadPlaceholder(override val sequence: Int) : BmiPhoto
}
