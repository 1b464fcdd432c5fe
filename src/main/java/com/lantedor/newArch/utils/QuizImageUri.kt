/*
 * Links a quiz question id to the two URIs of its image.
 */
package com.lantedor.newArch.utils

import android.net.Uri

data class QuizImageUri(
    val questionId: Int,
    override val fileProviderUri: Uri,
    override val fileUri: Uri,
) : ImageUri
