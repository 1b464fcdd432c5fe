/*
 * Shows one region of a challenge: a step-count header, a track with up to four checkpoint
 * buttons, e-bib, medal and e-certificate entries, and a completion dialog that appears once per
 * region. Two activity-scoped view models feed it: ChallengeRegionViewModel supplies the region
 * list, the selected region, checkpoint selection and dialog flags, while
 * NewChallengeDetailsViewModel supplies the challenge and the certificate download flow. Each
 * challenge emission pushes a changed challenge id into the region view model, and each non-null
 * selected region redraws the header and track. The back button clears the selection. The binding
 * is valid only between onCreateView and onDestroyView, so all view work happens inside that
 * window.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentRegionDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.HomecomingCheckpoint
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.ui.parseColor
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class RegionDetailsFragment : BaseNavFragmentWithDagger() {

    companion object {
        private const val TAG = "RegionDetailsFragment"
        /**
         * Argument key read by isFirstJoin.
         */
        const val EXTRA_IS_FIRST_JOIN = "EXTRA_IS_FIRST_JOIN"
        /**
         * Fallback for the start of the progress gradient, passed to parseColor next to the
         * region's progressColor1.
         */
        const val GRADIENT_START_DEFAULT = "#FF725E"
        /**
         * Fallback for the end of the progress gradient, passed to parseColor next to the region's
         * progressColor2.
         */
        const val GRADIENT_END_DEFAULT = "#B10911"
    }

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of that activity and outlives this fragment's view.
     */
    private val viewModel: ChallengeRegionViewModel by activityViewModels { viewModelFactory }
    private val challengeViewModel: NewChallengeDetailsViewModel by activityViewModels { viewModelFactory }

    /**
     * Recomputed on every access and true when either the argument or the view model flag is true.
     * Only the view model flag is cleared at the end of onViewCreated, so a true argument keeps
     * this true.
     */
    private val isFirstJoin: Boolean
        get() {
            val isFirstFromArgs = arguments?.getBoolean(EXTRA_IS_FIRST_JOIN) == true
            val isFirstFromVm = viewModel.isFirstRegionJoin.value
            return isFirstFromArgs || isFirstFromVm
        }

    private var _binding: FragmentRegionDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Hands both view models to the base fragment as one list.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, challengeViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects only while the fragment lifecycle is at least STARTED, which is the
        // flowWithLifecycle default.
        lifecycleScope.launch {
            viewModel.regionState.flowWithLifecycle(lifecycle)
                .collect { regions ->
                    binding.btnBack.apply {
                        // With zero or one region there is nothing to go back to. For example, a
                        // size of 1 gives GONE and a size of 3 gives VISIBLE.
                        visibility = if (regions.size <= 1) View.GONE else View.VISIBLE
                        setOnClickListener {
                            // Clearing the selection does not blank the track, because the
                            // selectedRegion collector below filters out null.
                            viewModel.setSelectedRegion(null)
                        }
                    }
                }
        }

        binding.layoutActivReminder.root.apply {
            cardElevation = 0f
            maxCardElevation = 0f
        }

        challengeViewModel.challengeLiveData.observe(viewLifecycleOwner) {
            val challenge: ChallengeResponse? = it.challenge

            val challengeId: Int? = challenge?.id
            // Pushes the id only when it is non-null and differs from the stored one, so repeated
            // emissions for the same challenge leave the region view model alone.
            val oldId = viewModel.challengeId.value
            if (challengeId != oldId && challengeId != null) {
                viewModel.setChallengeId(challengeId)
            }

            val refCode: String? = challenge?.referralCode
            // The e-bib title is hidden without a referral code and shown again when one arrives.
            if (refCode.isNullOrEmpty()) {
                binding.tvEbibTitle.visibility = View.GONE
            } else {
                binding.tvEbibTitle.visibility = View.VISIBLE
                binding.tvEbibTitle.text = getString(
                    R.string.challenge_details_ebib_formatted,
                    refCode
                )
            }
            val myMedals = challenge?.medals
            // The text is still set when there are no medals. With a null list the count falls
            // back to 0 while the view stays hidden.
            binding.tvMedals.visibility = if (myMedals.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvMedals.text = getString(
                R.string.challenge_details_my_medal, myMedals?.size ?: 0
            )
            binding.tvMedals.setOnClickListener {
                ChallengeDetailsUtil.showMyMedalDialog(childFragmentManager)
            }
            binding.tvEcert.visibility =
                if (challenge != null && challenge.isECertificateAvailable) View.VISIBLE else View.GONE
            // Each click starts a new collector on downloadCertFlow. Loading shows progress.
            // Success hides progress and opens the certificate screen with the data as an array.
            // Failure only hides progress.
            binding.tvEcert.setOnClickListener {
                lifecycleScope.launch {
                    challengeViewModel.downloadCertFlow
                        .flowWithLifecycle(lifecycle)
                        .collect { resource ->
                            when (resource) {
                                is Resource.Success -> {
                                    hideProgress()
                                    findNavController().navigateSafe(
                                        R.id.download_certificate_fragment,
                                        bundleOf("certificates" to resource.data?.toTypedArray())
                                    )
                                    // Cancels this click's coroutine, so later emissions from the
                                    // flow cannot navigate a second time.
                                    cancel()
                                }
                                is Resource.Failure -> {
                                    hideProgress()
                                    cancel()
                                }
                                is Resource.Loading -> {
                                    showProgress()
                                }
                            }
                        }
                }
            }
        }

        // Only a non-null selected region triggers a redraw of the header, track and checkpoints.
        lifecycleScope.launch {
            viewModel.selectedRegion
                .flowWithLifecycle(lifecycle)
                .filterNotNull()
                .collect { selectedRegion ->
                    // Header
                    val currentSteps = selectedRegion.formattedCurrentSteps
                    val totalSteps = selectedRegion.formattedStepsToComplete
                    // Builds the header line. For example, currentSteps "1200" and totalSteps
                    // "5000" give "1200 of 5000 steps", with only "1200" bold and colored.
                    val totalStepsText: CharSequence = run {
                        val builder = SpannableStringBuilder()

                        val color = Color.parseColor("#343BA7") // text color for current steps
                        val foregroundColorSpan = ForegroundColorSpan(color)

                        // The start and end indices bracket exactly the appended currentSteps, so
                        // both spans cover only that text and not the suffix.
                        val start: Int = builder.length
                        builder.append(currentSteps)
                        val end: Int = builder.length
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(
                            foregroundColorSpan,
                            start,
                            end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        builder.append(" of $totalSteps steps")

                        // Returns an immutable copy of the builder's text and spans.
                        return@run SpannedString.valueOf(builder)
                    }

                    binding.tvTotalSteps.text = totalStepsText

                    // Track
                    val checkpoints = selectedRegion.checkpoints.sortedBy { it.order }
                    val gradientStartDefault = Color.parseColor(GRADIENT_START_DEFAULT)
                    var gradientStart =
                        parseColor(selectedRegion.progressColor1, gradientStartDefault)

                    val gradientEndDefault = Color.parseColor(GRADIENT_END_DEFAULT)
                    var gradientEnd = parseColor(selectedRegion.progressColor2, gradientEndDefault)

                    // Brings ChallengeDetailsUtil into scope so its drawTrack extension can be
                    // called on the track layout, using the gradient colors resolved above.
                    with(ChallengeDetailsUtil) {
                        binding.layoutTrack.drawTrack(
                            requireContext(),
                            selectedRegion,
                            TAG,
                            gradientStart,
                            gradientEnd,
                            true
                        )
                    }

                    // There are exactly four slots, and getOrNull gives null for a missing index.
                    // With two checkpoints, slots 3 and 4 are hidden. Checkpoints past the fourth
                    // are never shown.
                    val cpViewPairs: Map<Pair<ImageButton, TextView>, HomecomingCheckpoint?> =
                        mapOf(
                            binding.layoutTrack.btnCheckpoint1 to binding.layoutTrack.tvCheckpoint1 to checkpoints.getOrNull(
                                0
                            ),
                            binding.layoutTrack.btnCheckpoint2 to binding.layoutTrack.tvCheckpoint2 to checkpoints.getOrNull(
                                1
                            ),
                            binding.layoutTrack.btnCheckpoint3 to binding.layoutTrack.tvCheckpoint3 to checkpoints.getOrNull(
                                2
                            ),
                            binding.layoutTrack.btnCheckpoint4 to binding.layoutTrack.tvCheckpoint4 to checkpoints.getOrNull(
                                3
                            ),
                        )
                    cpViewPairs.forEach { (imageTextViews, checkpoint) ->
                        val (ibCheckpoint, tvCheckpoint) = imageTextViews
                        if (checkpoint == null) {
                            ibCheckpoint.visibility = View.GONE
                            tvCheckpoint.visibility = View.GONE
                        } else {
                            ibCheckpoint.visibility = View.VISIBLE
                            tvCheckpoint.visibility = View.VISIBLE
                            // A completed checkpoint is tinted with the gradient start color,
                            // fully opaque, and gets 3dp of padding. A pending one gets a fixed
                            // light tint, image alpha 179 (about 70% of 255) and no padding.
                            ibCheckpoint.background =
                                ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle)
                            ibCheckpoint.backgroundTintList =
                                ColorStateList.valueOf(if (checkpoint.isCompleted) gradientStart else Color.parseColor(
                                    "#FFFDF1"
                                ))
                            ibCheckpoint.imageAlpha = if (checkpoint.isCompleted) 255 else 179
                            val padding =
                                if (checkpoint.isCompleted) ViewUtils.convertDpToPx(3) else 0
                            ibCheckpoint.setPadding(padding, padding, padding, padding)
                            // Checkpoints not yet reached are shown in grayscale
                            val transformations: Array<Transformation<Bitmap>> =
                                if (checkpoint.isCompleted) arrayOf(CircleCrop())
                                else arrayOf(CircleCrop(), GrayscaleTransformation())

                            // CircleCrop is applied in both cases, and grayscale is added only
                            // when the checkpoint is not completed.
                            Glide.with(ibCheckpoint.context)
                                .load(checkpoint.thumbUrl)
                                .transform(*transformations)
                                .into(ibCheckpoint)

                            tvCheckpoint.text = checkpoint.name
                            // Stores the checkpoint id when it has one and then opens the info
                            // dialog. With a null id the dialog still opens, but the previously
                            // selected checkpoint stays unchanged.
                            ibCheckpoint.setOnClickListener {
                                Logger.d(TAG, "checkpointId = ${checkpoint.id}")
                                checkpoint.id?.let { id ->
                                    viewModel.setSelectedCheckpoint(id)
                                }
                                CheckpointInfoDialog().show(childFragmentManager)
                            }
                        }
                    }

                    // The completion dialog appears at most once per region id, because shown ids
                    // are stored in the activity-scoped view model. The early return skips only
                    // the rest of this emission, which is the dialog step.
                    if (selectedRegion.isCompleted) {
                        if (viewModel.completedRegionDialogsShown.value.any { it == selectedRegion.id }) return@collect
                        viewModel.setRegionCompletedDialogShown(selectedRegion.id)
                        RegionCompleteDialog.newInstance(selectedRegion.name)
                            .show(childFragmentManager)
                    }
                }
        }

        // Clears the view model's first-join flag once the view has been set up.
        if (isFirstJoin) viewModel.setFirstRegionJoin(false)
    }
}
