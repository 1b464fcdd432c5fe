/*
 * A dialog where the user picks or takes a photo for a challenge, previews it with remarks, and
 * submits it or resubmits an existing one. A gallery pick goes straight to the crop contract. A
 * camera shot first goes through onTakePicClicked, which stores a DefaultImageUri in the shared
 * cameraImageUri state; a collector then starts the camera with it, and the capture callback reads
 * the same value back to find the file to crop. Crop results are handed to
 * viewModel.savePhotoFromPicker. Each galleryTabUi emission rebuilds visibility, texts, listeners
 * and the preview. The dialog closes when submitPhotos reports Resource.Success.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.dialogs

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.DialogPhotoUploadBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengePhotoResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeType
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.PhotoCropContract
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.snackbar.PhotoSubmitLimitSnackbar
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.utils.DefaultImageUri
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.BaseTransientBottomBar
import java.io.File
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PhotoUploadDialog : BaseDialogFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: DialogPhotoUploadBinding? = null

    /**
     * All launchers are assigned in onAttach, because result launchers must be registered before
     * the fragment is created; the nullable type covers the time before that.
     */
    private var imageCropLauncher: ActivityResultLauncher<Uri>? = null
    private var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var takePictureLauncher: ActivityResultLauncher<Uri>? = null
    /**
     * Wraps the CAMERA permission with a checker whose lambda also calls onTakePicClicked, using
     * the given text for the denied case.
     */
    private var cameraPermissionLauncher: PermissionRequestLauncher.Single? = null

    override fun getDialogTag(): String = TAG

    override val isFullScreenDialog: Boolean get() = false

    /**
     * Both models are handed to the base class; they are activity-scoped, so their state is shared
     * with the host activity.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, challengeViewModel)

    /**
     * Falls back to -1 when no arguments are set, which is also the newInstance default; the value
     * is passed unchanged to updatePhoto.
     */
    private val photoPosition: Int
        get() = arguments?.getInt(EXTRA_PHOTO_POSITION) ?: -1

    /**
     * Null when the dialog opens for a new upload; together with a null stagedPhoto, this shows
     * the empty no-preview group.
     */
    private val photo: ChallengePhotoResponse?
        get() = arguments?.getParcelable(EXTRA_PHOTO)

    /**
     * Defaults to UPLOAD_UI; a string other than the two constants leaves btnSubmit without a
     * click listener.
     */
    private val dialogType: String
        get() = arguments?.getString(EXTRA_DIALOG_TYPE) ?: UPLOAD_UI

    private val binding get() = _binding!!

    /**
     * Lazy, so it is built on first use from binding.root; that makes it valid only while a
     * binding exists.
     */
    private val snackbar: PhotoSubmitLimitSnackbar by lazy {
        PhotoSubmitLimitSnackbar.make(
            binding.root,
            "Please make changes before resubmitting"
        )
            .apply {
                setDuration(BaseTransientBottomBar.LENGTH_SHORT)
                // Anchored to the remarks disclaimer so it appears just above that text rather
                // than at the bottom edge.
                anchorView = binding.tvRemarksDisclaimer
            }
    }

    /**
     * Supplies the current challenge, read for its id on submit and its type for the description
     * text.
     */
    private val challengeViewModel by activityViewModels<NewChallengeDetailsViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogPhotoUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before _binding is cleared, because the lazy initializer reads binding if
        // the snackbar was never shown.
        snackbar.dismiss()
        _binding = null
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        cameraPermissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.txt_permission_camera_denied)
            ) {
                onTakePicClicked()
            }
        )

        // A cancelled pick returns null and is ignored; any picked image goes straight to
        // cropping.
        pickImagesLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->

                if (uri != null) {
                    imageCropLauncher?.launch(uri)
                }
            }

        takePictureLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved: Boolean ->
                Logger.d(TAG, "takePictureLauncher: isSaved = $isSaved")
                // Uses peekContent because the collector in onViewCreated has already consumed
                // this event via contentIfNotHandled to launch the camera. fpUri is only logged
                // here.
                viewModel.cameraImageUri.value?.peekContent()?.run {
                    val fpUri = fileProviderUri
                    val fileUri = this.fileUri
                    if (isSaved) {
                        Logger.d(TAG, "takePictureLauncher, fpUri = $fpUri, fileUri = $fileUri")

                        // fileUri comes from File.toUri in onTakePicClicked, so it has the file
                        // scheme that toFile requires.
                        val file = fileUri.toFile()
                        if (file.exists()) {
                            // The image is re-read with its orientation corrected, and that
                            // result, as a Uri, is what gets cropped.
                            imageCropLauncher?.launch(
                                ImageUtils.readCorrectlyOrientedImage(file).toUri()
                            )
                        }
                    } else {
                        Toast.makeText(requireContext(), "Couldn't save captured image", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        // A cancelled crop yields null and changes nothing.
        imageCropLauncher =
            registerForActivityResult(PhotoCropContract.UriInput()) { uri: Uri? ->
                if (uri != null) {
                    Logger.d(TAG, "imageCrop result: $uri")
                    viewModel.savePhotoFromPicker(uri)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window is being shown, so the width fills the screen and
        // the height wraps the content.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_dialog_16dp_inset)
        }

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        // Local state captured by the collector below; on a fresh dialog it starts false so the
        // existing remarks are copied once.
        var remarksFilled = savedInstanceState != null
        lifecycleScope.launch {
            viewModel.galleryTabUi
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { data ->

                    val clickListener = if (data.isPhoneGalleryUploadEnabled) {
                        View.OnClickListener {
                            showImageSourcePickDialog()
                        }
                    } else {
                        View.OnClickListener {
                            cameraPermissionLauncher?.runWithPermissionCheck(
                                requireContext(),
                            ) {
                                onTakePicClicked()
                            }
                        }
                    }

                    // Both the upload button and the change-photo background get the same
                    // listener, replaced on every emission.
                    binding.btnUpload.setOnClickListener(clickListener)
                    binding.bgChangePhoto.setOnClickListener(clickListener)

                    // With no existing photo and nothing staged, grpNoPreview is VISIBLE and the
                    // five preview/remarks views below are GONE; once stagedPhoto is set, the two
                    // swap.
                    val view =
                        if (photo == null && data.stagedPhoto == null) View.VISIBLE else View.GONE
                    binding.grpNoPreview.visibility = view

                    listOf(
                        binding.tvPreviewTitle,
                        binding.cvPreview,
                        binding.tvRemarksTitle,
                        binding.etRemarks,
                        binding.tvRemarksDisclaimer,
                    ).forEach {
                        it.visibility = if (view == View.VISIBLE) View.GONE else View.VISIBLE
                    }

                    // Read from the LiveData's current value at each emission; if the challenge is
                    // not loaded yet, the non-team text is used.
                    val challengeType = challengeViewModel.challengeLiveData
                        .value?.challenge?.challengeType

                    // The format arguments are uploadPerInterval and the interval enum's name in
                    // lower case.
                    binding.tvUploadDesc.text = getString(
                        if (challengeType == ChallengeType.TEAM) {
                            R.string.team_challenge_photo_submit_disclaimer
                        } else {
                            R.string.challenge_photo_submit_disclaimer
                        },
                        data.uploadPerInterval,
                        data.intervalType.name.lowercase()
                    )

                    // For example, uploadedCount 1 and uploadPerInterval 3 fill the count string
                    // with 1 and 3; in resubmit mode this text is replaced just below.
                    binding.btnSubmit.text = getString(
                        R.string.challenge_photo_submit_count,
                        data.uploadedCount,
                        data.uploadPerInterval
                    )

                    // In upload mode the tap does nothing until the challenge is loaded, since its
                    // id is needed for submitPhoto.
                    if (dialogType == UPLOAD_UI) {
                        binding.btnSubmit.setOnClickListener {
                            val remark = binding.etRemarks.text?.toString()
                            challengeViewModel.challengeLiveData
                                .value?.challenge?.let {
                                    viewModel.submitPhoto(
                                        it.id,
                                        remark
                                    )
                                }
                        }
                    } else if (dialogType == RESUBMIT_UI) {
                        binding.btnSubmit.text = "Resubmit"
                        binding.btnSubmit.setOnClickListener {
                            // Resubmitting requires a newly staged photo; otherwise only the
                            // snackbar is shown.
                            if (data.stagedPhoto == null) {
                                snackbar.show()
                                return@setOnClickListener
                            }
                            val photoId = photo?.id
                            val challengeId = challengeViewModel.challengeLiveData
                                .value?.challenge?.id

                            // If either id is missing, the tap silently does nothing.
                            if (photoId != null && challengeId != null) {
                                val remark = binding.etRemarks.text.toString()
                                viewModel.updatePhoto(
                                    photoPosition,
                                    challengeId,
                                    photoId,
                                    remark
                                )
                            }
                        }
                    }

                    // Remarks from the existing photo are set on the first emission only (a
                    // restored field keeps its own text), so text typed before a later UI update
                    // is kept.
                    if (!remarksFilled) {
                        photo?.remarks?.let {
                            binding.etRemarks.setText(it)
                        }
                        remarksFilled = true
                    }

                    (data.stagedPhoto ?: photo?.photoUrl)?.let {
                        Glide.with(this@PhotoUploadDialog)
                            .load(it)
                            .placeholder(R.drawable.ic_placeholder_photo)
                            .centerCrop()
                            .transform(RoundedCorners(ViewUtils.convertDpToPx(8)))
                            .into(binding.ivPreview)
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.loadingState.flowWithLifecycle(lifecycle)
                .collect {
                    // Every loading change toggles the base class progress indicator.
                    if (it) showProgress() else hideProgress()
                }
        }

        lifecycleScope.launch {
            // Collected without flowWithLifecycle, so a success arriving while stopped still
            // closes the dialog; dismissAllowingStateLoss avoids failing if state was already
            // saved.
            viewModel.submitPhotos
                .collect {
                    if (it is Resource.Success) {
                        dismissAllowingStateLoss()
                    }
                }
        }

        lifecycleScope.launch {

            viewModel.cameraImageUri.filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    // contentIfNotHandled lets each capture request launch the camera only once,
                    // even when flowWithLifecycle restarts collection after returning from the
                    // camera app.
                    it.contentIfNotHandled?.let {
                        it.fileProviderUri?.let { uri -> takePictureLauncher?.launch(uri) }
                    }
                }
        }
    }

    // Lets the user choose between picking from the gallery and taking a new photo
    private fun showImageSourcePickDialog() {
        ImageSourcePickDialogFragment.show(
            childFragmentManager,
            onImageSourcePickedListener = object : ImageSourcePickDialogFragment.OnImageSourcePickedListener {
                override fun onImageSourcePicked(source: ImageSourcePickDialogFragment.ImageSource) {
                    // Other sources fall to the empty branch, and the document and remove
                    // callbacks do nothing, so only gallery and camera have an effect here.
                    when (source) {
                        ImageSourcePickDialogFragment.ImageSource.GALLERY -> {
                            pickImagesLauncher?.launch(
                                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            )
                        }
                        ImageSourcePickDialogFragment.ImageSource.CAMERA -> {
                            cameraPermissionLauncher?.runWithPermissionCheck(requireContext()) {
                                onTakePicClicked()
                            }
                        }
                        else -> {}
                    }
                }

                override fun onDocumentPicked() {}

                override fun onImageRemovePicked() {}
            }
        )
    }

    private fun onTakePicClicked() {
        // Each call creates a new empty JPEG in the app cache for the camera to write into.
        val file = File.createTempFile("CAMERA_", ".jpg", requireContext().cacheDir)

        Logger.d(TAG, "file = ${file.name}")

        //This is used exclusively to persist the image from camera
        val fileProviderUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider",
            file
        )

        //This is used exclusively to crop the image
        val fileUri = file.toUri()

        // Does not start the camera itself; the cameraImageUri collector in onViewCreated launches
        // takePictureLauncher with the provider URI.
        viewModel.setCameraImageUri(
            DefaultImageUri(
                fileProviderUri,
                fileUri
            )
        )
    }

    companion object {
        private const val TAG = "PhotoUploadDialog"
        private const val EXTRA_PHOTO_POSITION = "EXTRA_PHOTO_POSITION"
        private const val EXTRA_PHOTO = "EXTRA_PHOTO"
        private const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"
        const val UPLOAD_UI = "UPLOAD_UI"
        const val RESUBMIT_UI = "RESUBMIT_UI"

        /**
         * Callers resubmitting pass RESUBMIT_UI together with the photo and its position; the
         * defaults describe a fresh upload.
         */
        fun newInstance(
            photoPosition: Int = -1,
            photo: ChallengePhotoResponse? = null,
            type: String = UPLOAD_UI
        ) = PhotoUploadDialog().apply {
            arguments = bundleOf(
                EXTRA_PHOTO_POSITION to photoPosition,
                EXTRA_PHOTO to photo,
                EXTRA_DIALOG_TYPE to type
            )
        }
    }

    /**
     * Declared last but resolved lazily, so it is only created when first used after attach.
     */
    private val viewModel by activityViewModels<GalleryTabViewModel> { viewModelFactory }
}
