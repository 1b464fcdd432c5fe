/*
 * Shows a dialog where the user appeals a step record by attaching photos and a remark, then
 * submits it. Launchers for the photo picker, the camera and cropping are registered in onAttach,
 * and each passes its resulting Uri to viewModel.savePhotoFromPicker. Several view-model flows,
 * collected in onViewCreated, then drive the UI: existing details seed the photos and note, the
 * photo list rebuilds the grid, the disable reason gates submit, and camera and upload events open
 * the capture and source-picker screens. A successful submit posts a fragment result under the key
 * passed to newInstance, then closes the dialog.
 */
package com.lantedor.newArch.features.activ.details

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.lantedor.R
import com.lantedor.databinding.DialogStepsAppealUploadBinding
import com.lantedor.nestle.utils.view.ViewPDFActivity
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.bmi.BmiPhoto
import com.lantedor.newArch.features.activ.bmi.BmiPhotoPreviewDialog
import com.lantedor.newArch.features.activ.details.adapter.StepsAppealUploadPhotoAdapter
import com.lantedor.newArch.features.activ.details.constant.AppealStatus
import com.lantedor.newArch.features.activ.details.fragment.StepsAppealSubmitStatusDialogFragment
import com.lantedor.newArch.features.activ.details.viewmodel.AppealPhoto
import com.lantedor.newArch.features.activ.details.viewmodel.StepsAppealUploadViewModel
import com.lantedor.newArch.features.activ.details.viewmodel.SubmitDisableReason
import com.lantedor.newArch.features.base.BaseDialogFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.PhotoCropContract
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment.ImageSource
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageSourcePickDialogFragment.OnImageSourcePickedListener
import com.lantedor.newArch.ui.createClickableSpanWithColor
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.utils.DefaultImageUri
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.newArch.utils.collectEvents
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils

import java.io.File

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Arguments must come from newInstance, because the key, id and guidelines URL are read back from
 * the arguments bundle on every access.
 */
class StepsAppealUploadDialog: BaseDialogFragmentWithDagger() {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: DialogStepsAppealUploadBinding? = null
    private val binding: DialogStepsAppealUploadBinding
        get() = _binding!!

    /**
     * Scoped to this fragment, so the photo list, remark and camera Uri outlive the view being
     * recreated.
     */
    private val viewModel: StepsAppealUploadViewModel by viewModels()

    /**
     * Built in onAttach; nullable because nothing assigns it before then.
     */
    private var cameraPermissionLauncher: PermissionRequestLauncher.Single? = null

    /**
     * Registered in onAttach, before the fragment is created, as registerForActivityResult
     * requires; its result goes to the same savePhotoFromPicker as the other sources.
     */
    private lateinit var imageCropLauncher: ActivityResultLauncher<Uri>
    private var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var takePictureLauncher: ActivityResultLauncher<Uri>? = null
    
    /**
     * Falls back to an empty string, which makes the guidelines link in setupProofUI do nothing
     * when tapped.
     */
    private val guidelinesUrl: String get() {
        return arguments?.getString(EXTRA_GUIDELINES_URL) ?: ""
    }

    /**
     * -1 only when there are no arguments at all; Bundle.getInt returns 0 when the bundle exists
     * but lacks the key.
     */
    private val stepDetailsId: Int get() {
        return arguments?.getInt(EXTRA_ID) ?: -1
    }
    /**
     * Null or empty means no fragment result is posted after a successful submit.
     */
    private val requestKey: String? get() {
        return arguments?.getString(EXTRA_KEY)
    }

    override fun getDialogTag(): String = TAG

    /**
     * Not full screen; the window size is set in onStart instead.
     */
    override val isFullScreenDialog: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment adds the returned root view itself.
        _binding = DialogStepsAppealUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the destroyed view.
        _binding = null
    }

    /**
     * Hands this dialog's single view model to the base class as a list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The denied-permission message and a callback that calls onTakePicClicked are passed to
        // permissionChecker; CAMERA is the only permission handled.
        cameraPermissionLauncher = PermissionRequestLauncher.Single(
            permission = Manifest.permission.CAMERA,
            launcher = permissionChecker(
                getString(R.string.txt_permission_camera_denied)
            ) { onTakePicClicked() }
        )

        // The picker returns one Uri, or null when the user cancels; a null result is ignored.
        pickImagesLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                viewModel.savePhotoFromPicker(uri)
            }
        }

        // TakePicture only reports whether it wrote to the Uri it was launched with, so the file
        // is located by peeking cameraImageUri. Peeking does not consume the event, which the
        // launching collector has already handled.
        takePictureLauncher = registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { isSaved ->
            Logger.d(TAG, "takePictureLauncher: isSaved = $isSaved")
            viewModel.cameraImageUri.value?.peekContent()?.let {
                val fpUri = it.fileProviderUri
                val fileUri = it.fileUri
                // A false result shows a toast; if no camera Uri is stored, nothing happens at
                // all.
                when {
                    isSaved -> {
                        Logger.d(TAG, "takePictureLauncher, fpUri = $fpUri, fileUri = $fileUri")

                        // If the file is missing even though the capture reported success, no
                        // photo is saved and no toast is shown.
                        if (fileUri.toFile().exists()) {
                            // The capture is compressed at quality 75 and then re-oriented; the
                            // view model receives the Uri of the re-oriented file, not the
                            // original capture.
                            val compressedFile = ImageUtils.getCompressedImage(fileUri.toFile(), 75)
                            val rotatedImage = ImageUtils.readCorrectlyOrientedImage(compressedFile)
                            viewModel.savePhotoFromPicker(Uri.fromFile(rotatedImage))
                            return@registerForActivityResult
                        }
                    }
                    else -> Toast.makeText(requireContext(), "Couldn't save captured image", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The crop result is null when cropping is cancelled, and that case is ignored.
        imageCropLauncher = registerForActivityResult(
            PhotoCropContract.UriInput()
        ) {
            if (it != null) {
                Logger.d(TAG, "imageCrop result: $it")
                viewModel.savePhotoFromPicker(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the id from the arguments, or -1 when the dialog has no arguments.
        viewModel.init(stepDetailsId)

        binding.btnDialogClose.setOnClickListener {
            dismiss()
        }

        setupUploadPhotoUI()

        setupProofUI()

        // Spaces the grid at 3 columns with 8dp gaps and no outer edge spacing.
        binding.rvPhotos.addItemDecoration(GridSpacingItemDecoration(3, ViewUtils.convertDpToPx(8), false))
        binding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the whole current text, not just the change.
                viewModel.setCurrentRemark(text.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and starts
        // again on return, so the latest value can be handled more than once.
        lifecycleScope.launch {
            viewModel.stepAppealDetails
                .flowWithLifecycle(lifecycle)
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> showProgress()
                        is Resource.Failure -> hideProgress()
                        is Resource.Success -> {
                            hideProgress()
                            resource.data?.let {
                                // The appeal counts as rejected when the action text contains the
                                // REJECTED status value.
                                viewModel.setRejectStatus(
                                    it.action?.contains(AppealStatus.REJECTED.value) == true
                                )
                                it.images?.also { images ->
                                    viewModel.addRemotePhotos(images)
                                }
                                // setExistingRemark runs before setText, so the view model holds
                                // the stored note before the TextWatcher reports the same text as
                                // the current remark.
                                it.note?.let { note ->
                                    viewModel.setExistingRemark(note)
                                    binding.etRemarks.setText(note)
                                }
                            }
                        }
                    }
                }
        }

        lifecycleScope.launch {
            // A null reason means submit is allowed. Each emission restyles the button and
            // replaces its click listener so that the listener captures the latest reason.
            viewModel.disableBtnReason
                .flowWithLifecycle(lifecycle)
                .collect {
                    binding.btnSubmit.apply {
                        // A null tint clears the override, so the button falls back to its layout
                        // or theme tint when enabled.
                        backgroundTintList = it?.let {
                            ColorStateList.valueOf(Color.parseColor("#264E4E4E"))
                        }
                        setTextColor(if (it != null) Color.parseColor("#994E4E4E") else Color.WHITE)
                        // While a reason is set, a tap only shows a toast for that reason;
                        // otherwise it submits the id together with the text currently in the
                        // field.
                        setOnClickListener { _ ->
                            it?.let {
                                Toast.makeText(
                                    requireContext(),
                                    when(it) {
                                        SubmitDisableReason.EMPTY_PHOTO -> getString(R.string.anti_cheat_upload_proof_toast_message)
                                        SubmitDisableReason.NO_CHANGES -> getString(R.string.label_anti_cheat_appeal_dialog_no_change)
                                    },
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }

                            viewModel.submitStepAppeal(stepDetailsId, binding.etRemarks.text?.toString())
                        }
                    }
                }
        }

        // Evaluates to 5; the max with 0 keeps the limit from being negative.
        val maxPhotos = Math.max(MAX_PHOTOS, 0)
        lifecycleScope.launch {
            viewModel.allPhotos
                .flowWithLifecycle(lifecycle)
                .collect { photos ->
                    val photosCount = photos.size
                    val uploadPhotos: MutableList<AppealPhoto> = mutableListOf()
                    uploadPhotos.addAll(photos)
                    // An upload placeholder is appended only below the limit. For example, 3
                    // photos give 4 grid items, while 5 photos give 5 items and no placeholder.
                    if (photosCount < maxPhotos) uploadPhotos.add(
                        AppealPhoto.UploadPlaceholder(
                            viewModel.generateUniqueId()
                        ))

                    // A new adapter is created and attached on every emission, replacing the one
                    // before it.
                    val adapter = StepsAppealUploadPhotoAdapter(
                        onUploadClick = viewModel::queuePhotoUpload,
                        onDeleteClick = viewModel::deletePhoto,
                        onPhotoClick = { photo ->
                            when(photo) {
                                is AppealPhoto.Remote -> BmiPhoto.Saved(photo.id, photo.url)
                                is AppealPhoto.Local -> BmiPhoto.Staged(photo.id, photo.photo)
                                else -> null
                            }?.let {
                                BmiPhotoPreviewDialog.newInstance(it).show(childFragmentManager)
                            }
                        }
                    )
                    binding.rvPhotos.adapter = adapter
                    adapter.submitList(uploadPhotos)
                }
        }

        // Completes the camera path: onTakePicClicked stores the Uri, this collector launches the
        // camera, and the result arrives in the TakePicture callback. getContentIfNotHandled
        // ensures a stored Uri launches the camera only once, even when collection restarts.
        lifecycleScope.launch {
            viewModel.cameraImageUri
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    it.getContentIfNotHandled()?.let { imageUri ->
                        imageUri.fileProviderUri?.also {
                            takePictureLauncher?.launch(it)
                        }
                    }
                }
        }

        // Each upload event opens the image-source picker as a child dialog.
        lifecycleScope.launch {
            viewModel.photoUploadFlow
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collectEvents { _ ->
                    ImageSourcePickDialogFragment.show(
                        childFragmentManager,
                        onImageSourcePickedListener = object: OnImageSourcePickedListener {
                            override fun onImageSourcePicked(source: ImageSource) {
                                when(source) {
                                    // Gallery requests are limited to images only.
                                    ImageSource.GALLERY -> pickImagesLauncher?.launch(
                                        PickVisualMediaRequest(
                                            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                                        )
                                    )
                                    // Camera capture goes through the permission check first and
                                    // then onTakePicClicked, the same callback that runs after the
                                    // permission is granted.
                                    ImageSource.CAMERA -> {
                                        cameraPermissionLauncher?.runWithPermissionCheck(requireContext()) {
                                            onTakePicClicked()
                                        }

                                    }
                                    else -> { }
                                }
                            }

                            // Document and remove choices are accepted by the listener but do
                            // nothing here.
                            override fun onDocumentPicked() {

                            }

                            override fun onImageRemovePicked() {

                            }
                        }
                    )
                }
        }

        // Status dialogs go to parentFragmentManager so they are not tied to this dialog's child
        // fragments.
        lifecycleScope.launch {
            viewModel.submitStepAppeal
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> this@StepsAppealUploadDialog.showProgress()
                        is Resource.Failure -> {
                            // On failure this dialog stays open, so the user can change the photos
                            // or remark and submit again.
                            this@StepsAppealUploadDialog.hideProgress()
                            StepsAppealSubmitStatusDialogFragment.newInstance(
                                isSuccess = false,
                                onDialogDismiss = {

                                }
                            ).show(parentFragmentManager)
                        }
                        is Resource.Success -> {
                            this@StepsAppealUploadDialog.hideProgress()
                            // On success the result is posted only when the status dialog is
                            // dismissed. It carries step_appeal and the entry id under the result
                            // keys, and this dialog closes afterwards.
                            StepsAppealSubmitStatusDialogFragment.newInstance(
                                isSuccess = true,
                                onDialogDismiss = {
                                    requestKey.let { key ->
                                        if (!key.isNullOrEmpty()) {
                                            setFragmentResult(key, bundleOf(
                                                EXTRA_RESULT_UPLOAD to it.data?.step_appeal,
                                                EXTRA_RESULT_ENTRY_ID to stepDetailsId
                                            ))
                                        }
                                    }
                                    dismiss()
                                }
                            ).show(parentFragmentManager)
                        }
                    }
                }
        }
    }

    private fun setupUploadPhotoUI() {
        // An asterisk is appended to the label and coloured red; indexOf finds the first '*',
        // which is the appended one unless the label already contains one.
        SpannableString(requireContext().getString(R.string.label_anti_cheat_appeal_dialog_upload_photo)+"*").apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.anti_cheat_medium_red)),
                indexOf("*"), indexOf("*") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let {
            binding.tvTitleUploadPhotos.text = it
        }
    }

    private fun setupProofUI() {
        val proofTitle = getString(R.string.label_anti_cheat_appeal_dialog_proof_title)
        val underlineDesc = getString(R.string.label_activ_anti_cheat_step_appeal_dashboard_desc_three_underline)
        // The underlined phrase is formatted into the description, so it can be found again in the
        // combined text for the clickable span.
        val proofDesc = getString(R.string.label_anti_cheat_appeal_dialog_proof_desc, underlineDesc)

        val spannable = SpannableString(
            "$proofTitle\n$proofDesc"
        )

        // If the font fails to load, the title stays in the default typeface.
        ResourcesCompat.getFont(
            requireContext(),
            R.font.poppins_semi_bold
        )?.also {
            // The span covers only the title, which is the first line of the combined text.
            spannable.setSpan(
                TypefaceSpan(it),
                spannable.indexOf(proofTitle), spannable.indexOf(proofTitle) + proofTitle.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Only underlineDesc, inside the description, becomes clickable and coloured.
        requireContext().createClickableSpanWithColor(
            spannable,
            underlineDesc,
            R.color.peachy_pink,
            true,
            false
        ) {
            if (guidelinesUrl.isNotEmpty()) {
                // The query string is removed before a case-insensitive .pdf check. For example,
                // "a/guide.PDF?v=2" opens the PDF viewer, while any other URL opens the in-app web
                // view.
                if (guidelinesUrl.substringBefore("?").endsWith(".pdf",true))
                    startActivity(ViewPDFActivity.getIntent(requireContext(), null, guidelinesUrl, underlineDesc))
                else {
                    NavigationUtils.navigateToNewWebview(requireContext(), guidelinesUrl, underlineDesc)
                }
            }
        }
        binding.tvProofDesc.text = spannable
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.tvProofDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onTakePicClicked() {

        // Creates a unique cache file named CAMERA_<random>.jpg for each capture.
        File.createTempFile(
            /* prefix = */"CAMERA_",
            /* suffix = */ ".jpg",
            /* directory = */ requireContext().cacheDir
        ).let {
            Logger.d(TAG, "file = ${it.name}")
            // The camera app writes through the content Uri, and the file Uri is used afterwards
            // to read the file directly. FileProvider.getUriForFile throws if the cache directory
            // is not among the paths configured for that authority.
            viewModel.setCameraImageUri(DefaultImageUri(
                fileProviderUri = FileProvider.getUriForFile(
                    /* context = */ requireContext(),
                    /* authority = */ "${ requireContext().applicationContext.packageName}.provider",
                    /* file = */ it
                ),
                fileUri = Uri.fromFile(it)
            ))
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its size can be set here: 360dp wide and as tall as its
        // content.
        dialog?.window?.apply {
            setLayout(
                /* width = */ ViewUtils.convertDpToPx(360),
                /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The transparent window background lets the layout's own background show.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    companion object {
        /**
         * The number of photos after which the upload placeholder is no longer shown.
         */
        private const val MAX_PHOTOS = 5
        private const val TAG = "StepsAppealUploadDialog"
        private const val EXTRA_KEY = "key"
        private const val EXTRA_ID = "id"

        const val EXTRA_GUIDELINES_URL = "EXTRA_GUIDELINES_URL"
        const val APPEAL_REQUEST_KEY = "APPEAL_REQUEST_KEY"
        /**
         * Key under which the submitted step_appeal is returned in the fragment result.
         */
        const val EXTRA_RESULT_UPLOAD = "upload_result"
        /**
         * Key under which the entry id from the arguments is returned alongside it.
         */
        const val EXTRA_RESULT_ENTRY_ID = "entry_id"

        /**
         * A null guidelinesUrl is stored as null, which the guidelinesUrl getter reads back as an
         * empty string.
         */
        fun newInstance(requestKey: String, id: Int, guidelinesUrl: String?=null) = StepsAppealUploadDialog().apply {
            arguments = bundleOf(EXTRA_KEY to requestKey, EXTRA_ID to id, EXTRA_GUIDELINES_URL to guidelinesUrl)
        }
    }
}
