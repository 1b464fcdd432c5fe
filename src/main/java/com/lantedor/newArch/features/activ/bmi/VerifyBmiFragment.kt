/*
 * Runs the BMI verification photo step: it shows a grid of photo slots sized from the view model's
 * settings and gates the save button on how many photos exist. When the view model emits a
 * photo-upload event, a source picker opens. The camera path creates a temp file and stores its
 * URIs in the view model, then a collector launches the camera with them. The gallery path uses
 * the system media picker. Both paths end in the crop launcher, whose result goes to
 * savePhotoFromPicker. All launchers are registered in onAttach, and the binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.activ.bmi

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentVerifyBmiBinding
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.PhotoCropContract
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.newArch.utils.DefaultImageUri
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.max

class VerifyBmiFragment : BaseNavFragmentWithDagger() {

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    private var _binding: FragmentVerifyBmiBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView has cleared the field.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Scoped to the host activity, so photo state and URI events are shared with the other BMI
     * steps and survive this fragment's view being destroyed.
     */
    private val viewModel: ActivBmiViewModel by activityViewModels()

    /**
     * These are lateinit because they are assigned in onAttach; registerForActivityResult must run
     * before the fragment is created.
     */
    internal lateinit var cameraPermissionLauncher: PermissionRequestLauncher.Single
    internal lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    internal lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imageCropLauncher: ActivityResultLauncher<Uri>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentVerifyBmiBinding
        .inflate(inflater, container, false).also { _binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The lambda passed alongside the denial message calls onTakePicClicked, so the camera
        // flow can continue from the permission callback.
        cameraPermissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.txt_permission_camera_denied)
            ) {
                onTakePicClicked()
            }
        )

        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { isSaved ->
            Logger.d(TAG, "takePictureLauncher: isSaved = $isSaved")
            // TakePicture only returns a boolean, so the target URIs are read back from the view
            // model. peekContent is used because the collector that launched the camera has
            // already consumed the event. If no URI is stored, the result is dropped silently.
            val imgUri = viewModel.cameraImageUri.value?.peekContent() ?: return@registerForActivityResult
            val fpUri = imgUri.fileProviderUri
            val fileUri = imgUri.fileUri
            if (isSaved) {
                Logger.d(TAG, "takePictureLauncher, fpUri = $fpUri, fileUri = $fileUri")
                // toFile only accepts file-scheme URIs; this holds because onTakePicClicked builds
                // fileUri with Uri.fromFile.
                val destination = fileUri.toFile()
                if (destination.exists()) {
                    // The crop screen receives the file returned by
                    // ImageUtils.readCorrectlyOrientedImage rather than the raw capture. If the
                    // file is missing, nothing happens.
                    imageCropLauncher.launch(
                        Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(destination))
                    )
                }
            } else {
                // When the camera reports it did not save, nothing reaches the crop step or the
                // view model.
                Toast.makeText(requireContext(), "Couldn't save captured image", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        pickImagesLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
        ) { uri ->
            if (uri != null) {
                // The picker returns null when the user cancels, so only an actual selection is
                // cropped.
                imageCropLauncher.launch(uri)
            }
        }

        imageCropLauncher = registerForActivityResult(PhotoCropContract.UriInput()) { imageUri ->
            if (imageUri != null) {
                Logger.d(TAG, "imageCrop result: $imageUri")
                // This is the only place where a new image reaches the view model. Both camera and
                // gallery images pass through cropping first, and a null (cancelled) crop is
                // ignored.
                viewModel.savePhotoFromPicker(imageUri)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen resets the shared progress indicator to
        // step 2.
        viewModel.setProgress(2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added once here rather than in the collector below, so spacing is not stacked again on
        // each emission.
        binding.rvPhotos.addItemDecoration(
            GridSpacingItemDecoration(
                3, ViewUtils.convertDpToPx(8), false
            )
        )

        lifecycleScope.launch {
            viewModel.verifyBmiPhotoUi.flowWithLifecycle(
                lifecycle
            ).collect { (settings, photos) ->
                val maxRequired = max(settings?.max_required ?: 0, 0)
                val expected = maxRequired
                val min = max(settings?.min_required ?: 0, 0)

                // One slot per expected sequence number, filled with the uploaded photo or a placeholder
                val photoGallery = (1..expected).map { sequence ->
                    photos.find { p -> p.sequence == sequence }
                        ?: BmiPhoto.UploadPlaceholder(sequence)
                }

                // A fresh adapter is built and attached on every emission. The click callbacks
                // forward the index supplied by the adapter straight to the view model.
                val adapter = BmiPhotoAdapter(
                    onUploadClick = { index ->
                        viewModel.queuePhotoUpload(index)
                    },
                    onDeleteClick = { index ->
                        viewModel.deletePhoto(index)
                    },
                    onPhotoClick = { photo ->
                        BmiPhotoPreviewDialog.newInstance(photo).show(
                            childFragmentManager
                        )
                    }
                )

                binding.rvPhotos.adapter = adapter
                adapter.submitList(photoGallery)

                binding.tvDescPhotoRequirements.text =
                    ListSpanUtils.fromHtml(settings?.requirements.orEmpty())

                // Counts the real photos, not the placeholder-filled gallery list.
                checkButtonEnabled(photos.size, min, maxRequired)
            }
        }

        lifecycleScope.launch {
            // getContentIfNotHandled makes each event open the picker at most once, even when the
            // flow is re-collected after the lifecycle restarts.
            viewModel.photoUploadFlow.flowWithLifecycle(
                lifecycle
            ).collect { photoRequestEvent ->
                photoRequestEvent
                    ?.getContentIfNotHandled()
                    ?.let {
                        ImageSourcePickDialogFragment.show(
                            childFragmentManager,
                            onImageSourcePickedListener = object :
                                ImageSourcePickDialogFragment.OnImageSourcePickedListener {
                                override fun onImageSourcePicked(source: ImageSourcePickDialogFragment.ImageSource) {
                                    when (source) {
                                        ImageSourcePickDialogFragment.ImageSource.CAMERA -> {
                                            // The camera path goes through the permission launcher
                                            // built in onAttach before onTakePicClicked runs.
                                            cameraPermissionLauncher.runWithPermissionCheck(
                                                requireContext()
                                            ) {
                                                onTakePicClicked()
                                            }
                                        }
                                        ImageSourcePickDialogFragment.ImageSource.GALLERY -> {
                                            // ImageOnly restricts the system picker to images, so
                                            // videos never reach the crop contract.
                                            pickImagesLauncher.launch(
                                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                            )
                                        }
                                        else -> {
                                            // ignore
                                        }
                                    }
                                }

                                override fun onDocumentPicked() {
                                    // not needed
                                }

                                override fun onImageRemovePicked() {
                                    // not needed
                                }

                            })
                    }
            }
        }

        lifecycleScope.launch {
            // filterNotNull skips the empty state. A new value appears when onTakePicClicked
            // stores URIs, and consuming the event means each stored URI launches the camera only
            // once. The content URI is passed because the camera app writes through the
            // FileProvider; if it is null, nothing launches.
            viewModel.cameraImageUri.filterNotNull().flowWithLifecycle(
                lifecycle
            ).collect { imgUriEvent ->
                imgUriEvent.getContentIfNotHandled()?.let { imgUri ->
                    val fpUri = imgUri.fileProviderUri ?: return@let
                    takePictureLauncher.launch(fpUri)
                }
            }
        }
    }

    /**
     * Creates a unique temp file named CAMERA_*.jpg in the cache directory. The authority is the
     * package name plus ".provider" and must match a FileProvider declared in the manifest, or
     * getUriForFile throws IllegalArgumentException. Both the content URI (for the camera to
     * write) and the file URI (for reading back) are stored together.
     */
    internal fun onTakePicClicked() {
        val file = File.createTempFile(
            "CAMERA_", ".jpg", requireContext().cacheDir
        )
        Logger.d(TAG, "file = ${file.name}")
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider", file
        )
        val fileUri = Uri.fromFile(file)
        viewModel.setCameraImageUri(DefaultImageUri(uri, fileUri))
    }

    private fun checkButtonEnabled(currentCount: Int, min: Int, max: Int) {
        // The range is inclusive. With min 2 and max 3, counts 2 and 3 pass while 1 and 4 fail. If
        // min exceeds max, the range is empty and the button never activates.
        val previousRequiredMet = currentCount in min..max
        // A null tint restores the button's themed background; an unmet requirement greys it out.
        binding.btnSave.backgroundTintList =
            if (previousRequiredMet) null
            else ColorStateList.valueOf(
                Color.parseColor("#264E4E4E")
            )
        binding.btnSave.setTextColor(
            if (previousRequiredMet) Color.WHITE
            else Color.parseColor("#994E4E4E")
        )
        // The listener is replaced on every emission, so it captures the latest result. The button
        // stays clickable when the requirement is unmet and shows a toast naming the minimum count
        // instead of saving.
        binding.btnSave.setOnClickListener {
            if (previousRequiredMet) {
                viewModel.saveMeasurementsWithPhotos()
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.bmi_minimum_photo_count, min),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    companion object {
        private const val TAG = "VerifyBmiFragment"
    }
}
