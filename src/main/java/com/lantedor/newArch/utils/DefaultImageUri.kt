package com.lantedor.newArch.utils

import android.net.Uri

/**
 * Holds both URIs of one captured image.
 */
data class DefaultImageUri(
    override val fileProviderUri: Uri,
    override val fileUri: Uri,
) : ImageUri
