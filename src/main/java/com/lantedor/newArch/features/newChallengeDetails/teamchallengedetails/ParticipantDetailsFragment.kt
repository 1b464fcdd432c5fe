/*
 * Shows one participant's profile and scores for a challenge, using two view models. Each new
 * non-null challenge from the activity-scoped shared view model initializes this fragment's own
 * view model with the challenge id, the user id argument and the challenge's subchallenges, and
 * can preselect a round taken from the arguments. The fragment then collects the selected round
 * and the participant details, and rebinds the header, a grid of score tiles and a point breakdown
 * list from them. The round button opens a filter dialog, which returns its choice as a fragment
 * result under "FILTER_DIALOG" and so changes the selected round. All collection is tied to the
 * view lifecycle.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentTeamChallengeParticipantDetailsBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.IndividualLeaderboardDisplayMetric
import com.lantedor.newArch.features.activ.bmi.BmiPhoto
import com.lantedor.newArch.features.activ.bmi.BmiPhotoPreviewDialog
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfilePointBreakdownAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfileScoreAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ScoreEntry
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterLaunch
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterParams
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterState
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.TeamLeaderboardFilterState
import com.lantedor.newArch.ui.recyclerview.GridSpacingItemDecoration
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.strongPopBack
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ParticipantDetailsFragment : BaseChallengeDetailsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: FragmentTeamChallengeParticipantDetailsBinding? = null

    private val profileScoreAdapter by lazy { ProfileScoreAdapter() }

    private val profilePointBreakdownAdapter by lazy {
        ProfilePointBreakdownAdapter(ProfilePointBreakdownAdapter.DisplayType.WITH_POINTS)
    }

    private val viewModelShared: NewChallengeDetailsViewModel by activityViewModels()

    private val viewModel: ParticipantDetailsViewModel by viewModels()

    /**
     * Falls back to 0 when the fragment has no arguments; Bundle.getLong also gives 0 for a
     * missing key.
     */
    private val userId: Long
        get() = arguments?.getLong(EXTRA_USER_ID) ?: 0

    /**
     * Falls back to 0 the same way, and 0 or less means no round is preselected (see the check
     * after initialize).
     */
    private val subchallengeId: Int
        get() = arguments?.getInt(EXTRA_SUBCHALLENGE_ID) ?: 0

    /**
     * Only this fragment's own view model is handed to the base class; the shared one is not in
     * the list.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    /**
     * Abbreviated month names in the app's locale, used when formatting a round's date range.
     */
    private val monthFormatter by lazy {
        DateTimeFormatter.ofPattern("MMM").withLocale(getLocale())
    }

    /**
     * Throws if read outside the view's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTeamChallengeParticipantDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            navController?.strongPopBack(activity = activity)
        }

        // Bottom padding is 40dp plus the system bar inset. For example, 40dp at 3x density is
        // 120px, and with a 48px bar that gives 168px. The insets are returned unconsumed so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clContent) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                bottom = ViewUtils.convertDpToPx(40) + systemBars.bottom,
            )
            insets
        }

        // The key must match the requestKey passed to the dialog below. Scoping to
        // viewLifecycleOwner delivers results only while the view is started, and a null state or
        // null subChallengeId leaves the selection as it is.
        childFragmentManager.setFragmentResultListener(
            "FILTER_DIALOG",
            viewLifecycleOwner
        ) { _, bundle ->
            val state = bundle.getParcelable<LeaderboardFilterState>(
                "filter_result",
            )

            state?.subChallengeId?.let { viewModel.setSelectedSubChallengeId(it) }
        }

        // Seeds the dialog with the currently selected round. If the shared challenge is not
        // loaded yet, the dialog gets an empty round list and the individual leaderboard flag is
        // false.
        binding.btnScoreItemsSubtitle.setOnClickListener {
            val challenge = viewModelShared.challengeLiveData.value?.challenge
            LeaderboardFilterDialog.newInstance(
                requestKey = "FILTER_DIALOG",
                filterLaunch = LeaderboardFilterLaunch.SUBCHALLENGE,
                filterParams = LeaderboardFilterParams(
                    initialState = TeamLeaderboardFilterState(
                        null,
                        viewModel.selectedSubChallengeId.value
                    ),
                    subChallenges = challenge?.subChallenges
                        ?: listOf(),
                    title = "Round",
                    isIndividualLeaderboardEnabled = challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true,
                ),
            ).show(childFragmentManager)
        }

        // This spacing decoration stays for the life of the view; the per-result decoration
        // tracked by scoreItemSeparation is added alongside it.
        binding.rvScoreItems.adapter = profileScoreAdapter
        binding.rvScoreItems.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = 8,
                includeEdge = false,
            )
        )

        binding.rvScoreBreakdown.adapter = profilePointBreakdownAdapter
        binding.rvScoreBreakdown.addItemDecoration(
            MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                isLastItemDecorated = false
            }
        )

        // distinctUntilChanged stops an equal challenge from initializing the view model again,
        // and collectLatest cancels any unfinished handling of an older value. The round from the
        // arguments is applied after initialize on every new challenge.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelShared.challengeFlow.distinctUntilChanged().flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { response ->
                    if (response != null) {
                        response.challenge?.let {
                            viewModel.initialize(
                                it.id,
                                userId,
                                it.subChallenges
                            )
                            if (subchallengeId > 0) viewModel.setSelectedSubChallengeId(subchallengeId)
                        }
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A null round hides the round group, shows the plain title, uses the fallback date
            // text and clears the button text.
            viewModel.selectedSubChallenge.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.grpScoreItemsSubchallenge.isVisible = it != null
                binding.tvScoreItemsTitle.isVisible = it == null
                binding.tvScoreItemsTitleSubchallenge2.text =
                    it?.getDateRange(monthFormatter) ?: "Unknown round period"
                binding.btnScoreItemsSubtitle.text = it?.name
            }
        }

        // Remembers the spacing decoration added for the last result so the next result can remove
        // it first, which leaves at most one of them attached; the collector below captures it.
        var scoreItemSeparation: RecyclerView.ItemDecoration? = null
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.participantDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Failure only hides the progress indicator, so any content bound earlier
                    // stays on screen.
                    when (it) {
                        is Resource.Loading -> {
                            showProgress()
                        }

                        is Resource.Failure -> {
                            hideProgress()
                        }

                        is Resource.Success -> {
                            hideProgress()
                            val metadata = it.data?.metadata
                            val details = it.data?.details

                            val pfp = details?.profilePicture
                            // A null or blank URL skips Glide and sets the placeholder directly.
                            if (!pfp.isNullOrBlank()) {
                                Glide.with(this@ParticipantDetailsFragment)
                                    .load(pfp)
                                    .placeholder(R.drawable.ic_avatar_placeholder)
                                    .error(R.drawable.ic_avatar_placeholder)
                                    .circleCrop()
                                    .into(binding.ivPhoto)

                                // The preview gets sequence 0 because only the URL is known here.
                                binding.ivPhoto.setOnClickListener {
                                    BmiPhotoPreviewDialog.newInstance(
                                        BmiPhoto.Saved(
                                            sequence = 0,
                                            url = pfp
                                        )
                                    ).show(childFragmentManager)
                                }
                            } else {
                                binding.ivPhoto.setImageResource(R.drawable.ic_avatar_placeholder)
                            }
                            binding.tvName.text = details?.fullName

                            // Shows "category" or "category, group"; the label is hidden whenever
                            // the category is null or empty, even if a group is present.
                            if (!details?.challengeCategory.isNullOrEmpty()) {
                                binding.tvChallengeCategoryDivision.isVisible = true
                                binding.tvChallengeCategoryDivision.text = buildString {
                                    append(details?.challengeCategory)
                                    if (!details?.teamGroup.isNullOrEmpty()) {
                                        append(", ${details?.teamGroup}")
                                    }
                                }
                            } else {
                                binding.tvChallengeCategoryDivision.isVisible = false
                            }
                            binding.tvRole.isVisible = !details?.department.isNullOrBlank()
                            binding.tvRole.text = details?.department


                            // Maps each metric the server lists, in its order, to one tile, and
                            // missing values count as 0. Null display_keys leaves only the ranking
                            // tile.
                            val displayKeys = metadata?.display_keys?.map {
                                when (it) {
                                    IndividualLeaderboardDisplayMetric.TOTAL_STEPS -> {
                                        ScoreEntry.TotalSteps(
                                            value = details?.totalSteps ?: 0
                                        )
                                    }

                                    IndividualLeaderboardDisplayMetric.AVERAGE_STEPS -> {
                                        ScoreEntry.AvgDailySteps(
                                            value = details?.averageSteps ?: 0
                                        )
                                    }

                                    IndividualLeaderboardDisplayMetric.TOTAL_POINTS -> {
                                        ScoreEntry.TotalPoints(
                                            value = details?.totalPoints ?: 0
                                        )
                                    }
                                }
                            }

                            val score = buildList<ScoreEntry> {
                                // The ranking tile always comes first and defaults to 1 when no
                                // ranking is present.
                                add(ScoreEntry.Ranking(value = details?.ranking ?: 1))
                                if (displayKeys != null) {
                                    addAll(displayKeys)
                                }
                            }
                            val count = score.count()
                            // The cast throws if the RecyclerView's layout manager is not a
                            // GridLayoutManager.
                            val layoutManager =
                                binding.rvScoreItems.layoutManager as GridLayoutManager
                            // Every tile gets the same span size, chosen from the tile count. On a
                            // six-span grid that is one full-width tile, two per row for an even
                            // count, or three per row for an odd count. For example, ranking plus
                            // two metrics is 3 tiles, which gives span 2 and one row of three.
                            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    return when {
                                        count <= 1 -> 6
                                        count % 2 == 0 -> 3
                                        else -> 2
                                    }
                                }
                            }

                            scoreItemSeparation?.let {
                                binding.rvScoreItems.removeItemDecoration(it)
                            }
                            // The decoration's spanCount matches the tiles per row chosen above,
                            // and a single tile gets no extra spacing.
                            val newScoreItemSeparation = when {
                                count <= 1 -> null
                                count % 2 == 0 -> GridSpacingItemDecoration(
                                    spanCount = 2,
                                    spacing = 8,
                                    includeEdge = false
                                )

                                else -> GridSpacingItemDecoration(
                                    spanCount = 3,
                                    spacing = 8,
                                    includeEdge = false
                                )
                            }
                            newScoreItemSeparation?.let {
                                binding.rvScoreItems.addItemDecoration(
                                    it
                                )
                            }
                            // Kept so the next Success can remove this decoration before adding
                            // its own.
                            scoreItemSeparation = newScoreItemSeparation

                            profileScoreAdapter.submitList(score)

                            val scoreBreakdown = details?.point_details

                            // The breakdown title is hidden when the list is null or empty.
                            binding.tvPointBreakdownTitle.isVisible = !scoreBreakdown.isNullOrEmpty()
                            profilePointBreakdownAdapter.submitList(scoreBreakdown)
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Argument keys read by userId and subchallengeId.
         */
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_SUBCHALLENGE_ID = "subchallenge_id"
    }
}
