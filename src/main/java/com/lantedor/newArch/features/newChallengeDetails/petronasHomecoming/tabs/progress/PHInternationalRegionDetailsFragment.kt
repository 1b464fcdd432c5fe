/*
 * Shows one region of a step challenge: the region name, a styled step count, a background image,
 * up to seven checkpoint buttons and a progress track drawn into a bitmap. The shared challenge
 * view model passes its challenge id into ChallengeRegionViewModel, and that model's
 * selectedRegion flow triggers each refill of the screen. drawTrack waits until the track view is
 * laid out, traces a fixed path designed in 360x428 units, turns step progress into a fraction of
 * that path and paints it. Landmarks and the progress marker are then placed at scaled points by
 * adding guidelines to the track's ConstraintLayout. First-time joiners also see two chained
 * onboarding balloons.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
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
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhInternationalRegionDetailsBinding
import com.lantedor.databinding.LayoutHomecomingOnboardingBalloonBinding
import com.lantedor.newArch.data.remote.models.response.HomecomingCheckpoint
import com.lantedor.newArch.data.remote.models.response.RegionJson
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel
import com.lantedor.newArch.utils.arcTo
import com.lantedor.newArch.utils.getSegmentedSubPath
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

class PHInternationalRegionDetailsFragment : BaseChallengeDetailsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws through the !! if it is
     * read outside that window, for example from a callback that runs after the view is destroyed.
     */
    private var _binding: FragmentPhInternationalRegionDetailsBinding? = null
    private val binding: FragmentPhInternationalRegionDetailsBinding
        get() = _binding!!

    /**
     * Both view models are scoped to the homecoming_not_joined_fragment nav graph, so every
     * destination in that graph shares the same instances and their state.
     */
    private val viewModel: ChallengeRegionViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    private val sharedViewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }

    /**
     * Defaults to false when there are no arguments or the key is absent.
     */
    private val isFirstJoin: Boolean get() = arguments?.getBoolean(EXTRA_IS_FIRST_JOIN) ?: false

    companion object {
        private const val TAG = "PHInternationalRegionDetailsFragment"
        const val EXTRA_IS_FIRST_JOIN = "EXTRA_IS_FIRST_JOIN"
        private const val TRACK_LEFT_MARGIN: Float = 20F
    }

    /**
     * Only sharedViewModel is handed to the base class through this list; the region viewModel is
     * not included.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(sharedViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhInternationalRegionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTopView(): View = binding.appBarLayout
    override fun getBottomView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current tab is set before navigating, so the progress tab destination opens with
        // that tab already selected.
        binding.toolbar.setNavigationOnClickListener {
            sharedViewModel.setCurrentTabById(R.id.homecoming_progress_tab_fragment)
            findNavController().navigateSafe(R.id.action_int_region_details_to_progress_tab)
        }

        // Navigation waits until the view lifecycle is RESUMED; repeatOnLifecycle runs the block
        // again each time the view returns to RESUMED, for as long as the view's scope lives.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            sharedViewModel.setCurrentTabById(R.id.homecoming_progress_tab_fragment)
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    findNavController().navigateSafe(R.id.action_int_region_details_to_progress_tab)
                }
            }
        }

        binding.ivShare.setOnClickListener {
            val challenge = sharedViewModel.challengeLiveData.value?.challenge
            // The link is built from the challenge id held in the shared model at tap time; it is
            // not captured when the listener is set.
            val deeplinkUrl = "https://deeplink.app.example/challenges/${challenge?.id}"
            ViewUtils.shareChallenge(requireActivity(), challenge?.name, deeplinkUrl, challenge?.activityType)
        }

        binding.btnTeamChallenge.setOnClickListener {
            findNavController().navigateSafe(
                R.id.petronas_homecoming_team_navigation,
                bundleOf(
                    "EXTRA_CHALLENGE_ID" to sharedViewModel.challengeLiveData.value?.challenge?.petronasHomecoming?.linkedChallengeId
                )
            )
        }

        sharedViewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            val challengeId = response.challenge?.id
            // The id is forwarded only when it is non-null and differs from the current one, so a
            // repeat emission of the same challenge does not reset the region model.
            if (challengeId != viewModel.challengeId.value && challengeId != null) {
                viewModel.setChallengeId(challengeId)
            }
        }

        // flowWithLifecycle pauses collection while the view is below STARTED, and filterNotNull
        // skips emissions where no region is selected.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedRegion
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filterNotNull()
                .collect { region ->
                    binding.tvRegion.text = region.name

                    val currentSteps = region.formattedCurrentSteps
                    val totalSteps = region.formattedStepsToComplete

                    // Only the current-steps part gets the bold and colour spans, because both
                    // spans start at the empty builder's length and end before the suffix is
                    // appended; for example, "1200 of 5000 total steps" styles just "1200".
                    val spannable = SpannableStringBuilder().apply {
                        val color = ForegroundColorSpan(Color.parseColor("#343BA7"))
                        val colorStart = length
                        val bold = StyleSpan(Typeface.BOLD)
                        val boldStart = length

                        append(currentSteps)
                        setSpan(bold, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(color, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                        append(" of $totalSteps total steps")
                    }

                    binding.tvTotalSteps.text = SpannedString.valueOf(spannable)

                    Glide.with(binding.root.context)
                        .load(region.portraitBgUrl)
                        .into(binding.ivBackground)

                    // sortedBy puts checkpoints with a null order first; the sorted position, not
                    // the order value, decides which of the seven button slots a checkpoint fills.
                    val checkpoints = region.checkpoints.sortedBy { it.order }

                    // drawTrack sorts the checkpoints again by itself and posts its work, so the
                    // track is drawn after the rest of this block has run.
                    drawTrack(region)

                    val checkpointsBinding = binding.layoutTrack

                    // Slots past the end of the list map to null through getOrNull; for example,
                    // with four checkpoints, slots 5 to 7 are hidden by the run branch below.
                    val checkpointsBindingMap: Map<Pair<ImageButton, TextView>, HomecomingCheckpoint?> = mapOf(
                        Pair(checkpointsBinding.btnCheckpoint1, checkpointsBinding.tvCheckpoint1) to checkpoints.getOrNull(0),
                        Pair(checkpointsBinding.btnCheckpoint2, checkpointsBinding.tvCheckpoint2) to checkpoints.getOrNull(1),
                        Pair(checkpointsBinding.btnCheckpoint3, checkpointsBinding.tvCheckpoint3) to checkpoints.getOrNull(2),
                        Pair(checkpointsBinding.btnCheckpoint4, checkpointsBinding.tvCheckpoint4) to checkpoints.getOrNull(3),
                        Pair(checkpointsBinding.btnCheckpoint5, checkpointsBinding.tvCheckpoint5) to checkpoints.getOrNull(4),
                        Pair(checkpointsBinding.btnCheckpoint6, checkpointsBinding.tvCheckpoint6) to checkpoints.getOrNull(5),
                        Pair(checkpointsBinding.btnCheckpoint7, checkpointsBinding.tvCheckpoint7) to checkpoints.getOrNull(6)
                    )

                    checkpointsBindingMap.forEach { (bindings, checkpoint) ->
                        val imageButton = bindings.first
                        val textView = bindings.second

                        checkpoint?.let { checkpoint ->
                            val requestOptions = if (!checkpoint.isCompleted) RequestOptions.bitmapTransform(
                                GrayscaleTransformation()
                            ) else RequestOptions()
                            Glide.with(imageButton.context).load(checkpoint.thumbUrl)
                                .centerCrop()
                                .apply(requestOptions)
                                .into(imageButton)
                            textView.text = checkpoint.name
                            imageButton.setOnClickListener {
                                Logger.d(TAG, "checkpointId = ${checkpoint.id}")
                                // A checkpoint with a null id still opens the info dialog, but no
                                // selection is set on the view model.
                                checkpoint.id?.let { id -> viewModel.setSelectedCheckpoint(id) }
                                findNavController().navigateSafe(R.id.homecoming_checkpoint_info_dialog)
                            }
                        } ?: run {
                            imageButton.isGone = true
                            textView.isGone = true
                        }
                    }

                    // The drawable is set straight away, while drawTrack's posted block later
                    // makes this view invisible once the drawn bitmap is in place. An empty
                    // checkpoint list counts as all completed, so it gets the filled drawable.
                    val ivTrackBackground = binding.layoutTrack.ivTrackBackground
                    ivTrackBackground.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (checkpoints.all { it.isCompleted }) {
                                R.drawable.ic_homecoming_int_track_filled
                            } else {
                                R.drawable.ic_homecoming_int_track
                            }
                        )
                    )
                }
        }

        if (isFirstJoin) {
            showBalloonOnboarding()
        }
    }

    /**
     * Draws progress along a fixed track shape and positions the landmark and marker views. Its
     * work runs inside post, so it needs ivCenterTrack to have a non-zero size by then, because
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private fun drawTrack(region: RegionJson) {
        val checkpoints = region.checkpoints.sortedBy { it.order }
        val ivCenterTrack = binding.layoutTrack.ivCenterTrack
        ivCenterTrack.post {
            val bitmapWidth = ivCenterTrack.width
            val bitmapHeight = ivCenterTrack.height

            Logger.d(TAG, "drawTrack: width = $bitmapWidth, height = $bitmapHeight")

            val bitmap = Bitmap.createBitmap(
                bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)

            // The track path is defined in a 360x428 coordinate space
            val baseTrackWidth = 360F
            val baseTrackHeight = 428F
            // Canvas drawing is scaled, but the path and its measurements stay in base units;
            // positions taken from it are multiplied by scaleX and scaleY later. For example, a
            // 720x856 view gives a scale of 2 on both axes.
            val scaleX = bitmapWidth.toFloat() / baseTrackWidth
            val scaleY = bitmapHeight.toFloat() / baseTrackHeight
            val scaleMatrix = Matrix()
            canvas.scale(scaleX, scaleY)

            Logger.d(TAG, "scaleX = $scaleX, scaleY = $scaleY")

            val path = Path().apply {
                moveTo(149F, 163F)
                arcTo(3401.3F, 3401.3F, 0F, false, false, 131.5F, 114.2F, 149F, 163F)
                cubicTo(128.3F, 105.8F, 109.1F, 52.7F, 104.1F, 38.4F)
                arcTo(45.8F, 45.8F, 0F, false, true, 101.4F, 21.2F, 104.1F, 38.4F)
                cubicTo(102.3F, 12.3F, 107.5F, 7.3F, 115.9F, 9.2F)
                cubicTo(125.8F, 11.3F, 128.6F, 17.6F, 126.2F, 32.8F)
                cubicTo(123.7F, 47.8F, 135.2F, 49.6F, 144.7F, 35.8F)
                cubicTo(156.3F, 18.8F, 164.7F, 13.8F, 189.7F, 9.8F)
                cubicTo(218.0F, 5.1F, 241.2F, 16.5F, 257.5F, 43.2F)
                arcTo(896.8F, 896.8F, 0F, false, false, 305.6F, 111.7F, 257.5F, 43.2F)
                cubicTo(357.5F, 140.3F, 335.5F, 147.9F, 334.3F, 151.7F)
                cubicTo(334.5F, 153.2F, 334.1F, 154.1F, 333.5F, 155.4F)
                cubicTo(332.3F, 158.5F, 328.8F, 162.1F, 326.8F, 162.7F)
                arcTo(564.0F, 564.0F, 0F, false, false, 290.1F, 179.8F, 326.8F, 162.7F)
                cubicTo(271.5F, 188.8F, 255.2F, 197.7F, 250.3F, 201.5F)
                cubicTo(227.0F, 220.4F, 232.8F, 257.8F, 261.0F, 270.5F)
                arcTo(42.3F, 42.3F, 0F, false, true, 281.5F, 290.0F, 261.0F, 270.5F)
                lineTo(283.6F, 296.0F)
                arcTo(38.0F, 38.0F, 0F, false, true, 283.2F, 314.6F, 283.6F, 296.0F)
                cubicTo(281.4F, 320.9F, 282.6F, 319.2F, 247.4F, 371.6F)
                cubicTo(215.4F, 419.6F, 219.7F, 415.6F, 202.8F, 412.1F)
                cubicTo(200.3F, 411.7F, 195.7F, 411.0F, 192.7F, 410.7F)
                cubicTo(179.8F, 409.6F, 170.4F, 407.0F, 166.4F, 396.0F)
                cubicTo(164.2F, 390.2F, 155.8F, 366.3F, 147.8F, 343.3F)
                cubicTo(132.7F, 300.3F, 133.4F, 301.9F, 114.7F, 257.7F)
                cubicTo(111.3F, 249.7F, 108.8F, 245.4F, 106.5F, 245.0F)
                lineTo(105.2F, 245.2F)
                cubicTo(102.5F, 246.5F, 99.7F, 252.8F, 95.7F, 264.6F)
                cubicTo(88.2F, 287.2F, 80.8F, 293.5F, 58.2F, 296.5F)
                cubicTo(37.7F, 299.3F, 8.3F, 290.2F, 8.0F, 281.0F)
                lineTo(8.0F, 278.3F)
                cubicTo(7.8F, 277.0F, 8.6F, 274.4F, 10.0F, 271.0F)
                arcTo(1398.0F, 1398.0F, 0F, false, true, 23.4F, 241.0F, 10.0F, 271.0F)
                cubicTo(58.0F, 166.8F, 64.7F, 179.0F, 40.9F, 151.4F)
                cubicTo(28.8F, 137.4F, 27.0F, 134.4F, 23.6F, 122.9F)
                cubicTo(16.0F, 96.9F, 36.6F, 60.6F, 53.6F, 69.9F)
                cubicTo(58.5F, 72.6F, 58.4F, 72.6F, 112.8F, 188.6F)
                lineTo(126.5F, 217.6F)
                cubicTo(127.2F, 218.8F, 129.9F, 224.7F, 132.7F, 230.6F)
                cubicTo(140.3F, 246.9F, 145.4F, 257.7F, 147.4F, 261.4F)
                arcTo(79346.0F, 79346.0F, 0F, false, true, 180.1F, 331.0F, 147.4F, 261.4F)
                cubicTo(192.2F, 356.7F, 192.7F, 357.3F, 201.9F, 357.4F)
                cubicTo(213.4F, 357.7F, 214.5F, 347.9F, 205.8F, 323.7F)
                lineTo(180.6F, 252.5F)
                arcTo(7270.7F, 7270.7F, 0F, false, false, 149F, 163F, 180.6F, 252.5F)
            }

            // The leading moveTo followed by addPath gives the path more than one contour, which
            // is why its length has to be summed contour by contour below.
            val trackPartsPath = Path().apply {
                moveTo(131.5F, 114.2F)
                addPath(path)
            }.apply {
                transform(scaleMatrix)
            }

            val trackPartsPathMeasure = PathMeasure(trackPartsPath, false)
            // PathMeasure.length covers only the current contour, so the loop adds each contour's
            // length and moves on with nextContour until none remain.
            val trackPartsLength = with(trackPartsPathMeasure) {
                var totalLength = 0F
                do {
                    totalLength += length
                } while (nextContour())
                totalLength
            }

            // Fractions of the total track length at which each checkpoint sits, listed in sorted
            // checkpoint rank, with the final 1F as the end of the track.
            val defaultDistances = listOf(
                CheckpointDistanceMarkers(0.075F),
                CheckpointDistanceMarkers(0.182F),
                CheckpointDistanceMarkers(0.245F),
                CheckpointDistanceMarkers(0.323F),
                CheckpointDistanceMarkers(0.460F),
                CheckpointDistanceMarkers(0.583F),
                CheckpointDistanceMarkers(0.665F),
                CheckpointDistanceMarkers(1F),
            )

            // Maps each checkpoint order to a marker by rank. zip stops at the shorter list, so
            // with seven checkpoints the eighth marker is never paired, and a duplicate order
            // keeps only its last pairing.
            val collisionDistances = mapOf(
                *checkpoints.map { it.order }.zip(defaultDistances).toTypedArray()
            )

            // Overall region fraction; it is used only when checkpoints have started but none is
            // still in progress.
            var trackPartLength = region.currentSteps.toFloat() / region.stepsToComplete
            trackPartLength = when {
                region.isCompleted -> {
                    // Region is completed
                    1F
                }

                // Progress runs between the previous checkpoint's center and the in-progress
                // checkpoint's center. For example, if the third-ranked checkpoint (center 0.245,
                // previous 0.182) is half done, the result is 0.182 + 0.063 × 0.5 = 0.2135, about
                // 21 percent.
                region.isStarted && checkpoints.any { it.isStarted } -> {
                    // At least 1 checkpoint is started
                    val lastCheckpoint = checkpoints.firstOrNull { it.isStarted && !it.isCompleted }
                    if (lastCheckpoint != null) {
                        // indexOf finds the marker by value equality; if the in-progress
                        // checkpoint holds the first marker, or has no marker at all, the index
                        // becomes negative, getOrNull returns null, and progress falls back to 0.
                        val prevCheckpointDistanceMarkers = defaultDistances.getOrNull(
                            defaultDistances.indexOf(collisionDistances[lastCheckpoint.order]) - 1
                        )
                        val prevCheckpointCenter = prevCheckpointDistanceMarkers?.center
                        if (lastCheckpoint.order != null && prevCheckpointCenter != null) {
                            val centerToKeepOnTrainProgress =
                                collisionDistances[lastCheckpoint.order]?.center?.minus(
                                    prevCheckpointCenter
                                ) ?: 0F
                            // If either step count is missing, the checkpoint fraction is 0, which
                            // places progress at the previous checkpoint's center.
                            val checkpoint =
                                lastCheckpoint.stepsToComplete?.let { stepsToComplete ->
                                    lastCheckpoint.currentSteps?.div(stepsToComplete.toFloat())
                                } ?: 0F
                            prevCheckpointCenter + centerToKeepOnTrainProgress * checkpoint
                        } else 0F
                    } else trackPartLength
                }

                else -> {
                    // Region or its checkpoints are not started
                    0F
                }
            }
            // A percentage that can exceed 100 when current steps pass the total; the label below
            // caps what is shown at 100.
            val currentProgress = 100 * trackPartLength

            // The marker is kept at least 1.5 percent along the track.
            val shoePartLength = 0.015F * trackPartsLength
            val trackSubPathEnd = trackPartLength * trackPartsLength
            val trackSubPathLength = max(trackSubPathEnd, 0.985F)
            // With the max above, the marker's sub-path is never shorter than shoePartLength; for
            // example, a track length of 1500 with no progress places the marker 22.5 units in.
            val trackSubPathCoercedLength =
                if (trackSubPathLength < shoePartLength) shoePartLength else trackSubPathLength
            val trackSubPath = trackPartsPath.getSegmentedSubPath(0F, trackSubPathCoercedLength)

            val trackSubPathMeasure = PathMeasure(trackSubPath, false)
            // getPosTan at the sub-path's full length returns the sub-path's end point, in base
            // units, which is used as the marker position.
            val trackSubPathTrackedPoint =
                FloatArray(2).apply { trackSubPathMeasure.getPosTan(trackSubPathMeasure.length, this, null) }
            val shoePoint = PointF(trackSubPathTrackedPoint[0], trackSubPathTrackedPoint[1])

            Logger.d(TAG, "measure shoePoint, point = $shoePoint")
            Logger.d(TAG, "totalPercentage = $currentProgress")

            binding.layoutTrack.tvProgress.text =
                getString(R.string.value_percent, min(currentProgress.toInt(), 100))

            // The white stroke covers the whole track first, so the gradient stroke drawn
            // afterwards sits on top of it for the completed part; stroke widths are also scaled
            // by the canvas.
            val outlinePaint = Paint().apply {
                color = Color.WHITE
                strokeWidth = 11F
                style = Paint.Style.STROKE
            }
            canvas.drawPath(trackPartsPath, outlinePaint)
            val fillPaint = Paint().apply {
                shader = LinearGradient(
                    0F, 0F, bitmapWidth.toFloat() / 3F, 0F,
                    Color.parseColor("#763F98"), Color.parseColor("#54C7C3"),
                    Shader.TileMode.MIRROR
                )
                strokeWidth = 11F
                style = Paint.Style.STROKE
            }
            // Unlike the marker sub-path, the fill uses the raw progress length, so zero progress
            // draws no gradient.
            val trackPartsSubPath = trackPartsPath.getSegmentedSubPath(0F, trackSubPathEnd)
            canvas.drawPath(trackPartsSubPath, fillPaint)

            /** Align landmarks */

            with(binding.layoutTrack) {
                // Fixed points in the 360x428 base space where each landmark view is centred; they
                // are scaled the same way as the track.
                val landmarkPositions = listOf(
                    Pair(ivFinish, PointF(167F, 168F)),
                    Pair(btnCheckpoint1, PointF(122.81F, 24.89F)),
                    Pair(btnCheckpoint2, PointF(272.51F, 46.7F)),
                    Pair(btnCheckpoint3, PointF(345.4F, 140.13F)),
                    Pair(btnCheckpoint4, PointF(258.52F, 237.61F)),
                    Pair(btnCheckpoint5, PointF(180.15F, 405.68F)),
                    Pair(btnCheckpoint6, PointF(69.09F, 303.07F)),
                    Pair(btnCheckpoint7, PointF(70.43F, 180F))
                )

                landmarkPositions
                    .forEach { alignLandmark(scaleX, scaleY, it.first, it.second) }
            }

            /** Align train */

            with(binding.layoutTrack) {
                val layout = root
                val ivTrain = ivProgressShoe

                val set = ConstraintSet()
                set.clone(layout)
                // The marker is positioned only while some checkpoint is unfinished; otherwise the
                // unchanged clone is applied and the marker keeps its layout position.
                if (checkpoints.any { it.isCompleted.not() }) {
                    val guidelineVertical = getNewGuideline(requireContext(), ConstraintLayout.LayoutParams.VERTICAL)
                    val guidelineHorizontal = getNewGuideline(requireContext(), ConstraintLayout.LayoutParams.HORIZONTAL)
                    layout.addView(guidelineVertical)
                    layout.addView(guidelineHorizontal)
                    // The x value is shifted by TRACK_LEFT_MARGIN base units before scaling; for
                    // example, x = 100 with scaleX = 2 gives a guideline at 240 px.
                    guidelineVertical.setGuidelineBegin(((shoePoint.x + TRACK_LEFT_MARGIN) * scaleX).toInt())
                    guidelineHorizontal.setGuidelineBegin((shoePoint.y * scaleY).toInt())
                    set.centerHorizontally(ivTrain.id, guidelineVertical.id)
                    set.centerVertically(ivTrain.id, guidelineHorizontal.id)
                }
                set.applyTo(layout)
            }

            ivCenterTrack.setImageBitmap(bitmap)
            // isInvisible keeps the static background's layout space while hiding it behind the
            // drawn bitmap.
            binding.layoutTrack.ivTrackBackground.isInvisible = true
        }
    }

    /**
     * Centres landMarkView on a point in base units by cloning the layout's current constraints,
     * adding two new guidelines at the scaled offsets, centring the view on both and applying the
     * set. For example, a point of (122.81, 24.89) at a scale of 2 gives guideline offsets of 245
     * and 49 px. Each call adds two more guideline views to the layout.
     */
    private fun alignLandmark(
        scaleX: Float, scaleY: Float, landMarkView: View, point: PointF
    ) {
        val layout = binding.layoutTrack.root
        val set = ConstraintSet()
        set.clone(layout)
        val guidelineVertical = getNewGuideline(context = requireContext(), orientation = ConstraintLayout.LayoutParams.VERTICAL)
        val guidelineHorizontal = getNewGuideline(context = requireContext(), orientation = ConstraintLayout.LayoutParams.HORIZONTAL)
        layout.addView(guidelineVertical)
        guidelineVertical.setGuidelineBegin((point.x * scaleX).toInt())
        layout.addView(guidelineHorizontal)
        guidelineHorizontal.setGuidelineBegin((point.y * scaleY).toInt())
        set.centerVertically(landMarkView.id, guidelineHorizontal.id)
        set.centerHorizontally(landMarkView.id, guidelineVertical.id)
        set.applyTo(layout)
    }

    /**
     * The generated id lets ConstraintSet refer to the guideline, and orientation chooses whether
     * setGuidelineBegin measures from the left or from the top.
     */
    private fun getNewGuideline(context: Context, orientation: Int): Guideline {
        return Guideline(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.orientation = orientation
            }
        }
    }

    /**
     * Builds two balloons with matching styles. The first is shown under the first checkpoint, and
     * relayShowAlignBottom shows the second under the finish view once the first is dismissed;
     * each button dismisses its own balloon.
     */
    private fun showBalloonOnboarding() {
        val balloonFirstBinding = LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context))
            .apply {
                title.text = "Explore Checkpoints"
                desc.text = "Tap the icon to discover past\nand future events!"
            }
        val balloonFirst = Balloon.Builder(requireContext())
            .setLayout(balloonFirstBinding)
            .setLifecycleOwner(viewLifecycleOwner)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setCornerRadius(16f)
            .setIsVisibleArrow(true)
            .setArrowSize(50)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            .setArrowColor(Color.parseColor("#FDFDFD"))
            .setIsVisibleOverlay(true)
            .setOverlayColor(Color.parseColor("#66000000"))
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .build()

        balloonFirstBinding.btn.setOnClickListener {
            balloonFirst.dismiss()
        }

        val balloonSecondBinding = LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context))
            .apply {
                title.text = "Race To Finish Line"
                desc.text = "Step your way to the goal and\ncomplete the region!"
                btn.text = "Let’s Go"
            }
        val balloonSecond = Balloon.Builder(requireContext())
            .setLayout(balloonSecondBinding)
            .setLifecycleOwner(viewLifecycleOwner)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setCornerRadius(16f)
            .setIsVisibleArrow(true)
            .setArrowSize(50)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            .setArrowColor(Color.parseColor("#FDFDFD"))
            .setIsVisibleOverlay(true)
            .setOverlayColor(Color.parseColor("#66000000"))
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .build()

        balloonSecondBinding.btn.setOnClickListener {
            balloonSecond.dismiss()
        }

        balloonFirst.relayShowAlignBottom(balloonSecond, binding.layoutTrack.ivFinish)
        balloonFirst.showAlignBottom(binding.layoutTrack.btnCheckpoint1)
    }

    /**
     * This runs on every start, so light-status-bar appearance is applied again whenever the
     * screen returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        activity?.window?.let { window ->
            val insetsController = WindowCompat.getInsetsController(window, binding.root)
            insetsController.isAppearanceLightStatusBars = true
        }
    }
}
