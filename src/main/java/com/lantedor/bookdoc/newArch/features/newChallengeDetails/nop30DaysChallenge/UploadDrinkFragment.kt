/*
 * Shows two photo slots, one for the LUNCH meal type and one for DINNER, and lets the user fill
 * each with a camera shot or a picked image, or delete it, through the shared
 * Nop30ChallengeViewModel. The arguments supply a pair whose list of NewMealResponse entries seeds
 * the slots and is then mutated in place as upload and delete results arrive. A click records the
 * target slot in currentRequestPhoto or currentlyDeleting before starting async work, and the
 * result handlers read that field back to decide which slot to update. The picked image travels
 * through onActivityResult, GetFilepathFromUriTask and onImagePicked before reaching
 * viewModel.addPhoto.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.nop30DaysChallenge

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentNop30UploadDrinkBinding
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealType
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.bumptech.glide.Glide

import java.io.File

/**
 * Receives picked files through OnImagePickedListener, with this fragment passed as the listener
 * to GetFilepathFromUriTask.
 */
class UploadDrinkFragment : BaseChallengeDetailsFragment(), ImagePickHelperFragment.OnImagePickedListener {

    // region VARS
    private lateinit var binding: FragmentNop30UploadDrinkBinding
////////////////////////////////////////////////////////////////////////////////////////////////////
//
//                                          LIFECYCLE
//
////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNop30UploadDrinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EXTRA_DATA must be present, because data is lateinit and is read by every listener and
        // observer.
        arguments?.getSerializable(EXTRA_DATA)?.let {
            // The list inside the pair must be mutable, because the success observers cast it to
            // MutableList and change it.
            @Suppress("UNCHECKED_CAST")
            data = it as Pair<String, List<NewMealResponse>>
            // Only the first LUNCH entry is shown; an entry with a null image leaves the slot
            // empty and the delete icon hidden.
            data.second.firstOrNull { it.mealType == NewMealType.LUNCH }?.let {
                it.image?.let {
                    Glide.with(this).load(it).into(binding.ivMealPhoto)
                    binding.ivDelete.visibility = View.VISIBLE
                }
            }
            data.second.firstOrNull { it.mealType == NewMealType.DINNER }?.let {
                it.image?.let {
                    Glide.with(this).load(it).into(binding.ivMealPhoto2)
                    binding.ivDelete2.visibility = View.VISIBLE
                }
            }
        }

        // getBoolean with a default never returns null, so isCompleted is always assigned, as
        // false when the key is absent.
        arguments?.getBoolean(EXTRA_COMPLETED, false)?.let { isCompleted = it }

        // initListeners reads isCompleted and data, so it has to run after both are set above.
        initToolbar()
        initObservers()
        initListeners()
    }

    /**
     * The first element is passed unchanged as the last argument of addPhoto; the second holds the
     * meal entries that the slots show.
     */
    private lateinit var data: Pair<String, List<NewMealResponse>>
    private var isCompleted = false
////////////////////////////////////////////////////////////////////////////////////////////////////
//
//                                        VIEWMODEL
//
////////////////////////////////////////////////////////////////////////////////////////////////////

    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java) }
    /**
     * Both view models come from getSharedViewModelWithParams and are handed to the base class
     * through getViewModels.
     */
    private val challengeViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel,challengeViewModel)
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
//
//                                       ABSTRACT OVERRIDES
//
////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun getTopView(): View {
        return binding.includedToolbar.appBar
    }

    override fun getBottomView(): View {
        return binding.svParent
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
//
//                                          SYSTEM
//
////////////////////////////////////////////////////////////////////////////////////////////////////

    private        lateinit var takePhotoPermissionCheck: PermissionRequestLauncher.Single
    /**
     * Set by a delete click before deletePhoto is called, then read when
     * removePhotoLiveDataSuccess fires to choose which slot to clear.
     */
    var currentlyDeleting:NewMealType? = null
    /**
     * Set by each camera or picker click and passed to GetFilepathFromUriTask, so it comes back as
     * the requestCode in onImagePicked; it defaults to the lunch slot.
     */
    private var currentRequestPhoto = REQUEST_CODE_IMAGE1
////////////////////////////////////////////////////////////////////////////////////////////////////
//
//                                           HELPERS
//
////////////////////////////////////////////////////////////////////////////////////////////////////
    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Upload Photo"
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private fun initObservers() {
        // peekContent reads the flag even when the event has already been handled, so the progress
        // view follows every loading change.
        viewModel.addPhotoLiveDataLoading.nonNullObserve(this) {
            if (it.peekContent()) showProgress() else hideProgress()
        }
        // contentIfNotHandled delivers each success once; the entry replaces the one with the same
        // mealType or is appended, e.g. with [LUNCH] a DINNER result gives index -1 and the list
        // becomes [LUNCH, DINNER].
        viewModel.addPhotoLiveDataSuccess.nonNullObserve(this) { it.contentIfNotHandled?.let {
            val index =data.second.indexOfFirst {item-> it.mealType == item.mealType  }
            if(index >= 0){
                (data.second as MutableList)[index] = it
            }else{
                (data.second as MutableList).add(it)
            }
            // Meal types other than LUNCH and DINNER still update the list but change no slot.
            if(it.mealType == NewMealType.LUNCH){
                Glide.with(this).load(it.image).into(binding.ivMealPhoto)
                binding.ivDelete.visibility = View.VISIBLE
            }else if(it.mealType == NewMealType.DINNER){
                Glide.with(this).load(it.image).into(binding.ivMealPhoto2)
                binding.ivDelete2.visibility = View.VISIBLE
            }
        } }
        viewModel.removePhotoLiveDataLoading.nonNullObserve(this) {
            if (it.peekContent()) showProgress() else hideProgress()
        }
        // Every entry whose mealType equals currentlyDeleting is removed; any value other than
        // DINNER, null included, clears the lunch slot.
        viewModel.removePhotoLiveDataSuccess.nonNullObserve(this) { it.contentIfNotHandled?.let {
            (data.second as MutableList).removeAll { it.mealType == currentlyDeleting }
            if(currentlyDeleting == NewMealType.DINNER){
                binding.ivMealPhoto2.setImageDrawable(null)
                binding.ivDelete2.visibility = View.GONE
            }else{
                binding.ivMealPhoto.setImageDrawable(null)
                binding.ivDelete.visibility = View.GONE
            }
        } }
        challengeViewModel.challengeLiveData.nonNullObserve(this) {
            it.challenge?.infoMessage?.message2?.let {

            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here so the launcher exists before initListeners wires the camera clicks; once the
        // permission is granted, the checker callback opens the camera.
        takePhotoPermissionCheck = PermissionRequestLauncher.Single(
                                        Manifest.permission.CAMERA,
                                        PermissionUtils.permissionChecker(
                                            this,
                                            getString(R.string.foodlog_add_meal_external_storage_permission),
                                        ) { onTakePicClicked() }
                                    )
    }
    private fun initListeners() {
        // A completed challenge hides every action view and the overlays; the listeners below are
        // still attached, but their views are gone.
        if(isCompleted){
            listOf( binding.ivCamera,binding.ivCamera2,binding.ivPicture,binding.ivPicture2,binding.ivDelete,binding.ivDelete2,binding.vOverlay,binding.vOverlay2).forEach {
                it.visibility = View.GONE
            }
            binding.tvMealName.text = "Challenge Ended"
            binding.tvMealName2.text = "Challenge Ended"
        }
        binding.ivCamera.setOnClickListener {
            currentRequestPhoto = REQUEST_CODE_IMAGE1
            // Runs onTakePicClicked once the CAMERA permission is available.
            takePhotoPermissionCheck.runWithPermissionCheck(requireContext(), ::onTakePicClicked)
        }
        binding.ivPicture.setOnClickListener {
            currentRequestPhoto = REQUEST_CODE_IMAGE1
            onImagePickClicked()
        }
        // Does nothing when no LUNCH entry exists, so currentlyDeleting keeps its previous value.
        binding.ivDelete.setOnClickListener {
            data.second.firstOrNull { it.mealType == NewMealType.LUNCH }?.let {
                currentlyDeleting = NewMealType.LUNCH
                viewModel.deletePhoto(it)
            }
        }
        binding.ivCamera2.setOnClickListener {
            currentRequestPhoto = REQUEST_CODE_IMAGE2
            takePhotoPermissionCheck.runWithPermissionCheck(requireContext(), ::onTakePicClicked)
        }
        binding.ivPicture2.setOnClickListener {
            currentRequestPhoto = REQUEST_CODE_IMAGE2
            onImagePickClicked()
        }
        binding.ivDelete2.setOnClickListener {
            data.second.firstOrNull { it.mealType == NewMealType.DINNER }?.let {
                currentlyDeleting = NewMealType.DINNER
                viewModel.deletePhoto(it)
            }
        }
    }

    /**
     * A null or missing file is ignored, and request codes other than the two slot codes do
     * nothing.
     */
    override fun onImagePicked(requestCode: Int, file: File?) {
        if (file == null || !file.exists()) {
            return
        }
        if (requestCode == REQUEST_CODE_IMAGE1) {
            // Passes the existing LUNCH entry, or null when there is none, together with the new
            // file.
            viewModel.addPhoto(file, NewMealType.LUNCH,data.second.firstOrNull { it.mealType == NewMealType.LUNCH },data.first)
        }else if (requestCode == REQUEST_CODE_IMAGE2) {
            viewModel.addPhoto(file, NewMealType.DINNER,  data.second.firstOrNull { it.mealType == NewMealType.DINNER },data.first)
        }
    }

    /**
     * Skipped when the fragment is not attached to an activity.
     */
    override fun onImagePickError(requestCode: Int, e: Exception) {
        activity?.let { Toast.makeText(it, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
    }

    /**
     * Public because it is passed as a function reference and used as the permission callback.
     */
    fun onTakePicClicked() {
        ImageUtils.startCameraForResult(this)
    }

    private fun onImagePickClicked() {
        ImageUtils.startImagePicker(this)
    }

    /**
     * Nothing to reset when the user closes the picker.
     */
    override fun onImagePickClosed(requestCode: Int) {}
    
    @Deprecated("use registerForActivityResult(ActivityResultContract, ActivityResultCallback)} with the appropriate {@link ActivityResultContract} and handling the result in the ActivityResultCallback#onActivityResult(Object) callback.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that isResultFromImagePick rejects, a cancel included, goes to
        // onImagePickClosed.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            // Copied into a var because the parameter cannot be reassigned.
            var dataTmp = data
            // No Uri returned for this request -> create temp image
            if (requestCode == 212 && (dataTmp == null || dataTmp.data == null)) {
                // For request 212 with no Uri, a file from
                // ImageUtils.readCorrectlyOrientedImage(null) stands in for the result.
                dataTmp = Intent()
                dataTmp.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }
            // The task resolves the Uri to a file and calls back onImagePicked or onImagePickError
            // on this fragment with currentRequestPhoto.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                currentRequestPhoto,
                FileRequestType.TYPE_IMAGE
            ).execute(dataTmp)
        } else onImagePickClosed(currentRequestPhoto)
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // && binds tighter than ||, so this reads RESULT_OK and (212 or (183 and data != null)):
        // 212 passes with null data, while 183 with null data fails.
        return (resultCode == AppCompatActivity.RESULT_OK
                && (requestCode == 212 || requestCode == 183 && data != null))
    }
    
    companion object {
        /**
         * Argument keys: EXTRA_DATA holds the serialized pair of id and meal list, and
         * EXTRA_COMPLETED holds the completed flag.
         */
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_COMPLETED = "EXTRA_COMPLETED"
        /**
         * Slot codes carried as currentRequestPhoto; 101 maps to LUNCH and 102 to DINNER in
         * onImagePicked.
         */
        const val REQUEST_CODE_IMAGE1 = 101
        const val REQUEST_CODE_IMAGE2 = 102
    }
}
