/*
 * Immutable UI state for the photo tab; its defaults describe an empty tab with uploading
 * disabled.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import java.io.File

data class PhotoTabUi(
    val photos: List<File> = emptyList(),
    val photoText: String = "",
    val intervalType: String = "",
    val uploadPerInterval: Int = 0,
    val uploadedCount: Int = 0,
    val enableUpload: Boolean = false
)
