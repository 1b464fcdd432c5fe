/*
 * Shows one image-type quiz question and lets the user supply a photo from the camera or the
 * system photo picker. The arguments carry the step index and question id. The activity-scoped
 * PfizerQuizViewModel takes picked URIs and camera file URIs, and it exposes quizImage,
 * quizContent and showImageSnackbarEvent, which this fragment collects against its view lifecycle.
 * Launchers are set up in onAttach, before any view exists. The binding and the snackbar live only
 * between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer.quiz

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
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
import androidx.core.text.parseAsHtml
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lantedor.R
import com.lantedor.databinding.FragmentPfizerQuizImageBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.partnerprograms.pfizer.PfizerQuizViewModel
import com.lantedor.newArch.ui.snackbar.SnackbarM3
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.QuizImageUri
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.Logger
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ImageTypeQuestionFragment: BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "ImageTypeQuestionFragment"

        private const val EXTRA_INDEX = "EXTRA_INDEX"
        private const val EXTRA_QUESTION_ID = "EXTRA_QUESTION_ID"

        /**
         * Index and question id go into arguments rather than fields, so they are still there when
         * the fragment is recreated and are read back through the getters below.
         */
        fun newInstance(index: Int, questionId: Int): ImageTypeQuestionFragment {
            val fragment = ImageTypeQuestionFragment()
            val args = Bundle()
            args.putInt(EXTRA_INDEX, index)
            args.putInt(EXTRA_QUESTION_ID, questionId)
            fragment.arguments = args

            return fragment
        }
    }

    private var _binding: FragmentPfizerQuizImageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any view access must stay
     * within the view lifecycle.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type gets
     * the same instance and the same quiz state.
     */
    private val viewModel by activityViewModels<PfizerQuizViewModel> { viewModelFactory }

    private lateinit var permissionLauncher: PermissionRequestLauncher.Single
    private lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * getInt returns 0 for a missing key, so this is null only when the fragment has no arguments
     * at all.
     */
    private val index: Int? get() = arguments?.getInt(EXTRA_INDEX)

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Falls back to 0 without arguments; then the Success branch finds no match unless some
     * question really has id 0.
     */
    val questionId get() = arguments?.getInt(EXTRA_QUESTION_ID) ?: 0

    private var _snackbar: SnackbarM3? = null

    /**
     * Created on first use and bound to binding.root, so it must be touched only while a view exists.
     * It is dropped when the view is destroyed, so each new view tree gets its own instance.
     */
    private val snackbar: SnackbarM3
        get() = _snackbar ?: SnackbarM3
            .make(binding.root, "Please upload your test result to proceed.")
            .setDuration(Snackbar.LENGTH_INDEFINITE)
            .setAnchorView(binding.snackbarPosition).also { _snackbar = it }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is created in onAttach, before the fragment reaches onCreate. The callback
        // passed to permissionChecker also ends in onTakePicClicked, just like the block given at
        // the click site.
        permissionLauncher = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            launcher = permissionChecker(
                getString(R.string.txt_permission_camera_denied)
            ) { onTakePicClicked() }
        )

        // registerForActivityResult must be called before the fragment is created, which is why it
        // sits here and not in onViewCreated.
        pickImagesLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) {
                    // A null uri is what the picker returns when the user closes it without
                    // choosing an image.
                    viewModel.savePhotoFromPicker(uri, questionId)
                } else {
                    Toast.makeText(requireContext(), "Couldn't save that image", Toast.LENGTH_SHORT)
                        .show()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPfizerQuizImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the snackbar before the binding makes the next getter call build a new one
        // against the new root view.
        _snackbar = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleStepNumber.text = getString(R.string.prescription_quiz_step, index)

        binding.ivCamera.setOnClickListener {
            permissionLauncher.runWithPermissionCheck(requireContext()) { onTakePicClicked() }
        }

        binding.ivPicture.setOnClickListener {
            pickImagesLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while resumed, so the preview refreshes each time the screen
            // comes back to the foreground.
            viewModel.quizImage
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    // A null value clears the preview. A non-null value is opened as a file path,
                    // and the upload prompt is dismissed because an image now exists.
                    if (it == null) {
                        binding.ivMealPhoto.setImageDrawable(null)
                    } else {
                        snackbar.dismiss()

                        // Decodes on the collecting coroutine's thread, which is the main thread
                        // here, and the stream is closed once decoding ends.
                        val bitmap = FileInputStream(it).use { stream ->
                            BitmapFactory.decodeStream(stream)
                        }
                        binding.ivMealPhoto.setImageBitmap(bitmap)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // filterNotNull skips the empty start value, and collection runs while the view is at
            // least STARTED.
            viewModel.quizContent
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    when (it) {
                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Failure -> {
                            hideProgress()
                        }

                        is Resource.Success -> {
                            hideProgress()

                            // Only the question whose id equals this fragment's questionId is
                            // used; when none matches, the screen keeps its current text.
                            val question =
                                it.data?.questions?.firstOrNull { q -> q.id == questionId }
                            if (question != null) {
                                // Glide and the quizImage collector both write into ivMealPhoto,
                                // so whichever finishes later is what the user sees.
                                question.image?.let { url ->
                                    Glide.with(this@ImageTypeQuestionFragment)
                                        .load(url)
                                        .into(binding.ivMealPhoto)
                                }

                                // trim removes leading and trailing whitespace, such as the line
                                // breaks that HTML paragraph tags leave after parsing.
                                binding.tvTitle.text =
                                    question.details?.parseAsHtml()?.trim()
                                binding.tvDesc.text =
                                    question.content?.parseAsHtml()?.trim()
                            }
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showImageSnackbarEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Each event reuses the same indefinite snackbar, which stays until an image
                    // arrives or the fragment pauses.
                    snackbar.show()
                }
        }
    }

    private fun onTakePicClicked() {
        // createTempFile adds a unique part between the CAMERA_ prefix and .jpg, so repeated taps
        // never reuse a file in the cache directory.
        val file = File.createTempFile("CAMERA_", ".jpg", requireContext().cacheDir)
        Logger.d(TAG, "file = ${file.name}")

        // The content URI is built with the authority packageName + ".provider", so a FileProvider
        // must be declared under that authority. This content URI is kept as fileProviderUri.
        val savedLocation = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".provider", file
        )

        // The plain file URI of the same file is kept as fileUri.
        val tempUri = Uri.fromFile(file)
        // Nothing is launched here; both URIs and the question id are only handed to the view
        // model.
        viewModel.setCameraImageUri(
            QuizImageUri(
                questionId = questionId,
                fileProviderUri = savedLocation,
                fileUri = tempUri
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // onPause comes before onDestroyView, so the binding is still valid. Reading the getter
        // here may build a snackbar only to dismiss it.
        snackbar.dismiss()
    }
}
