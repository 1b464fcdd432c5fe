/*
 * Shows one team challenge: a cover image, a title, a share action, a join or create-team button,
 * and a pager with details, progress and leaderboard tabs. Challenge data comes from a view model
 * scoped to a navigation graph. After the view is built, onViewCreated sets up the toolbar, tabs
 * and observers, then asks that view model to load the preset challenge. Each challenge it emits
 * redraws the header and shows or hides the progress tab. A team code passed in the activity
 * intent is checked once. Success opens the invitation screen, or an alert if registration has
 * closed, and failure asks a second view model to load the required challenge.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.databinding.FragmentPhTeamChallengeBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.loadImageUsingGlide
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.newArch.utils.popBackOrNavigateTo
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.utils.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PHTeamChallengeFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentPhTeamChallengeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var adapter: PHTeamChallengeTabsAdapter? = null

    /**
     * Scoped to the homecoming_team_fragment graph, so other destinations in that graph share this
     * instance and its loaded challenge.
     */
    private val viewModel by navGraphViewModels<NewChallengeDetailsViewModel>(
        R.id.homecoming_team_fragment,
    ) { viewModelFactory }
    /**
     * Scoped to a different graph and used only when a team-code check fails; it is not listed in
     * viewModels.
     */
    private val viewModelRanked by navGraphViewModels<NewChallengeDetailsViewModel>(
        R.id.homecoming_not_joined_fragment,
    ) { viewModelFactory }

    /**
     * Keeps the joined state across view rebuilds, so a new adapter starts with the same tabs
     * before the next challenge arrives.
     */
    private var hasShownProgressTab: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so it is removed with the fragment;
        // system back goes the same way as the toolbar's navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                navController?.popBackOrNavigateTo(R.id.homecoming_details_fragment)
            },
        )
    }

    override val viewModels: List<BaseViewModel> get() {
        // Only the team view model is handed to the base class.
        return listOf(this.viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPhTeamChallengeBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The pager adapter is detached before _binding is cleared, because after that the binding
        // getter would throw.
        adapter = null
        binding.tabsPager.adapter = null
        _binding = null
    }

    override fun getBottomView() = binding.root

    override fun getTopView() = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initTabs()
        setObservers()


        // Zero means no challenge id was passed, so no load is started here and the screen shows
        // only what the shared view model already holds.
        if (getPresetChallengeId() != 0)
            viewModel.initChallenge(getPresetChallengeId())
    }

    private fun initTabs() {
        // The adapter starts with the last known joined state; initChallenge later calls
        // showProgressTab or hideProgressTab on it.
        adapter = PHTeamChallengeTabsAdapter(this).apply { hasJoined = hasShownProgressTab }

        binding.tabsPager.adapter = adapter

        // Tab titles follow pager positions 0 to 2; any other position gets no title.
        TabLayoutMediator(binding.tabsLayout, binding.tabsPager) { tab, index ->
            tab.text = when (index) {
                0 -> getString(R.string.txt_details)
                1 -> getString(R.string.txt_progress)
                2 -> getString(R.string.txt_leaderboard)
                else -> null
            }
        }.attach()

        binding.tabsLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position outside 0 to 2 sends no analytics event.
                val wantedItemPosition = tab?.position
                if (wantedItemPosition == 0) {
                    FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_detail")
                } else if (wantedItemPosition == 1) {
                    FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_progress")
                } else if (wantedItemPosition == 2) {
                    FirebaseAnalyticsUtils.getInstance()
                        .sendFirebaseEvent("custom__challenge_detail_tab_leaderboard")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setObservers() {
        // Every non-null challenge emission reruns initChallenge, which resets the header, the
        // button listeners and the tab state.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { initChallenge(it) }
        // This and checkTeamCodeLoading drive the same progress indicator.
        viewModel.getChallengeDetailsLoading
            .observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
                when (isLoading) {
                    true -> showProgress()
                    false -> hideProgress()
                }
            }

        viewModel.getChallengeDetailsSuccess
            .observeEventIfNotHandled(viewLifecycleOwner) {
                // On success do nothing (success data is handled by the challenge live data observer)
            }

        viewModel.checkTeamCodeSuccess
            .observeEventIfNotHandled(viewLifecycleOwner) {
                // Reads the current challenge snapshot; if it is null, hasClosed is not true, so
                // the invitation screen opens.
                val challenge = viewModel.challengeLiveData.value?.challenge

                if (challenge?.hasClosed() == true) {
                    ViewUtils.showAlert(
                        requireContext(),
                        "The registration date for this challenge is past.",
                        { popupDialog, _ -> popupDialog.dismiss() },
                    )
                } else {
                    navController?.navigateSafe(
                        action = R.id.homecoming_team_invitation_fragment,
                        args = bundleOf("EXTRA_TEAM_DETAILS" to it.team)
                    )
                }
            }
        viewModel.checkTeamCodeFailure
            .observeEventIfNotHandled(viewLifecycleOwner) {
                // The required challenge id comes from the loaded challenge's metadata and may be
                // null when no challenge or metadata is present.
                viewModelRanked.loadChallenge(viewModel.challengeLiveData.value?.metadata?.requiredChallengeId)
            }

        viewModel.checkTeamCodeLoading
            .observeEventIfNotHandled(viewLifecycleOwner) { isLoading ->
                when (isLoading) {
                    true -> showProgress()
                    false -> hideProgress()
                }
            }
    }

    private fun initChallenge(challengeResponse: ChallengeDetailsResponse) {
        val challengeId = challengeResponse.challenge?.id
        // The team code is read from the hosting activity's intent, not from this fragment's
        // arguments.
        val jointeamcode = activity?.intent?.getStringExtra("EXTRA_TEAM_CODE")
        if (challengeId != null && jointeamcode != null) {
            viewModel.checkTeamCode(challengeId, jointeamcode)
            // Removing the extra means later emissions or view rebuilds do not check the code
            // again. If the challenge id was null, the extra stays for the next emission.
            activity?.intent?.removeExtra("EXTRA_TEAM_CODE")
        }

        val challenge = challengeResponse.challenge
        val teamChallenge = challenge?.teamChallenge

        binding.ivCover.loadImageUsingGlide(
            imageUrl = challenge?.image?.origin,
            placeHolder = R.drawable.bg_landing_placeholder_image,
        )

        binding.toolbar.title = challenge?.name

        binding.ivShare.setOnClickListener {
            FirebaseAnalyticsUtils.getInstance()
                .sendFirebaseEvent("custom__challenge_detail_share")
            val id = challenge?.id
            val shareUrl = "https://links.sample-app.example/challenges/$id"
            ViewUtils.shareChallenge(
                requireContext(),
                challenge?.name,
                shareUrl,
                challenge?.activityType,
            )
        }


        // No teamId means the user is not in a team, so the join button shows and the joined badge
        // hides.
        if (teamChallenge?.teamId == null) {
            binding.ivJoined.visibility = View.GONE
            binding.flJoinBtn.visibility = View.VISIBLE

            binding.btnJoinFree.setOnClickListener {
                FirebaseAnalyticsUtils.getInstance()
                    .sendFirebaseEvent("custom__challenge_detail_join")
                navController?.navigateSafe(R.id.homecoming_join_team_fragment)
            }

            if (teamChallenge?.isTeamLead == true) {
                binding.btnJoinFree.text = getString(R.string.team_challenge_create_team)
                // For team leads this replaces the join listener set just above, so the button
                // opens team creation and sends no join event.
                binding.btnJoinFree.setOnClickListener {
                    navController?.navigateSafe(R.id.homecoming_create_team_fragment)
                }
            } else {
                binding.btnJoinFree.text = getString(R.string.txt_join_now)
            }


            // hide the join button for closed challenges.
            if (challenge?.hasClosed() == true) {
                // Closed challenges hide the button even after it was made visible above.
                binding.flJoinBtn.visibility = View.GONE
            }

            // Stored so a recreated adapter in initTabs starts without the progress tab.
            hasShownProgressTab = false
            adapter?.hideProgressTab()

        } else {
            binding.flJoinBtn.visibility = View.GONE
            binding.ivJoined.visibility = View.VISIBLE

            // Users in a team get the progress tab, and the adapter rebuilt after a view rebuild
            // keeps it.
            hasShownProgressTab = true
            adapter?.showProgressTab()
        }


        // Any non-null disqualifiedAt opens the warning screen with the team name. This check runs
        // on every challenge emission.
        teamChallenge?.team?.disqualifiedAt?.let {
            findNavController().navigateSafe(
                action = R.id.homecoming_join_status_warning,
                args = bundleOf("EXTRA_TEAM_NAME" to teamChallenge?.team?.name)
            )
        }
    }

    private fun initToolbar() {
        // Removes the app bar shadow.
        binding.appBar.elevation = 0.0f
        binding.toolbar.setNavigationOnClickListener {
            navController?.popBackOrNavigateTo(R.id.homecoming_details_fragment)
        }
    }

    private fun getPresetChallengeId(): Int {
        // Returns 0 when there are no arguments or the key is missing, because getInt falls back
        // to 0.
        return arguments?.getInt(EXTRA_CHALLENGE_ID) ?: 0
    }

    companion object {
        private const val TAG = "PHTeamChallengeFragment"

        /**
         * Argument key read by getPresetChallengeId.
         */
        const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
    }
}
