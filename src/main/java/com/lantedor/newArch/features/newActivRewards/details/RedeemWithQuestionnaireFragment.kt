/*
 * Builds a reward-redemption questionnaire from the Question array in the fragment arguments and
 * sends each answer to the activity-scoped ActivRewardDetailsViewModel. TEXT questions become text
 * inputs. CAMERA questions become a photo tile that opens the camera or the gallery through
 * ImageUtils. The result comes back in onActivityResult and goes through GetFilepathFromUriTask,
 * which calls onImagePicked, onImagePickError or onImagePickClosed. Those store the file in the
 * view model and update the preview. The redeem button starts redemption, and a Success on
 * redeemReward pops this screen.
 */
package com.lantedor.newArch.features.newActivRewards.details

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.databinding.DialogActivRewardRedeemQuestionaireCameraBinding
import com.lantedor.databinding.DialogActivRewardRedeemQuestionaireTextBinding
import com.lantedor.databinding.FragmentActivRewardQuestionnaireBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.models.Question
import com.lantedor.newArch.features.newActivRewards.models.QuestionCategory
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.handleHintPosition
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.newArch.utils.strongPopBack
import java.io.File
import java.io.FileInputStream

class RedeemWithQuestionnaireFragment : BaseNavFragmentWithDagger(), OnImagePickedListener {

    /**
     * Scoped to the activity, so the answers stored here live in the same instance that any other
     * fragment of this activity gets from activityViewModels.
     */
    private val viewModel by activityViewModels<ActivRewardDetailsViewModel>()

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    private var _binding: FragmentActivRewardQuestionnaireBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds the binding of the last CAMERA question inflated, so every image result updates that
     * tile's preview.
     */
    private var questionCameraBinding: DialogActivRewardRedeemQuestionaireCameraBinding? = null

    //region Camera
    private lateinit var cameraPermissionRequestLauncher: PermissionRequestLauncher.Single
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivRewardQuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding because the fragment can outlive its views.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.setLightStatusText(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Push the app bar below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBar) { v, insets ->
            val top = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }

        binding.toolbar.setNavigationOnClickListener { navController?.strongPopBack(activity) }

        // A missing argument bundle or array adds no questions, and filterIsInstance skips any
        // entry that is not a Question. Questions with sequences 3, 1, 2 are added in the order 1,
        // 2, 3. Categories other than TEXT and CAMERA add nothing.
        arguments?.getParcelableArray(EXTRA_QUESTIONS)?.filterIsInstance<Question>()?.sortedBy { it.sequence }?.forEach { question ->
            if (question.category == QuestionCategory.TEXT) {
                DialogActivRewardRedeemQuestionaireTextBinding.inflate(layoutInflater, binding.llQuestionaire, false).apply {

                    textInputLayout.hint = question.question
                    // Each value the callback supplies is stored as this question's answer in the
                    // view model.
                    textInputLayout.handleHintPosition {
                        viewModel.updateQuestionAnswer(question, it)
                    }

                    binding.llQuestionaire.addView(root)
                }
            } else if (question.category == QuestionCategory.CAMERA) {
                questionCameraBinding = DialogActivRewardRedeemQuestionaireCameraBinding.inflate(
                    layoutInflater,
                    binding.llQuestionaire,
                    false
                )

                questionCameraBinding?.ivCamera?.setOnClickListener {
                    // The launcher is assigned in onAttach, which runs before onViewCreated, so
                    // the lateinit is initialized by the time this click fires.
                    cameraPermissionRequestLauncher.runWithPermissionCheck(requireContext()) {
                        onTakePicClicked()
                    }
                }

                questionCameraBinding?.ivPicture?.setOnClickListener {
                    onImagePickClicked()

                }

                questionCameraBinding?.tvTitle?.text = question.question

                binding.llQuestionaire.addView(questionCameraBinding!!.root)
            }
        }

        binding.btnRedeem.setOnClickListener {
            viewModel.redeemVoucherWithQuestionnaire()
        }

        binding.btnCancel.setOnClickListener {
            navController?.navigateUp()
        }


        // Only Success is acted on; other Resource states leave the screen as it is.
        viewModel.redeemReward.nonNullObserve(this) { resource ->
            if (resource is Resource.Success) {
                navController?.strongPopBack(activity)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda given to permissionChecker also calls onTakePicClicked, the same action the
        // camera tile runs once permission is present.
        cameraPermissionRequestLauncher =
            PermissionRequestLauncher.Single(
                Manifest.permission.CAMERA,
                permissionChecker(getString(R.string.txt_permission_camera_denied)) {
                    onTakePicClicked()
                }
            )
    }

    fun onTakePicClicked() {
        ImageUtils.startCameraForResult(this)
    }

    private fun onImagePickClicked() {
        ImageUtils.startImagePicker(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var _data: Intent? = data
            // A camera result may carry no Intent or no Uri. In that case an Intent is built whose
            // data points to the file returned by ImageUtils.readCorrectlyOrientedImage(null).
            if (requestCode == ImageUtils.CAMERA_REQUEST_CODE && (data == null || _data!!.data == null)) { // So we can deal with stored camera photos
                _data = Intent()
                _data.data =
                    Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }
            // The file path is resolved asynchronously, and the outcome arrives through this
            // fragment's OnImagePickedListener methods.
            val task = GetFilepathFromUriTask(
                childFragmentManager,
                this,
                REQUEST_CODE_ADD_MEAL,
                FileRequestType.ImageType(".jpg")
            )
            task.execute(_data)
        } else {
            // A cancelled result, or a gallery result with no data, clears the preview.
            onImagePickClosed(REQUEST_CODE_ADD_MEAL)
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // A null or missing file returns early and leaves the current preview unchanged.
        if (file == null || !file.exists()) return

        file?.let {
            viewModel.updateQuestionFile(it)
        }

        var bpm: Bitmap? = null
        file?.let {
            // If compression yields null, bpm stays null and the setImageBitmap call below shows
            // an empty preview. Even then, the uncompressed file has already been stored in the
            // view model.
            val file = ImageUtils.getCompressedImage(it, 20)
            file?.let {
                bpm = FileInputStream(it).use { fin -> BitmapFactory.decodeStream(fin) }
            }
        }
        // Swaps the camera and gallery controls for the picked image.
        questionCameraBinding?.ivPreview?.isVisible = true
        questionCameraBinding?.grpCameraPic?.isVisible = false
        questionCameraBinding?.ivPreview?.setImageBitmap(bpm)
    }

    override fun onImagePickError(requestCode: Int, e: Exception?) {
        resetMealImage()
        Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
            .show()
    }

    override fun onImagePickClosed(requestCode: Int) = resetMealImage()

    private fun resetMealImage() {
        questionCameraBinding?.ivPreview?.apply {
            setImageDrawable(null)
        }
    }


    // 212: camera capture, 183: gallery pick
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // && binds tighter than ||, so the data check applies only to the gallery code. For
        // example, CAMERA_REQUEST_CODE with RESULT_OK and null data returns true, and
        // onActivityResult then builds its own Intent. GALLERY_REQUEST_CODE with RESULT_OK and
        // null data returns false.
        return resultCode == Activity.RESULT_OK && (requestCode == ImageUtils.CAMERA_REQUEST_CODE || requestCode == ImageUtils.GALLERY_REQUEST_CODE && data != null)
    }

    companion object {
        private const val TAG = "RedeemWithQuestionnaireFragment"
        /**
         * Passed to GetFilepathFromUriTask and to onImagePickClosed as their request code.
         */
        private const val REQUEST_CODE_ADD_MEAL = 100

        const val EXTRA_QUESTIONS = "questions"

        fun getBundle(questions: List<Question>): Bundle {
            // The list becomes an array so that onViewCreated can read it back with
            // getParcelableArray under EXTRA_QUESTIONS.
            return bundleOf(EXTRA_QUESTIONS to questions.toTypedArray())
        }

        fun newInstance(context: Context, questions: List<Question>): RedeemWithQuestionnaireFragment {
            // Creates a fresh fragment whose arguments carry the questions in the same form that
            // getBundle builds.
            return RedeemWithQuestionnaireFragment().apply {
                arguments = getBundle(questions)
            }
        }
    }
}
