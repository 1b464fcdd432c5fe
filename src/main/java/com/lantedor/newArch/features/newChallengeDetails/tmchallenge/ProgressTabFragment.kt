/*
 * Shows a challenge's progress tab, covering total points, BMI with height and weight, a BMI prize
 * tier, per-activity point rows and the latest point logs. The activity-scoped challenge LiveData
 * drives nearly all rendering: every emission rebuilds the header texts, the BMI card, the
 * activity rows and the records list from the same ChallengeResponse. Challenge reloads are
 * triggered on resume, on each user emission and on refresh flags. The BMI photo config flow and
 * the last-seven-days record flow are collected only when BMI details are missing or in review.
 * Tapping the mood row asks a fragment-scoped view model for mood status, and a separate collector
 * turns each answer into navigation.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.icu.text.NumberFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.core.text.superscript
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentTmProgressTabV2Binding
import com.lantedor.databinding.LayoutActivityTypeDividerBinding
import com.lantedor.databinding.LayoutActivityTypeDualLabelBinding
import com.lantedor.databinding.LayoutActivityTypeSingleLabelBinding
import com.lantedor.flutter.FlutterManager
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.BmiPhotoSettings
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.activ.bmi.ActivBmiViewModel
import com.lantedor.newArch.features.activ.bmi.BmiDetailsViewModel
import com.lantedor.newArch.features.activ.bmi.BmiRange
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.eventsAndNews.eventList.EventsActivity
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.BaseGalleryFragment
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import com.lantedor.oldArch.common.model.BmiPhotoStatus
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Uses several view models. The challenge, BMI and BMI-details ones are shared with the host
 * activity, while the progress-tab one belongs to this fragment only.
 */
class ProgressTabFragment : BaseChallengeDetailsFragment() {

    /**
     * Builds a new list on every read, holding the four view models this fragment uses, in a fixed
     * order.
     */
    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel, activBmiViewModel, bmiProgressTabViewModel, bmiDetailsViewModel)

    /**
     * Scoped to the activity, so sibling fragments see the same challenge state and the same
     * loadChallenge results.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels()
    private val activBmiViewModel: ActivBmiViewModel by activityViewModels()
    internal val bmiDetailsViewModel: BmiDetailsViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its mood-status state is dropped when the fragment is destroyed.
     */
    internal val bmiProgressTabViewModel: BmiProgressTabViewModel by viewModels()
    private var _binding: FragmentTmProgressTabV2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !! operator.
     */
    internal val binding get() = _binding!!
    /**
     * The custom setter dismisses whatever dialog is currently held before storing the new one.
     * Assigning null therefore closes an open dialog as well as forgetting it.
     */
    internal var _weightDialog: Dialog? = null
        set(value) {
            field?.dismiss()
            field = value
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment framework attaches the returned
        // root itself.
        _binding = FragmentTmProgressTabV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads the challenge each time the tab comes back to the foreground, so returning from
        // a logging screen shows fresh points.
        viewModel.loadChallenge()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The RecyclerView adapters are detached while the binding is still reachable; after the
        // next line nulls the binding they could no longer be reached.
        binding.rvFoodRecords.adapter = null
        binding.rvEvents.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Formats in the app locale with at most one fraction digit. For example, 18.44 prints as
        // "18.4" and 165 prints as "165", with grouping separators per locale.
        val numberFormat = NumberFormat.getNumberInstance(getLocale())
            .apply { maximumFractionDigits = 1 }

        // This is tied to the view lifecycle, so a recreated view does not add a second collector.
        // It only reloads when the emitted flag is true.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshLandingPageState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { shouldRefresh ->
                    if (shouldRefresh) viewModel.loadChallenge()
                }
        }

        // Each user emission triggers a challenge reload and is handed to a UserSexCollector built
        // around this fragment. Collection pauses while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.user
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    viewModel.loadChallenge()
                    UserSexCollector(this@ProgressTabFragment).emit(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted on start. Each value then
            // emitted, null included, navigates straight to the mood log.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bmiProgressTabViewModel.isMoodLogged.collect { latestMood ->
                    redirectToMoodLog(latestMood)
                }
            }
        }

        val pointsRecordsAdapter = PointsRecordAdapter()
        binding.rvFoodRecords.adapter = pointsRecordsAdapter
        // Adds a 1dp divider inset 16dp on both sides between record rows. No divider is drawn
        // after the last row.
        binding.rvFoodRecords.addItemDecoration(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                dividerThickness = ViewUtils.convertDpToPx(1)
                dividerColor = Color.parseColor("#044E4E4E")
                dividerInsetStart = ViewUtils.convertDpToPx(16)
                dividerInsetEnd = ViewUtils.convertDpToPx(16)
                isLastItemDecorated = false
            }
        )

        // Runs on every challenge emission and rewrites all the views below, so each branch must
        // set its views fully rather than rely on an earlier state.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) {
            val challenge = it.challenge
            // A null challenge counts as a non-TM challenge, which selects the BMI titles and
            // hides the leaderboard button.
            val isTmChallenge = challenge?.activityType == ChallengeActivityType.TM_CAMPAIGN

            binding.apply {
                tvProgressTitle.text = if (isTmChallenge) getString(R.string.tm_challenge_progress_tab_title)
                else getString(R.string.bmi_challenge)

                tvMonthlyChallengeTitle.text = if (isTmChallenge) getString(R.string.tm_challenge_progress_activity_type_title)
                else getString(R.string.bmi_challenge_progress_activity_type_title)

                btnLeaderboard.isVisible = isTmChallenge
            }

            // "Total points: " followed by the points in bold blue
            binding.tvProgressSubtitle.text = buildSpannedString {
                val regularText = "${getString(R.string.total_points)}: "
                // Missing points at any level fall back to 0, so the subtitle reads with a bolded
                // "0" rather than staying blank.
                val boldText = numberFormat.format(it.challenge?.pointsChallenge?.currentUserRankDetails?.pointsGained ?: 0)

                val blueColor = Color.parseColor("#1801E7")

                append(regularText)
                color(blueColor) {
                    bold { append(boldText) }
                }
            }

            // A missing BMI becomes 0f. That sends the label logic below into the photo-status
            // branch and puts the prize tier in the no-prize case.
            val bmiValue = it.challenge?.bmiDetails?.bmi ?: 0f

            // "18.4 kg/m²"
            binding.tvBmiValue.text = buildSpannedString {
                bold { append(numberFormat.format(bmiValue)) }

                val grayColor = Color.parseColor("#848484")

                color(grayColor) {
                    scale(0.5f) {
                        append(" kg/m")
                        superscript {
                            scale(0.6f) { append("2") }
                        }
                    }
                }
            }

            // BMI range label, or the latest photo review status when no BMI is recorded yet
            if (bmiValue > 0.000001f) {
                // Maps the BMI to a BmiRange, whose label text and action colour are then used for
                // the range chip.
                val bmiRangeText = BmiRange.getFromBmi(bmiValue.toDouble())
                binding.apply {
                    tvBmiRangeLabel.text = bmiRangeText.retrieveLabel(requireContext())
                    tvBmiRangeLabel.setBackgroundColor(bmiRangeText.retrieveActionColor())
                }
            }
            else {
                // Reads the current last-seven-days records and keeps only successful ones. These
                // are sorted by localDate ascending, with null dates first per Kotlin's sortedBy,
                // and the first one whose photo is in review or rejected is picked. If none
                // qualifies, nothing is written to the range label in this branch.
                val bmiPhotoStatus = activBmiViewModel.pastSevenDaysOfRecords.value.peekContent()
                    .filterIsInstance<Resource.Success<BmiDetailsResponse>>()
                    .sortedBy { it.data?.localDate }
                    .find {
                        it.data?.bmi_photos?.status == BmiPhotoStatus.IN_REVIEW ||
                        it.data?.bmi_photos?.status == BmiPhotoStatus.REJECTED
                    }

                bmiPhotoStatus?.data?.bmi_photos?.status?.let { status ->
                    binding.tvBmiRangeLabel.apply {
                        text = getString(status.displayedLabel)
                        setBackgroundColor(status.displayedLabelColor)
                    }
                }
            }

            // Missing height or weight is shown as "0" through the same formatter, followed by the
            // gray unit.
            val height = it.challenge?.bmiDetails?.height ?: 0f
            val weight = it.challenge?.bmiDetails?.weight ?: 0f

            // "165 cm"
            binding.tvHeightValue.text = buildSpannedString {
                bold { append(numberFormat.format(height)) }

                val grayColor = Color.parseColor("#848484")

                color(grayColor) {
                    scale(0.61f) { append(" cm") }
                }
            }

            // "50 kg"
            binding.tvWeightValue.text = buildSpannedString {
                bold { append(numberFormat.format(weight)) }

                val grayColor = Color.parseColor("#848484")

                color(grayColor) {
                    scale(0.61f) { append(" kg") }
                }
            }

            // prize tier by BMI: background tint, trophy tint and description
            val trophy = when {
                bmiValue > 18.45 && bmiValue < 22.95 -> {
                    Triple(Color.parseColor("#99E4F6F1"), Color.parseColor("#6CBCA5"), R.string.bmi_prize_top_desc)
                }

                bmiValue > 17.45 && bmiValue < 23.95 -> {
                    Triple(Color.parseColor("#CCFFF4D4"), Color.parseColor("#FDCA27"), R.string.bmi_prize_mid_desc)
                }

                bmiValue > 16.45 && bmiValue < 24.95 -> {
                    Triple(Color.parseColor("#33FFA07A"), Color.parseColor("#FFA07A"), R.string.bmi_prize_participation_desc)
                }

                else -> null
            }

            // The prize strip shows only for TM challenges whose BMI falls in a tier. The BMI card
            // background switches between the two rounded drawables to match.
            val showTmPrize = isTmChallenge && trophy != null
            binding.flTmPrizeDesc.isVisible = showTmPrize
            binding.clBmi.background = ContextCompat.getDrawable(
                requireContext(), if (showTmPrize) R.drawable.bg_rounded_rect_top_8
                else R.drawable.bg_rounded_rect_8
            )
            if (showTmPrize) {
                // trophy is non-null here because showTmPrize already required trophy != null. The
                // Triple unpacks into strip tint, trophy tint and description string.
                val (trophyBgColor, trophyContentColor, trophyText) = trophy
                binding.vBgTmPrize.backgroundTintList = ColorStateList.valueOf(trophyBgColor)
                binding.ivTrophy.backgroundTintList = ColorStateList.valueOf(trophyContentColor)
                binding.tvTmPrizeDesc.text = getString(trophyText)
            }

            // Rebuilds the activity-type rows from scratch on every emission, using the same
            // formatter.
            populatePointTypes(challenge, numberFormat)

            val pointsRecords = challenge?.pointsChallenge?.latestPointLogs
            // The records group is hidden for a null or empty log list. Submitting a null list
            // clears the adapter.
            binding.grpPointRecords.isVisible = pointsRecords.isNullOrEmpty().not()
            pointsRecordsAdapter.submitList(pointsRecords?.map(PointsRecord.Companion::mapFromResponse))

            // load the BMI photo config when there are no BMI details or they are still in review
            val bmiDetails = challenge?.bmiDetails
            if (bmiDetails != null) {
                // The title is compared case-insensitively, and a null level or title compares as
                // not equal, so no config load happens in that case.
                if (bmiDetails.bmiLevel?.title.equals("In Review", ignoreCase = true)) {
                    // Starts the config collection whenever this branch runs on an emission.
                    getBmiPhotoConfigWithMeta()
                }
            } else {
                getBmiPhotoConfigWithMeta()
            }

            // Team values take priority over the challenge's own category and group, and both fall
            // back to an empty string.
            val challengeCategory =
                challenge?.teamChallenge?.team?.challengeCategory ?: challenge?.selectedCategory?.name ?: ""
            val groupingName =
                challenge?.teamChallenge?.team?.teamGroup ?: challenge?.teamChallenge?.grouping?.selectedGroup?.name ?: ""
            // Produces "category, group" when both exist and just "category" when the group is
            // empty. Without a category the line is hidden even if a group exists.
            if (challengeCategory.isNotEmpty()) {
                binding.tvChallengeCategoryDivision.isVisible = true
                binding.tvChallengeCategoryDivision.text = buildString {
                    append(challengeCategory)
                    if (groupingName.isNotEmpty()) { append(", $groupingName") }
                }
            }
            else {
                binding.tvChallengeCategoryDivision.isVisible = false
            }
        }

        binding.clBmi.setOnClickListener {
            // findNavController throws if the fragment is not in a navigation graph, whereas the
            // buttons below use the nullable navController and do nothing when it is null.
            findNavController().navigate(R.id.bmi_progress_fragment)
        }

        binding.btnLeaderboard.setOnClickListener {
            navController?.navigate(R.id.leaderboard_tab_fragment)
        }

        binding.btnViewMore.setOnClickListener {
            navController?.navigate(R.id.points_record_list_fragment)
        }

        binding.btnExploreMore.setOnClickListener {
            // Starts the events screen as a separate activity rather than a navigation
            // destination.
            EventsActivity.startActivity(requireContext())
        }
    }

    /**
     * Collects non-null config triples while the view is at least STARTED. Each call launches its
     * own collector on the view lifecycle scope, and each emission starts a child coroutine.
     */
    private fun getBmiPhotoConfigWithMeta() {
        viewLifecycleOwner.lifecycleScope.launch {
            bmiDetailsViewModel.bmiPhotoConfigWithMeta
                .filterNotNull()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { (isBmiPhoto, config, metadata) ->
                    val firstRecordedAt = metadata.firstRecordedAt
                        ?.withZoneSameInstant(ZoneId.systemDefault())
                        ?.toLocalDate()
                    // Launched as a child because checkPreviousBmiSubmissions suspends for as long
                    // as its flow collection runs, which would otherwise block later emissions.
                    launch { checkPreviousBmiSubmissions(isBmiPhoto, config, firstRecordedAt) }
                }
        }
    }

    /**
     * Suspends while it collects the last-seven-days records. On every emission it checks whether
     * any successful record carries a BMI photo status.
     */
    internal suspend fun checkPreviousBmiSubmissions(
        isBmiPhoto: Boolean,
        config: BmiPhotoSettings?,
        firstRecordedAt: LocalDate?,
    ) {
        activBmiViewModel.pastSevenDaysOfRecords.collect { records ->
            val hasPreviousSubmission = records.peekContent()
                .filterIsInstance<Resource.Success<BmiDetailsResponse>>()
                .any { it.data?.bmi_photos?.status != null }
            if (hasPreviousSubmission) {
                // Assigning null runs the setter, which dismisses any open weight dialog and then
                // drops it.
                _weightDialog = null
            }
        }
    }

    /**
     * Navigates directly to the mood log screen, passing whatever latest mood was emitted; null is
     * forwarded unchanged.
     */
    internal fun redirectToMoodLog(
        latestMood: MentalHealthMoodResponse?
    ) {
        NavigationUtils.navigateToMoodLogDirect(
            requireContext(),
            latestMood
        )
    }

    /**
     * Renders one row per point type into the holder, in server order, and hides the whole card
     * when the list is null or empty.
     */
    private fun populatePointTypes(
        challenge: ChallengeResponse?,
        numberFormat: NumberFormat
    ) {
        val pointTypes = challenge?.pointsChallenge?.pointTypes

        binding.cvActivityTypes.isVisible = pointTypes.isNullOrEmpty().not()
        if (pointTypes.isNullOrEmpty()) return

        // Clears rows from earlier emissions; without this, each challenge update would append a
        // duplicate set of rows.
        binding.llActivityTypesHolder.removeAllViews()

        // The row layout and click action are chosen by exact match of pt.name against the
        // PointTypes values. Any other name falls through to a plain row.
        pointTypes.forEachIndexed { index, pt ->
            when(pt.name) {
                PointTypes.STEPS.value -> {
                    // The steps row uses the dual-label layout. The first pair shows the
                    // challenge's average steps and the second shows the type's own count label
                    // and value.
                    val steps = LayoutActivityTypeDualLabelBinding.inflate(
                        layoutInflater,
                        binding.llActivityTypesHolder,
                        true
                    )

                    steps.apply {
                        Glide.with(ivSvg1)
                            .load(pt.icon)
                            .placeholder(R.drawable.ic_steps_activity_challenge)
                            .into(ivSvg1)

                        tvTitle1.text = "Avg Daily Steps"
                        tvValue1.text = numberFormat.format(
                            challenge?.averageSteps ?: 0
                        )

                        tvTitle2.text = pt.count?.label
                        tvValue2.text = numberFormat.format(pt.count?.value ?: 0)

                        val totalPoints = pt.totalPoints ?: 0
                        // getQuantityString picks the plural form from totalPoints and also passes
                        // it as the format argument, so 1 and 5 can render different wordings.
                        tvPointsWithArrow.text = resources.getQuantityString(
                            R.plurals.txt_pts,
                            totalPoints,
                            totalPoints
                        )

                        root.setOnClickListener {
                            NavigationUtils.navigateToDetailHistory(
                                requireContext(),
                                4,
                                false,
                                viewModel.challengeLiveData.value?.challenge?.id
                            )
                        }
                    }
                }
                // The food log row uses a local placeholder icon while the remote icon loads, and
                // a tap opens the food log.
                PointTypes.FOOD_LOG.value -> {
                    val foodLog = LayoutActivityTypeSingleLabelBinding.inflate(
                        layoutInflater,
                        binding.llActivityTypesHolder,
                        true
                    )

                    foodLog.apply {
                        Glide.with(ivSvg)
                            .load(pt.icon)
                            .placeholder(R.drawable.ic_food_activity_challenge)
                            .into(ivSvg)

                        tvTitle.text = pt.count?.label
                        tvValue.text = numberFormat.format(pt.count?.value ?: 0)

                        val totalPoints = pt.totalPoints ?: 0
                        tvPointsWithArrow.text = resources.getQuantityString(
                            R.plurals.txt_pts,
                            totalPoints,
                            totalPoints
                        )

                        root.setOnClickListener {
                            NavigationUtils.navigateToFoodLog(requireContext())
                        }
                    }
                }
                // The photo row opens the gallery destination in its individual display mode,
                // passing the public-gallery flag. A missing gallery is passed as false.
                PointTypes.PHOTO.value -> {
                    val photo = LayoutActivityTypeSingleLabelBinding.inflate(
                        layoutInflater,
                        binding.llActivityTypesHolder,
                        true
                    )

                    photo.apply {
                        Glide.with(ivSvg)
                            .load(pt.icon)
                            .placeholder(R.drawable.ic_photo_activity_challenge)
                            .into(ivSvg)

                        tvTitle.text = pt.count?.label
                        tvValue.text = numberFormat.format(pt.count?.value ?: 0)

                        val totalPoints = pt.totalPoints ?: 0
                        tvPointsWithArrow.text = resources.getQuantityString(
                            R.plurals.txt_pts,
                            totalPoints,
                            totalPoints
                        )

                        root.setOnClickListener {
                            findNavController().navigate(
                                R.id.activity_gallery_fragment,
                                bundleOf(
                                    "EXTRA_DISPLAY_TYPE" to BaseGalleryFragment.GalleryDisplayType.Individual(
                                        challenge?.gallery?.isPublicGalleryEnabled == true
                                    )
                                )
                            )
                        }
                    }
                }
                // A tap only asks the view model for mood status. Navigation happens later in the
                // isMoodLogged collector set up in onViewCreated.
                PointTypes.MOOD_LOG.value -> {
                    val moodLog = LayoutActivityTypeSingleLabelBinding.inflate(
                        layoutInflater,
                        binding.llActivityTypesHolder,
                        true
                    )

                    moodLog.apply {
                        // Unlike the steps, food and photo rows, this row loads its icon with no
                        // placeholder.
                        Glide.with(ivSvg).load(pt.icon).into(ivSvg)

                        tvTitle.text = pt.count?.label
                        tvValue.text = numberFormat.format(pt.count?.value ?: 0)

                        val totalPoints = pt.totalPoints ?: 0
                        tvPointsWithArrow.text = resources.getQuantityString(
                            R.plurals.txt_pts,
                            totalPoints,
                            totalPoints
                        )

                        root.setOnClickListener {
                            bmiProgressTabViewModel.checkMoodLogStatus()
                        }
                    }
                }
                // A tap opens the quiz route in the Flutter module with the challenge id, which
                // may be null.
                PointTypes.QUIZ.value -> {
                    val quiz = LayoutActivityTypeSingleLabelBinding.inflate(
                        layoutInflater,
                        binding.llActivityTypesHolder,
                        true
                    )

                    quiz.apply {
                        Glide.with(ivSvg).load(pt.icon).into(ivSvg)
                        tvTitle.text = pt.count?.label
                        tvValue.text = numberFormat.format(pt.count?.value ?: 0)

                        val totalPoints = pt.totalPoints ?: 0
                        tvPointsWithArrow.text = resources.getQuantityString(
                            R.plurals.txt_pts,
                            totalPoints,
                            totalPoints
                        )

                        root.setOnClickListener {
                            FlutterManager.openFromFragment(this@ProgressTabFragment, "/challenges/quiz", mapOf(
                                "challenge_id" to challenge?.id
                            ))
                        }
                    }
                }
                // A tap opens the stamp collection detail for the carnival when an id exists, and
                // otherwise opens the stamp collection list route.
                PointTypes.STAMP_COLLECTION.value -> {
                    val stampColl = LayoutActivityTypeSingleLabelBinding.inflate(
                        layoutInflater,
                        binding.llActivityTypesHolder,
                        true
                    )

                    stampColl.apply {
                        Glide.with(ivSvg).load(pt.icon).into(ivSvg)
                        tvTitle.text = pt.count?.label
                        tvValue.text = numberFormat.format(pt.count?.value ?: 0)

                        val totalPoints = pt.totalPoints ?: 0
                        tvPointsWithArrow.text = resources.getQuantityString(
                            R.plurals.txt_pts,
                            totalPoints,
                            totalPoints
                        )

                        root.setOnClickListener {
                            val carnivalId = challenge?.pointsChallenge?.healthCarnivalId
                            if (carnivalId != null) {
                                FlutterManager.openFromFragment(this@ProgressTabFragment, "/stamp-collections/detail", mapOf(
                                    "carnival_id" to carnivalId,
                                ))
                            } else {
                                FlutterManager.openFromFragment(this@ProgressTabFragment, "/stamp-collections")
                            }
                        }
                    }
                }
                else -> {
                    // Unknown point types still show their icon, count and points but get no click
                    // listener.
                    val other = LayoutActivityTypeSingleLabelBinding.inflate(
                        layoutInflater,
                        binding.llActivityTypesHolder,
                        true
                    )

                    other.apply {
                        Glide.with(ivSvg).load(pt.icon).into(ivSvg)
                        tvTitle.text = pt.count?.label
                        tvValue.text = numberFormat.format(pt.count?.value ?: 0)
                        tvPointsWithArrow.text = resources.getQuantityString(
                            R.plurals.txt_pts,
                            pt.totalPoints ?: 0,
                            pt.totalPoints ?: 0
                        )

                        // Passing null to all four positions removes every compound drawable from
                        // the points text, so this row shows no drawable beside its points.
                        tvPointsWithArrow.setCompoundDrawables(null, null, null, null)
                    }
                }
            }

            // Adds a divider after every row except the last. With three types the holder ends up
            // with five children.
            if (index < pointTypes.lastIndex) {
                LayoutActivityTypeDividerBinding.inflate(
                    layoutInflater,
                    binding.llActivityTypesHolder,
                    true
                )
            }
        }
    }

    /**
     * Each value string equals the constant's name and is compared case-sensitively with pt.name
     * in populatePointTypes.
     */
    enum class PointTypes(val value: String) {
        STEPS("STEPS"),
        FOOD_LOG("FOOD_LOG"),
        PHOTO("PHOTO"),
        MOOD_LOG("MOOD_LOG"),
        QUIZ("QUIZ"),
        STAMP_COLLECTION("STAMP_COLLECTION")
    }
}
