/*
 * Shows one region of the homecoming challenge: its name, step totals, up to four checkpoint
 * thumbnails and a drawn S-shaped track with a progress line, shoe marker and finish flag. Region
 * data comes from PetronasHomecomingViewModel.selectedRegion, collected in onViewCreated. Each
 * non-null emission fills the texts and thumbnails and calls drawTrack. drawTrack waits for the
 * track view to be measured, paints the track and progress into a bitmap in a fixed 380 x 403
 * space, then places the checkpoint buttons, finish flag and shoe with guidelines added to the
 * track ConstraintLayout. Both view models are scoped to one navigation graph, and the binding is
 * valid only between onCreateView and onDestroyView.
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
import android.graphics.PointF
import android.graphics.RectF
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
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.TypedValueCompat
import androidx.core.view.WindowCompat
import androidx.graphics.path.PathIterator
import androidx.graphics.path.PathSegment
import androidx.graphics.path.iterator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.remote.models.response.HomecomingCheckpoint
import com.lantedor.bookdoc.newArch.data.remote.models.response.RegionJson
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.PetronasHomecomingViewModel
import com.lantedor.bookdoc.newArch.utils.lineTo
import com.lantedor.bookdoc.newArch.utils.navigateSafe
import com.lantedor.bookdoc.databinding.FragmentPhRegionDetailsBinding
import com.lantedor.bookdoc.databinding.LayoutHomecomingOnboardingBalloonBinding
import com.lantedor.bookdoc.databinding.OverlayImageViewerChallengeBinding
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import io.getstream.photoview.dialog.PhotoViewDialog
import io.getstream.photoview.dialog.loader.ImageLoader
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.math.min

class PHRegionDetailsFragment : BaseChallengeDetailsFragment() {
    companion object {
        private const val TAG = "PHRegionDetailsFragment"
        /**
         * Extra vertical offset, in the track's 380 x 403 units, added to every y before scaling
         * to pixels; with scaleY 2, a curve end at y 66.16 gets a guideline at (66.16 + 20) * 2 =
         * 172 px.
         */
        private const val TRACK_TOP_MARGIN = 20f

        /**
         * Arguments key read by isFirstJoin; when true, the onboarding balloons are shown after
         * the view is created, and a missing key counts as false.
         */
        const val EXTRA_IS_FIRST_JOIN = "EXTRA_IS_FIRST_JOIN"
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the posted work in
     * drawTrack checks it for null because the view may be gone by the time that runnable runs.
     */
    private var _binding: FragmentPhRegionDetailsBinding? = null
    /**
     * Throws if read outside the view lifecycle, so use it only from view callbacks or from
     * collectors bound to viewLifecycleOwner.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the homecoming_not_joined_fragment navigation graph, so every fragment using that
     * graph scope gets this same instance, along with its selected region and selected checkpoint.
     */
    internal val viewModel: PetronasHomecomingViewModel by navGraphViewModels(
        R.id.homecoming_not_joined_fragment
    ) {
        viewModelFactory
    }

    /**
     * Shares the challenge response and the selected tab with the other fragments of that graph;
     * it is the only view model listed in viewModels below.
     */
    private val sharedViewModel: NewChallengeDetailsViewModel by navGraphViewModels(
        R.id.homecoming_not_joined_fragment
    ) {
        viewModelFactory
    }

    /**
     * These overrides hand views and view models to BaseChallengeDetailsFragment; they read
     * binding, so they are usable only while the view exists.
     */
    override val topView: View get() = binding.appBarLayout
    override val bottomView: View get() = binding.root
    override val viewModels: List<BaseViewModel> get() = listOf(sharedViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhRegionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself stays alive in the back stack.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's up arrow first marks the progress tab as selected in the shared view model
        // and then navigates there, so the tab host opens on progress.
        binding.toolbar.setNavigationOnClickListener {
            sharedViewModel.setHomecomingSelectedTab(R.id.homecoming_progress_tab_fragment)
            findNavController().navigateSafe(R.id.action_region_details_to_progress_tab)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view's lifecycle is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Handle the back press
            sharedViewModel.setHomecomingSelectedTab(R.id.homecoming_progress_tab_fragment)

            // Navigation waits until the fragment is at least RESUMED; repeatOnLifecycle runs the
            // block again each time the lifecycle returns to RESUMED, until lifecycleScope is
            // cancelled.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    findNavController().navigateSafe(R.id.action_region_details_to_progress_tab)
                }
            }
        }

        // Builds a deep link from the current challenge id and passes it, with the name and
        // activity type, to ViewUtils.shareChallenge; with no challenge loaded the id is
        // interpolated as the text null.
        binding.ivShare.setOnClickListener {
            val res = sharedViewModel.challengeLiveData.value
            val challenge = res?.challenge
            val url = "https://deeplink.stepsapp.example/challenges/${challenge?.id}"
            ViewUtils.shareChallenge(
                requireActivity(),
                challenge?.name,
                url,
                challenge?.activityType
            )
        }

        // Opens the region map full screen; the overlay binding declared here shadows the fragment
        // binding and supplies only the close button.
        binding.btnViewMap.setOnClickListener {
            // show as full screen image dialog
            val binding = OverlayImageViewerChallengeBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            // The image list always has exactly one entry, the selected region's mapUrl, which is
            // null when no region is selected; Glide loads whatever value the dialog passes, tied
            // to this fragment.
            val dialog = PhotoViewDialog.Builder(
                requireContext(),
                listOf(viewModel.selectedRegion.value?.mapUrl),
                imageLoader = ImageLoader { imageView: ImageView, data: Any? ->
                    Glide.with(this).load(data).into(imageView)
                }
            )
                .withOverlayView(binding.root)
                .withHiddenStatusBar(false)
                .build()

            binding.ivClose.setOnClickListener {
                dialog.close()
            }

            dialog.show()
        }

        // Opens the team navigation graph with the linked challenge id from the shared challenge;
        // the bundle value is null when any step of that chain is missing.
        binding.btnTeamChallenge.setOnClickListener {
            findNavController().navigateSafe(
                R.id.petronas_homecoming_team_navigation,
                bundleOf(
                    "EXTRA_CHALLENGE_ID" to sharedViewModel.challengeLiveData.value?.challenge?.petronasHomecoming?.linkedChallengeId
                )
            )
        }

        // Passes the challenge id to the region view model only when it differs from the current
        // one, so repeated deliveries of the same challenge leave the view model untouched.
        sharedViewModel.challengeLiveData.observe(viewLifecycleOwner) {
            it.challenge?.id?.let { id ->
                if (id != viewModel.challengeId.value) {
                    viewModel.setChallengeId(id)
                }
            }
        }

        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts when
        // it returns; filterNotNull skips emissions before a region is chosen, and each remaining
        // emission refills the screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedRegion.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .filterNotNull()
                .collect { region ->
                    binding.tvRegion.text = region.name

                    val formattedCurrentSteps = region.formattedCurrentSteps
                    val formattedStepsToComplete = region.formattedStepsToComplete

                    // Only the current step count is bold and coloured: both spans cover just that
                    // appended text, and SPAN_INCLUSIVE_EXCLUSIVE does not stretch them over text
                    // appended at their end, so for 1,200 of 5,000 only 1,200 is styled.
                    val spannable = SpannableStringBuilder()
                    val color = ForegroundColorSpan(Color.parseColor("#343BA7"))
                    val indexStartSteps = spannable.length
                    val bold = StyleSpan(Typeface.BOLD)

                    spannable.append(formattedCurrentSteps)
                    spannable.setSpan(
                        bold,
                        indexStartSteps,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        color,
                        indexStartSteps,
                        spannable.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    spannable.append(" of $formattedStepsToComplete total steps")
                    // SpannedString.valueOf makes an immutable copy of the builder, so later edits
                    // to the builder cannot change the text shown.
                    val result = SpannedString.valueOf(spannable)
                    binding.tvTotalSteps.text = result

                    Glide.with(binding.root.context).load(region.portraitBgUrl)
                        .into(binding.ivBackground)

                    // Checkpoints are sorted by their order field; the slot positions below and in
                    // drawTrack follow this sorted list.
                    val checkpoints = region.checkpoints.sortedBy { it.order }
                    // drawTrack posts its work to the track view, so the track is drawn only after
                    // this collector block has returned.
                    drawTrack(region)

                    val layoutTrack = binding.layoutTrack

                    // Pairs each of the four button and label slots with the checkpoint at the
                    // same sorted index; getOrNull gives null for slots past the end of the list,
                    // and checkpoints after the fourth get no slot.
                    val checkpointMap = mapOf(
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
                        )
                    )

                    checkpointMap.forEach { entry ->
                        val (btnImage, tvName: TextView) = entry.key
                        val checkpoint = entry.value
                        if (checkpoint == null) {
                            btnImage.visibility = View.GONE
                            tvName.visibility = View.GONE
                            return@forEach
                        }

                        // Completed checkpoints load in full colour with the button activated,
                        // while pending ones load through a grayscale transformation with
                        // activated off.
                        val options: RequestOptions = if (checkpoint.isCompleted) {
                            RequestOptions()
                        } else {
                            RequestOptions.bitmapTransform(GrayscaleTransformation())
                        }

                        btnImage.isActivated = checkpoint.isCompleted
                        Glide.with(btnImage.context)
                            .load(checkpoint.thumbUrl)
                            .centerCrop()
                            .apply(options)
                            .into(btnImage)

                        tvName.text = checkpoint.name

                        // A tap stores the checkpoint id in the shared view model before opening
                        // the info dialog; without an id, the dialog still opens with whatever
                        // selection the view model already holds.
                        btnImage.setOnClickListener {
                            Logger.d(TAG, "checkpointId = ${checkpoint.id}")
                            checkpoint.id?.let { id ->
                                viewModel.setSelectedCheckpoint(id)
                            }
                            findNavController().navigateSafe(R.id.homecoming_checkpoint_info_dialog)
                        }
                    }

                    // Shows the filled static track while no checkpoint is pending and the plain
                    // one otherwise; drawTrack hides this view once its bitmap is ready, so it
                    // serves as a placeholder until then.
                    binding.layoutTrack.ivTrackBackground.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (checkpoints.isEmpty() || checkpoints.all { it.isCompleted }) R.drawable.ic_homecoming_svg_s_track_filled else R.drawable.ic_homecoming_svg_s_track
                        )
                    )
                }
        }

        // Runs on each view creation, so the balloons show again after the view is recreated as
        // long as the argument stays true.
        if (isFirstJoin()) {
            showBalloonOnboarding()
        }
    }

    private fun isFirstJoin(): Boolean {
        return arguments?.getBoolean(EXTRA_IS_FIRST_JOIN) ?: false
    }

    /**
     * Geometry is in a 380 x 403 space: the canvas is scaled to the view for drawing, and
     * guideline offsets are converted to pixels by multiplying by scaleX and scaleY. The work is
     * posted so the view has been laid out, and by then it must have a non-zero size, since
     * Bitmap.createBitmap rejects zero dimensions.
     */
    internal fun drawTrack(region: RegionJson) {
        val checkpoints = region.checkpoints.sortedBy { it.order }
        val trackView = binding.layoutTrack.ivCenterTrack
        trackView.post {
            // The view can be destroyed between posting and running; returning here avoids
            // touching a null binding.
            if (_binding == null) return@post
            val width = trackView.width
            val height = trackView.height
            Logger.d(TAG, "drawTrack: width = $width, height = $height")

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // track coordinates are drawn in a 380 x 403 space and scaled to the view
            val intrinsicWidth = 380f
            val intrinsicHeight = 403f
            // Example: a 760 x 806 px view gives scaleX = 2 and scaleY = 2, so track point
            // (331.03, 66.16) lands at (662, 132) px.
            val scaleX = width / intrinsicWidth
            val scaleY = height / intrinsicHeight

            // The apply block scales the canvas, so every drawPath below works in the 380 x 403
            // space; the later transform calls on track and progress use this matrix object.
            val matrix = Matrix().apply {
                canvas.scale(scaleX, scaleY)
            }
            Logger.d(TAG, "scaleX = $scaleX, scaleY = $scaleY")

            // The track is cut into five sections joined end to end. Each of A to D is a straight
            // run followed by two cubics forming a U-turn, and E is the final straight to the
            // right edge. A and C run left to right, B and D right to left, so even-numbered
            // sections run leftwards.
            val sectionA = Path().apply {
                moveTo(-12.5f, 20.16f)
                lineTo(284.03f, 20.16f)
                cubicTo(310.5f, 20f, 331f, 39f, 331.03f, 66.16f)
                cubicTo(331f, 96f, 304f, 109f, 284.03f, 109.2f)
            }

            val sectionB = Path().apply {
                moveTo(284.03f, 109.2f)
                lineTo(118.7f, 109.2f)
                cubicTo(95f, 109f, 73f, 127.5f, 72.9f, 154.92f)
                cubicTo(73f, 184f, 99f, 198f, 120.22f, 198.17f)
            }

            val sectionC = Path().apply {
                moveTo(120.22f, 198.17f)
                lineTo(247.48f, 198.17f)
                cubicTo(274f, 198f, 293.3f, 217f, 293.3f, 244.69f)
                cubicTo(293.3f, 276.4f, 267f, 289f, 245.97f, 288.9f)
            }

            val sectionD = Path().apply {
                moveTo(245.97f, 288.9f)
                lineTo(90.68f, 288.9f)
                cubicTo(65f, 289f, 45f, 307.5f, 44.9f, 334.81f)
                cubicTo(45f, 366f, 71f, 378f, 92.19f, 378.1f)
            }

            val sectionE = Path().apply {
                moveTo(92.19f, 378.1f)
                lineTo(387.5f, 378.1f)
            }

            // Chains all the sections; the segment order matters, because a path iterator later
            // reads it to find curve ends and straight runs.
            val track = Path().apply {
                moveTo(-12.5f, 20.16f)
                addPath(sectionA)
                addPath(sectionB)
                addPath(sectionC)
                addPath(sectionD)
                addPath(sectionE)
            }

            track.transform(matrix)

            // Set inside processCheckpoint to where the progress line ends, in track units, and
            // later used to place the shoe.
            var progressPoint = PointF()
            // Starts at the same point as the track and is extended one checkpoint at a time, in
            // sorted order.
            val progress = Path().apply {
                moveTo(-12.5f, 20.16f)

                // A completed checkpoint appends the whole section whose number matches its order
                // field, order 4 also appending the final straight E, and moves progressPoint near
                // that section's end; orders outside 1 to 4 append nothing. A pending checkpoint
                // adds a straight part of the way along its section's straight run.
                fun processCheckpoint(
                    checkpoint: HomecomingCheckpoint,
                    start: PointF,
                    end: PointF
                ) {
                    if (checkpoint.isCompleted) {
                        when (checkpoint.order) {
                            1 -> {
                                addPath(sectionA)
                                progressPoint = PointF(304f, 109f)
                            }

                            2 -> {
                                addPath(sectionB)
                                progressPoint = PointF(99f, 198f)
                            }

                            3 -> {
                                addPath(sectionC)
                                progressPoint = PointF(267f, 289f)
                            }

                            4 -> {
                                addPath(sectionD)
                                addPath(sectionE)
                                progressPoint = PointF(387.5f, 378.1f)
                            }
                        }
                    } else {
                        // For order 1 the line first runs to x 80, so even zero progress shows a
                        // short stub and puts the shoe there.
                        when (checkpoint.order) {
                            1 -> {
                                lineTo(start)
                                progressPoint = PointF(start.x, start.y)
                            }
                        }
                        // Example: the second checkpoint with 2,500 of 10,000 steps gives
                        // progressSteps 0.25; start x is 284.03 and dx is 118.7 - 284.03 =
                        // -165.33, so the line ends at (242.7, 109.2), a quarter of the way
                        // leftwards along section B.
                        val dx = end.x - start.x
                        val progressSteps =
                            if (checkpoint.currentSteps != null && checkpoint.stepsToComplete != null) {
                                checkpoint.currentSteps!!.toFloat() / checkpoint.stepsToComplete!!
                            } else {
                                0f
                            }

                        // Below 1% no line is added, and progressPoint keeps its previous value.
                        if (progressSteps >= 0.01f) {
                            progressPoint = PointF(start.x + dx * progressSteps, end.y)
                            Logger.d(TAG, "progressPoint = $progressPoint")

                            lineTo(progressPoint)
                        }
                    }
                }

                // Each sorted slot is paired with its section's straight run, using the start and
                // end of the lineTo in sections A to D; the first slot starts at x 80 instead of
                // the track start.
                checkpoints.getOrNull(0)?.let {
                    processCheckpoint(it, PointF(80f, 20.16f), PointF(284.03f, 20.16f))
                }
                checkpoints.getOrNull(1)?.let {
                    processCheckpoint(it, PointF(284.03f, 109.2f), PointF(118.7f, 109.2f))
                }
                checkpoints.getOrNull(2)?.let {
                    processCheckpoint(it, PointF(120.22f, 198.17f), PointF(247.48f, 198.17f))
                }
                checkpoints.getOrNull(3)?.let {
                    processCheckpoint(it, PointF(245.97f, 288.9f), PointF(90.68f, 288.9f))
                }
            }

            progress.transform(matrix)

            // Float division, so 12,000 of 10,000 steps gives 120, which min caps at 100. With
            // zero stepsToComplete the result is Infinity or NaN; toInt turns Infinity into
            // Int.MAX_VALUE, shown as 100, and NaN into 0.
            val totalPercentage =
                region.currentSteps.toFloat() / region.stepsToComplete * 100
            // The first pending checkpoint in sorted order; null when all checkpoints are
            // completed or the list is empty.
            val checkpointInProgress = checkpoints.firstOrNull { !it.isCompleted }
            Logger.d(TAG, "totalPercentage = $totalPercentage")
            binding.layoutTrack.tvProgress.text =
                getString(R.string.value_percent, min(totalPercentage.toInt(), 100))

            canvas.apply {
                // The white stroke is one unit wider than the gradient stroke drawn over it, so
                // the whole track shows white and the progress line keeps a thin white edge.
                val paint = Paint().apply {
                    color = Color.WHITE
                    strokeWidth = 11f * scaleY
                    style = Paint.Style.STROKE
                }
                drawPath(track, paint)

                val paintGradient = Paint()
                // A vertical gradient between the two colours over the first third of the height;
                // MIRROR repeats it back and forth further down.
                val shader =
                    LinearGradient(
                        width / 2f,
                        0f,
                        width / 2f,
                        height / 3f,
                        Color.parseColor("#54C7C3"),
                        Color.parseColor("#763F98"),
                        Shader.TileMode.MIRROR
                    )
                paintGradient.shader = shader
                paintGradient.strokeWidth = 10f * scaleY
                paintGradient.style = Paint.Style.STROKE
                drawPath(progress, paintGradient)

                // Walks the track's segments: each cubic contributes its end point, points[3], to
                // endPoints, each straight goes into lines, and moves and all other segment types
                // are ignored.
                val iterator = track.iterator(PathIterator.ConicEvaluation.AsConic)

                // Sections A to D add two cubics each, eight in all, and the filter below keeps
                // indices 0, 2, 4 and 6. These are the ends of the first cubic of each U-turn,
                // such as (331.03, 66.16) for A, the outermost point of the bend where the
                // checkpoint button sits.
                val lines = mutableListOf<PathSegment>()
                val endPoints = mutableListOf<PointF>()

                while (iterator.hasNext()) {
                    val segment = iterator.next()
                    when (segment.type) {
                        PathSegment.Type.Cubic -> {
                            endPoints.add(segment.points[3])
                        }

                        PathSegment.Type.Line -> {
                            lines.add(segment)
                        }

                        else -> {
                        }
                    }
                }

                // every second curve ends at a checkpoint
                val checkpointEndPoints = endPoints.filterIndexed { index, _ ->
                    index % 2 == 0
                }

                // Each straight run as a start and end pair, sorted top to bottom by end y; here
                // it is used only for logging.
                val trackEndPoints = lines.map { line ->
                    // start, end
                    line.points[0] to line.points[1]
                }.sortedBy { it.second.y }

                Logger.d(TAG, "trackView draw, xyPairs = $trackEndPoints")
                Logger.d(TAG, "trackView draw, endPoints = $checkpointEndPoints")

                // Button order matches the checkpoint slots filled in onViewCreated, so button i
                // goes to the curve end of section i.
                val checkpointsImageViews = listOf(
                    binding.layoutTrack.btnCheckpoint1,
                    binding.layoutTrack.btnCheckpoint2,
                    binding.layoutTrack.btnCheckpoint3,
                    binding.layoutTrack.btnCheckpoint4,
                )

                // Centers the button at the given index on two new guidelines at that curve end:
                // the vertical one begins at x times scaleX, and the horizontal one at (y +
                // TRACK_TOP_MARGIN) times scaleY. An index with no point or no button is skipped.
                fun alignCheckpoint(index: Int) {
                    val constraintLayout = binding.layoutTrack.root
                    val point = checkpointEndPoints.getOrNull(index)
                    val checkpointImageView = checkpointsImageViews.getOrNull(index)
                    if (point != null && checkpointImageView != null) {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(constraintLayout)

                        val guideline = getNewGuideline(requireContext(), ConstraintSet.VERTICAL)
                        val guideline1 = getNewGuideline(requireContext(), ConstraintSet.HORIZONTAL)
                        constraintLayout.addView(guideline)
                        guideline.setGuidelineBegin((point.x * scaleX).toInt())
                        constraintLayout.addView(guideline1)
                        guideline1.setGuidelineBegin(((point.y + TRACK_TOP_MARGIN) * scaleY).toInt())
                        constraintSet.centerVertically(checkpointImageView.id, guideline1.id)
                        constraintSet.centerHorizontally(checkpointImageView.id, guideline.id)

                        constraintSet.applyTo(constraintLayout)
                    }
                }

                // align checkpoints to track
                for (i in 0..3) {
                    alignCheckpoint(i)
                }
                // align finish flag to track end
                val constraintLayout = binding.layoutTrack.root
                val guideline = getNewGuideline(requireContext(), ConstraintSet.HORIZONTAL)
                // Cloned before the flag guideline is added, and applied once at the end together
                // with the shoe constraints.
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)

                constraintLayout.addView(guideline)
                guideline.setGuidelineBegin(((lines.last().points.first().y + TRACK_TOP_MARGIN) * scaleY).toInt())

                constraintSet.centerVertically(binding.layoutTrack.ivFinish.id, guideline.id)

                // align shoe to the current progress
                val layoutTrack = binding.layoutTrack
                // With nothing pending, the shoe is pinned just left of the finish flag, at the
                // flag's height; otherwise it is centred on progressPoint, using the same scaling
                // and top margin as the checkpoints.
                when {
                    checkpoints.isEmpty() || checkpoints.all { it.isCompleted } -> {
                        constraintSet.connect(
                            layoutTrack.ivProgressShoe.id,
                            ConstraintSet.RIGHT,
                            layoutTrack.ivFinish.id,
                            ConstraintSet.LEFT
                        )
                        constraintSet.setHorizontalBias(layoutTrack.ivProgressShoe.id, 1f)
                        constraintSet.centerVertically(
                            layoutTrack.ivProgressShoe.id,
                            guideline.id
                        )
                    }

                    else -> {
                        // The computed bounds are only logged.
                        val bounds = RectF()
                        track.computeBounds(bounds, true)
                        Logger.d(TAG, "bounds = $bounds")

                        val guidelineShoeHorizontal =
                            getNewGuideline(requireContext(), ConstraintSet.VERTICAL)
                        val guidelineShoeVertical =
                            getNewGuideline(requireContext(), ConstraintSet.HORIZONTAL)

                        constraintLayout.addView(guidelineShoeHorizontal)
                        constraintLayout.addView(guidelineShoeVertical)
                        guidelineShoeHorizontal.setGuidelineBegin((progressPoint.x * scaleX).toInt())
                        guidelineShoeVertical.setGuidelineBegin(((progressPoint.y + TRACK_TOP_MARGIN) * scaleY).toInt())

                        constraintSet.centerHorizontally(
                            layoutTrack.ivProgressShoe.id,
                            guidelineShoeHorizontal.id
                        )
                        constraintSet.centerVertically(
                            layoutTrack.ivProgressShoe.id,
                            guidelineShoeVertical.id
                        )

                        Logger.d(TAG, "checkpointInProgress = $checkpointInProgress")
                        // In this branch checkpointInProgress is never null, because the list is
                        // non-empty and not all checkpoints are completed. An even order means the
                        // shoe is on a leftward section, and here that case only writes a log
                        // line.
                        if ((checkpointInProgress?.order ?: 1) % 2 == 0) {
                            Logger.d(TAG, "shoe mirrored")
                        }

                        // The percentage label's colour follows the pending checkpoint's section:
                        // order 1 keeps the layout colour, even orders use black, and odd orders
                        // above 1 use white.
                        layoutTrack.tvProgress.let {
                            when {
                                checkpointInProgress?.order == 1 -> {
                                    // first section keeps the default text colour
                                }

                                (checkpointInProgress?.order ?: 0) % 2 == 0 -> {
                                    it.setTextColor(Color.BLACK)
                                }

                                (checkpointInProgress?.order ?: 0) % 2 == 1 -> {
                                    it.setTextColor(Color.WHITE)
                                }
                            }
                        }
                    }
                }

                // Applies the flag and shoe constraints; each checkpoint button was already
                // applied through its own set in alignCheckpoint.
                constraintSet.applyTo(constraintLayout)

                // The drawn bitmap replaces the placeholder, and the static track image set in
                // onViewCreated is hidden from here on.
                trackView.setImageBitmap(bitmap)
                binding.layoutTrack.ivTrackBackground.visibility = View.GONE
            }
        }
    }

    /**
     * While the fragment is started, the status bar is light grey with dark icons; onStop resets
     * the colour to transparent before calling super.
     */
    override fun onStart() {
        super.onStart()
        val window = activity?.window
        window?.statusBarColor = Color.parseColor("#FAFAFA")
        window?.let {
            val insetsController = WindowCompat.getInsetsController(it, binding.root)
            insetsController.isAppearanceLightStatusBars = true
        }
    }

    override fun onStop() {
        val window = activity?.window
        window?.statusBarColor = Color.TRANSPARENT
        super.onStop()
    }

    /**
     * Converts using this fragment's resources, so it works only while the fragment is attached;
     * spToPx below follows the same rule.
     */
    fun Float.dpToPx(): Float =
        TypedValueCompat.dpToPx(this, resources.displayMetrics)

    fun Float.spToPx(): Float =
        TypedValueCompat.spToPx(this, resources.displayMetrics)

    /**
     * Each guideline gets a fresh generated id so ConstraintSet calls can target it. The
     * orientation lives in its layout params, and the caller sets the begin offset after adding
     * the view.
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
     * Three balloons in a chain: the first points at checkpoint 1, and the library's relay calls
     * show the next one once the previous is dismissed, first below the view-map button and then
     * at the start of the finish flag. Each balloon's own button dismisses it, which advances the
     * chain, and all three are bound to viewLifecycleOwner.
     */
    private fun showBalloonOnboarding() {
        val gameBalloon = LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context)).apply {
            title.text = "Explore Checkpoints"
            desc.text = "Tap the icon to discover past\nand future events!"
        }

        val gameBalloon1 =
            LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context)).apply {
                title.text = "View Full Map"
                desc.text = "Tap here to see a bigger picture\nof your current location!"
            }


        val gameBalloon2 =
            LayoutHomecomingOnboardingBalloonBinding.inflate(LayoutInflater.from(context)).apply {
                title.text = "Race To Finish Line"
                desc.text = "Step your way to the goal and\ncomplete the region!"
                btn.text = "Let’s Go"
            }

        val balloon = com.skydoves.balloon.createBalloon(requireContext()) {
            setLayout(gameBalloon)
            setLifecycleOwner(viewLifecycleOwner)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setCornerRadius(16f)

            // arrow
            setIsVisibleArrow(true)
            setArrowSize(50)
            setArrowOrientation(ArrowOrientation.END)
            setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            setArrowColor(Color.parseColor("#FDFDFD"))

            // overlay
            setIsVisibleOverlay(true)
            setOverlayColor(Color.parseColor("#66000000"))
            setBalloonAnimation(BalloonAnimation.ELASTIC)
        }
        gameBalloon.btn.setOnClickListener { balloon.dismiss() }

        val balloon1 = com.skydoves.balloon.createBalloon(requireContext()) {
            setLayout(gameBalloon1)
            setLifecycleOwner(viewLifecycleOwner)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setCornerRadius(16f)

            // arrow
            setIsVisibleArrow(true)
            setArrowSize(50)
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            setArrowColor(Color.parseColor("#FDFDFD"))

            // overlay
            setIsVisibleOverlay(true)
            setOverlayColor(Color.parseColor("#66000000"))
            // Only this balloon cuts a rounded rectangle out of the dim overlay around its anchor.
            setOverlayShape(BalloonOverlayRoundRect(30f, 30f))
            setBalloonAnimation(BalloonAnimation.ELASTIC)
        }
        gameBalloon1.btn.setOnClickListener { balloon1.dismiss() }

        val balloon2 = com.skydoves.balloon.createBalloon(requireContext()) {
            setLayout(gameBalloon2)
            setLifecycleOwner(viewLifecycleOwner)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setCornerRadius(16f)

            // arrow
            setIsVisibleArrow(true)
            setArrowSize(50)
            setArrowOrientation(ArrowOrientation.END)
            setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
            setArrowColor(Color.parseColor("#FDFDFD"))

            // overlay
            setIsVisibleOverlay(true)
            setOverlayColor(Color.parseColor("#66000000"))
            setBalloonAnimation(BalloonAnimation.ELASTIC)
        }
        gameBalloon2.btn.setOnClickListener { balloon2.dismiss() }

        // relayShowAlignBottom returns balloon1, so the second relay call queues balloon2 after
        // balloon1 rather than after the first balloon.
        balloon.relayShowAlignBottom(balloon1, binding.btnViewMap)
            .relayShowAlignStart(balloon2, binding.layoutTrack.ivFinish)
        // Only the first balloon is shown directly; the other two wait for the relay.
        balloon.showAlignStart(binding.layoutTrack.btnCheckpoint1)
    }
}
