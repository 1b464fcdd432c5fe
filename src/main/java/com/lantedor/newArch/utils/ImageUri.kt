/*
 * Holds two Uri values for one image: a file Uri and a FileProvider Uri.
 */
package com.lantedor.newArch.utils

import android.net.Uri

interface ImageUri {
    val fileUri: Uri
    val fileProviderUri: Uri
}
