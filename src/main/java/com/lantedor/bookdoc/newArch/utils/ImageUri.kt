/*
 * Ties a camera capture to its question, with handled tracking.
 */
package com.lantedor.bookdoc.newArch.utils

import android.net.Uri

data class ImageUri(
    val questionId: Int,
    val fileProviderUri: Uri,
    val fileUri: Uri,
    val isHandled: Boolean = false,
)
