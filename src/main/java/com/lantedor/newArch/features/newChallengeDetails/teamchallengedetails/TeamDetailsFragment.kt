/*
 * Shows one team's page inside a team challenge: logo, name, category and group, member count, a
 * grid of score tiles, a points breakdown and the members' leaderboard. The activity-scoped shared
 * view model's challenge flow supplies the challenge id and sub-challenges that start the
 * fragment's own TeamDetailsViewModel. The fragment then renders two flows from that model: the
 * selected sub-challenge and the team details resource. The sub-challenge selection starts from
 * the fragment arguments and changes when the filter bottom sheet returns a result under the
 * "FILTER_DIALOG" key. View binding is valid only between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentTeamChallengeTeamDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.TeamLeaderboardDisplayMetric
import com.lantedor.newArch.features.activ.bmi.BmiPhoto
import com.lantedor.newArch.features.activ.bmi.BmiPhotoPreviewDialog
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfilePointBreakdownAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfileScoreAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ScoreEntry
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamLeaderboardDataAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.GlobalLeaderboardFilterState
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterLaunch
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterParams
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterState
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TeamDetailsFragment : BaseChallengeDetailsFragment() {

    companion object {
        private const val TAG = "TeamDetailsFragment"
        /**
         * Argument key for the team id, read as a Long by teamId.
         */
        const val EXTRA_TEAM_ID = "team_id"
        /**
         * Argument key for the optional sub-challenge id, read as an Int by subchallengeId.
         */
        const val EXTRA_SUBCHALLENGE_ID = "subchallenge_id"
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    /**
     * Falls back to 0 when there are no arguments. Bundle.getLong also returns 0 when the key is
     * absent.
     */
    private val teamId: Long
        get() = arguments?.getLong(EXTRA_TEAM_ID) ?: 0L

    /**
     * Null only when the fragment has no arguments at all. If arguments exist but lack the key,
     * Bundle.getInt yields 0, so 0 is passed on instead of null.
     */
    private val subchallengeId: Int?
        get() = arguments?.getInt(EXTRA_SUBCHALLENGE_ID)

    /**
     * Scoped to the hosting activity, so it holds the same challenge data as the other
     * challenge-detail screens. viewModel below is scoped to this fragment alone.
     */
    private val viewModelShared: NewChallengeDetailsViewModel by activityViewModels()
    private val viewModel: TeamDetailsViewModel by viewModels()

    private var _binding: FragmentTeamChallengeTeamDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Every binding access in the flow
     * collectors relies on them stopping with the view lifecycle.
     */
    private val binding: FragmentTeamChallengeTeamDetailsBinding get() = _binding!!

    /**
     * Held as fragment fields, so they outlive a destroyed view and are attached again to the new
     * RecyclerViews in onViewCreated.
     */
    private val profileScoreAdapter: ProfileScoreAdapter by lazy { ProfileScoreAdapter() }
    private val profilePointBreakdownAdapter: ProfilePointBreakdownAdapter by lazy {
        ProfilePointBreakdownAdapter(ProfilePointBreakdownAdapter.DisplayType.WITH_POINTS)
    }

    /**
     * Abbreviated month names in the app's locale, used only to format the sub-challenge date
     * range shown in the header.
     */
    private val monthFormatter by lazy { DateTimeFormatter.ofPattern("MMM").withLocale(getLocale()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeTeamDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep a destroyed view alive while
        // it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity)
        }

        // Applies a sub-challenge passed in the arguments before any flow collection starts, so
        // the first render already uses it.
        this.subchallengeId?.let {
            viewModel.setSelectedSubChallengeId(it)
        }
        // Set up fragment result listener for the filter dialog
        childFragmentManager.setFragmentResultListener(
            "FILTER_DIALOG",
            viewLifecycleOwner
        ) { _, bundle ->
            val filterState =
                bundle.getParcelable<LeaderboardFilterState>("filter_result")

            // Only a result that carries a sub-challenge id changes the selection. A result with a
            // null id leaves the current selection as it was.
            filterState?.subChallengeId?.let { subChallengeId ->
                viewModel.setSelectedSubChallengeId(subChallengeId)
            }
        }

        // Opens the filter sheet with the current selection as its initial state. The
        // sub-challenge list is empty if the shared challenge has not loaded yet.
        binding.btnScoreItemsSubtitle.setOnClickListener {
            val challenge = viewModelShared.challengeLiveData.value?.challenge
            val bottomSheet = LeaderboardFilterDialog.newInstance(
                requestKey = "FILTER_DIALOG",
                filterLaunch = LeaderboardFilterLaunch.SUBCHALLENGE,
                filterParams = LeaderboardFilterParams(
                    initialState = GlobalLeaderboardFilterState(null, viewModel.selectedSubChallengeId.value),
                    subChallenges = challenge?.subChallenges ?: listOf(),
                    title = "Filter",
                    isIndividualLeaderboardEnabled = challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true
                )
            )
            // Shown on childFragmentManager with the same request key, so its result reaches the
            // listener registered above.
            bottomSheet.show(childFragmentManager)
        }

        // Apply bottom padding to content for edge-to-edge display
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Add bottom padding equal to system bar height + extra padding
            val bottomPadding = insets.bottom + ViewUtils.convertDpToPx(40)
            v.updatePadding(bottom = bottomPadding)
            // The insets are returned unconsumed, so views further down the hierarchy still
            // receive them.
            windowInsets
        }

        // rvScoreItems must already have a GridLayoutManager from the layout, because the Success
        // branch casts it without a check.
        binding.rvScoreItems.adapter = profileScoreAdapter

        val spacing8dp = 8
        // Added once here and never removed. The count-dependent spacing held in
        // scoreItemSeparation is added on top of it.
        val twoColumnSpacingDecoration = GridSpacingItemDecoration(2, spacing8dp, false)
        binding.rvScoreItems.addItemDecoration(twoColumnSpacingDecoration)

        binding.rvScoreBreakdown.adapter = profilePointBreakdownAdapter
        // Draws dividers between breakdown rows but not after the last row.
        binding.rvScoreBreakdown.addItemDecoration(MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
            isLastItemDecorated = false
        })

        binding.rvTop5.addItemDecoration(
            MaterialDividerItemDecoration(
                requireContext(),
                MaterialDividerItemDecoration.VERTICAL
            ).apply {
                // Parsed from an ARGB hex string and drawn 1 dp thick between leaderboard rows,
                // with none after the last row.
                dividerColor = "#1A4E4E4E".toColorInt()
                dividerThickness = ViewUtils.convertDpToPx(1)
                isLastItemDecorated = false
            })

        // Initialize ViewModel when challenge data is available
        viewLifecycleOwner.lifecycleScope.launch {
            // Mapping to an (id, sub-challenges) pair with distinctUntilChanged makes initialize
            // run again only when either part changes. collectLatest cancels an unfinished block
            // when a newer pair arrives. Emissions with a null challenge id are skipped.
            viewModelShared.challengeFlow
                .map { it.challenge?.id to it.challenge?.subChallenges }
                .distinctUntilChanged()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { (challengeId, subChallenges) ->
                    challengeId?.let {
                        viewModel.initialize(
                            challengeId = it,
                            teamId = teamId.toInt(),
                            subChallenges = subChallenges
                        )
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedSubChallenge
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { subChallenge ->
                    binding.grpScoreItemsSubchallenge.isVisible = subChallenge != null
                    binding.tvScoreItemsTitle.isVisible = subChallenge == null

                    // The fallback text applies only when no sub-challenge is selected, and the
                    // group is hidden in that case.
                    binding.tvScoreItemsTitleSubchallenge2.text = subChallenge?.getDateRange(monthFormatter) ?: "Unknown round period"
                    binding.btnScoreItemsSubtitle.text = subChallenge?.name
                }
        }

        // Remembers the spacing decoration added for the current tile count, so the next Success
        // can remove it first. Without this, decorations would pile up on every refresh.
        var scoreItemSeparation : RecyclerView.ItemDecoration? = null
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.teamDetails
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { state ->
                    when(state) {
                        is Resource.Loading -> {
                            // Loading and Failure only toggle the progress indicator. A failure
                            // leaves the last rendered data on screen.
                            showProgress()
                        }
                        is Resource.Failure -> {
                            hideProgress()
                        }
                        is Resource.Success -> {
                            hideProgress()
                            state.data.let { response ->
                                val metadata = response?.metadata
                                val data = response?.details

                                // A remote logo is loaded only when the image string is non-blank.
                                // It is cropped to a circle, and tapping it opens a full preview.
                                // A blank or missing image shows the bundled team logo instead.
                                if(!data?.image.isNullOrBlank()) {
                                    Glide.with(this@TeamDetailsFragment)
                                        .load(data?.image)
                                        .placeholder(R.drawable.ic_team_logo)
                                        .error(R.drawable.ic_team_logo)
                                        .circleCrop()
                                        .into(binding.ivTeamPicture)

                                    binding.ivTeamPicture.setOnClickListener {
                                        val bottomSheet = BmiPhotoPreviewDialog.newInstance(BmiPhoto.Saved(0, data.image))
                                        bottomSheet.show(childFragmentManager)
                                    }
                                } else {
                                    binding.ivTeamPicture.setImageResource(R.drawable.ic_team_logo)
                                }

                                binding.tvTeamName.text = data?.name

                                // Category and group are joined with a comma. For example,
                                // category "A" with group "B" gives "A, B", and an empty group
                                // gives just "A". With no category the line is hidden.
                                if(!data?.challengeCategory.isNullOrEmpty()) {
                                    binding.tvChallengeCategoryDivision.visibility = View.VISIBLE

                                    val challengeText = buildString {
                                        append(data?.challengeCategory)
                                        if(!data?.teamGroup.isNullOrEmpty()) {
                                            append(", ")
                                            append(data?.teamGroup)
                                        }
                                    }

                                    binding.tvChallengeCategoryDivision.text = challengeText
                                } else {
                                    binding.tvChallengeCategoryDivision.visibility = View.GONE
                                }


                                val membersCount = data?.membersCount ?: 0
                                // The count is used both to pick the plural form and as the format
                                // argument. A missing count renders as 0 members.
                                binding.tvTeamMemberCount.text = resources.getQuantityString(R.plurals.members, membersCount, membersCount)

                                // Each display key from the metadata becomes one tile, in the
                                // metadata's order. Missing values become 0. No metadata produces
                                // no metric tiles.
                                val itemsToDisplay = metadata?.display_keys?.map{ type ->
                                    when(type) {
                                        TeamLeaderboardDisplayMetric.TOTAL_STEPS -> ScoreEntry.TotalSteps(
                                            value = data?.team_total_steps ?: 0
                                        )
                                        TeamLeaderboardDisplayMetric.AVERAGE_STEPS -> ScoreEntry.AvgDailySteps(
                                            value = data?.team_average_steps ?: 0
                                        )
                                        TeamLeaderboardDisplayMetric.TOTAL_POINTS -> ScoreEntry.TotalPoints(
                                            value = data?.team_total_points ?: 0
                                        )
                                    }
                                }


                                // The ranking tile is always first and defaults to 1, so the list
                                // has at least one entry and totalItemsCount is never 0.
                                val newScoreEntries = buildList {
                                    add(
                                        ScoreEntry.Ranking(
                                            value = data?.ranking ?: 1,
                                        )
                                    )

                                    itemsToDisplay?.let { itemsToDisplay ->
                                        addAll(itemsToDisplay)
                                    }
                                }.toList()

                                val totalItemsCount = newScoreEntries.size

                                val layoutManager =
                                    binding.rvScoreItems.layoutManager as GridLayoutManager

                                layoutManager.spanSizeLookup =
                                    object : GridLayoutManager.SpanSizeLookup() {
                                        // The returned spans suggest a six-span grid. One tile
                                        // takes the full width (6). An even count takes 3 each,
                                        // giving two per row: ranking plus three metrics makes 4
                                        // tiles in two rows of two. An odd count above one takes 2
                                        // each, giving three per row: ranking plus two metrics
                                        // makes one row of three.
                                        override fun getSpanSize(position: Int): Int {
                                            if (totalItemsCount <= 1) {
                                                return 6
                                            } else if (totalItemsCount % 2 == 0) {
                                                return 3
                                            } else {
                                                return 2
                                            }
                                        }
                                    }
                                scoreItemSeparation?.let { itemDecoration -> binding.rvScoreItems.removeItemDecoration(itemDecoration) }
                                // The spacing column count matches the tiles per row from the span
                                // lookup: none for a single tile, 2 for an even count and 3 for an
                                // odd count.
                                scoreItemSeparation = when {
                                    totalItemsCount <= 1 -> {
                                        null
                                    }
                                    totalItemsCount % 2 == 0 -> {

                                        GridSpacingItemDecoration(2, 8, false)
                                    }
                                    else -> {

                                        GridSpacingItemDecoration(3, 8, false)
                                    }
                                }
                                scoreItemSeparation?.let { itemDecoration -> binding.rvScoreItems.addItemDecoration(itemDecoration) }

                                profileScoreAdapter.submitList(newScoreEntries)

                                // The breakdown title is hidden when points_details is null or
                                // empty. The list, possibly null, is still passed to the adapter.
                                binding.tvPointBreakdownTitle.visibility = if(data?.points_details.isNullOrEmpty()) View.GONE else View.VISIBLE
                                profilePointBreakdownAdapter.submitList(data?.points_details)

                                // The leaderboard columns come from the metadata keys after
                                // mapToStandard. The list is null when the metadata is missing.
                                val displayKeys = metadata?.members_leaderboard_display_keys?.map { key ->
                                    key.mapToStandard()
                                }
                                val currentUserId = BookDocApp.user?.id
                                // A new adapter is built and swapped in on every Success, using
                                // the current user's id from BookDocApp as ownUserId. Row clicks
                                // do nothing.
                                val topMemberAdapter = TeamLeaderboardDataAdapter(
                                    displayMetrics = displayKeys,
                                    ownUserId =  currentUserId,
                                    onItemClicked = { }
                                )
                                binding.rvTop5.adapter = topMemberAdapter

                                // The rows come straight from the response's members_leaderboard,
                                // which may be null when the response itself is null.
                                topMemberAdapter.submitList(response?.members_leaderboard)
                            }
                        }
                    }
                }
        }
    }
}
