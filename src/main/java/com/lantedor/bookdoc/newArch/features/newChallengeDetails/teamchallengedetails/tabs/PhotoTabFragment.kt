/*
 * Shows a team challenge's photo-submission tab, where the user picks several images, sees how
 * many uploads the current interval allows, submits them and gets feedback. Challenge data comes
 * from the activity-scoped NewChallengeDetailsViewModel, whose photo-submission conditions are
 * handed to the fragment-scoped PhotoTabViewModel. The tab model's photoTabUi, submitPhotos and
 * loadingState flows then drive the views. The picker launcher is registered in onAttach before
 * the upload button can launch it, and the binding and limit snackbar exist only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengePhotoTabBinding
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.PhotoSubmitDialog
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.snackbar.PhotoSubmitLimitSnackbar
import com.lantedor.bookdoc.newArch.ui.spannablelist.ListSpanUtils
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

class PhotoTabFragment : BaseNavFragmentWithDagger() {

    private var _binding: FragmentTeamChallengePhotoTabBinding? = null
    /**
     * Non-null view of the binding; reading it outside the onCreateView to onDestroyView window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Activity-scoped, so challenge data loaded by the host is shared here; getViewModels reports
     * only this model, not tabViewModel.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }
    private val tabViewModel: PhotoTabViewModel by viewModels { viewModelFactory }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered during attach so the launcher exists before the fragment reaches STARTED;
        // whatever URI list the picker returns, including an empty one on cancel, goes straight to
        // the tab model.
        pickImagesLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            tabViewModel.savePhotosFromPicker(uris)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengePhotoTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Built lazily on first show and kept until the view is destroyed, so it stays tied to the
     * current root view. It is indefinite, so onPause must dismiss
     * it.
     */
    private var _snackbar: PhotoSubmitLimitSnackbar? = null
    /**
     * Builds and caches the snackbar on first access, so even the dismiss in onPause creates one
     * if none was shown yet.
     */
    private val snackbar: PhotoSubmitLimitSnackbar
        get() = _snackbar ?: PhotoSubmitLimitSnackbar.make(binding.root)
            .setDuration(Snackbar.LENGTH_INDEFINITE)
            .setAnchorView(binding.vAnchor)
            .also { _snackbar = it }

    override fun onResume() {
        super.onResume()
        val ui = tabViewModel.photoTabUi.value
        // Shows the limit notice when the interval quota is used up, e.g. 3 of 3 uploads; the
        // non-zero guard keeps it hidden while both values are still 0.
        if (ui.uploadedCount >= ui.uploadPerInterval && ui.uploadedCount != 0) {
            snackbar.show()
        }
    }

    override fun onPause() {
        super.onPause()
        snackbar.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached snackbar makes the next view build a fresh one on its own root.
        _snackbar = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            val challenge = response.challenge
            // Conditions are forwarded only when the challenge carries a photo-submission block;
            // otherwise the tab model keeps its previous values.
            challenge?.teamChallenge?.photoSubmission?.let {
                tabViewModel.setPhotoSubmissionConditions(it)
            }

            binding.grpPeopleJoined.run {
                tvPeopleJoined.text = getString(
                    R.string.team_join_info_new,
                    challenge?.participantsCount?.toCommaSeparated()
                )
                // A missing team count is shown as a formatted 0.
                tvTeamJoined.text = (challenge?.totalTeamCount ?: 0).toCommaSeparated()
                // A challenge with an employer is labelled exclusive, one without is public.
                tvChallengeVisibility.text = when (challenge?.employer) {
                    null -> getString(R.string.txt_public)
                    else -> getString(R.string.txt_exclusive)
                }
                grpTeamJoined.visibility = View.VISIBLE
            }
        }

        // This uses viewLifecycleOwner, so collection ends when the view is destroyed.
        // flowWithLifecycle pauses collection below STARTED,
        // and each restart re-emits the current UI state.
        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.photoTabUi.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { photoTabUi ->

                binding.etPromoCode.setText(photoTabUi.photoText.ifEmpty { "No file chosen" })

                // Uploading is allowed only when enabled and under quota: 2 of 3 allows it, 3 of 3
                // does not.
                val isUploadEnabled =
                    photoTabUi.enableUpload && photoTabUi.uploadedCount < photoTabUi.uploadPerInterval
                binding.tvPromoCodeApply.apply {
                    isEnabled = isUploadEnabled
                    text = getString(
                        R.string.team_challenge_photo_submit_count,
                        photoTabUi.uploadedCount,
                        photoTabUi.uploadPerInterval
                    )
                    // Clearing before the picker opens makes a new pick replace the earlier
                    // selection instead of adding to it.
                    setOnClickListener {
                        tabViewModel.clearPhotos()
                        pickImagesLauncher.launch(
                            PickVisualMediaRequest(
                                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                    }
                }

                // intervalType is HTML-escaped because the formatted disclaimer is parsed as HTML
                // just below.
                val disclaimer = getString(
                    R.string.team_challenge_photo_submit_disclaimer,
                    TextUtils.htmlEncode(photoTabUi.intervalType),
                    photoTabUi.uploadPerInterval
                )
                binding.tvDisclaimer.text = ListSpanUtils.fromHtml(disclaimer)

                binding.btnSubmit.apply {
                    setOnClickListener {
                        // Uses the challenge id current at click time; if no challenge is loaded
                        // the click does nothing.
                        val challengeLiveData = viewModel.challengeLiveData.value
                        challengeLiveData?.challenge?.id?.let { teamChallengeId ->
                            tabViewModel.submitPhotos(teamChallengeId)
                        }
                    }

                    isEnabled = isUploadEnabled && photoTabUi.photos.isNotEmpty()
                    val disableColor = ColorStateList.valueOf(Color.parseColor("#264E4E4E"))

                    // A null tint falls back to the button's themed background; otherwise a
                    // translucent grey marks it unusable.
                    backgroundTintList = if (isUploadEnabled && photoTabUi.photos.isNotEmpty()) {
                        null
                    } else {
                        disableColor
                    }
                }

                // Also raises the limit notice while the tab is visible, for instance right after
                // a successful upload pushes uploadedCount up to uploadPerInterval.
                if (photoTabUi.uploadedCount >= photoTabUi.uploadPerInterval && photoTabUi.uploadedCount != 0) {
                    snackbar.show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.submitPhotos.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { result ->
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Failure -> {
                        val error = result.error
                        Logger.e(TAG, "submitPhotos failure, error = $error")
                        // Failures are only logged; the user sees no message from this branch.
                        Logger.e(TAG, "submitPhotos failure", result.error?.exception)
                    }

                    is Resource.Success -> {
                        // After the confirmation dialog, the local count is raised and the
                        // selection cleared, which re-emits photoTabUi and may trigger the limit
                        // snackbar.
                        PhotoSubmitDialog().show(childFragmentManager)

                        Logger.d(TAG, "submitPhotos success")
                        tabViewModel.addUploadCount()
                        tabViewModel.clearPhotos()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each loading state toggles the base fragment's progress indicator.
            tabViewModel.loadingState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { isLoading ->
                when (isLoading) {
                    true -> showProgress()
                    false -> hideProgress()
                }
            }
        }
    }

    companion object {
        private const val TAG = "PhotoTabFragment"
    }
}
