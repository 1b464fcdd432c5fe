/*
 * Shows a team's profile (photo, name, creation date, member count) and lets a team lead replace
 * or remove the team photo. Data comes from the shared view model: the challenge observer rebinds
 * the whole screen on each emission, and the edit-success event rebinds it from the edited team. A
 * photo is chosen through a camera-permission-gated picker dialog. The result arrives in
 * onActivityResult, is turned into a file by GetFilepathFromUriTask, then compressed and handed to
 * the view model. onStart recolours the status bar and onStop restores it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhTeamProfileBinding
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
import com.lantedor.bookdoc.newArch.utils.permissionChecker
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.newArch.utils.nonNullObserveEventIfNotHandled
import com.lantedor.bookdoc.newArch.utils.observeEventIfNotHandled
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX.Companion.formatDateIntoString
import com.bumptech.glide.Glide
import java.io.File

class PHTeamProfileFragment: BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the navigation graph with this id, so every destination in that graph that
     * requests it the same way gets this same instance.
     */
    private val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment)

    /**
     * Assigned in onAttach, which runs before any click listener that uses it can be set up.
     */
    private lateinit var profilePicPermissionChecker: PermissionRequestLauncher.Single
    /**
     * Image URL of the current team photo, where null means no photo; its presence is passed as a
     * flag to the picker dialog.
     */
    private var teamPhoto: String? = null

    /**
     * Missing arguments or a missing key both give false, which hides btnEnter.
     */
    private val isNextButtonShown
        get() = arguments?.getBoolean(EXTRA_SHOW_NEXT_BUTTON) ?: false

    private val imageRemovedListener = PhotoRemoveListener { viewModel.removeTeamPhoto() }

    private val imagePickedListener =
        object : ImagePickHelperFragment.OnImagePickedListener {
            override fun onImagePicked(selectorTag: Int, file: File?) {
                // A null or non-existent file is silently ignored.
                if (file?.exists() != true) return
                // The compressed image, not the original file, is what the view model receives.
                val compressedImg = ImageUtils.getCompressedImage(file, 20)
                viewModel.onTeamPhotoPicked(compressedImg)
            }

            override fun onImagePickError(selectorTag: Int, e: java.lang.Exception) {
                Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }

            // Closing the picker needs no action.
            override fun onImagePickClosed(selectorTag: Int) {}
        }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)
    override fun getTopView(): View = binding.appBarLayout
    override fun getBottomView(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPhTeamProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackStack()
        }
        // The callback is tied to this view's lifecycle, so it is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController?.popBackStack()
        }

        initObservers()
    }

    /**
     * Runs on every observer emission, so listeners are re-set and the image is reloaded each
     * time.
     */
    private fun initViews(teamDetails: TeamDetails?, isTeamLead: Boolean? = true) {
        teamPhoto = teamDetails?.image

        Glide
            .with(this)
            .load(teamPhoto)
            .placeholder(R.drawable.ic_team_logo)
            .into(binding.ivPhoto)

        binding.etTeamName.setText(teamDetails?.name)
        binding.tvDateCreatedValue.setText(teamDetails?.createdAt.formatDateIntoString("dd MMM yyyy"))
        // A missing member count is shown as 1.
        binding.tvMemberValue.setText((teamDetails?.membersCount ?: 1).toString())

        binding.ivEdit.setOnClickListener {
            navController?.navigateSafe(R.id.homecoming_team_profile_edit_fragment)
        }

        binding.btnEnter.isVisible = isNextButtonShown
        binding.btnEnter.setOnClickListener {
            navController?.navigate(R.id.homecoming_team_created_fragment)
        }

        // Both views open the same permission-gated picker.
        listOf(binding.ivTakePhoto, binding.ivPhoto).forEach { imageView ->
            imageView.setOnClickListener {
                profilePicPermissionChecker.runWithPermissionCheck(requireContext()) { onPhotoClicked() }
            }
        }

        binding.ivInvite.setOnClickListener {
            navController?.navigate(R.id.homecoming_team_invite_fragment)
        }
        // Only an explicit false hides the edit controls; null, as passed after an edit, leaves
        // them as they are, and nothing here makes them visible again.
        if (isTeamLead == false) {
            binding.ivEdit.visibility = View.GONE
            binding.ivTakePhoto.visibility = View.GONE
            binding.ivPhoto.isEnabled = false
        }
    }

    private fun initObservers() {
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            val team = it.challenge?.teamChallenge?.team
            val isTeamLead = it.challenge?.teamChallenge?.isTeamLead
            initViews(team,isTeamLead)
        }

        viewModel.editTeamDetailsSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            // Passes null for isTeamLead so the team-lead visibility from the earlier load is
            // kept.
            initViews(it.team, null)
        }

        // Events are consumed once, so a recreated view does not replay an old progress state.
        viewModel.editTeamDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) showProgress()
            else hideProgress()
        }

        viewModel.removeTeamPhotoLoading.observeEventIfNotHandled(viewLifecycleOwner) { loading ->
            if (loading) showProgress()
            else hideProgress()
        }

        viewModel.removeTeamPhotoSuccess.nonNullObserveEventIfNotHandled(viewLifecycleOwner) {
            // Clearing teamPhoto makes the next picker dialog receive false for the photo flag.
            teamPhoto = null
            binding.ivPhoto.setImageResource(R.drawable.ic_team_logo)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The lambda given to permissionChecker also calls onPhotoClicked, alongside the click
        // path through runWithPermissionCheck.
        profilePicPermissionChecker =
            PermissionRequestLauncher.Single(
                Manifest.permission.CAMERA,
                permissionChecker(
                    getString(R.string.foodlog_add_meal_external_storage_permission),
                ) { onPhotoClicked() },
            )
    }

    fun onPhotoClicked() {
        // A new helper is created on every click.
        val imagePickHelper = ImagePickHelper()
        imagePickHelper.showImageSourcePickerDialog(
            childFragmentManager,
            this,
            teamPhoto != null,
            false,
            imageRemovedListener,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        imageReturnedIntentParam: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntentParam)

        // Only RESULT_OK results for the accepted request codes are processed; anything else is
        // reported as a closed picker.
        if (isResultFromImagePick(requestCode, resultCode, imageReturnedIntentParam)) {
            var imageReturnedIntent = imageReturnedIntentParam
            if (requestCode == 212 &&
                (imageReturnedIntent == null || imageReturnedIntent.data == null)
            ) {
                // Camera result came back without data: fall back to the stored camera image
                imageReturnedIntent = Intent()
                imageReturnedIntent.data =
                    Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }

            // The tag 111 is passed back to onImagePicked, which does not read it.
            val task = GetFilepathFromUriTask(childFragmentManager, imagePickedListener, 111,
                FileRequestType.TYPE_IMAGE)
            task.execute(imageReturnedIntent)
        } else {
            // The request code is passed as the selector tag; the listener ignores it.
            imagePickedListener.onImagePickClosed(requestCode)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets a coloured status bar with light icons while the screen is visible.
        activity?.window?.let { window ->
            window.setStatusBarColor(window.context.getColor(R.color.petronas_secondary))
            WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = false
        }
    }

    override fun onStop() {
        // Restores a transparent status bar with dark icons; this runs before onDestroyView, so
        // the binding is still set.
        activity?.window?.let { window ->
            window.setStatusBarColor(Color.TRANSPARENT)
            WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = true
        }
        super.onStop()
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // && binds tighter than ||, so the code reads as OK && (212 || (183 && data != null)). For
        // example, 212 with null data passes, while 183 with null data fails.
        return (resultCode == Activity.RESULT_OK && (requestCode == 212 || requestCode == 183 && data != null))
    }

    companion object {
        const val EXTRA_SHOW_NEXT_BUTTON = "EXTRA_SHOW_NEXT_BUTTON"
    }
}
