/*
 * A screen for attaching up to two photos to a challenge entry: one in a LUNCH slot and one in a
 * DINNER slot. The entry comes in the arguments as a pair of a string and a mutable list of meal
 * responses. A camera or gallery result arrives in onActivityResult, GetFilepathFromUriTask turns
 * it into a file, and onImagePicked asks Nop30ChallengeViewModel to upload it. Success events from
 * the view model then update the shared list and the image views. currentRequestPhoto ties a
 * clicked button to the slot that gets filled, and currentlyDeleting ties a delete click to its
 * later success event.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.databinding.FragmentNop30UploadDrinkBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.permissionChecker
import com.bumptech.glide.Glide
import java.io.File

class UploadDrinkFragment : BaseChallengeDetailsFragment(), OnImagePickedListener {

    companion object {
        /**
         * onImagePicked maps 101 to the LUNCH slot and 102 to the DINNER slot and ignores any
         * other code.
         */
        const val REQUEST_CODE_IMAGE1 = 101
        const val REQUEST_CODE_IMAGE2 = 102
        /**
         * The argument under this key must be a Serializable Pair<String,
         * MutableList<NewMealResponse>>, and the cast in onViewCreated is unchecked.
         */
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_COMPLETED = "EXTRA_COMPLETED"
        private const val KEY_CURRENT_REQUEST_PHOTO = "KEY_CURRENT_REQUEST_PHOTO"
    }

    private val viewModel: Nop30ChallengeViewModel by lazy { getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java) }

    /**
     * Builds a new list on each access from both lazily created shared view models.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, challengeViewModel)
    }

    private val challengeViewModel: NewChallengeDetailsViewModel by lazy { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }
    private lateinit var binding : FragmentNop30UploadDrinkBinding
    /**
     * Set only when EXTRA_DATA is present. Listeners, observers and onImagePicked read it, and
     * reading it before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var data: Pair<String, MutableList<NewMealResponse>>
    /**
     * Written by each camera or gallery button before the picker starts. It is saved and restored
     * so that a result arriving after recreation still reaches the slot chosen before.
     */
    private var currentRequestPhoto = REQUEST_CODE_IMAGE1
    /**
     * Stays null until the first delete click. The removal observer reads it instead of the
     * event's content.
     */
    private var currentlyDeleting: MealType? = null
    private var isCompleted = false

    /**
     * Created in onAttach, so it exists before onViewCreated attaches any click listener that uses
     * it.
     */
    private lateinit var takePhotoPermissionCheck: PermissionRequestLauncher.Single

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNop30UploadDrinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View {
        return binding.svParent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            currentRequestPhoto = it.getInt(KEY_CURRENT_REQUEST_PHOTO, currentRequestPhoto)
        }
        arguments?.getSerializable(EXTRA_DATA)?.let { serializable ->
            data = serializable as Pair<String, MutableList<NewMealResponse>>

            // Only the first LUNCH entry that has a non-null image is preloaded and gets a visible
            // delete button. An entry without an image leaves the slot empty.
            data.second.firstOrNull { it.mealType == MealType.LUNCH }?.run {
                image?.let {
                    Glide.with(this@UploadDrinkFragment).load(it)
                        .into(binding.ivMealPhoto)
                    binding.ivDelete.isVisible = true
                }
            }

            data.second.firstOrNull { it.mealType == MealType.DINNER }?.run {
                image?.let {
                    Glide.with(this@UploadDrinkFragment).load(it)
                        .into(binding.ivMealPhoto2)
                    binding.ivDelete2.isVisible = true
                }
            }
        }

        // Missing arguments leave the screen editable (false).
        isCompleted = arguments?.getBoolean(EXTRA_COMPLETED, false) ?: false

        // isCompleted must already be set here, because initListeners reads it to decide whether
        // to hide the controls.
        initToolbar()
        initObservers()
        initListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_REQUEST_PHOTO, currentRequestPhoto)
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Upload Photo"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initObservers() {
        // peekContent reacts to every emission, including one delivered again, so the progress
        // indicator always follows the latest loading state.
        viewModel.addPhotoLiveDataLoading.nonNullObserve(this) {
            if (it.peekContent() == true) showProgress()
            else hideProgress()
        }
        // getContentIfNotHandled applies each upload result once. The result replaces the list
        // entry with the same mealType or is appended. For example, with a list of [LUNCH], a
        // DINNER response gets index -1 and is added, giving [LUNCH, DINNER].
        viewModel.addPhotoLiveDataSuccess.nonNullObserve(this) { event ->
            event.getContentIfNotHandled()?.let { newApiResponse ->
                val index = data.second.indexOfFirst { it.mealType == newApiResponse.mealType }
                if (index >= 0) data.second[index] = newApiResponse
                else data.second.add(newApiResponse)

                // A mealType other than LUNCH or DINNER updates the list but no view.
                if (newApiResponse.mealType == MealType.LUNCH) {
                    Glide.with(this).load(newApiResponse.image).into(binding.ivMealPhoto)
                    binding.ivDelete.isVisible = true
                } else if (newApiResponse.mealType == MealType.DINNER) {
                    Glide.with(this).load(newApiResponse.image).into(binding.ivMealPhoto2)
                    binding.ivDelete2.isVisible = true
                }
            }
        }

        viewModel.removePhotoLiveDataLoading.nonNullObserve(this) {
            if (it.peekContent() == true) showProgress()
            else hideProgress()
        }
        // removeAll drops every entry whose mealType equals currentlyDeleting, not just the one
        // that was sent to deletePhoto.
        viewModel.removePhotoLiveDataSuccess.nonNullObserve(this) { event ->
            event.getContentIfNotHandled()?.let { _ ->
                data.second.removeAll { it.mealType == currentlyDeleting }

                // Any value other than DINNER, including null, clears the LUNCH slot.
                if (currentlyDeleting == MealType.DINNER) {
                    binding.ivMealPhoto2.setImageDrawable(null)
                    binding.ivDelete2.isVisible = false
                } else {
                    binding.ivMealPhoto.setImageDrawable(null)
                    binding.ivDelete.isVisible = false
                }
            }
        }

        challengeViewModel.challengeLiveData.nonNullObserve(this) { data ->
            data.challenge?.infoMessage?.apply {
                message2
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback passed here runs onTakePicClicked once permission is granted. The click
        // handlers set currentRequestPhoto before the check, so this path fills the same slot as a
        // direct launch.
        takePhotoPermissionCheck = PermissionRequestLauncher.Single(Manifest.permission.CAMERA, permissionChecker(
            getString(R.string.foodlog_add_meal_external_storage_permission)
        ) { onTakePicClicked() })
    }

    private fun initListeners() {

        // A completed challenge hides the camera, gallery, delete and overlay views and changes
        // both labels. The click listeners below are still attached.
        if (isCompleted) {
            arrayOf(binding.ivCamera, binding.ivCamera2, binding.ivPicture, binding.ivPicture2,
                binding.ivDelete, binding.ivDelete2, binding.vOverlay, binding.vOverlay2).forEach {
                it.isVisible = false
            }
            binding.tvMealName.text = "Challenge Ended"
            binding.tvMealName2.text = "Challenge Ended"
        }

        binding.ivCamera.setOnClickListener {
            currentRequestPhoto = REQUEST_CODE_IMAGE1
            takePhotoPermissionCheck.runWithPermissionCheck(requireContext()) { onTakePicClicked() }
        }

        binding.ivPicture.setOnClickListener {
            currentRequestPhoto = REQUEST_CODE_IMAGE1
            onImagePickClicked()
        }

        // Does nothing when the LUNCH slot has no entry in data. currentlyDeleting must be set
        // before deletePhoto so the success observer clears the right slot.
        binding.ivDelete.setOnClickListener {
            data.second.firstOrNull { it.mealType == MealType.LUNCH }?.let {
                currentlyDeleting = MealType.LUNCH
                viewModel.deletePhoto(it)
            }
        }

        binding.ivCamera2.setOnClickListener {
            currentRequestPhoto = REQUEST_CODE_IMAGE2
            takePhotoPermissionCheck.runWithPermissionCheck(requireContext()) { onTakePicClicked() }
        }

        binding.ivPicture2.setOnClickListener {
            currentRequestPhoto = REQUEST_CODE_IMAGE2
            onImagePickClicked()
        }

        // Same as the first delete button, but for the DINNER entry.
        binding.ivDelete2.setOnClickListener {
            data.second.firstOrNull { it.mealType == MealType.DINNER }?.let {
                currentlyDeleting = MealType.DINNER
                viewModel.deletePhoto(it)
            }
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // A non-null file that is not on disk is dropped. A null file passes this check but is
        // then skipped by let, so nothing is uploaded.
        if (file != null && !file.exists()) return
        file?.let {
            when (requestCode) {
                REQUEST_CODE_IMAGE1 -> {
                    // Passes the slot's existing entry, or null if there is none, together with
                    // the pair's string to addPhoto.
                    viewModel.addPhoto(it, MealType.LUNCH,
                        data.second.firstOrNull { it.mealType == MealType.LUNCH },
                        data.first)
                }
                REQUEST_CODE_IMAGE2 -> {
                    viewModel.addPhoto(it, MealType.DINNER,
                        data.second.firstOrNull { it.mealType == MealType.DINNER },
                        data.first)
                }
            }
        }
    }

    /**
     * Every pick error shows the same long toast, whatever the request code. Nothing is shown once
     * the fragment is detached from its activity.
     */
    override fun onImagePickError(requestCode: Int, e: Exception) {
        activity?.let {
            Toast.makeText(it, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    // method to trigger the camera
    internal fun onTakePicClicked() {
        // Used both by the camera button after the permission check and by the launcher's grant
        // callback.
        ImageUtils.startCameraForResult(this)
    }

    // method to trigger image picker
    private fun onImagePickClicked() {
        ImageUtils.startImagePicker(this)
    }


    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} " +
        "with the appropriate {@link ActivityResultContract} and handling the result " +
        "in the ActivityResultCallback#onActivityResult(Object) callback.")
    /**
     * Accepted results are turned into a file off this callback by GetFilepathFromUriTask, which
     * reports back through onImagePicked or onImagePickError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var resultData = data
            // For a camera result without an intent or URI, a replacement intent is built whose
            // data is a file URI made from ImageUtils.readCorrectlyOrientedImage(null).
            if (requestCode == 212
                && (resultData == null || resultData.data == null)
            ) {
                resultData = Intent().apply { this.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null)) }
            }

            // currentRequestPhoto is passed as the request code, so onImagePicked later gets 101
            // or 102 and chooses the LUNCH or DINNER slot. The value is the one set by the last
            // clicked button, and it is kept across recreation through the saved instance state.
            GetFilepathFromUriTask(childFragmentManager,
                this, currentRequestPhoto,
                FileRequestType.ImageType(".jpg")).execute(resultData)
        } else {
            // Cancelled or unrecognised results go to onImagePickClosed, which does nothing here,
            // so no slot changes.
            onImagePickClosed(currentRequestPhoto)
        }
    }

    // camera results (212) may come without data; gallery results (183) need it
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // For example, RESULT_OK with code 183 and a null intent returns false, as does any result
        // that is not RESULT_OK.
        return resultCode == Activity.RESULT_OK &&
            (requestCode == 212 || (requestCode == 183 && data != null))
    }

    override fun onImagePickClosed(requestCode: Int) {}
}
