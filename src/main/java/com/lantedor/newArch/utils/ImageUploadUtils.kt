/*
 * Checks files picked for upload and turns them into OkHttp request bodies. checkDocumentType maps
 * the file extension to a MIME type through MimeTypeMap and accepts only entries of
 * SUPPORTED_FILE_TYPES. checkDocumentSize compares whole kilobytes against a limit. Each check
 * runs its optional callback only when it returns false. getFileSize formats a byte count for
 * display.
 */
package com.lantedor.newArch.utils

import android.webkit.MimeTypeMap
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object ImageUploadUtils {
    const val MAX_FILE_SIZE = 5120 //5 Mega bytes
    const val MIN_FILE_COUNT = 2
    const val MAX_FILE_COUNT = 10

    const val IMAGE_MIME_TYPE = "image/*"
    const val PDF_MIME_TYPE = "application/pdf"

    const val UPLOAD_COMPLETE = 100.0

    val SUPPORTED_FILE_TYPES = arrayOf(
        "image/jpg",
        "image/jpeg",
        "image/png",
        PDF_MIME_TYPE
    )

    fun getFileSize(fileSize: Long): String {
        if (fileSize <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // digitGroups is the power of 1024 that fits below the size; for example, 1536 bytes gives
        // 1, and 1536 / 1024 formats as "1.5 kB".
        val digitGroups = (log10(fileSize.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            fileSize / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    /**
     * The type comes from the file name's extension (after its last dot) only; file contents are
     * never read, and any character in the name is allowed.
     */
    fun checkDocumentType(file: File, onDocumentNotSupported: (() -> Unit)? = null): Boolean {
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
        if (SUPPORTED_FILE_TYPES.contains(mimeType)) {
            return true
        }
        onDocumentNotSupported?.invoke()
        return false
    }

    fun checkDocumentSize(file: File, maxFileSize: Int = MAX_FILE_SIZE, onFileSizeExceeded: (() -> Unit)? = null): Boolean {
        // Integer division drops the remainder, so a file up to 1023 bytes over the limit still
        // passes; with the default 5120, a file of 5,243,903 bytes gives 5120 and is accepted.
        if (file.length() / 1024 > maxFileSize) {
            onFileSizeExceeded?.invoke()
            return false
        }
        return true
    }

    fun createRequestBody(document: File, imageMimeType: String = IMAGE_MIME_TYPE): RequestBody {
        return document.asRequestBody(imageMimeType.toMediaTypeOrNull())
    }

    fun createRequestPdfBody(document: File, imageMimeType: String = PDF_MIME_TYPE): RequestBody {
        return document.asRequestBody(imageMimeType.toMediaTypeOrNull())
    }
}
