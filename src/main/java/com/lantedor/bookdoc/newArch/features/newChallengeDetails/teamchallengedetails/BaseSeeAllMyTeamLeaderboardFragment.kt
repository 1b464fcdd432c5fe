/*
 * Shows the current user's team leaderboard as a list that loads more pages as the user scrolls.
 * onViewCreated sets up the toolbar, the adapter and the observers, then asks for the first page.
 * While the fragment is resumed, a scroll listener asks for the next page when the content nears
 * its bottom. The isLoading flag stops overlapping requests: it is set before each request and
 * cleared by the view model's loading events. Each success event appends a page to the adapter,
 * and subclasses supply the view model.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.FragmentTeamChallengeSeeAllLeaderboardBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamChallengeDisplayOptions
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamMember
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.MyTeamLeaderboardAdapter
import com.lantedor.bookdoc.newArch.utils.nonNullObserve
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils
import java.time.Instant

sealed class BaseSeeAllMyTeamLeaderboardFragment : BaseChallengeDetailsFragment() {
    private lateinit var binding: FragmentTeamChallengeSeeAllLeaderboardBinding
    private lateinit var teamLeaderboardAdapter: MyTeamLeaderboardAdapter
    /**
     * Starts true so scrolling requests nothing until the first loading event reports false.
     */
    private var isLoading = true

    abstract val viewModel: NewChallengeDetailsViewModel

    /**
     * Hands the subclass's view model to the base class as a one-element list.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // The listener is added here and removed in onPause, so pages are only requested while the
        // fragment is resumed.
        binding.svContent.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.svContent.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamChallengeSeeAllLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRvTeamLeaderboard()
        initObservers()
        // Passes true for the first request, while the scroll listener later calls it with the
        // default argument.
        viewModel.getSeeAllMyTeamLeaderboardV2(true)
    }

    override fun getTopView() = binding.inclToolbar.appBar

    override fun getBottomView() = binding.svContent

    // Requests the next page once the content is scrolled close to its bottom
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Takes the last child of the scroll container, and diff is the distance from that child's
        // bottom to the visible bottom. For example, bottom 2000 with height 1000 and scrollY 965
        // gives diff 35, which is under 40 and triggers a request.
        val view = binding.svContent.getChildAt(binding.svContent.childCount - 1)
        val diff: Int = view.bottom - (binding.svContent.height + binding.svContent.scrollY)
        if (!isLoading) {
            if (diff < 40) {
                // Set before the request so later scroll events in the same gesture don't fire
                // duplicate requests before the loading event arrives.
                isLoading = true
                viewModel.getSeeAllMyTeamLeaderboardV2()
            }
        }
    }

    private fun initToolbar() {
        with(binding) {
            inclToolbar.toolbar.title = getString(R.string.team_challenge_my_team_leaderboard)
            inclToolbar.toolbar.setNavigationOnClickListener { navController?.popBackStack() }
        }
        // Tied to the activity's dispatcher with the view lifecycle as owner, so this callback is
        // removed when the fragment's view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController?.popBackStack()
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // Each challenge update refreshes the adapter's team-lead and ended flags.
            challengeLiveData.nonNullObserve(viewLifecycleOwner) {
                initView(it)
            }
            getMyTeamLeaderboardFailure.nonNullObserve(viewLifecycleOwner) { }
            getMyTeamLeaderboardLoading.nonNullObserve(viewLifecycleOwner) { loading ->
                loading.contentIfNotHandled?.let {
                    if (it) {
                        isLoading = true
                        teamLeaderboardAdapter.showLoading()
                    } else {
                        isLoading = false
                        teamLeaderboardAdapter.hideLoading()
                    }
                }
            }
            getMyTeamLeaderboardSuccess.nonNullObserve(viewLifecycleOwner) {
                // Each successful page is appended to what the adapter already holds, and a
                // response without a leaderboard list adds nothing.
                it?.contentIfNotHandled?.let { teamLeaderboardResponse ->
                    teamLeaderboardResponse.myTeamLeaderboard?.let { teamLeader ->
                        teamLeaderboardAdapter.addData(teamLeader)
                    }
                }
            }
        }

    }

    private fun initView(it: ChallengeDetailsResponse) {
        // A missing challenge, team or flag counts as false.
        teamLeaderboardAdapter.setTeamLead(it.challenge?.teamChallenge?.isTeamLead == true)
        teamLeaderboardAdapter.setHasEnded(it.challenge?.hasEnded() == true)
    }

    private fun initRvTeamLeaderboard() {
        // Reads the current value at once, so if the challenge hasn't loaded yet the default
        // display options are used.
        val value = viewModel.challengeLiveData.value
        // Options from the response apply only when team options are active. Even then, missing
        // display options fall back to the defaults.
        val displayOptions =
            if (value?.challenge?.teamChallengeOptions?.isActive == true)
                value?.challenge?.teamChallengeOptions?.options?.displayOptions
                    ?: TeamChallengeDisplayOptions.defaultOptions
            else TeamChallengeDisplayOptions.defaultOptions
        val user = BookDocApp.getUser()
        // The adapter gets the signed-in user's id, or 0 when there is no user.
        teamLeaderboardAdapter = MyTeamLeaderboardAdapter(user?.id ?: 0).apply {
            setDisplayOptions(displayOptions.individual)
            listener = object : MyTeamLeaderboardAdapter.MyTeamLeaderboardListener {
                override fun onRemoveTeamMemberClicked(member: TeamMember) {
                    // The member is removed only if the user confirms the prompt.
                    ViewUtils.showPrompt(
                        requireContext(),
                        message = getString(R.string.team_challenge_progress_tab_remove_member),
                        negativeId = R.string.btn_cancel,
                        positiveId = R.string.btn_yes
                    ) { _, _ -> viewModel.removeTeamMember(member.userId ?: "") }
                }

                override fun onLeaveTeam(member: TeamMember) {
                    val user = BookDocApp.getUser()
                    // Logs the attempt and records a throwable before the dialog is shown.
                    Logger.d("LeaveTeam", "User:${user?.email} trying to leave team")
                    Logger.logException(Throwable("Team Challenge Leave Team Record"))
                    // The current time in epoch seconds and the team name, empty when missing, go
                    // to the dialog. Its callback passes the chosen event date and freezeSteps to
                    // leaveTeamChallenge.
                    val timeStamp = Instant.now().epochSecond
                    val challengeName = (viewModel.challengeLiveData.value)
                        ?.challenge
                        ?.teamChallenge
                        ?.team
                        ?.name.orEmpty()
                    LeaveTeamDialog.newInstance(timeStamp, challengeName) { eventDate, freezeSteps ->
                        viewModel.leaveTeamChallenge(eventDate, freezeSteps)
                    }
                        .showNow(childFragmentManager)
                }
            }
        }
        with(binding.leaderboard) {
            // A vertical, non-reversed list.
            rvTeamLeaderboard.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            rvTeamLeaderboard.adapter = teamLeaderboardAdapter
        }
    }
}
