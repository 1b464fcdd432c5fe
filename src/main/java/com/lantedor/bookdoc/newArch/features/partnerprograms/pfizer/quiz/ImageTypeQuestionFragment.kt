/*
 * Shows one image-type quiz question and lets the user attach a photo to it from the camera or the
 * gallery. The question id and the step index come from the arguments set in newInstance. Two
 * collectors on the activity-scoped quiz view model fill the screen: one renders the question's
 * text and reference image, the other shows the stored user photo. Camera taps go through a
 * permission launcher and store temp-file URIs in the view model. Picked results come back through
 * onActivityResult, are turned into a file, compressed, and passed to viewModel.addQuizImage.
 */
package com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.quiz

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPfizerQuizImageBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.utils.ImageUri
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.permissionChecker
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ImageTypeQuestionFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentPfizerQuizImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so every question fragment in the quiz shares this one instance
     * and its quiz content and images.
     */
    private val viewModel by activityViewModels<PfizerQuizViewModel> { viewModelFactory }

    /**
     * Falls back to 0 when the fragment has no arguments bundle.
     */
    private val questionId: Int get() = arguments?.getInt(EXTRA_QUESTION_ID) ?: 0
    /**
     * Null only when there is no arguments bundle at all; if the bundle exists but lacks the key,
     * getInt returns 0.
     */
    private val index: Int? get() = arguments?.getInt(EXTRA_INDEX)

    private lateinit var permissionLauncher: PermissionRequestLauncher.Single

    /**
     * Built in onAttach so it exists before the camera click listener in onViewCreated can use it;
     * the callback given to permissionChecker calls onTakePicClicked once the permission is
     * granted.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        permissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(getString(R.string.txt_permission_camera_denied)) {
                onTakePicClicked()
            },
        )
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPfizerQuizImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivCamera.setOnClickListener {
            permissionLauncher.runWithPermissionCheck(requireContext()) {
                onTakePicClicked()
            }
        }
        binding.ivPicture.setOnClickListener {
            ImageUtils.startImagePicker(this)
        }
        // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
        // collection when it returns there.
        lifecycleScope.launch {
            viewModel.quizImage
                .flowWithLifecycle(lifecycle)
                .collect { file ->
                    if (file == null) {
                        binding.ivMealPhoto.setImageDrawable(null)
                    } else {
                        // `use` closes the stream after decoding; if the file cannot be decoded,
                        // decodeStream returns null and the image view is cleared.
                        val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                        binding.ivMealPhoto.setImageBitmap(bitmap)
                    }
                }
        }

        // Shows the step index passed in through newInstance.
        binding.titleStepNumber.text = getString(R.string.prescription_quiz_step, index)


        lifecycleScope.launch {
            viewModel.quizContent
                .filterNotNull()
                .flowWithLifecycle(lifecycle)
                .collect { result ->
                when(result){
                    is Resource.Failure -> hideProgress()
                    is Resource.Loading -> showProgress()
                    is Resource.Success -> {
                        hideProgress()
                        // Only the question whose id equals questionId is rendered; if none
                        // matches, the views keep their current content.
                        result.data?.questions?.find { it.id == questionId }?.also {
                            // Glide loads into the same ivMealPhoto as the quizImage collector, so
                            // whichever result arrives last stays on screen.
                            it.image?.let { url ->
                                Glide.with(this@ImageTypeQuestionFragment)
                                    .load(url)
                                    .into(binding.ivMealPhoto)
                            }

                            // A null details value sets the text to null; trim strips the trailing
                            // whitespace that fromHtml leaves after block tags.
                            binding.tvTitle.text = it.details?.let { text ->
                                HtmlCompat.fromHtml(
                                    text,
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ).trim()
                            }
                            binding.tvDesc.text = it.content?.let { text ->
                                HtmlCompat.fromHtml(
                                    text,
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                ).trim()
                            }
                        }
                    }
                }

            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var newData = data
            // 212: camera result; fall back to the last camera file when no data is returned
            if (requestCode == 212 && (data == null || data.data == null) && ImageUtils.getLastUsedCameraFile() != null) {
                // The rebuilt intent carries a file URI for the reoriented image, so
                // GetFilepathFromUriTask always receives data with a URI.
                newData = Intent()
                val file = ImageUtils.readCorrectlyOrientedImage(null)
                newData.data = Uri.fromFile(file)
            }

            // Results are delivered through the listener below, tagged with
            // REQUEST_CODE_ADD_TEST_RESULT, which the callbacks do not check.
            GetFilepathFromUriTask(
                childFragmentManager,
                object : ImagePickHelperFragment.OnImagePickedListener {
                    override fun onImagePicked(requestCode: Int, file: File?) {
                        // A null file or one that no longer exists is ignored without feedback.
                        file?.let {
                            if (file.exists()) {
                                // Compress the picked photo before storing it
                                val compressedImage = ImageUtils.getCompressedImage(it, 20)
                                // If compression returns null, nothing is stored.
                                compressedImage?.let { cpImg ->
                                    viewModel.addQuizImage(questionId, cpImg)
                                }
                            }
                        }
                    }

                    // Clears the preview and shows a generic error toast.
                    override fun onImagePickError(requestCode: Int, e: Exception?) {
                        binding.ivMealPhoto.setImageDrawable(null)
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }

                    // Closing the picker without a choice also clears the preview.
                    override fun onImagePickClosed(requestCode: Int) {
                        binding.ivMealPhoto.setImageDrawable(null)
                    }

                }, REQUEST_CODE_ADD_TEST_RESULT,
                FileRequestType.TYPE_IMAGE
            ).execute(newData)
            // Hides the error group as soon as the task is started, before its result is known.
            binding.groupMealPhotoError.visibility = View.GONE
        } else {
            // Cancelled results and unmatched request codes clear the preview.
            binding.ivMealPhoto.setImageDrawable(null)
        }
    }

    /**
     * createTempFile adds a unique part to the name, for example CAMERA_123.jpg, inside the app
     * cache directory. The FileProvider authority must match one declared in the manifest, or
     * getUriForFile throws IllegalArgumentException. Both the content URI and the plain file URI
     * are stored with questionId, so the capture can be matched to this question.
     */
    fun onTakePicClicked() {
        val cameraFile = File.createTempFile(
            "CAMERA_",
            ".jpg",  // suffix
            requireContext().cacheDir // directory
        )
        Logger.d(TAG, "file = ${cameraFile.name}")

        val privateUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider",
            cameraFile
        )
        val tempUri = Uri.fromFile(cameraFile)
        viewModel.cameraImageUri =
            ImageUri(questionId, privateUri, tempUri)
    }


    /**
     * Because && binds tighter than ||, the non-null data check applies only to 183. An OK result
     * with code 212 passes even with null data, and onActivityResult then handles it through the
     * camera-file fallback.
     */
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // 212: camera request, 183: gallery request
        return resultCode == Activity.RESULT_OK && (requestCode == 212 || requestCode == 183 && data != null)
    }


    companion object {
        /**
         * Passed to GetFilepathFromUriTask and echoed back to the listener callbacks.
         */
        private const val REQUEST_CODE_ADD_TEST_RESULT = 100300
        private const val TAG = "ImageTypeQuestionFragment"

        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"
        private const val EXTRA_INDEX = "EXTRA_INDEX"

        /**
         * Stores the step index and the question id in the arguments, so the fragment still has
         * them when the system recreates it.
         */
        fun newInstance(index: Int, questionId: Int): ImageTypeQuestionFragment {
            return ImageTypeQuestionFragment().apply {
                arguments = bundleOf(
                    EXTRA_INDEX to index,
                    EXTRA_QUESTION_ID to questionId,
                )
            }
        }
    }
}
