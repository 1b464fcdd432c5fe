/*
 * Lets the user rotate, flip and crop a photo to a square, then returns the cropped file's URI.
 * Input comes from a URI extra or a File extra. The crop menu action starts an asynchronous crop,
 * and its completion listener sets RESULT_OK with EXTRA_PHOTO_RESULT, then finishes. Back, toolbar
 * navigation, and a crop with no file path all finish with RESULT_CANCELED.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.lantedor.R
import com.lantedor.databinding.ActivityPhotoCropBinding
import com.lantedor.newArch.features.base.BaseNavActivity

import java.io.File

class PhotoCropActivity : BaseNavActivity() {

  private lateinit var binding: ActivityPhotoCropBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)
    binding = ActivityPhotoCropBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Edge-to-edge lets content draw under the navigation bar, so the root is padded by its bottom
    // inset. The insets are returned unconsumed so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      val bottomInset = navBarInsets.bottom
      v.updatePadding(bottom = bottomInset)
      insets
    }

    binding.toolbar.setNavigationOnClickListener {
      setResult(RESULT_CANCELED)
      finish()
    }

    onBackPressedDispatcher.addCallback {
      setResult(RESULT_CANCELED)
      finish()
    }

    // Asks for light-coloured status bar icons.
    WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = false

    binding.toolbar.setOnMenuItemClickListener { item ->
      when (item?.itemId) {
        R.id.ic_rotate_left_24 -> {
          binding.cropView.rotateImage(-90)
          true
        }
        R.id.ic_rotate_right_24 -> {
          binding.cropView.rotateImage(90)
          true
        }
        R.id.ic_flip_24_horizontally -> {
          binding.cropView.flipImageHorizontally()
          true
        }
        R.id.ic_flip_24_vertically -> {
          binding.cropView.flipImageVertically()
          true
        }
        R.id.action_crop -> {
          // Returns at once. The cropped image arrives later in the completion listener registered
          // below.
          binding.cropView.croppedImageAsync(saveCompressQuality = 100)
          true
        }
        else -> false
      }
    }

    // A non-empty URI takes precedence over a file input
    val inputUri = intent.getParcelableExtra<Uri?>(EXTRA_PHOTO_INPUT_URI)
    // as? gives null when the extra is missing or is not a File.
    val inputFile = intent.getSerializableExtra(EXTRA_PHOTO_INPUT_FILE) as? File
    when {
      inputUri != null && inputUri.toString().isNotEmpty() -> {
        binding.cropView.setImageUriAsync(inputUri)
      }
      inputFile != null -> {
        // decodeFile returns null for an unreadable file, and runCatching turns thrown errors into
        // null too. In both cases the crop view is left empty.
        val bitmap = runCatching { BitmapFactory.decodeFile(inputFile.path) }.getOrNull()
        if (bitmap != null) {
          binding.cropView.setImageBitmap(bitmap)
        }
      }
    }

    // Fixes the crop frame at 1:1, so every result is square.
    binding.cropView.setAspectRatio(1, 1)

    binding.cropView.setOnCropImageCompleteListener { _, result ->
      result.getUriFilePath(this, true)?.let { croppedPath ->
        setResult(RESULT_OK, Intent().apply { putExtra(EXTRA_PHOTO_RESULT, croppedPath.toUri()) })
      }
      // Finishes even when no path came back. The result then stays at the default
      // RESULT_CANCELED.
      finish()
    }
  }

  /**
   * These extra keys form the contract with callers that start this activity and read its result.
   */
  companion object {
    const val EXTRA_PHOTO_INPUT_URI = "EXTRA_PHOTO_INPUT_URI"
    const val EXTRA_PHOTO_INPUT_FILE = "EXTRA_PHOTO_INPUT_FILE"
    const val EXTRA_PHOTO_RESULT = "EXTRA_PHOTO_RESULT"
  }
}
