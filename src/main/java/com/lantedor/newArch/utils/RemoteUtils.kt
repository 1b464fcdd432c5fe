package com.lantedor.newArch.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import com.huawei.hms.framework.common.ContextHolder
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody.Companion.asRequestBody

fun File.convertToMultiPart(paramName: String): MultipartBody.Part {
    val requestFile = this.asRequestBody("image/*".toMediaTypeOrNull())
    return createFormData(paramName, this.name, requestFile)
}

@RequiresApi(Build.VERSION_CODES.R)
private fun Bitmap.CompressFormat?.toMediaTypeSdk30() = when (this) {
    Bitmap.CompressFormat.JPEG -> "image/jpeg"
    Bitmap.CompressFormat.PNG -> "image/png"
    Bitmap.CompressFormat.WEBP,
    Bitmap.CompressFormat.WEBP_LOSSY,
    Bitmap.CompressFormat.WEBP_LOSSLESS -> "image/webp"
    null -> "image/*"
}.toMediaType()

fun Bitmap.CompressFormat?.toMediaType() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    this.toMediaTypeSdk30()
} else {
    when (this) {
        Bitmap.CompressFormat.JPEG -> "image/jpeg"
        Bitmap.CompressFormat.PNG -> "image/png"
        Bitmap.CompressFormat.WEBP -> "image/webp"
        null -> "image/*"
        else -> "image/*"
    }.toMediaType()
}
fun Uri.getMimeType(): String? {
    return if (ContentResolver.SCHEME_CONTENT == this.scheme) {
        ContextHolder.getAppContext().contentResolver.getType(this)
    } else {
        var extension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
        if (extension.isEmpty())
            // When MimeTypeMap finds no extension, everything after the last dot is taken instead,
            // so a string ending in "photo.JPG" yields "JPG", which is lowercased to jpg below.
            this.toString().lastIndexOf('.').takeIf { it >= 0 }?.let { extension = this.toString().substring(it + 1) }
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
    }
}
