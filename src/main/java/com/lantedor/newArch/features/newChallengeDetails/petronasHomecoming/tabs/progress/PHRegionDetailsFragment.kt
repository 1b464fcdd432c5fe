/*
 * Shows one region of the homecoming challenge: its name, a step count, a background image, a
 * progress track and up to four checkpoint buttons, plus share, full-map, team-challenge and
 * first-join onboarding actions. Data moves in one direction. The shared challenge LiveData feeds
 * a challenge id into the region view model, and that view model's selected-region flow rebuilds
 * the screen on each emission. Both view models are scoped to the same navigation graph, so other
 * destinations in that graph see the same instances. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.util.TypedValueCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhRegionDetailsBinding
import com.lantedor.databinding.LayoutHomecomingOnboardingBalloonBinding
import com.lantedor.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.ui.parseColor
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import io.getstream.photoview.dialog.PhotoViewDialog
import io.getstream.photoview.dialog.loader.ImageLoader
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Region details screen. The base class receives its top and bottom views and its view-model list
 * through the overrides below.
 */
class PHRegionDetailsFragment : BaseChallengeDetailsFragment() {
    /**
     * Backing field for the binding. It is cleared in onDestroyView so the fragment does not hold
     * the destroyed view hierarchy.
     */
    private var _binding: FragmentPhRegionDetailsBinding? = null

    /**
     * Scoped to the homecoming_not_joined_fragment graph, so one instance lives while that graph
     * is on the back stack and is shared with its other destinations. It is built by the base
     * class's viewModelFactory.
     */
    internal val viewModel by navGraphViewModels<ChallengeRegionViewModel>(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    private val sharedViewModel by navGraphViewModels<NewChallengeDetailsViewModel>(R.id.homecoming_not_joined_fragment) {
        viewModelFactory
    }
    /**
     * Reads false both when there are no arguments and when the key is absent.
     */
    private val isFirstJoin
        get() = arguments?.getBoolean(
            EXTRA_IS_FIRST_JOIN
        ) ?: false

    /**
     * Throws IllegalStateException if it is used before onCreateView or after onDestroyView.
     */
    internal val binding get() = checkNotNull(_binding)

    /**
     * Only the shared challenge view model is handed to the base class; the region view model is
     * not in this list.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(sharedViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPhRegionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTopView(): View {
        return binding.appBarLayout
    }

    override fun getBottomView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress tab is selected before navigating, so it is already the current tab when
        // that destination appears.
        binding.toolbar.setNavigationOnClickListener {
            sharedViewModel.setCurrentTabById(R.id.homecoming_progress_tab_fragment)
            findNavController().navigateSafe(R.id.action_region_details_to_progress_tab)
        }
        // This callback replaces the default back behaviour while the view is alive. It selects
        // the progress tab and then navigates only once the view is resumed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            sharedViewModel.setCurrentTabById(R.id.homecoming_progress_tab_fragment)
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(
                    Lifecycle.State.RESUMED
                ) { findNavController().navigateSafe(R.id.action_region_details_to_progress_tab) }
            }
        }

        binding.ivShare.setOnClickListener {
            // The shared link, name and activity type all come from the challenge currently held
            // in the shared view model at the moment of the tap.
            val challenge = sharedViewModel.challengeLiveData.value?.challenge
            val url = "https://deeplink.healthapp.example/challenges/${challenge?.id}"
            ViewUtils.shareChallenge(
                requireActivity(),
                challenge?.name,
                url,
                challenge?.activityType
            )
        }
        binding.btnViewMap.setOnClickListener {
            // The viewer gets a one-item list holding the selected region's map URL. Images load
            // through Glide tied to this fragment's lifecycle.
            val dialog = PhotoViewDialog.Builder(
                requireContext(),
                listOf(viewModel.selectedRegion.value?.mapUrl),
                ImageLoader { imageView, imageUrl ->
                    Glide.with(this@PHRegionDetailsFragment).load(imageUrl).into(imageView)
                }
            )
            // The overlay is inflated without a parent because the dialog builder attaches it. Its
            // close button needs the built dialog, so the listener is set after build().
            val overlayBinding =
                OverlayImageViewerChallengeBinding.inflate(LayoutInflater.from(context), null, false)
            val dialogInstance =
                dialog.withOverlayView(overlayBinding.root).withHiddenStatusBar(false).build()
            overlayBinding.ivClose.setOnClickListener {
                dialogInstance.close()
            }
            dialogInstance.show()
        }
        binding.btnTeamChallenge.setOnClickListener {
            // Opens the team navigation graph with the linked challenge id from the shared
            // challenge's homecoming data; the value is null if any link in that chain is null.
            findNavController().navigateSafe(
                R.id.petronas_homecoming_team_navigation,
                bundleOf("EXTRA_CHALLENGE_ID" to sharedViewModel.challengeLiveData.value?.challenge?.petronasHomecoming?.linkedChallengeId)
            )
        }
        // The id is pushed only when it is non-null and differs from the current one. Repeated
        // emissions of the same challenge therefore do not set it again.
        sharedViewModel.challengeLiveData.observe(viewLifecycleOwner) {
            val challengeId = it.challenge?.id
            if (challengeId != viewModel.challengeId.value && challengeId != null) {
                viewModel.setChallengeId(challengeId)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the view is below STARTED, and
            // filterNotNull skips emissions before a region is chosen. Each region rebuilds the
            // whole header, track and checkpoint slots.
            viewModel.selectedRegion.flowWithLifecycle(viewLifecycleOwner.lifecycle).filterNotNull().collect { region ->
                binding.tvRegion.text = region.name
                // Builds text such as "1,200 of 5,000 total steps", where only the leading step
                // figure is bold and coloured.
                val stepRegion = region.formattedCurrentSteps
                val totalSteps = region.formattedStepsToComplete
                val ssb = SpannableStringBuilder()
                val colorSpan = ForegroundColorSpan(Color.parseColor("#343BA7"))
                // Both start indices are 0 because the builder is still empty, so both spans cover
                // exactly the appended step figure.
                val colorStartIndex = ssb.length
                val boldSpan = StyleSpan(Typeface.BOLD)
                val boldStartIndex = ssb.length
                ssb.append(stepRegion)
                // INCLUSIVE_EXCLUSIVE keeps text appended at the span's end outside it, so the "
                // of ... total steps" suffix stays plain.
                ssb.setSpan(boldSpan, boldStartIndex, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(
                    colorSpan,
                    colorStartIndex,
                    ssb.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                ssb.append(" of $totalSteps total steps")
                // SpannedString.valueOf makes an immutable copy of the builder's text and spans.
                binding.tvTotalSteps.setText(SpannedString.valueOf(ssb))
                Glide.with(binding.root.context).load(region.portraitBgUrl)
                    .into(binding.ivBackground)
                // Sorting by order means slot 1 gets the lowest order value, whatever order the
                // list arrives in.
                val checkpoints = region.checkpoints.sortedBy { checkpoint ->
                    checkpoint.order
                }
                // The companion's default gradient colours are passed as the second argument, next
                // to the region's own colour strings.
                val startColor =
                    parseColor(region.progressColor1, Color.parseColor(GRADIENT_START_DEFAULT))
                val endColor =
                    parseColor(region.progressColor2, Color.parseColor(GRADIENT_END_DEFAULT))
                val layoutTrack = binding.layoutTrack
                // with() brings ChallengeDetailsUtil's drawTrack extension into scope for the
                // track layout.
                with(ChallengeDetailsUtil) {
                    layoutTrack.drawTrack(
                        requireContext(),
                        region,
                        TAG,
                        startColor,
                        endColor
                    )
                }
                // Maps each (button, label) slot to the sorted checkpoint at the same index.
                // getOrNull yields null past the end, so with two checkpoints slots 3 and 4 are
                // hidden, and checkpoints beyond the fourth are never shown.
                mapOf(
                    (layoutTrack.btnCheckpoint1 to layoutTrack.tvCheckpoint1) to checkpoints.getOrNull(
                        0
                    ),
                    (layoutTrack.btnCheckpoint2 to layoutTrack.tvCheckpoint2) to checkpoints.getOrNull(
                        1
                    ),
                    (layoutTrack.btnCheckpoint3 to layoutTrack.tvCheckpoint3) to checkpoints.getOrNull(
                        2
                    ),
                    (layoutTrack.btnCheckpoint4 to layoutTrack.tvCheckpoint4) to checkpoints.getOrNull(
                        3
                    ),
                ).forEach { (viewCheckpoint, data) ->
                    val button = viewCheckpoint.first
                    val tvCheckpoint = viewCheckpoint.second
                    // A missing checkpoint hides both its button and its label, then moves on to
                    // the next slot.
                    if (data == null) {
                        button.visibility = View.GONE
                        tvCheckpoint.visibility = View.GONE
                        return@forEach
                    }
                    // Incomplete checkpoints are drawn in grayscale; completed ones load with
                    // default options.
                    val option = if (!data.isCompleted) {
                        RequestOptions.bitmapTransform(GrayscaleTransformation())
                    } else {
                        RequestOptions()
                    }
                    // The activated state follows completion, so state-dependent drawables on the
                    // button can react to it.
                    button.isActivated = data.isCompleted
                    Glide.with(button.context).load(data.thumbUrl).centerCrop().apply(option)
                        .into(button)
                    tvCheckpoint.text = data.name
                    // The tap logs the id and stores it in the region view model when it is
                    // non-null. It navigates to the checkpoint dialog even when the id is null.
                    button.setOnClickListener {
                        Logger.d(TAG, "checkpointId = ${data.id}")
                        data.id?.let { checkpointId ->
                            viewModel.setSelectedCheckpoint(checkpointId)
                        }
                        findNavController().navigateSafe(R.id.homecoming_checkpoint_info_dialog)
                    }
                }
                // The track is shown filled once every checkpoint is completed
                binding.layoutTrack.ivTrackBackground.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (checkpoints.isEmpty() || checkpoints.all { checkpoint -> checkpoint.isCompleted })
                            R.drawable.ic_homecoming_svg_s_track_filled
                        else R.drawable.ic_homecoming_svg_s_track
                    )
                )
            }
        }
        // The argument persists with the fragment, so the onboarding runs on every view creation
        // while it is true.
        if (isFirstJoin) {
            showBalloonOnboarding()
        }
    }

    /**
     * Builds three onboarding balloons and chains them: checkpoint 1, then the map button, then
     * the finish icon. Each card's button dismisses its own balloon, which triggers the next one
     * in the relay. Tying them to the view lifecycle dismisses them together with the view.
     */
    private fun showBalloonOnboarding() {
        // Black with a 0x66 alpha, giving a translucent dimming overlay.
        val defaultOverlayColor = "#66000000".toColorInt()
        val defaultArrowColor = "#FDFDFD".toColorInt()
        val firstOnboarding =
            LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context)).apply {
                title.text = "Explore Checkpoints"
                desc.text = "Tap the icon to discover past\nand future events!"
            }
        // Shown at the start side of its anchor, so the arrow on the END edge points back at the
        // anchor.
        val balloonFirstOnboarding = Balloon.Builder(requireContext())
            .setLayout(firstOnboarding)
            .setLifecycleOwner(viewLifecycleOwner)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setCornerRadius(16f)
            .setIsVisibleArrow(true)
            .setArrowSize(50)
            .setArrowOrientation(ArrowOrientation.END)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            .setArrowColor(defaultArrowColor)
            .setIsVisibleOverlay(true)
            .setOverlayColor(defaultOverlayColor)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .build()
        // The second card sits below the map button, so its arrow is on the TOP edge.
        val secondOnboarding =
            LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context)).apply {
                title.text = "View Full Map"
                desc.text = "Tap here to see a bigger picture\nof your current location!"
            }
        // Unlike the other two, this balloon's overlay uses a rounded-rectangle shape with a
        // radius of 30.
        val balloonSecondOnboarding = Balloon.Builder(requireContext())
            .setLayout(secondOnboarding)
            .setLifecycleOwner(viewLifecycleOwner)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setCornerRadius(16f)
            .setIsVisibleArrow(true)
            .setArrowSize(50)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            .setArrowColor(defaultArrowColor)
            .setIsVisibleOverlay(true)
            .setOverlayColor(defaultOverlayColor)
            .setOverlayShape(
                BalloonOverlayRoundRect(
                    30f,
                    30f
                )
            )
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .build()
        val thirdOnboarding =
            LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context)).apply {
                title.text = "Race To Finish Line"
                desc.text = "Step your way to the goal and\ncomplete the region!"
                // Only the last card relabels its button, since dismissing it ends the sequence.
                btn.text = "Let’s Go"
            }
        // Same setup as the first balloon, anchored at the start of the finish icon.
        val balloonThirdOnboarding = Balloon.Builder(requireContext())
            .setLayout(thirdOnboarding)
            .setLifecycleOwner(viewLifecycleOwner)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setCornerRadius(16f)
            .setIsVisibleArrow(true)
            .setArrowSize(50)
            .setArrowOrientation(ArrowOrientation.END)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            .setArrowColor(defaultArrowColor)
            .setIsVisibleOverlay(true)
            .setOverlayColor(defaultOverlayColor)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .build()
        firstOnboarding.btn.setOnClickListener {
            balloonFirstOnboarding.dismiss()
        }
        secondOnboarding.btn.setOnClickListener {
            balloonSecondOnboarding.dismiss()
        }
        thirdOnboarding.btn.setOnClickListener {
            balloonThirdOnboarding.dismiss()
        }
        // relayShowAlignBottom returns the second balloon, so the next relay call attaches the
        // third balloon after the second, not after the first.
        balloonFirstOnboarding.relayShowAlignBottom(balloonSecondOnboarding, binding.btnViewMap)
            .relayShowAlignStart(balloonThirdOnboarding, binding.layoutTrack.ivFinish)
        // The relay chain must be configured before this call, because showing the first balloon
        // starts the sequence.
        balloonFirstOnboarding.showAlignStart(binding.layoutTrack.btnCheckpoint1)
    }

    override fun onStart() {
        super.onStart()
        // Requests dark status-bar icons each time the fragment starts. The window is null while
        // detached, and then the call is skipped.
        activity?.window?.let {
            WindowCompat.getInsetsController(it, binding.root).isAppearanceLightStatusBars = true
        }
    }

    /**
     * Member extensions usable only inside this fragment. They read resources, which requires the
     * fragment to be attached.
     */
    fun Float.dpToPx(): Float = TypedValueCompat.dpToPx(this, resources.displayMetrics)

    fun Float.spToPx(): Float = TypedValueCompat.spToPx(this, resources.displayMetrics)

    companion object {
        private const val TAG = "PHRegionDetailsFragment"
        // Argument key read by isFirstJoin; callers are expected to store a Boolean under it.
        const val EXTRA_IS_FIRST_JOIN = "EXTRA_IS_FIRST_JOIN"
        // Fallback gradient colours for the progress track, parsed with Color.parseColor when the
        // region's colours are passed in.
        const val GRADIENT_START_DEFAULT = "#54C7C3"
        const val GRADIENT_END_DEFAULT = "#763F98"
    }
}
