package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.lantedor.BookDocApp
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Starts the gallery and camera pickers and prepares the picked images: copying a content Uri into
 * a local file, turning a photo upright from its EXIF orientation, and compressing it for upload.
 */
object ImageUtils {

    /** Request code of the gallery picker; the hosts' onActivityResult checks for it. */
    const val GALLERY_REQUEST_CODE = 183

    /** Request code of the camera capture; the hosts' onActivityResult checks for it. */
    const val CAMERA_REQUEST_CODE = 212

    private const val CAMERA_FILE_PREFIX = "CAMERA_"
    private const val CAMERA_FILE_SUFFIX = ".jpg"

    /** The app's FileProvider, declared in the manifest with provider_paths. */
    private const val FILE_PROVIDER_AUTHORITY = "com.lantedor.bookdoc.provider"

    /**
     * The file the last camera capture was asked to write into. A camera result without data is
     * read from here.
     */
    private var lastUsedCameraFile: File? = null

    @JvmStatic
    fun startImagePicker(fragment: Fragment) {
        fragment.startActivityForResult(
            Intent.createChooser(getImagePickIntent(), null),
            GALLERY_REQUEST_CODE
        )
    }

    @JvmStatic
    fun startImagePicker(activity: Activity) {
        activity.startActivityForResult(
            Intent.createChooser(getImagePickIntent(), null),
            GALLERY_REQUEST_CODE
        )
    }

    @JvmStatic
    fun startCameraForResult(fragment: Fragment) {
        val intent = getCameraIntent(fragment.requireContext()) ?: return
        fragment.startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    @JvmStatic
    fun startCameraForResult(activity: Activity) {
        val intent = getCameraIntent(activity) ?: return
        activity.startActivityForResult(intent, CAMERA_REQUEST_CODE)
    }

    @JvmStatic
    fun getLastUsedCameraFile(): File? = lastUsedCameraFile

    private fun getImagePickIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }

    /**
     * A capture intent writing into a new cache file through the app's FileProvider, or null when
     * no camera app can take it.
     */
    private fun getCameraIntent(context: Context): Intent? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(context.packageManager) == null) return null
        val file = File.createTempFile(CAMERA_FILE_PREFIX, CAMERA_FILE_SUFFIX, context.cacheDir)
        lastUsedCameraFile = file
        val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    /**
     * Copies the content behind [uri] into a new file in the cache folder and gives its path, or
     * null when the content cannot be read. Images get the extension of [fileType], PDFs ".pdf";
     * with [isOriginalFilename] the file keeps the name the provider reports.
     */
    @JvmStatic
    @JvmOverloads
    fun saveUriToFile(
        uri: Uri,
        fileType: FileRequestType,
        isOriginalFilename: Boolean? = false
    ): String? {
        val context = BookDocApp.getContext()
        val extension = when (fileType) {
            is FileRequestType.ImageType -> fileType.extension
            FileRequestType.PdfType -> ".pdf"
        }
        val originalName = if (isOriginalFilename == true) {
            queryDisplayName(context, uri)?.substringAfterLast('/')?.takeIf { it != "." && it != ".." }
        } else null
        val file = if (!originalName.isNullOrBlank()) {
            val folder = File(context.cacheDir, System.currentTimeMillis().toString()).apply { mkdirs() }
            File(folder, originalName)
        } else {
            File.createTempFile("IMG_", extension, context.cacheDir)
        }
        return try {
            val input = context.contentResolver.openInputStream(uri)
                ?: throw FileNotFoundException("No content for $uri")
            input.use { source ->
                FileOutputStream(file).use { target -> source.copyTo(target) }
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            file.delete()
            null
        }
    }

    private fun queryDisplayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }

    /**
     * Gives [file] (the last camera file when null) turned upright by its EXIF orientation. An
     * image that is already upright is given back as it is; a turned one is written over its file.
     */
    @JvmStatic
    @JvmOverloads
    fun readCorrectlyOrientedImage(
        file: File?,
        outputFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    ): File {
        val source = file ?: lastUsedCameraFile
        ?: throw FileNotFoundException("No image file to read")
        val degrees = try {
            when (ExifInterface(source.absolutePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
        if (degrees == 0f) return source
        val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return source
        val rotated = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            Matrix().apply { postRotate(degrees) }, true
        )
        FileOutputStream(source).use { rotated.compress(outputFormat, 100, it) }
        if (rotated != bitmap) rotated.recycle()
        bitmap.recycle()
        return source
    }

    /**
     * Writes [file] again at [quality] in [outputFormat] into a new cache file, scaled down to fit
     * within [width] x [height] when they are given (0 keeps the size). Null when the image cannot
     * be decoded or written.
     */
    @JvmStatic
    @JvmOverloads
    fun getCompressedImage(
        file: File,
        quality: Int,
        outputFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        width: Int = 0,
        height: Int = 0
    ): File? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

            var sampleSize = 1
            if (width > 0 && height > 0) {
                while (bounds.outWidth / (sampleSize * 2) >= width &&
                    bounds.outHeight / (sampleSize * 2) >= height
                ) {
                    sampleSize *= 2
                }
            }
            var bitmap = BitmapFactory.decodeFile(
                file.absolutePath,
                BitmapFactory.Options().apply { inSampleSize = sampleSize }
            ) ?: return null

            if (width > 0 && height > 0 && (bitmap.width > width || bitmap.height > height)) {
                val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
                val scaled = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt().coerceAtLeast(1),
                    (bitmap.height * scale).toInt().coerceAtLeast(1),
                    true
                )
                if (scaled != bitmap) bitmap.recycle()
                bitmap = scaled
            }

            val extension = when (outputFormat) {
                Bitmap.CompressFormat.PNG -> ".png"
                Bitmap.CompressFormat.JPEG -> ".jpg"
                else -> ".webp"
            }
            val context = BookDocApp.getContext()
            val output = File.createTempFile("COMPRESSED_", extension, context.cacheDir)
            FileOutputStream(output).use { bitmap.compress(outputFormat, quality, it) }
            bitmap.recycle()
            output
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
