/*
 * Shows a group's profile inside the challenge details flow: its picture, name, creation date and
 * member count, with actions to rename the group, invite members, and change or remove the group
 * photo. Group details come from the fragment arguments or from a result placed in the current
 * back stack entry's saved state. They are stored in GroupChallengeViewModel, and a
 * lifecycle-bound collection of its groupDetails flow redraws every view on each emission. Photo
 * changes pass through a camera permission check, an image source picker dialog and
 * onActivityResult, and then onImagePicked uploads a compressed copy. Upload and removal results
 * are written back into groupDetails, so the screen redraws through that same path.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentWammGroupProfileBinding
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.settings.profile.PhotoRemoveListener
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.newArch.utils.PermissionUtils
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import java.io.File

/**
 * Implements both picker listener interfaces itself, so the source dialog and the file-path task
 * it passes `this` to call back into this fragment.
 */
class GroupProfileFragment :
    BaseChallengeDetailsFragment(),
    PhotoRemoveListener,
    OnImagePickedListener {

    /**
     * Scoped to the host activity, so it outlives this fragment; it supplies the challenge id for
     * uploads and runs group photo removal.
     */
    private val viewModel by activityViewModels<NewChallengeDetailsViewModel>()
    /**
     * Scoped to this fragment; its groupDetails value is the single source for what the screen
     * shows.
     */
    private val groupViewModel by viewModels<GroupChallengeViewModel>()

    private var _binding: FragmentWammGroupProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentWammGroupProfileBinding get() = _binding!!

    /**
     * Assigned in onAttach, so it exists before any click listener set up in initViews can use it.
     */
    private lateinit var teamPicturePermissionCheck: PermissionRequestLauncher.Single

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, groupViewModel)
    }

    override fun getBottomView(): View? {
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWammGroupProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initObservers()
    }

    private fun initArguments() {
        // Applies a group that another destination wrote into this entry's saved state, then
        // removes the key so a recreated view does not apply it again.
        navController
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<GroupChallengeResponse>("EXTRA_GROUP_RESULT")
            ?.observe(viewLifecycleOwner) {
                groupViewModel.setGroupDetails(it)
                navController?.currentBackStackEntry?.savedStateHandle?.remove<GroupChallengeResponse>(
                    "EXTRA_GROUP_RESULT"
                )
            }
        // The argument is removed after use so that, when the view is recreated, the original
        // argument cannot overwrite newer details already held by the view model.
        arguments?.getParcelable<GroupChallengeResponse>("EXTRA_GROUP")?.let {
            groupViewModel.setGroupDetails(it)
            arguments?.remove("EXTRA_GROUP")
        }

        // A missing argument counts as false, so the Next button stays hidden unless the caller
        // asked for it.
        binding.btnNext.isVisible = arguments?.getBoolean(EXTRA_SHOW_NEXT_BUTTON, false) == true

        // flowWithLifecycle stops collecting when the view drops below STARTED and resubscribes
        // once it is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            groupViewModel.groupDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                initViews(it)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback given to permissionChecker here and the one given to runWithPermissionCheck
        // at click time both open the image source picker.
        teamPicturePermissionCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            with(PermissionUtils) {
                permissionChecker(
                    getString(R.string.foodlog_add_meal_external_storage_permission),
                ) {
                    onPhotoClicked()
                }
            }
        )
    }

    private fun initViews(groupDetails: GroupChallengeResponse?) {
        // Runs on every redraw, so the screen underneath receives the latest group under
        // EXTRA_GROUP when this one is popped.
        navController?.previousBackStackEntry
            ?.savedStateHandle
            ?.set("EXTRA_GROUP", groupDetails)

        // A null groupDetails and an empty image URL both fall back to the default team logo.
        if (groupDetails?.image.isNullOrEmpty()) {
            binding.ivPhoto.setImageResource(R.drawable.ic_team_logo)
        } else {
            Glide.with(this)
                .load(groupDetails?.image)
                .placeholder(R.drawable.ic_team_logo)
                .into(binding.ivPhoto)
        }

        binding.apply {
            etTeamName.setText(groupDetails?.name)
            tvDateCreatedValue.text =
                DateTimeUtilsX.formatDateIntoString(
                    groupDetails?.createdAt,
                    "dd MMM yyyy"
                )
            // A missing member count is shown as 1.
            tvMemberValue.text = (groupDetails?.membersCount ?: 1).toString()

            // Listeners are rebound on every initViews call, so each one captures the groupDetails
            // from the latest emission.
            ivEdit.setOnClickListener {
                navController?.let { navController ->
                    val bundle = Bundle().apply {
                        putParcelable("EXTRA_GROUP", groupDetails)
                    }
                    navController.navigateSafe(
                        R.id.action_wammGroupProfileFragment_to_wammEditGroupNameFragment,
                        bundle
                    )
                }
            }

            // Next and Invite open the same destination and differ only in EXTRA_SHOW_NEXT_BUTTON:
            // true here, false for Invite.
            btnNext.setOnClickListener {
                navController?.let { navController ->
                    val bundle = Bundle().apply {
                        putBoolean(EXTRA_SHOW_NEXT_BUTTON, true)
                        putParcelable("EXTRA_GROUP", groupDetails)
                    }
                    navController.navigate(
                        R.id.action_wammGroupProfileFragment_to_wammGroupChallengeInviteFragment,
                        bundle
                    )
                }
            }

            // The small camera icon and the photo itself both start the same permission-checked
            // picker.
            for (iv in listOf(binding.ivTakePhoto, binding.ivPhoto)) {
                iv.setOnClickListener {
                    teamPicturePermissionCheck.runWithPermissionCheck(requireContext()) {
                        onPhotoClicked()
                    }
                }
            }

            ivInvite.setOnClickListener {
                navController?.let { navController ->
                    val bundle = Bundle().apply {
                        putBoolean(EXTRA_SHOW_NEXT_BUTTON, false)
                        putParcelable("EXTRA_GROUP", groupDetails)
                    }
                    navController.navigate(
                        R.id.action_wammGroupProfileFragment_to_wammGroupChallengeInviteFragment,
                        bundle
                    )
                }
            }

            // Only an explicit false hides these controls; a null teamLead leaves them as they
            // are.
            if (groupDetails?.teamLead == false) {
                ivEdit.isVisible = false
                ivTakePhoto.isVisible = false
                ivPhoto.isEnabled = false
            }
        }
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
        }

        // An edit result replaces the whole group, which triggers a redraw through the
        // groupDetails collector.
        groupViewModel.editGroupDetailsSuccess.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            groupViewModel.setGroupDetails(it)
        }

        groupViewModel.editGroupDetailsLoading.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            if (it)
                showProgress()
            else
                hideProgress()
        }

        viewModel.removeGroupPhotoLoading.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            if (it)
                showProgress()
            else
                hideProgress()
        }

        viewModel.removeGroupPhotoSuccess.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            // Clears the image only in the locally held copy. If no group is held, the result is
            // setGroupDetails(null).
            groupViewModel.setGroupDetails(groupViewModel.groupDetails.value?.copy(image = null))
        }
    }

    /**
     * Requires RESULT_OK. For example, code 212 passes even when data is null, while code 183 with
     * null data fails and is sent to onImagePickClosed.
     */
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return resultCode == RESULT_OK &&
                (requestCode == 212 ||
                        requestCode == 183 && data != null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var inputData = data
            // Request code 212 is treated as the camera source.
            val sourceIsCamera =
                requestCode == 212
            // When a camera result carries no URI, a new Intent is built whose data is a file URI
            // from ImageUtils.readCorrectlyOrientedImage(null).
            if (sourceIsCamera && (inputData == null || inputData.data == null)) {
                inputData = Intent()
                inputData.data =
                    Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }

            // The task receives this fragment as its listener and request code 111, with the image
            // type set to ".jpg".
            val fileRequestType = FileRequestType.ImageType(".jpg")
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                111,
                fileRequestType
            ).execute(inputData)
        } else {
            // Every other result, including a cancelled pick, ends up here.
            onImagePickClosed(requestCode)
        }
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // A file that does not exist is dropped at this point; a null file passes this check but
        // the let below skips it, so nothing is uploaded in either case.
        if (file != null && !file.exists()) return

        file?.let {
            val challengeId = viewModel.challengeLiveData.value?.challenge?.id
            val groupId = groupViewModel.groupDetails.value?.id
            // Both ids are required; if either the challenge or the group has not loaded yet, the
            // picked photo is silently ignored.
            if (challengeId != null && groupId != null) {
                groupViewModel.onGroupPhotoPicked(
                    challengeId,
                    ImageUtils.getCompressedImage(it, 20),
                    groupId
                )
            }
        }
    }

    /**
     * Every pick failure shows the same generic message; the request code and the exception are
     * not used.
     */
    override fun onImagePickError(requestCode: Int, e: Exception?) {
        Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG)
            .show()
    }

    override fun onImagePickClosed(requestCode: Int) {
    }

    /**
     * The activity-scoped view model performs the removal; its loading and success events,
     * observed in initObservers, then drive the progress indicator and clear the image.
     */
    override fun notifyUiForPhotoRemoval() {
        groupViewModel.groupDetails.value?.id?.let { groupId ->
            viewModel.removeGroupPhoto(groupId)
        }
    }

    /**
     * Public so the permission checker callback set in onAttach can call it. The third argument is
     * true only when the current group already has an image URL.
     */
    fun onPhotoClicked() {
        ImagePickHelper.showImageSourcePickerDialog(
            childFragmentManager,
            this,
            groupViewModel.groupDetails.value?.image != null,
            false,
            this
        )
    }

    companion object {
        private const val TAG = "GroupProfileFragment"
        /**
         * Key read in initArguments and also passed to the invite destination, so both screens
         * must use this same constant.
         */
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }
}
