/*
 * Shows a team challenge's team profile (photo, name, creation date, member count) and lets a team
 * lead change or remove the team photo. Screen data comes from the challenge held in a view model
 * scoped to the homecoming team navigation graph, and every emission rebinds all views and click
 * listeners through initViews. Picking a photo runs a permission check, then a source dialog, then
 * onActivityResult, which turns the result into a file. That file goes through imagePickedListener
 * and is uploaded compressed via the fragment-scoped team view model. Removal goes through
 * imageRemovedListener to the shared view model. Both paths share teamPhoto, which tracks whether
 * a photo is currently set.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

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
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhTeamProfileBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamChallengeViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.settings.profile.PhotoRemoveListener
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import java.io.File

class PHTeamProfileFragment : BaseChallengeDetailsFragment() {

    /**
     * Scoped to the homecoming_team_fragment graph, so any other destination in that graph that
     * asks for it gets the same instance and the same challenge state.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(
        R.id.homecoming_team_fragment
    ) { viewModelFactory }
    /**
     * Scoped to this fragment only; it delivers the edit-team loading and success events observed
     * below.
     */
    private val teamViewModel by viewModels<TeamChallengeViewModel>()
    /**
     * Read from the arguments on each access, so it is false when there are no arguments or the
     * key is absent.
     */
    private val isNextButtonShown
        get() = arguments?.getBoolean(EXTRA_SHOW_NEXT_BUTTON) ?: false

    private lateinit var profilePicPermissionChecker: PermissionRequestLauncher.Single
    /**
     * Holds the current team image URL, or null when there is none. Its null-ness is passed to the
     * image source dialog, and it is reset to null when photo removal succeeds.
     */
    private var teamPhoto: String? = null

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, teamViewModel)
    }

    override fun getTopView(): View = binding.appBarLayout

    override fun getBottomView(): View = binding.root

    private var _binding: FragmentPhTeamProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhTeamProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navController?.popBackStack() }
        // Back presses pop this graph's back stack. The callback is tied to this view's lifecycle,
        // so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController?.popBackStack()
        }
        initObservers()
    }

    /**
     * Runs again on every challenge emission and every edit success, and each run replaces the
     * listeners set before. With isTeamLead left null, the lead-only controls keep whatever
     * visibility they had.
     */
    private fun initViews(teamDetails: TeamDetails?, isTeamLead: Boolean? = null) {
        teamPhoto = teamDetails?.image

        Glide.with(this)
            .load(teamPhoto)
            .placeholder(R.drawable.ic_team_logo)
            .into(binding.ivPhoto)
        binding.etTeamName.setText(teamDetails?.name)
        binding.tvDateCreatedValue.text = DateTimeUtilsX.formatDateIntoString(
            teamDetails?.createdAt,
            "dd MMM yyyy"
        )
        // Falls back to "1" when the team or its member count is null.
        binding.tvMemberValue.text = teamDetails?.membersCount?.toString() ?: 1.toString()

        binding.ivEdit.setOnClickListener {
            navController?.navigateSafe(R.id.homecoming_team_profile_edit_fragment)
        }

        binding.btnEnter.isVisible = isNextButtonShown
        binding.btnEnter.setOnClickListener {
            navController?.navigate(R.id.homecoming_team_created_fragment)
        }
        // Both the camera icon and the photo itself start the same flow, and only after the camera
        // permission check passes.
        listOf(binding.ivTakePhoto, binding.ivPhoto).forEach {
            it.setOnClickListener {
                profilePicPermissionChecker.runWithPermissionCheck(requireContext()) {
                    onPhotoClicked()
                }
            }
        }
        binding.tvInvite.setOnClickListener {
            navController?.navigate(R.id.homecoming_team_invite_fragment)
        }
        // When isTeamLead is false, the edit and camera icons are hidden and the photo stops
        // taking clicks.
        isTeamLead?.let {
            binding.ivEdit.isVisible = isTeamLead
            binding.ivTakePhoto.isVisible = isTeamLead
            binding.ivPhoto.isEnabled = isTeamLead
        }
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            val teamDetails = it.challenge?.teamChallenge?.team
            val isTeamLead = it.challenge?.teamChallenge?.isTeamLead
            initViews(teamDetails, isTeamLead)
        }
        teamViewModel.editTeamDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // The edited team is rebound without a lead flag, so the lead-only controls stay as
            // the last challenge emission left them.
            initViews(it.team)
        }
        teamViewModel.editTeamDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
        // Shares the same progress indicator as the edit-team loading event.
        viewModel.removeTeamPhotoLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
        viewModel.removeTeamPhotoSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            // Clearing teamPhoto here changes the flag that the next opening of the source dialog
            // receives.
            teamPhoto = null
            binding.ivPhoto.setImageResource(R.drawable.ic_team_logo)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach, so this lateinit is set before any click listener from initViews can
        // call it. The lambda given to permissionChecker also opens the picker.
        profilePicPermissionChecker = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            permissionChecker(
                getString(R.string.foodlog_add_meal_external_storage_permission)
            ) {
                onPhotoClicked()
            }
        )
    }

    private val imagePickedListener = object : OnImagePickedListener {
        override fun onImagePicked(requestCode: Int, file: File?) {
            // A non-null file that does not exist on disk is dropped, and a null file fails the
            // next check, so neither is uploaded.
            if (file != null && !file.exists()) return
            if (file != null) {
                // If the challenge has not loaded yet, there is no id and the picked image is
                // silently discarded.
                viewModel.challengeLiveData.value?.challenge?.id?.let { challengeId ->
                    teamViewModel.onTeamPhotoPicked(
                        challengeId,
                        ImageUtils.getCompressedImage(file, 20)
                    )
                }
            }
        }

        override fun onImagePickError(requestCode: Int, e: Exception?) {
            Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
                .show()
        }

        // Closing the picker needs no action here.
        override fun onImagePickClosed(requestCode: Int) {
        }
    }
    private val imageRemovedListener = object : PhotoRemoveListener {
        override fun notifyUiForPhotoRemoval() {
            viewModel.removeTeamPhoto()
        }
    }

    /**
     * Kept public because the permission callback created in onAttach also calls it.
     */
    fun onPhotoClicked() {
        ImagePickHelper.showImageSourcePickerDialog(
            childFragmentManager,
            this,
            teamPhoto != null,
            false,
            imageRemovedListener,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 212 and 183 with RESULT_OK get here; see isResultFromImagePick.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var pickedData = data
            // A camera result may arrive without a data URI; fall back to the captured image file
            if (requestCode == 212) {
                if (data == null || data.data == null) {
                    pickedData = Intent()
                    pickedData.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
                }
            }
            // Converts the URI into a .jpg file and delivers it to imagePickedListener, whose
            // methods ignore the request code passed here.
            GetFilepathFromUriTask(
                childFragmentManager,
                imagePickedListener,
                111,
                FileRequestType.ImageType(".jpg")
            ).execute(pickedData)
        } else {
            // Cancelled or unrelated results are reported as a closed picker, which is a no-op.
            imagePickedListener.onImagePickClosed(requestCode)
        }
    }

    override fun onStart() {
        super.onStart()
        // Status bar icons are switched to the light-on-dark style while the fragment is started,
        // and restored in onStop.
        activity?.window?.let {
            WindowCompat.getInsetsController(it, binding.root).isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        // Restored before super.onStop, while the binding is still valid.
        activity?.window?.let {
            WindowCompat.getInsetsController(it, binding.root).isAppearanceLightStatusBars = true
        }
        super.onStop()
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Since && binds tighter than ||, code 212 passes even with null data, which
        // onActivityResult then replaces with the captured file. Code 183 needs non-null data:
        // (183, OK, null) gives false, while (212, OK, null) gives true.
        return resultCode == Activity.RESULT_OK &&
            (requestCode == 212 || requestCode == 183 && data != null)
    }
    companion object {
        /**
         * Argument key read by isNextButtonShown to decide whether the enter button is visible.
         */
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }
}
