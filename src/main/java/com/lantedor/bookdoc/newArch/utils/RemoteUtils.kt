/*
 * Extension helpers for uploads: one wraps a File as a multipart form part, and the other finds a
 * Uri's MIME type. For content URIs the type comes from the app's ContentResolver; other URIs fall
 * back to a lookup by file extension.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import com.huawei.hms.framework.common.ContextHolder
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * convertToMultiPart user defined extension method.
 * @description convert a file to a multipart
 * @param paramName: String
 */
fun File.convertToMultiPart(paramName: String): MultipartBody.Part {
    val fileBody = this.asRequestBody("image/*".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(paramName, this.name, fileBody)
}

/**
 * getMimeType user defined extension method.
 * @description finds the mime type
 * @return String?
 */
fun Uri.getMimeType(): String? {
    val mimeType = if (ContentResolver.SCHEME_CONTENT == scheme) {
        val cr: ContentResolver = ContextHolder.getAppContext().contentResolver
        cr.getType(this)
    } else {
        var fileExtension = MimeTypeMap.getFileExtensionFromUrl(
            this
                .toString()
        )
        // When the platform helper yields no extension, everything after the last '.' of the whole
        // URI is used, e.g. ".../Scan.PNG" gives "PNG", lowercased below.
        if (fileExtension.isEmpty() && this.toString().lastIndexOf('.') >= 0) {
            fileExtension = this.toString().substring(this.toString().lastIndexOf('.') + 1)
        }
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            fileExtension.lowercase(
                Locale.getDefault()
            )
        )
    }
    return mimeType
}
