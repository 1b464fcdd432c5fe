/*
 * Shows a team challenge's team profile, where the user can review the team, change or remove its
 * photo, leave the team and see member removals take effect. Challenge data and the leave and
 * photo-removal actions come from the activity-scoped NewChallengeDetailsViewModel. Edit, photo
 * and member state lives in a fragment-scoped TeamChallengeViewModel. The challenge stream is
 * merged with any successful team edit and a team-lead flag; once that and the team photo have
 * both emitted, the footer adapter is attached. The EXTRA_NEXT_BUTTON_FN argument decides whether
 * the bottom button navigates on or saves a newly picked photo, and picked images return through
 * onActivityResult and GetFilepathFromUriTask to the OnImagePickedListener callbacks.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.R
import com.lantedor.databinding.FragmentTeamChallengeTeamProfileBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfileMemberSeeAllAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamProfileFooterAdapter
import com.lantedor.newArch.features.settings.profile.PhotoRemoveListener
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.FileRequestType
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.GetFilepathFromUriTask
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImagePickHelper
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.OnImagePickedListener
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.permissionChecker
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.newArch.utils.PermissionRequestLauncher
import com.lantedor.oldArch.common.utils.Logger
import java.io.File
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TeamProfileFragment :
    BaseChallengeDetailsFragment(),
    OnImagePickedListener,
    PhotoRemoveListener {

    companion object {
        private const val TAG = "TeamProfileFragment"
        /**
         * Argument key whose Int value is expected to be SUBMIT_FN or EDIT_FN; read through
         * nextBtnFn.
         */
        const val EXTRA_NEXT_BUTTON_FN = "EXTRA_NEXT_BUTTON_FN"
        /**
         * Used both as the request key given to LeaveTeamDialog and as the key of the
         * childFragmentManager result listener in initObservers, so the two must stay identical.
         */
        private const val LEAVE_TEAM_REQUEST = "LEAVE_TEAM_REQUEST"

        const val SUBMIT_FN = 1
        const val EDIT_FN = 2
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
     * destroyed view hierarchy.
     */
    private var _binding: FragmentTeamChallengeTeamProfileBinding? = null

    /**
     * Activity-scoped, so the challenge object changed here is the same one other fragments of
     * this activity read.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    private val teamViewModel: TeamChallengeViewModel by viewModels()

    override val isColoredToolbar: Boolean = true

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, teamViewModel)
    }

    /**
     * With no arguments or no key this yields 0, which matches neither constant, so initArguments
     * leaves the button with its layout defaults.
     */
    private val nextBtnFn: Int
        get() = arguments?.getInt(EXTRA_NEXT_BUTTON_FN) ?: 0

    /**
     * Throws if read outside the view lifecycle, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding: FragmentTeamChallengeTeamProfileBinding
        get() = _binding!!

    /**
     * Lazy, so one adapter serves the whole fragment instance. Its click callback records a
     * non-fatal log entry and opens LeaveTeamDialog with the current epoch seconds and the team
     * name, or an empty string if the challenge is not loaded yet.
     */
    private val footerAdapter by lazy {
        TeamProfileFooterAdapter {
            Logger.logException(Throwable("Team Challenge Leave Team Record"))
            val time = Instant.now().epochSecond
            val challengeName = viewModel.challengeLiveData.value?.challenge?.teamChallenge?.team?.name ?: ""
            val dialog = LeaveTeamDialog.newInstance(time, challengeName, LEAVE_TEAM_REQUEST)
            // showNow commits the dialog synchronously instead of queueing the transaction.
            dialog.showNow(childFragmentManager)
        }
    }

    /**
     * The edit stream starts with null so combine can emit the challenge's own team before any
     * edit has succeeded; without onStart, nothing would emit until the first edit.
     */
    private val teamDetailsFlow: Flow<TeamDetails?> by lazy {
        val flow1 = viewModel.challengeFlow.map { it.challenge?.teamChallenge?.team }
        val flow2 = teamViewModel.editTeamDetails
            .filterIsInstance<Resource.Success<*>>()
            .map { (it.data as? TeamChallengeResponse)?.team }
            .onStart { emit(null) }
        // An edited team takes precedence over the one loaded with the challenge
        combine(flow1, flow2) { challengeTeam, editTeam -> editTeam ?: challengeTeam }
    }

    /**
     * Emits the challenge's isTeamLead (false when absent) and true on every
     * createTeamChallengeSuccess emission, whichever arrives latest.
     */
    private val isLeadFlow: Flow<Boolean> by lazy {
        val challengeFlow = viewModel.challengeFlow.map { it.challenge?.teamChallenge?.isTeamLead == true }
        val createSuccessFlow = viewModel.createTeamChallengeSuccess.asFlow().map { true }
        merge(challengeFlow, createSuccessFlow)
    }

    /**
     * A getter, so each read builds a new combined flow; it emits only after all three sources
     * have emitted. apply mutates the emitted ChallengeDetailsResponse in place rather than a
     * copy.
     */
    private val combinedChallengeFlow: Flow<ChallengeDetailsResponse>
        get() = combine(viewModel.challengeFlow, teamDetailsFlow, isLeadFlow) { challengeDetails, teamDetails, isLead ->
            challengeDetails.apply {
                teamDetails?.let { challenge?.teamChallenge?.team = it }
                challenge?.teamChallenge?.isTeamLead = isLead
            }
        }

    lateinit var _seeAllAdapter: ProfileMemberSeeAllAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentTeamChallengeTeamProfileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTopView(): View {
        return binding.appBar
    }

    override fun getBottomView(): View {
        return binding.btnSection
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bottom padding is system bar inset plus the button section height, so the last list rows
        // can scroll above the overlaid buttons.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvContent) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomInset = systemBarsInsets.bottom + binding.btnSection.height
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                bottomInset
            )
            insets
        }

        // Apply padding AFTER layout
        binding.btnSection.post {
            // The height is 0 before layout, hence the post. Example: a 48px navigation bar and a
            // 160px section give 208px of bottom padding.
            val viewHeight = binding.btnSection.height
            // rootWindowInsets is null while the view is not attached; the elvis then falls back
            // to 0.
            val root = activity?.window?.decorView?.rootWindowInsets
            val systemNavHeight =
                root?.let {
                    val insets = WindowInsetsCompat.toWindowInsetsCompat(root)
                    val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    systemBarsInsets.bottom
                } ?: 0

            binding.rvContent.updatePadding(bottom = systemNavHeight + viewHeight)
        }
        initArguments()
        initToolbar()

        initObservers()
    }

    private fun initArguments() {
        when (nextBtnFn) {
            SUBMIT_FN -> {
                binding.btnNext.text = getString(R.string.next_txt)
                binding.btnNext.setOnClickListener {
                    navController?.navigate(R.id.action_teamChallengeTeamProfile_to_team_created_fragment)
                }
            }
            EDIT_FN -> {
                // Edit mode restyles the app bar white and tints title and navigation icon with
                // the main text colour.
                val otherTextColor = ContextCompat.getColor(requireContext(), R.color.text_color_main)

                binding.appBar.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE))
                binding.toolbar.setTitle(getString(R.string.team_challenge_team_profile))
                binding.toolbar.setNavigationIconTint(otherTextColor)
                binding.toolbar.setTitleTextColor(otherTextColor)

                binding.btnNext.text = getString(R.string.btn_save)
                binding.btnNext.setOnClickListener {
                    val challengeId = viewModel.challengeLiveData.value?.challenge?.id
                    val photoFile = teamViewModel.teamPhotoFile.value

                    // Saving does nothing until both the challenge and a newly picked photo exist;
                    // the teamPhoto collector also keeps the button disabled while no file is
                    // picked.
                    if (challengeId != null && photoFile != null) {
                        // The picked file is compressed, with 20 passed as given, before upload;
                        // the outcome arrives through editTeamDetails and its loading and success
                        // events.
                        val compressedFile = ImageUtils.getCompressedImage(photoFile, 20)
                        teamViewModel.onTeamPhotoPicked(challengeId, compressedFile)
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so it exists before any click; once CAMERA is granted it calls
        // onPhotoClicked.
        profilePicPermissionChecker = PermissionRequestLauncher
            .Single(CAMERA, permissionChecker(getString(R.string.foodlog_add_meal_external_storage_permission))
            {
                onPhotoClicked()
            })
    }

    /**
     * Only the image is used: pushing the URL into teamViewModel keeps the shown photo and the
     * picker's remove option in step with the team.
     */
    private fun initViews(teamDetails: TeamDetails?, isTeamLead: Boolean? = null) {
        teamViewModel.setTeamPhotoUrl(teamDetails?.image)
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Pairs the combined challenge with the team photo; the adapter null check makes later
            // emissions leave the already attached footer alone.
            combine(combinedChallengeFlow, teamViewModel.teamPhoto) { combinedFlow, teamPhoto -> combinedFlow to teamPhoto }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest {
                    // Attach the footer once the combined challenge state is available
                    if (binding.rvContent.adapter == null) {
                        binding.rvContent.adapter = footerAdapter
                    }
                }
        }

        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner)
        {
            // Every new challenge value is handed to teamViewModel before the photo URL is
            // refreshed from its team.
            teamViewModel.setChallengeDetails(it)
            initViews(it.challenge?.teamChallenge?.team, it.challenge?.teamChallenge?.isTeamLead)
        }

        // Non-null fields of the returned team overwrite the current team, so omitted fields keep
        // their old values. Example: returned name "A" with a null image gives name "A" plus the
        // previous image. With no current team, the returned team is used as is.
        teamViewModel.editTeamDetailsSuccess.observeEventIfNotHandled(viewLifecycleOwner)
        {
            initViews(it.team)
            val team = it.team
            if (team != null) {
                var updatedTeamDetails: TeamDetails = team
                viewModel.challengeLiveData.value?.challenge?.teamChallenge?.team?.let { teamDetails ->
                    updatedTeamDetails = teamDetails.copy(
                        id = team.id ?: teamDetails.id,
                        name = team.name ?: teamDetails.name,
                        code = team.code ?: teamDetails.code,
                        image = team.image ?: teamDetails.image,
                        disqualifiedAt = team.disqualifiedAt ?: teamDetails.disqualifiedAt,
                        createdAt = team.createdAt ?: teamDetails.createdAt,
                        team_members_count = team.membersCount ?: teamDetails.membersCount,
                    )
                }
                // This changes the object held by challengeLiveData in place without setting a new
                // value, so LiveData observers are not notified.
                viewModel.challengeLiveData.value?.challenge?.teamChallenge?.team = updatedTeamDetails
            }
        }

        teamViewModel.editTeamDetailsLoading.observeEventIfNotHandled(viewLifecycleOwner)
        {
            if (it) showProgress() else hideProgress()
        }

        viewModel.removeTeamPhotoLoading.observeEventIfNotHandled(viewLifecycleOwner)
        {
            if (it) showProgress() else hideProgress()
        }

        viewModel.removeTeamPhotoSuccess.observeEventIfNotHandled(viewLifecycleOwner)
        {
            // Clearing the URL makes the photo views and the picker treat the team as having no
            // photo.
            teamViewModel.setTeamPhotoUrl(null)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            teamViewModel.teamPhoto
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (_, photoFile) ->
                    // Saving is only possible once a new photo has been picked
                    if (nextBtnFn == EDIT_FN) {
                        // Only edit mode ties the button to the picked file; in submit mode it
                        // stays enabled.
                        binding.btnNext.isEnabled = photoFile != null
                    }
                }
        }

        // Registered with the fragment rather than the view owner, so the listener outlives view
        // recreation and receives results once the fragment is at least STARTED.
        childFragmentManager.setFragmentResultListener(LEAVE_TEAM_REQUEST, this)
        { requestKey, bundle ->
            Logger.d(requestKey, "bundle = $bundle")
            // Only the positive button leaves the team; the dialog's open duration, a Long, is
            // sent as a Double together with the consent flag.
            if (bundle.getInt("RESULT_DIALOG_BTN") == DialogInterface.BUTTON_POSITIVE)
            {
                viewModel.leaveTeamChallenge(
                    bundle.getLong("RESULT_DIALOG_OPEN_DURATION").toDouble(),
                    bundle.getBoolean("RESULT_DIALOG_CONSENT")
                )
            }
        }

        viewModel.leaveTeamChallengeSuccess.observeEventIfNotHandled(viewLifecycleOwner)
        {
            Toast.makeText(requireContext(), getString(R.string.team_challenge_left_team), Toast.LENGTH_SHORT).show()
            // Pops back to teamChallengeDetailsFragment and keeps that destination on the stack.
            navController?.popBackStack(R.id.teamChallengeDetailsFragment, false)
        }

        teamViewModel.removeTeamMemberLoading.observeEventIfNotHandled(viewLifecycleOwner)
        {
            if (it) showProgress() else hideProgress()
        }
        teamViewModel.removeTeamMemberSuccess.observeEventIfNotHandled(viewLifecycleOwner) {
            hideProgress()
            // The toast appears only if a member was queued for removal; the queue is then cleared
            // so a later success does not repeat the name.
            teamViewModel.queuedMemberForRemoval.value?.let { member ->
                Toast.makeText(
                    requireContext(),
                    getString(R.string.team_challenge_member_removed, member.full_name),
                    Toast.LENGTH_SHORT
                ).show()
                teamViewModel.clearQueuedMember()
            }
            // Every removal success reloads the challenge, so the member list refreshes even when
            // nothing was queued.
            viewModel.loadChallenge()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Precedence makes the check RESULT_OK and (212, or 183 with non-null data), so code 212
        // is accepted even without data.
        if (isResultFromImagePick(requestCode, resultCode, data))
        {
            var returnImageData = data
            // For 212 without a data Uri, a replacement Intent is built from the file that
            // ImageUtils.readCorrectlyOrientedImage(null) returns.
            if (requestCode == 212
                && (returnImageData == null || returnImageData.data == null))
            {
                returnImageData = Intent()
                returnImageData.data = Uri.fromFile(ImageUtils.readCorrectlyOrientedImage(null))
            }

            // The task reports back to this fragment's onImagePicked or onImagePickError with
            // request code 111 and a .jpg image type.
            GetFilepathFromUriTask(
                childFragmentManager,
                this,
                111,
                FileRequestType.ImageType(".jpg")
            )
                .execute(returnImageData)
        } else
        {
            // Any other result, including cancellation, goes to onImagePickClosed, which does
            // nothing here.
            onImagePickClosed(requestCode)
        }
    }

    fun onPhotoClicked()
    {
        // Tells the picker whether a team photo URL is currently set.
        ImagePickHelper.showImageSourcePickerDialog(childFragmentManager, this, teamViewModel.teamPhotoUrl.value != null, false, this)
    }

    override fun onImagePicked(requestCode: Int, file: File?)
    {
        // Both a null file and a file missing on disk return without changing state; only an
        // existing file is stored in teamViewModel.
        if (file != null && !file.exists()) return

        file?.let { teamViewModel.setTeamPhotoFile(it) } ?: return
    }

    override fun onImagePickClosed(requestCode: Int)
    {
    }

    override fun onImagePickError(requestCode: Int, e: Exception)
    {
        Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    private fun isResultFromImagePick(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    {
        return resultCode == Activity.RESULT_OK &&
            (requestCode == 212 ||
                requestCode == 183 &&
                data != null)
    }

    override fun notifyUiForPhotoRemoval()
    {
        // Removal is delegated to the shared view model; its success event clears the photo URL in
        // initObservers.
        viewModel.removeTeamPhoto()
    }

    lateinit var profilePicPermissionChecker: PermissionRequestLauncher.Single
}
