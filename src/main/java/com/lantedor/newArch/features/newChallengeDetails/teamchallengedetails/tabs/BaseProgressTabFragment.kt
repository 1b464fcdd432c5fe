/*
 * Base fragment for a team-challenge progress tab, which inflates one binding, wires its lists and
 * buttons, and keeps the screen in step with two view models. Subclasses supply the challenge view
 * model and four navigation destination IDs. The tab view model is activity-scoped, so it is
 * shared with other fragments of the same activity. Several flows are collected on the view
 * lifecycle and handed to collector objects, while the challenge LiveData drives initViews, which
 * fills the header, counts, medal, certificate and refresh labels. A filter dialog sends its
 * choice back as a fragment result under "FILTER_DIALOG", and the tab view model applies it.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.FragmentTeamChallengeProgressTabBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.activ.bmi.BmiPhoto
import com.lantedor.newArch.features.activ.bmi.BmiPhotoPreviewDialog
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfilePointBreakdownAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfileScoreAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterDialog
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterLaunch
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.LeaderboardFilterParams
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.TeamLeaderboardFilterState
import com.lantedor.newArch.utils.DateTimeUtil
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.divider.MaterialDividerItemDecoration
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Base progress tab fragment with the logic shared by its subclasses.
 */
abstract class BaseProgressTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through binding
     * below.
     */
    private var _binding: FragmentTeamChallengeProgressTabBinding? = null
    /**
     * Throws a NullPointerException if read while no view exists, for example from a callback that
     * runs after onDestroyView.
     */
    internal val binding get() = _binding!!

    /**
     * Supplied by each subclass; its challengeFlow and challengeLiveData feed most of this tab.
     */
    abstract val viewModel: NewChallengeDetailsViewModel

    /**
     * Scoped to the activity, so the leaderboard type and round selection are shared with other
     * fragments of that activity.
     */
    internal val tabViewModel: ProgressTabViewModel by activityViewModels()
    /**
     * Both view models are reported to the base class through this override.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(tabViewModel, viewModel)

    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached to each new
     * RecyclerView after the view is recreated.
     */
    internal val profileScoreAdapter by lazy { ProfileScoreAdapter() }
    internal val profilePointBreakdownAdapter by lazy {
        ProfilePointBreakdownAdapter(ProfilePointBreakdownAdapter.DisplayType.WITH_POINTS)
    }
    /**
     * "MMM" gives an abbreviated month name in the locale from getLocale, read once on first use.
     */
    internal val monthFormatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("MMM").withLocale(getLocale())
    }

    // Navigation destination IDs provided by subclasses
    abstract val teamProfileNav: Int
    abstract val inviteNav: Int
    abstract val seeAllLeaderboardNav: Int
    abstract val downloadCertNav: Int

    companion object {
        private const val TAG = "BaseProgressTabFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTeamChallengeProgressTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle pauses collection when the view lifecycle falls below STARTED and
        // restarts it when the view returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.challengeFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ChallengeCollector(this@BaseProgressTabFragment))
        }

        binding.also { v ->
            v.rvScoreItems.adapter = profileScoreAdapter
            v.rvScoreBreakdown.adapter = profilePointBreakdownAdapter
            v.rvScoreBreakdown.addItemDecoration(
                MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                    // No divider is drawn after the final breakdown row.
                    isLastItemDecorated = false
                }
            )

            // navController is nullable, so a click does nothing when no controller is available.
            v.btnInvite.setOnClickListener { navController?.navigateSafe(inviteNav) }
            v.btnViewProfile.setOnClickListener { navController?.navigateSafe(teamProfileNav) }
        }

        // The key must match the requestKey passed to the dialog below. A result that is missing
        // or is not a TeamLeaderboardFilterState is ignored.
        childFragmentManager.setFragmentResultListener("FILTER_DIALOG", this) { _, bundle ->
            (bundle.getParcelable<Parcelable>("filter_result") as? TeamLeaderboardFilterState)?.let {
                tabViewModel.handleFilterResult(it)
            }
        }

        binding.btnScoreItemsSubtitle.setOnClickListener {
            // Read from the LiveData's current value. If no challenge has loaded yet, the dialog
            // gets an empty round list and the individual leaderboard is disabled.
            val challenge = viewModel.challengeLiveData.value?.challenge
            // The dialog opens with the currently selected leaderboard type and round as its
            // initial state.
            LeaderboardFilterDialog.newInstance(
                requestKey = "FILTER_DIALOG",
                filterLaunch = LeaderboardFilterLaunch.SUBCHALLENGE,
                filterParams = LeaderboardFilterParams(
                    initialState = TeamLeaderboardFilterState(
                        type = tabViewModel.selectedMyTeamLeaderboardType.value,
                        subChallengeId = tabViewModel.selectedSubChallengeId.value
                    ),
                    subChallenges = challenge?.subChallenges.orEmpty(),
                    title = "Round",
                    isIndividualLeaderboardEnabled = challenge?.teamChallenge?.isIndividualLeaderboardEnabled == true,
                )
            ).show(childFragmentManager)
        }

        // Each chip only changes the type in the tab view model; the collectors below redraw from
        // that state.
        binding.layoutMyTeamFilter.also { f ->
            f.chipTotalSteps.setOnClickListener {
                tabViewModel.setTeamProgressLeaderboardType(TeamProgressLeaderboardType.TOTAL_STEPS)
            }
            f.chipTodaysSteps.setOnClickListener {
                tabViewModel.setTeamProgressLeaderboardType(TeamProgressLeaderboardType.TODAYS_STEPS)
            }
            f.chipYesterdaysSteps.setOnClickListener {
                tabViewModel.setTeamProgressLeaderboardType(TeamProgressLeaderboardType.YESTERDAYS_STEPS)
            }
        }

        binding.rvTop5.addItemDecoration(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                dividerColor = Color.parseColor("#1A4E4E4E")
                // 1 dp is converted to pixels, so the line keeps the same physical thickness on
                // every screen density.
                dividerThickness = ViewUtils.convertDpToPx(1)
                isLastItemDecorated = false
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.selectedMyTeamLeaderboardType.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(TeamProgressLeaderboardCollector(this@BaseProgressTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.selectedSubChallenge.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SubChallengeCollector(this@BaseProgressTabFragment))
        }

        // Created once per view and handed to the collector, so every emission it handles sees the
        // same holder.
        val scoreItemSeparation = Ref.ObjectRef<RecyclerView.ItemDecoration?>()
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both sources have emitted at least once, then again
            // whenever either changes. A missing progress response or breakdown reaches
            // combineDisplayKeys as null.
            combine(
                tabViewModel.myTeamDetails,
                viewModel.challengeFlow.map { it.challenge?.teamChallenge },
                ::combineDisplayKeys
            ).flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(TeamDetailsCollector(this@BaseProgressTabFragment, scoreItemSeparation))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handler for an older member list as soon as a newer one
            // arrives.
            tabViewModel.first5Members.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest(TopLeaderboardSuspendLambda(this@BaseProgressTabFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tabViewModel.selectedMyTeamLeaderboardType.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(TeamProgressLeaderboardCollector(this@BaseProgressTabFragment))
        }

        // Registered after the flow collectors and adapters are attached.
        initObservers()
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view. A recreated view
        // receives the latest value again.
        viewModel.challengeLiveData.observe(viewLifecycleOwner) { response ->
            initViews(response)
        }
    }

    /**
     * Called with null, it shows the default logo, hides the category line, medal and certificate
     * buttons and both refresh labels, and shows zero member counts.
     */
    internal fun initViews(challengeDetailsResponse: ChallengeDetailsResponse?) {
        // Team image
        challengeDetailsResponse?.challenge?.teamChallenge?.team?.image
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // Glide.with(this) ties the load to the fragment's lifecycle. The team logo is
                // used both while the image loads and when it fails.
                Glide.with(this).load(it)
                    .placeholder(R.drawable.ic_team_logo)
                    .error(R.drawable.ic_team_logo)
                    .circleCrop()
                    .into(binding.ivTeamPicture)

                // The preview listener is set only when a non-blank image URL exists.
                binding.ivTeamPicture.setOnClickListener { _ ->
                    BmiPhotoPreviewDialog.newInstance(BmiPhoto.Saved(0, it)).show(childFragmentManager)
                }
            }
            ?: binding.ivTeamPicture.setImageResource(R.drawable.ic_team_logo)

        // Name
        binding.tvTeamName.text = challengeDetailsResponse?.challenge?.teamChallenge?.team?.name

        // Category + division
        val category = challengeDetailsResponse?.challenge?.teamChallenge?.team?.challengeCategory
            ?: challengeDetailsResponse?.challenge?.selectedCategory?.name.orEmpty()
        // The team's own group name is used first, then the grouping's selected group name, then
        // an empty string.
        val division = challengeDetailsResponse?.challenge?.teamChallenge?.team?.teamGroup
            ?: challengeDetailsResponse?.challenge?.teamChallenge?.grouping?.selectedGroup?.name.orEmpty()
        // Example: category "Open" with division "A" shows "Open, A"; with an empty division it
        // shows "Open". With an empty category the line is hidden whatever the division is.
        if (category.isNotEmpty()) {
            binding.tvChallengeCategoryDivision.visibility = View.VISIBLE
            binding.tvChallengeCategoryDivision.text = buildString {
                append(category)
                if (division.isNotEmpty()) append(", $division")
            }
        } else
            binding.tvChallengeCategoryDivision.visibility = View.GONE


        // A missing count falls back to 0, and the plural form is chosen from that number.
        val memberCount = challengeDetailsResponse?.challenge?.teamChallenge?.team?.membersCount ?: 0


        binding.tvTeamMemberCount.text = resources.getQuantityString(
            R.plurals.members,
            memberCount,
            memberCount
        )

        // Participants footer
        val totalParticipants = challengeDetailsResponse?.challenge?.teamChallenge?.team?.membersCount ?: 0
        // Uses the same membersCount as the header, formatted with a different plural resource.
        binding.layoutLeaderboardFooter.tvTotalParticipants.text = resources.getQuantityString(R.plurals.team_members, totalParticipants, totalParticipants)

        // Medals
        val medals = challengeDetailsResponse?.challenge?.medals
        // Hidden when medals is null or empty. The listener is still set, but a hidden button
        // receives no clicks.
        binding.btnViewMedals.isVisible = !medals.isNullOrEmpty()
        binding.btnViewMedals.setOnClickListener {
            ChallengeDetailsUtil.showMyMedalDialog(childFragmentManager)
        }

        // Certificate
        val isCertificateAvailable = challengeDetailsResponse?.challenge?.isECertificateAvailable == true
        // The flag must be exactly true; null hides the button.
        binding.btnDownloadCert.isVisible = isCertificateAvailable
        binding.btnDownloadCert.setOnClickListener {
            // observeDownloadCertificates suspends, so it runs in a coroutine. Each call to initViews
            // replaces the previous listener rather than adding another one.
            lifecycleScope.launch { observeDownloadCertificates(this) }
        }

        // Last updated
        challengeDetailsResponse?.challenge?.lastSnapShotAt?.let {
            // The label appears only when a snapshot time exists, formatted through DateTimeUtil.
            binding.tvUpdatedAt.visibility = View.VISIBLE
            binding.tvUpdatedAt.text = getString(
                R.string.label_challenge_leaderboard_last_updated_at,
                DateTimeUtil.challengeLeaderboardRefreshDate(it)
            )
        } ?: run { binding.tvUpdatedAt.visibility = View.GONE }

        // Refresh interval
        challengeDetailsResponse?.challenge?.snapshotInterval?.let {
            // The interval is passed twice to the plural lookup: once to pick the form and once as
            // the number shown, for example 15 gives the "15 mins" form.
            binding.tvRefreshInterval.visibility = View.VISIBLE
            binding.tvRefreshInterval.text = getString(
                R.string.label_challenge_leaderboard_refresh_interval,
                resources.getQuantityString(R.plurals.mins, it, it)
            )
        } ?: run { binding.tvRefreshInterval.visibility = View.GONE }
    }
}
