/*
 * Shows one region's progress: its name, a styled step count, a background image, up to seven
 * checkpoint thumbnails and a track drawn into a bitmap, coloured up to the user's progress. Each
 * region emitted by viewModel.selectedRegion fills the text and checkpoint views and then calls
 * drawTrack. drawTrack waits for layout, works out a progress fraction and draws the track. It
 * then pins the finish, checkpoint and shoe views with guidelines placed at design coordinates
 * scaled to the view. sharedViewModel supplies the challenge and is given the selected tab before
 * every exit to the progress tab.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.tabs.progress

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
import android.graphics.RectF
import android.graphics.Shader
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
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentPhInternationalRegionDetailsBinding
import com.lantedor.bookdoc.databinding.LayoutHomecomingOnboardingBalloonBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.RegionJson
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PetronasHomecomingViewModel
import com.lantedor.bookdoc.newArch.utils.arcTo
import com.lantedor.bookdoc.newArch.utils.getSegmentedSubPath
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.math.min

class PHInternationalRegionDetailsFragment : BaseChallengeDetailsFragment() {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentPhInternationalRegionDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the homecoming_not_joined_fragment navigation graph, so other destinations in that
     * graph get the same instance and its selected region and checkpoint.
     */
    internal val viewModel: PetronasHomecomingViewModel by navGraphViewModels(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    private val sharedViewModel by navGraphViewModels<NewChallengeDetailsViewModel>(R.id.homecoming_not_joined_fragment) {
        viewModelFactory
    }

    /**
     * Only sharedViewModel is handed to the base class; viewModel is left out of this list.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(sharedViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPhInternationalRegionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTopView() = binding.appBarLayout
    override fun getBottomView() = binding.root

    /**
     * Wires navigation and click handlers, syncs the challenge id into viewModel, then renders
     * each selected region. The onboarding balloons are shown only when the first-join argument is
     * true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the selected tab before navigating, so the progress tab is the one chosen on
        // arrival.
        binding.toolbar.setNavigationOnClickListener {
            sharedViewModel.setHomecomingSelectedTab(R.id.homecoming_progress_tab_fragment)
            findNavController().navigateSafe(R.id.action_int_region_details_to_progress_tab)
        }

        // Registered with viewLifecycleOwner, so the back callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            sharedViewModel.setHomecomingSelectedTab(R.id.homecoming_progress_tab_fragment)
            viewLifecycleOwner.lifecycleScope.launch {
                // Navigation runs only while the fragment is at least RESUMED, which defers it if
                // back arrives during a transition.
                this@PHInternationalRegionDetailsFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    findNavController().navigateSafe(R.id.action_int_region_details_to_progress_tab)
                }
            }
        }

        // Builds the share link from the current challenge id and passes the name and activity
        // type along; any of these may be null when no challenge is loaded yet.
        binding.ivShare.setOnClickListener {
            val challenge = sharedViewModel.challengeLiveData.value?.challenge
            val link = "https://links.app.example/challenges/${challenge?.id}"
            ViewUtils.shareChallenge(requireActivity(), challenge?.name, link, challenge?.activityType)
        }

        binding.btnTeamChallenge.setOnClickListener {
            // Opens the team navigation graph with the linked challenge id under
            // EXTRA_CHALLENGE_ID; the id is null if the challenge or its linked data is missing.
            findNavController().navigateSafe(
                R.id.petronas_homecoming_team_navigation,
                bundleOf("EXTRA_CHALLENGE_ID" to sharedViewModel.challengeLiveData.value?.challenge?.petronasHomecoming?.linkedChallengeId)
            )
        }

        sharedViewModel.challengeLiveData.observe(viewLifecycleOwner) {
            val challengeId = it.challenge?.id
            // Forwards the id only when it is non-null and differs from viewModel's current value,
            // so repeated emissions of the same challenge don't reset viewModel.
            if (challengeId != viewModel.challengeId.value && challengeId != null) {
                viewModel.setChallengeId(challengeId)
            }
        }

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and resumes on return;
            // filterNotNull skips the emissions made before a region is selected.
            viewModel.selectedRegion.flowWithLifecycle(lifecycle).filterNotNull().collect { region ->
                binding.tvRegion.text = region.name
                val toSpan = region.formattedCurrentSteps
                val completeSpan = region.formattedStepsToComplete
                val text = SpannableStringBuilder()
                // The builder is still empty, so toIndex is 0 and the two spans cover exactly the
                // current-steps text.
                val toIndex = text.length
                text.append(toSpan)
                // INCLUSIVE_EXCLUSIVE leaves the span end fixed, so the " of … total steps" text
                // appended next stays unstyled. For example, "1,200" is bold and coloured in
                // "1,200 of 5,000 total steps".
                text.setSpan(
                    StyleSpan(Typeface.BOLD),
                    toIndex,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#343BA7")),
                    toIndex,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text.append(" of $completeSpan total steps")

                binding.tvTotalSteps.text = SpannedString.valueOf(text)

                Glide.with(binding.root.context).load(region.portraitBgUrl).into(binding.ivBackground)

                // Sorting by order lines up checkpoint slot n with the n-th checkpoint; drawTrack
                // sorts the same way.
                val checkpointList = region.checkpoints.sortedBy { it.order }
                // drawTrack only posts its work, so the slot binding below runs before the track
                // is drawn.
                drawTrack(region)
                val trackLayout = binding.layoutTrack
                // Pairs each of the seven button and label slots with the checkpoint at the same
                // index. getOrNull yields null for slots beyond the list's size, and any
                // checkpoints past the seventh are not shown.
                mapOf(
                    trackLayout.btnCheckpoint1 to trackLayout.tvCheckpoint1 to checkpointList.getOrNull(0),
                    trackLayout.btnCheckpoint2 to trackLayout.tvCheckpoint2 to checkpointList.getOrNull(1),
                    trackLayout.btnCheckpoint3 to trackLayout.tvCheckpoint3 to checkpointList.getOrNull(2),
                    trackLayout.btnCheckpoint4 to trackLayout.tvCheckpoint4 to checkpointList.getOrNull(3),
                    trackLayout.btnCheckpoint5 to trackLayout.tvCheckpoint5 to checkpointList.getOrNull(4),
                    trackLayout.btnCheckpoint6 to trackLayout.tvCheckpoint6 to checkpointList.getOrNull(5),
                    trackLayout.btnCheckpoint7 to trackLayout.tvCheckpoint7 to checkpointList.getOrNull(6),
                ).forEach { (pair, checkpoint) ->
                    val (checkpointView, checkpointName) = pair
                    checkpoint?.let {
                        // Checkpoints that are not completed load their thumbnail in grayscale;
                        // completed ones load it in colour.
                        val requestBuilder = if (!it.isCompleted) {
                            RequestOptions.bitmapTransform(GrayscaleTransformation())
                        } else {
                           RequestOptions()
                        }
                        Glide.with(checkpointView.context)
                            .load(it.thumbUrl)
                            .centerCrop()
                            .apply(requestBuilder)
                            .into(checkpointView)
                        checkpointName.text = it.name
                        checkpointView.setOnClickListener {_ ->
                            Logger.d(
                                TAG,
                                "checkpointId = ${checkpoint.id}"
                            )
                            // The selected checkpoint is stored before the dialog opens; if the id
                            // is null, the dialog opens without a new selection.
                            checkpoint.id?.let {
                                viewModel.setSelectedCheckpoint(it)
                            }
                            findNavController().navigateSafe(R.id.homecoming_checkpoint_info_dialog)
                        }
                    } ?: run {
                        // Slots with no checkpoint are hidden, both button and label.
                        checkpointView.visibility = View.GONE
                        checkpointName.visibility = View.GONE
                    }
                }
                // all() is true on an empty list, so a region without checkpoints gets the filled
                // track image. This background is hidden again once drawTrack's posted work sets
                // the drawn bitmap.
                binding.layoutTrack.ivTrackBackground.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(),
                        if (checkpointList.all { it.isCompleted }) R.drawable.ic_homecoming_int_track_filled
                        else R.drawable.ic_homecoming_int_track
                    )
                )
            }
        }

        if (isFirstJoin()) showBalloonOnboarding()
    }

    /**
     * Builds two balloons with the same styling but different text. Each balloon's button
     * dismisses it, and both are tied to viewLifecycleOwner so they go away with the view.
     */
    private fun showBalloonOnboarding() {
        val balloon1Binding = LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context)).apply {
            title.text = "Explore Checkpoints"
            desc.text = "Tap the icon to discover past\nand future events!"
        }
        val balloon1 = Balloon.Builder(requireContext()).apply {
            setLayout(balloon1Binding)
            setLifecycleOwner(viewLifecycleOwner)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setCornerRadius(16f)
            setIsVisibleArrow(true)
            setArrowSize(50)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            setArrowColor(Color.parseColor("#FDFDFD"))
            setOverlayColor(Color.parseColor("#66000000"))
            setIsVisibleOverlay(true)
            setBalloonAnimation(BalloonAnimation.ELASTIC)
        }.build().apply {
            balloon1Binding.btn.setOnClickListener { dismiss() }
        }

        val balloon2Binding = LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context)).apply {
            title.text = "Race To Finish Line"
            desc.text = "Step your way to the goal and\ncomplete the region!"
            btn.text = "Let’s Go"
        }
        val balloon2 = Balloon.Builder(requireContext()).apply {
            setLayout(balloon2Binding)
            setLifecycleOwner(viewLifecycleOwner)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setCornerRadius(16f)
            setIsVisibleArrow(true)
            setArrowSize(50)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            setArrowColor(Color.parseColor("#FDFDFD"))
            setOverlayColor(Color.parseColor("#66000000"))
            setIsVisibleOverlay(true)
            setBalloonAnimation(BalloonAnimation.ELASTIC)
        }.build().apply {
            balloon2Binding.btn.setOnClickListener { dismiss() }
        }

        // Relays the second balloon below ivFinish, so it appears once balloon1 is dismissed.
        balloon1.relayShowAlignBottom(balloon2, binding.layoutTrack.ivFinish)
        // Starts the chain with balloon1 below the first checkpoint button.
        balloon1.showAlignBottom(binding.layoutTrack.btnCheckpoint1)
    }

    /**
     * Centres landmark on a point given in the 360x428 design space by adding one horizontal and
     * one vertical guideline at that point, scaled to pixels. For example, with scaleX 2, x 122.81
     * gives a guideline 245 px from the start.
     */
    private fun alignLandmark(
        scaleX: Float,
        scaleY: Float,
        landmark: View,
        pointToAlign: PointF
    ) {
        val landmarkConstraints = ConstraintSet()
        // Cloning the current layout first keeps the constraints applied by earlier calls, so each
        // landmark aligned in sequence keeps its place.
        landmarkConstraints.clone(binding.layoutTrack.root)
        val horGuidelineTop = getNewGuideline(requireContext(), ConstraintLayout.LayoutParams.HORIZONTAL)
        val verGuideline = getNewGuideline(requireContext(), ConstraintLayout.LayoutParams.VERTICAL)
        binding.layoutTrack.root.addView(verGuideline)
        verGuideline.setGuidelineBegin((pointToAlign.x * scaleX).toInt())
        binding.layoutTrack.root.addView(horGuidelineTop)
        horGuidelineTop.setGuidelineBegin((pointToAlign.y * scaleY).toInt())
        landmarkConstraints.centerVertically(landmark.id, horGuidelineTop.id)
        landmarkConstraints.centerHorizontally(landmark.id, verGuideline.id)
        landmarkConstraints.applyTo(binding.layoutTrack.root)
    }

    /**
     * Draws the track into a bitmap sized to ivCenterTrack, shading the path up to the user's
     * progress. It then places the finish, checkpoint and shoe views on the path.
     */
    internal fun drawTrack(region: RegionJson) {
        val checkpointList = region.checkpoints.sortedBy { it.order }
        // Posted so it runs after layout; Bitmap.createBitmap needs a width and height above zero,
        // which an unmeasured view does not have.
        binding.layoutTrack.ivCenterTrack.post {
            with(binding.layoutTrack.ivCenterTrack) {
                val width = binding.layoutTrack.ivCenterTrack.width
                val height = binding.layoutTrack.ivCenterTrack.height
                Logger.d(TAG, "drawTrack: width = $width, height = $height")
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val originalWidth = 360f
                val originalHeight = 428f
                // Maps design units to pixels on each axis separately. A 720x856 view gives scaleX
                // 2 and scaleY 2, while a 720x428 view gives scaleX 2 and scaleY 1.
                val scaleX = width / originalWidth
                val scaleY = height / originalHeight
                val matrix = Matrix()
                // Scaling the canvas lets every path and stroke width below be written in design
                // units.
                canvas.scale(scaleX, scaleY)

                Logger.d(TAG, "scaleX = $scaleX, scaleY = $scaleY")
                // Track outline in the 360x428 design coordinate space
                val path = Path().apply {
                    moveTo(149f, 163f)
                    arcTo(3401.3f, 3401.3f, 0f, false, false, 131.5f, 114.2f, 149f, 163f)
                    cubicTo(128.3f, 105.8f, 109.1f, 52.7f, 104.1f, 38.4f)
                    arcTo(45.8f, 45.8f, 0f, false, true, 101.4f, 21.2f, 104.1f, 38.4f)
                    cubicTo(102.3f, 12.3f, 107.5f, 7.3f, 115.9f, 9.2f)
                    cubicTo(125.8f, 11.3f, 128.6f, 17.6f, 126.2f, 32.8f)
                    cubicTo(123.7f, 47.8f, 135.2f, 49.6f, 144.7f, 35.8f)
                    cubicTo(156.3f, 18.8f, 164.7f, 13.8f, 189.7f, 9.8f)
                    cubicTo(218f, 5.1f, 241.2f, 16.5f, 257.5f, 43.2f)
                    arcTo(896.8f, 896.8f, 0f, false, false, 305.6f, 111.7f, 257.5f, 43.2f)
                    cubicTo(357.5f, 140.3f, 335.5f, 147.9f, 334.3f, 151.7f)
                    cubicTo(334.5f, 153.2f, 334.1f, 154.1f, 333.5f, 155.4f)
                    cubicTo(332.3f, 158.5f, 328.8f, 162.1f, 326.8f, 162.7f)
                    arcTo(564f, 564f, 0f, false, false, 290.1f, 179.8f, 326.8f, 162.7f)
                    cubicTo(271.5f, 188.8f, 255.2f, 197.7f, 250.3f, 201.5f)
                    cubicTo(227f, 220.4f, 232.8f, 257.8f, 261f, 270.5f)
                    arcTo(42.3f, 42.3f, 0f, false, true, 281.5f, 290f, 261f, 270.5f)
                    lineTo(283.6f, 296f)
                    arcTo(38f, 38f, 0f, false, true, 283.2f, 314.6f, 283.6f, 296f)
                    cubicTo(281.4f, 320.9f, 282.6f, 319.2f, 247.4f, 371.6f)
                    cubicTo(215.4f, 419.6f, 219.7f, 415.6f, 202.8f, 412.1f)
                    cubicTo(200.3f, 411.7f, 195.7f, 411f, 192.7f, 410.7f)
                    cubicTo(179.8f, 409.6f, 170.4f, 407f, 166.4f, 396f)
                    cubicTo(164.2f, 390.2f, 155.8f, 366.3f, 147.8f, 343.3f)
                    cubicTo(132.7f, 300.3f, 133.4f, 301.9f, 114.7f, 257.7f)
                    cubicTo(111.3f, 249.7f, 108.8f, 245.4f, 106.5f, 245f)
                    lineTo(105.2f, 245.2f)
                    cubicTo(102.5f, 246.5f, 99.7f, 252.8f, 95.7f, 264.6f)
                    cubicTo(88.2f, 287.2f, 80.8f, 293.5f, 58.2f, 296.5f)
                    cubicTo(37.7f, 299.3f, 8.3f, 290.2f, 8f, 281f)
                    lineTo(8f, 278.3f)
                    cubicTo(7.8f, 277f, 8.6f, 274.4f, 10f, 271f)
                    arcTo(1398f, 1398f, 0f, false, true, 23.4f, 241f, 10f, 271f)
                    cubicTo(58f, 166.8f, 64.7f, 179f, 40.9f, 151.4f)
                    cubicTo(28.8f, 137.4f, 27f, 134.4f, 23.6f, 122.9f)
                    cubicTo(16f, 96.9f, 36.6f, 60.6f, 53.6f, 69.9f)
                    cubicTo(58.5f, 72.6f, 58.4f, 72.6f, 112.8f, 188.6f)
                    lineTo(126.5f, 217.6f)
                    cubicTo(127.2f, 218.8f, 129.9f, 224.7f, 132.7f, 230.6f)
                    cubicTo(140.3f, 246.9f, 145.4f, 257.7f, 147.4f, 261.4f)
                    arcTo(79346f, 79346f, 0f, false, true, 180.1f, 331f, 147.4f, 261.4f)
                    cubicTo(192.2f, 356.7f, 192.7f, 357.3f, 201.9f, 357.4f)
                    cubicTo(213.4f, 357.7f, 214.5f, 347.9f, 205.8f, 323.7f)
                    lineTo(180.6f, 252.5f)
                    arcTo(7270.7f, 7270.7f, 0f, false, false, 149f, 163f, 180.6f, 252.5f)
                }

                // Fraction of the track length reached at each checkpoint, by checkpoint order
                val checkpointPointList = listOf(0.075f, 0.182f, 0.245f, 0.323f, 0.46f, 0.583f, 0.665f, 0.924f, 1f)
                // Starts a contour at (131.5, 114.2) before appending the outline, so the result
                // may hold more than one contour; the length loop below therefore sums all of
                // them.
                val furthestPath = Path().apply {
                    moveTo(131.5f, 114.2f)
                    addPath(path)
                    transform(matrix)
                }

                val measure = PathMeasure(furthestPath, false)
                var totalLength = 0f
                var hasNextContour: Boolean
                // PathMeasure reports one contour at a time and nextContour moves to the next. The
                // do-while counts the first contour before advancing, so totalLength is the sum
                // over every contour.
                do {
                    totalLength += measure.length
                    hasNextContour = measure.nextContour()
                } while (hasNextContour)

                val orders = checkpointList.map { it.order }
                // zip stops at the shorter list, so only as many fractions are mapped as there are
                // checkpoints. With orders 1 to 7, order 1 maps to 0.075, order 2 to 0.182, and so
                // on up to order 7 at 0.665.
                val checkpointStemMappings =
                    orders.zip(checkpointPointList).toMap()
                run {
                    var currentStemTarget: Float? = null
                    var targetDiff: Float? = null
                    var stepProgress: Float? = null
                    // stemTarget is the fraction of the track to colour. A completed region is 1,
                    // while an unstarted region, an empty checkpoint list or no started checkpoint
                    // gives 0.
                    val stemTarget = if (region.isCompleted) {
                        1f
                    } else if (!region.isStarted || checkpointList.isEmpty()) {
                        0f
                    } else {
                        if (checkpointList.none { it.isStarted }) {
                            0f
                        } else {
                            // The first checkpoint in order that is started but not completed
                            // decides the position between two mapped fractions.
                            val inProgress =
                                checkpointList.firstOrNull { !it.isCompleted && it.isStarted }
                            // With no checkpoint in progress, the region-wide step ratio is used;
                            // 3000 of 4000 steps gives 0.75.
                            if (inProgress == null) region.currentSteps.toFloat() / region.stepsToComplete
                            else {
                                // The start of the current leg is the fraction mapped to the
                                // previous order. For order 1 the key 0 is absent, so the result
                                // is 0.
                                currentStemTarget =
                                    checkpointStemMappings[inProgress.order?.minus(1)]
                                if (inProgress.order == null || currentStemTarget == null) 0f
                                else {
                                    // Leg width is this order's fraction minus the previous one;
                                    // if this order has no mapping, the width is 0 and the shoe
                                    // stays at the previous fraction.
                                    targetDiff =
                                        checkpointStemMappings[inProgress.order]?.minus(
                                            currentStemTarget
                                        ) ?: 0f
                                    stepProgress =
                                        if (inProgress.currentSteps == null || inProgress.stepsToComplete == null) 0f
                                        else inProgress.currentSteps!!.toFloat() / inProgress.stepsToComplete!!
                                    // For example, order 3 with 500 of 1000 steps gives 0.182 +
                                    // (0.245 − 0.182) × 0.5 = 0.2135, which is shown as 21%.
                                    currentStemTarget + (targetDiff * stepProgress)
                                }
                            }
                        }
                    }

                    val percentage = stemTarget * 100
                    val point = FloatArray(2) { 0f }
                    // Takes the part of the track from its start to stemTarget of the summed
                    // length. The end of that part below gives the shoe's position.
                    val segmentedSubPath = getSegmentedSubPath(furthestPath, 0f, stemTarget * totalLength)
                    segmentedSubPath.let {
                        val pathMeasureSegment = PathMeasure(it, false)
                        pathMeasureSegment.getPosTan(pathMeasureSegment.length, point, null)
                    }
                    // A position of exactly (0, 0) is treated as "no point" and replaced with
                    // (149, 163), where the outline begins.
                    val endPoint = if (point[0] == 0f && point[1] == 0f) PointF(149f, 163f)
                    else PointF(point[0], point[1])

                    Logger.d(TAG, "measure endpoint, point = $endPoint")
                    Logger.d(TAG,"totalPercentage = $percentage"
                    )

                    // toInt truncates and min caps the displayed value at 100, so 21.35 shows as
                    // 21 and anything above 1.0 shows as 100.
                    binding.layoutTrack.tvProgress.text = getString(
                        R.string.value_percent,
                        min(percentage.toInt(), 100),
                    )

                    val whitePaint = Paint().apply {
                        color = Color.WHITE
                        strokeWidth = 11f
                        style = Paint.Style.STROKE
                    }

                    val colorPaint = Paint().apply {
                        // The gradient runs along x in canvas units and mirrors every width/3, so
                        // the colours alternate back and forth across the track.
                        shader = LinearGradient(
                            0f, 0f,
                            width / 3f, 0f,
                            Color.parseColor("#763F98"),
                            Color.parseColor("#54C7C3"),
                            Shader.TileMode.MIRROR
                        )
                        strokeWidth = 11f
                        style = Paint.Style.STROKE
                    }
                    // The full track is drawn in white first so the coloured progress segment is
                    // painted on top of it.
                    canvas.drawPath(furthestPath, whitePaint)
                    canvas.drawPath(segmentedSubPath, colorPaint)

                    // Anchor points for the finish and each checkpoint slot, in design
                    // coordinates, each aligned in turn by alignLandmark.
                    listOf(
                        binding.layoutTrack.ivFinish to PointF(167f, 168f),
                        binding.layoutTrack.btnCheckpoint1 to PointF(122.81f, 24.89f),
                        binding.layoutTrack.btnCheckpoint2 to PointF(272.51f, 46.7f),
                        binding.layoutTrack.btnCheckpoint3 to PointF(345.4f, 140.13f),
                        binding.layoutTrack.btnCheckpoint4 to PointF(258.52f, 237.61f),
                        binding.layoutTrack.btnCheckpoint5 to PointF(180.15f, 405.68f),
                        binding.layoutTrack.btnCheckpoint6 to PointF(69.09f, 303.07f),
                        binding.layoutTrack.btnCheckpoint7 to PointF(70.43f, 180f)
                    ).forEach { (landmark, pointToAlign) ->
                        alignLandmark(
                            scaleX = scaleX,
                            scaleY = scaleY,
                            landmark = landmark,
                            pointToAlign = pointToAlign
                        )
                    }
                    // Cloned after all landmark alignments so that applying it keeps them.
                    val layoutTrackConstraints = ConstraintSet().apply { clone(binding.layoutTrack.root) }
                    // The shoe is moved only while some checkpoint is incomplete; with every
                    // checkpoint complete, or none at all, it keeps its existing constraints.
                    if (checkpointList.any { !it.isCompleted }) {
                        val bounds = RectF().apply { furthestPath.computeBounds(this, true) }
                        Logger.d(TAG,"bounds = $bounds")
                        val horGuidelineTop =
                            getNewGuideline(requireContext(), ConstraintLayout.LayoutParams.HORIZONTAL)
                        val verGuideline =
                            getNewGuideline(requireContext(), ConstraintLayout.LayoutParams.VERTICAL)
                        binding.layoutTrack.root.addView(verGuideline)
                        binding.layoutTrack.root.addView(horGuidelineTop)
                        // TRACK_LEFT_MARGIN is added in design units before scaling. An end x of
                        // 100 with scaleX 2 gives (100 + 20) × 2 = 240 px.
                        verGuideline.setGuidelineBegin(((endPoint.x + TRACK_LEFT_MARGIN) * scaleX).toInt())
                        horGuidelineTop.setGuidelineBegin((endPoint.y * scaleY).toInt())
                        layoutTrackConstraints.centerHorizontally(binding.layoutTrack.ivProgressShoe.id, verGuideline.id)
                        layoutTrackConstraints.centerVertically(binding.layoutTrack.ivProgressShoe.id, horGuidelineTop.id)
                    }

                    layoutTrackConstraints.applyTo(binding.layoutTrack.root)
                    setImageBitmap(bitmap)
                    // Hides the static track image now that the drawn bitmap replaces it.
                    binding.layoutTrack.ivTrackBackground.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Creates a guideline with a fresh id so constraint sets can refer to it. The caller must add
     * it to the ConstraintLayout, whose LayoutParams carry the orientation.
     */
    private fun getNewGuideline(context: Context, orientation: Int): Guideline {
        val verGuideline = Guideline(context)
        verGuideline.id = View.generateViewId()
        verGuideline.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        (verGuideline.layoutParams as ConstraintLayout.LayoutParams).orientation = orientation
        return verGuideline
    }

    /**
     * While the fragment is started, the status bar uses a light colour with dark icons.
     */
    override fun onStart() {
        super.onStart()
        activity?.window?.let { window ->
            window.statusBarColor = "#FAFAFA".toColorInt()
            val wic = WindowCompat.getInsetsController(window, binding.root)
            wic.isAppearanceLightStatusBars = true
        }
    }

    /**
     * Resets the status bar colour before super.onStop; the light-icon setting from onStart is
     * left as it is.
     */
    override fun onStop() {
        activity?.window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
        }
        super.onStop()
    }

    companion object {
        private const val TAG = "PHInternationalRegionDetailsFragment"
        const val EXTRA_IS_FIRST_JOIN = "EXTRA_IS_FIRST_JOIN"
        /**
         * Horizontal offset in design units, applied only to the shoe's guideline.
         */
        private const val TRACK_LEFT_MARGIN = 20f
    }

    private fun isFirstJoin(): Boolean {
        // Returns false when there are no arguments or the key is absent.
        return arguments?.getBoolean(EXTRA_IS_FIRST_JOIN) ?: false
    }
}
