/*
 * Shows a group's profile (photo, name, creation date, member count) and lets the user edit the
 * name, change or remove the photo, and invite others. Group details reach a fragment-scoped view
 * model from navigation arguments or from a result left by the edit screen, and each emission of
 * its groupDetails flow rebinds every view and listener. Photo picking, upload and removal go
 * through the shared challenge view model, whose success events write new details back into the
 * fragment-scoped one. onAttach must run before any photo click, since it creates the permission
 * launcher those clicks use.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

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
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentWammGroupProfileBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.settings.profile.PhotoRemoveListener
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelperFragment
import com.lantedor.bookdoc.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.bookdoc.newArch.utils.PermissionRequestLauncher
import com.lantedor.bookdoc.newArch.utils.PermissionUtils
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import java.io.File

class GroupProfileFragment : BaseChallengeDetailsFragment(),
    ImagePickHelperFragment.OnImagePickedListener, PhotoRemoveListener {

    private var _binding: FragmentWammGroupProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private lateinit var teamPicturePermissionCheck: PermissionRequestLauncher.Single

    /**
     * Scoped to this fragment, while viewModel below is the shared challenge view model; it is
     * created lazily with PUBLICATION mode, so concurrent first reads may each build a value but
     * all callers get the same one.
     */
    private val dontStoreStateInFragmentViewModel by viewModels<GroupProfileViewModel> { getViewModelFactory() }
    private val viewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel, dontStoreStateInFragmentViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
        initToolbar()
        initObservers()
    }

    private fun initArguments() {
        // Picks up a result left under "EXTRA_GROUP_RESULT" by a screen above this one, then
        // removes the key so the same result is not applied again when the view is recreated.
        getNavController()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<GroupChallengeResponse>("EXTRA_GROUP_RESULT")
            ?.observe(viewLifecycleOwner) {
                dontStoreStateInFragmentViewModel.setGroupDetails(it)
                getNavController()?.currentBackStackEntry?.savedStateHandle
                    ?.remove<GroupChallengeResponse>("EXTRA_GROUP_RESULT")
            }

        // The argument is removed once consumed, so a recreated view keeps the details already
        // held in the view model instead of resetting to the original argument.
        arguments?.let {
            it.getParcelable<GroupChallengeResponse>("EXTRA_GROUP")?.let {
                dontStoreStateInFragmentViewModel.setGroupDetails(it)
                arguments?.remove("EXTRA_GROUP")
            }
        }

        // Defaults to hidden when the argument is missing; only an explicit true shows the Next
        // button.
        binding.btnNext.isVisible =
            arguments?.getBoolean(EXTRA_SHOW_NEXT_BUTTON, false) == true
        // flowWithLifecycle stops collection while the view is below STARTED and resumes it
        // afterwards, so initViews runs only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            dontStoreStateInFragmentViewModel.groupDetails
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    initViews(it)
                }
        }
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = "Group Profile"

        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            getNavController()?.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so the lateinit field is set before any photo click handler in
        // initViews calls runWithPermissionCheck; it is built for the CAMERA permission with a
        // message string resource and a block that calls onPhotoClicked.
        teamPicturePermissionCheck = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            PermissionUtils.permissionChecker(
                this,
                getString(R.string.foodlog_add_meal_external_storage_permission)
            ) { onPhotoClicked() }
        )
    }


    private fun initViews(groupDetails: GroupChallengeResponse?) {
        // Every rebind copies the current details into the previous back stack entry under
        // "EXTRA_GROUP", so the screen below sees the latest name or photo when this one is
        // popped.
        getNavController()?.previousBackStackEntry?.savedStateHandle
            ?.set("EXTRA_GROUP", groupDetails)

        // A null or empty image URL shows the default team logo directly; otherwise Glide loads
        // the URL and shows that logo as its placeholder while loading.
        if (groupDetails?.image.isNullOrEmpty().not()) {
            Glide.with(this)
                .load(groupDetails?.image)
                .placeholder(R.drawable.ic_team_logo)
                .into(binding.ivPhoto)
        } else {
            binding.ivPhoto.setImageResource(R.drawable.ic_team_logo)
        }
        binding.etTeamName.setText(groupDetails?.name)
        binding.tvDateCreatedValue.text = DateTimeUtilsX.formatDateIntoString(
            groupDetails?.createdAt,
            "dd MMM yyyy"
        )
        // Falls back to 1 when membersCount is null, so a missing count shows "1".
        binding.tvMemberValue.text = (groupDetails?.membersCount ?: 1).toString()
        binding.ivEdit.setOnClickListener {
            getNavController()?.let { navController ->
                navigateSafe(
                    navController,
                    R.id.action_wammGroupProfileFragment_to_wammEditGroupNameFragment,
                    bundleOf("EXTRA_GROUP" to groupDetails)
                )
            }
        }
        // Next and the invite icon lead to the same destination; Next passes
        // EXTRA_SHOW_NEXT_BUTTON as true and the invite icon passes it as false.
        binding.btnNext.setOnClickListener {
            getNavController()?.let {
                it.navigate(
                    R.id.action_wammGroupProfileFragment_to_wammGroupChallengeInviteFragment,
                    bundleOf(EXTRA_SHOW_NEXT_BUTTON to true, "EXTRA_GROUP" to groupDetails)
                )
            }
        }

        // Both the camera icon and the photo itself start the permission check before the picker
        // opens.
        val listeners = listOf(binding.ivTakePhoto, binding.ivPhoto)
        listeners.forEach {
            it.setOnClickListener {
                teamPicturePermissionCheck.runWithPermissionCheck(requireContext(),
                    ::onPhotoClicked)
            }
        }
        binding.ivInvite.setOnClickListener {
            getNavController()?.let {
                it.navigate(
                    R.id.action_wammGroupProfileFragment_to_wammGroupChallengeInviteFragment,
                    bundleOf(EXTRA_SHOW_NEXT_BUTTON to false, "EXTRA_GROUP" to groupDetails)
                )
            }
        }

        // Only an explicit false hides the editing controls; a null teamLead leaves them visible
        // and enabled.
        if (groupDetails?.teamLead == false) {
            binding.ivEdit.isVisible = false
            binding.ivTakePhoto.isVisible = false
            binding.ivPhoto.isEnabled = false
        }
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {

        }
        // Replacing the details re-emits groupDetails, which rebinds the views and republishes the
        // new details to the previous back stack entry.
        viewModel.editGroupDetailsSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            dontStoreStateInFragmentViewModel.setGroupDetails(it)
        }
        // Each loading event is shown once: a true value shows progress and a false value hides
        // it.
        viewModel.editGroupDetailsLoading.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                if (it) showProgress()
                else hideProgress()
            }
        }
        viewModel.removeGroupPhotoLoading.nonNullObserve(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {
                if (it) showProgress()
                else hideProgress()
            }
        }
        // Clearing the image in a copy makes the next rebind fall into the default logo branch.
        viewModel.removeGroupPhotoSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            val groupDetails = dontStoreStateInFragmentViewModel.groupDetails.value
            dontStoreStateInFragmentViewModel.setGroupDetails(
                groupDetails?.copy(image = null)
            )
        }
    }

    /**
     * The top view and bottom view given to the base class are the same container.
     */
    override fun getTopView(): View = binding.container

    override fun getBottomView(): View = binding.container

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Anything that is not a successful pick from request code 212 or 183 is reported as
        // closed through onImagePickClosed.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            var newData = data
            // Camera results may come back without data; fall back to the captured image file
            if (requestCode == 212 && (newData == null || newData.data == null)) {
                newData = Intent().apply {
                    this.data =
                        Uri.fromFile(
                            ImageUtils.readCorrectlyOrientedImage(null)
                        )
                }
            }
            // This fragment is passed as the OnImagePickedListener along with request code 111,
            // and the task resolves the Intent's Uri as an image file.
            val fileProgressTask = GetFilepathFromUriTask(
                childFragmentManager,
                this,
                111,
                FileRequestType.TYPE_IMAGE
            )
            fileProgressTask.execute(newData)
        } else
            onImagePickClosed(requestCode)
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // && binds tighter than ||, so request code 212 passes with null data while 183 requires
        // data; that is why onActivityResult can receive a null Intent for 212 and substitutes
        // one.
        return resultCode == Activity.RESULT_OK &&
                (requestCode == 212 || requestCode == 183
                        && data != null)
    }

    internal fun onPhotoClicked() {
        // The third argument is true when the current image is non-null; unlike the check in
        // initViews, an empty string counts as present here.
        ImagePickHelper().showImageSourcePickerDialog(
            childFragmentManager,
            this,
            dontStoreStateInFragmentViewModel.groupDetails.value?.image != null,
            false,
            this
        )
    }

    override fun onImagePicked(requestCode: Int, file: File?) {
        // A null or missing file is dropped without any message to the user.
        if (file == null || !file.exists()) return

        val groupDetails = dontStoreStateInFragmentViewModel.groupDetails.value
        // Nothing is uploaded when the details or their id are null; otherwise the file is
        // compressed before the shared view model uploads it for the group id as an Int.
        groupDetails?.id?.let { id ->
            val mFile = ImageUtils.getCompressedImage(file, 20)
            viewModel.onGroupPhotoPicked(mFile, id.toInt())
        }

    }

    override fun onImagePickClosed(requestCode: Int) {

    }

    override fun onImagePickError(requestCode: Int, e: java.lang.Exception?) {
        // Every pick error shows the same generic message regardless of the exception.
        Toast.makeText(
            requireContext(),
            getString(R.string.something_went_wrong),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun notifyUiForPhotoRemoval() {
        // Removal goes through the shared view model; the image is cleared locally only when its
        // success event arrives.
        val groupDetails = dontStoreStateInFragmentViewModel.groupDetails.value
        groupDetails?.id?.let { id ->
            viewModel.removeGroupPhoto(id.toInt())
        }
    }

    companion object {
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }

}
