package com.lantedor.bookdoc.newArch.utils

import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object ImageUploadUtils {
    const val IMAGE_MIME_TYPE = "image/*"
    const val PDF_MIME_TYPE = "application/pdf"

    val SUPPORTED_FILE_TYPES = arrayOf(
        "image/jpg",
        "image/jpeg",
        "image/png",
        "application/pdf",
    )
    const val MAX_FILE_COUNT = 10
    const val MIN_FILE_COUNT = 2
    /**
     * The limit is in kilobytes (5 * 1024 = 5120 kB, i.e. 5 MB), matching sizeKb in
     * checkDocumentSize.
     */
    const val MAX_FILE_SIZE = 5 * 1024
    const val UPLOAD_COMPLETE = 100.0

    fun getFileSize(fileSize: Long): String {
        if (fileSize <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // The unit index is the number of whole powers of 1024, e.g. 1,536,000 bytes gives 2,
        // shown as "1.5 MB". Sizes of 1024^5 or more would go past the units array.
        val digitGroups = (log10(fileSize.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(fileSize / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    fun checkDocumentType(file: File, onDocumentNotSupported: (() -> Unit)? = null): Boolean {
        // The extension is taken from the file name after its last dot, so any character in the
        // name is allowed; a name without one gives an empty extension and a null type.
        val extension = file.extension
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // A null or unlisted MIME type is rejected; the callback fires only in this branch.
        return if (!SUPPORTED_FILE_TYPES.contains(type)) {
            onDocumentNotSupported?.invoke()
            false
        } else {
            true
        }
    }

    fun checkDocumentSize(file: File, maxFileSize: Int = MAX_FILE_SIZE, onFileSizeExceeded: (() -> Unit)? = null): Boolean {
        // Integer division truncates, so a file up to 1023 bytes over the limit still passes.
        val sizeKb = file.length() / 1024
        return if (sizeKb > maxFileSize) {
            onFileSizeExceeded?.invoke()
            false
        } else {
            true
        }
    }

    fun createRequestBody(document: File, imageMimeType: String = IMAGE_MIME_TYPE): RequestBody =
        document.asRequestBody(imageMimeType.toMediaTypeOrNull())

    fun createRequestPdfBody(document: File, imageMimeType: String = PDF_MIME_TYPE): RequestBody =
        document.asRequestBody(imageMimeType.toMediaTypeOrNull())
}
