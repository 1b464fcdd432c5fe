/*
 * Shows and edits a team's profile inside a challenge, using the challenge details view model
 * shared with the other challenge screens. Observers on that view model feed team data into
 * initViews, which fills the fields and wires the click handlers, and toggle the progress
 * indicator while edits run. A photo change runs as a chain: a click passes a camera permission
 * check, opens the source picker dialog, and the result comes back through onActivityResult.
 * GetFilepathFromUriTask then turns that result into a file, which onImagePicked compresses and
 * hands to the view model. Photo removal goes from the picker's clear option through
 * notifyUiForPhotoRemoval to the view model.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeTeamProfileBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamDetails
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
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.bumptech.glide.Glide
import java.io.File

class TeamProfileFragment : BaseChallengeDetailsFragment(), ImagePickHelperFragment.OnImagePickedListener, PhotoRemoveListener {

    /**
     * Set in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: FragmentTeamChallengeTeamProfileBinding

    /**
     * Holds the current team image URL; when it is non-null the picker dialog offers a clear
     * option, and it is reset to null once removal succeeds.
     */
    var teamPhoto: String? = null
    /**
     * Obtained through getSharedViewModelWithParams, so the data it holds is shared with the other
     * challenge detail screens.
     */
    private val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) {
        getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamChallengeTeamProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        initToolbar()
        initObservers()
    }

    private fun initArguments() {
        // A missing arguments bundle or a missing flag both leave the Next button hidden.
        binding.btnNext.visibility =
            if (arguments?.getBoolean(EXTRA_SHOW_NEXT_BUTTON, false) == true) VISIBLE else GONE
    }

    private fun initToolbar() {
        binding.includedToolbar.toolbar.title = getString(R.string.team_challenge_team_profile)
        binding.includedToolbar.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
    }

    private lateinit var profilePicPermissionChecker: PermissionRequestLauncher.Single
    /**
     * The launcher is built in onAttach, before any view exists. Once the permission is granted,
     * its callback opens the photo picker, so the user does not have to tap again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        profilePicPermissionChecker = PermissionRequestLauncher.Single(
            Manifest.permission.CAMERA,
            PermissionUtils.permissionChecker(
                fragment = this,
                message = getString(R.string.foodlog_add_meal_external_storage_permission),
                onPermissionsGranted = {
                    onPhotoClicked()
                }
            )
        )
    }

    /**
     * Runs on every update, so the click listeners are set again each time and the newest data
     * always replaces the fields.
     */
    private fun initViews(teamDetails: TeamDetails?, isTeamLead: Boolean? = true) {
        this.teamPhoto = teamDetails?.image
        Glide.with(this)
            .load(teamDetails?.image)
            .placeholder(R.drawable.ic_team_logo)
            .into(binding.ivPhoto)
        binding.etTeamName.setText(teamDetails?.name)
        binding.tvDateCreatedValue.text =
            DateTimeUtilsX.formatDateIntoString(teamDetails?.createdAt, "dd MMM yyyy")
        // A null member count is shown as 1.
        binding.tvMemberValue.text = (teamDetails?.membersCount ?: 1).toString()
        binding.ivEdit.setOnClickListener {
            navController?.navigateSafe(R.id.action_teamChallengeTeamProfile_to_teamChallengeEditTeamNameFragment)
        }
        // Next and the invite icon open the same screen; only the flag passed in the bundle
        // differs (true here, false for the invite icon).
        binding.btnNext.setOnClickListener {
            navController?.navigate(
                R.id.action_teamChallengeTeamProfile_to_teamChallengeInviteFragment,
                Bundle().apply {
                    putBoolean(EXTRA_SHOW_NEXT_BUTTON, true)
                })
        }
        arrayOf(binding.ivTakePhoto, binding.ivPhoto).forEach {
            it.setOnClickListener {
                profilePicPermissionChecker.runWithPermissionCheck(requireContext()) {
                    onPhotoClicked()
                }
            }
        }
        binding.ivInvite.setOnClickListener {
            navController?.navigate(
                R.id.action_teamChallengeTeamProfile_to_teamChallengeInviteFragment,
                Bundle().apply {
                    putBoolean(EXTRA_SHOW_NEXT_BUTTON, false)
                })
        }
        // Only the team lead may edit the team name and photo
        if (isTeamLead != null && !isTeamLead) {
            binding.ivEdit.visibility = GONE
            binding.ivTakePhoto.visibility = GONE
            binding.ivPhoto.isEnabled = false
        }
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(this) {
            // A challenge without a team or a lead flag still renders, with empty fields and the
            // placeholder logo.
            val team = it.challenge?.teamChallenge?.team
            val isTeamLead = it.challenge?.teamChallenge?.isTeamLead()
            initViews(team, isTeamLead)
        }

        viewModel.editTeamDetailsSuccess.nonNullObserve(this) {
            // contentIfNotHandled returns the value only once, so a reattached observer does not
            // apply the same edit twice.
            it?.contentIfNotHandled?.let {
                initViews(it.team, null)
            }
        }

        viewModel.editTeamDetailsLoading.nonNullObserve(this) {
            // Team name edits and photo removal both drive the same progress indicator.
            it.contentIfNotHandled?.let {
                if (it) showProgress() else hideProgress()
            }
        }

        viewModel.removeTeamPhotoLoading.nonNullObserve(this) {
            it.contentIfNotHandled?.let {
                if (it) showProgress() else hideProgress()
            }
        }

        viewModel.removeTeamPhotoSuccess.nonNullObserve(this) {
            it?.contentIfNotHandled?.let {
                // Clearing teamPhoto here also removes the clear option the next time the picker
                // opens.
                teamPhoto = null
                binding.ivPhoto.setImageResource(R.drawable.ic_team_logo)
            }
        }
    }

    /**
     * Used by the base fragment to get the toolbar and the content container.
     */
    override fun getTopView(): View = binding.includedToolbar.appBar
    override fun getBottomView(): View = binding.container

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var updatedData = data
        // When the result is not a successful pick, control goes to onImagePickClosed.
        if (isResultFromImagePick(requestCode, resultCode, data)) {
            // For request code 212 with no URI in the result, a new Intent is built from the file
            // returned by ImageUtils.readCorrectlyOrientedImage(null) and used in place of the
            // missing data.
            if (requestCode == 212
                && (data == null || data.data == null)
            ) {
                updatedData = Intent().apply {
                    this.data =
                        Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
                }
            }
            // The task resolves the URI to a file path and reports back through onImagePicked or
            // onImagePickError on this fragment.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                111,
                FileRequestType.TYPE_IMAGE
            ).execute(updatedData)
        } else {
            onImagePickClosed(requestCode)
        }
    }

    /**
     * A successful result counts as a pick for code 212 even without data, but for code 183 only
     * when data is present. For example, RESULT_OK with code 183 and null data returns false.
     */
    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return (resultCode == Activity.RESULT_OK
                && (requestCode == 212
                || (requestCode == 183 && data != null)))
    }

    override fun onImagePickClosed(requestCode: Int) {

    }

    /**
     * Every pick error shows the same generic toast, whatever the exception.
     */
    override fun onImagePickError(requestCode: Int, e: java.lang.Exception?) {
        Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    override fun onImagePicked(requestCode: Int, file: File?) {

        // A null or missing file is ignored without any message; otherwise the image is compressed
        // at quality 20 before it reaches the view model.
        if (file != null && file.exists()) {
            viewModel.onTeamPhotoPicked(
                ImageUtils.getCompressedImage(
                    inputFile = file, percentageOfQuality = 20
                )
            )
        }
    }

    /**
     * Also called from the permission callback, so it must not assume a click has just happened.
     */
    fun onPhotoClicked() {
        ImagePickHelper().showImageSourcePickerDialog(
            fragmentManager = childFragmentManager,
            context = this,
            addClearOption = teamPhoto != null,
            isSingleSelection = false,
            photoRemover = this
        )
    }

    /**
     * Called by the picker dialog when the user chooses to clear the photo; the view model then
     * drives the loading and success observers.
     */
    override fun notifyUiForPhotoRemoval() {
        viewModel.removeTeamPhoto()
    }

    companion object {
        /**
         * Argument key read in initArguments and written into the bundle when this screen opens
         * the invite screen.
         */
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }
}
