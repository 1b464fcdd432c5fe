/*
 * Shows every participant of a challenge's leaderboard, switching between a ranked paging list and
 * a points paging list according to the int stored under EXTRA_TYPE in the arguments. Challenge
 * data comes from the activity-scoped NewChallengeDetailsViewModel. Each challenge emission
 * updates the medal and e-certificate buttons and, for ranked challenges, rebuilds the ranked
 * adapter and its collector. The points branch instead collects pointsChallenge once per view and
 * starts a paged collector for each response. The view bindings exist only between onCreateView
 * and onDestroyView, so all UI work is tied to the view lifecycle.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengePointsLeaderboardBinding
import com.lantedor.databinding.ToolbarChallengeBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.adapter.RankedChallengeLeaderboardAdapter
import com.lantedor.newArch.features.newChallengeDetails.adapter.bindData
import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.PointsParticipantsAdapter
import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.bindData
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LeaderboardAllParticipantsFragment : BaseChallengeDetailsFragment() {

    private var _binding: FragmentChallengePointsLeaderboardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private var _toolbarBinding: ToolbarChallengeBinding? = null
    private val toolbarBinding get() = _toolbarBinding!!
    /**
     * Holds the current ranked paging collector so that a later challenge emission can cancel it
     * before starting another one.
     */
    private var rankedLeaderboardJob: Job? = null

    /**
     * The view model is scoped to the activity, so this fragment reads the same challenge state as
     * the other challenge-details screens.
     */
    private val viewModel: NewChallengeDetailsViewModel by activityViewModels {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChallengePointsLeaderboardBinding.inflate(inflater, container, false)
        // The toolbar binding wraps the included app bar view, so it shares the lifetime of
        // binding.root.
        _toolbarBinding = ToolbarChallengeBinding.bind(binding.includedAppbar.root)
        return binding.root
    }

    override fun getBottomView(): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not hold the destroyed view;
        // _toolbarBinding is left as is.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarBinding.toolbar.apply {
            this.title = "All Participants"
            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        // Collect the current challenge data.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) {
            // A null challenge gives null medals, so hasMedals is false and the count below falls
            // back to 0.
            val challengeResponse = it.challenge
            val medals = challengeResponse?.medals
            val hasMedals = !medals.isNullOrEmpty()
            // INVISIBLE keeps the medal button's space in the layout, unlike GONE used for the
            // e-certificate button.
            binding.tvMedals.visibility = if (hasMedals) VISIBLE else INVISIBLE
            binding.tvMedals.text = getString(
                R.string.challenge_details_my_medal,
                medals?.size ?: 0
            )
            binding.tvMedals.setOnClickListener { ChallengeDetailsUtil.showMyMedalDialog(childFragmentManager) }

            binding.tvEcert.visibility = if (challengeResponse?.isECertificateAvailable == true) {
                VISIBLE
            } else {
                GONE
            }

            binding.tvEcert.setOnClickListener {
                // Each tap launches a fresh collector in the fragment's lifecycleScope, which
                // shows progress while loading.
                lifecycleScope.launch {
                    viewModel.downloadCertFlow.flowWithLifecycle(lifecycle).collect { resource ->
                        when (resource) {
                            is Resource.Failure -> {
                                hideProgress()
                                // This cancel() belongs to the launched coroutine, so collection
                                // stops after the first failure or success.
                                cancel()
                            }
                            is Resource.Loading -> showProgress()
                            is Resource.Success -> {
                                hideProgress()
                                // The certificates are passed to the certificate screen as an
                                // array under the "certificates" key.
                                navController?.navigateSafe(
                                    action = R.id.action_leaderboard_fragment_to_certificate_fragment,
                                    args = bundleOf("certificates" to resource.data?.toTypedArray())
                                )
                                cancel()
                            }
                        }
                    }
                }
            }

            // Set the new leaderboard recylerview if challenge is of type ranked
            if (arguments?.getInt(EXTRA_TYPE) == EXTRA_TYPE_RANKED) {
                // Bundle.getInt returns 0 for a missing key, and null arguments never equal 1, so
                // in either case neither leaderboard branch runs.
                val userRankDetails = challengeResponse?.myRank
                binding.userDetailsPoints.root.visibility = GONE

                val adapter = RankedChallengeLeaderboardAdapter(
                    myRank = userRankDetails,
                    myRankDetailsCallback = { userRank ->
                        Logger.d(TAG, "callback, userRank = $userRank")
                        binding.userDetailsRanked.bindData(null, userRank, userRankDetails)
                    }
                )
                binding.rvLeaderboard.adapter = adapter
                // Without this cancel, each new challenge emission would add another collector
                // feeding an adapter that is no longer attached.
                rankedLeaderboardJob?.cancel()
                rankedLeaderboardJob = viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest drops the previous page submission when a newer PagingData
                    // arrives.
                    viewModel.rankedChallengeLeaderboard
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                        .collectLatest { adapter.submitData(it) }
                }
            }
        }

        // Set up the points leaderboard
        if (arguments?.getInt(EXTRA_TYPE) == EXTRA_TYPE_POINTS) {
            // The ranked user row is hidden here, while the ranked branch hides the points row.
            binding.userDetailsRanked.root.visibility = GONE
            viewLifecycleOwner.lifecycleScope.launch {
                // filterNotNull skips emissions before a points response is available, so the user
                // row stays in its layout state until then.
                viewModel.pointsChallenge
                    .filterNotNull()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collectLatest { response ->
                        binding.userDetailsPoints.root.visibility = VISIBLE
                        binding.userDetailsPoints.bindData(
                            listPosition = Int.MAX_VALUE,
                            data = response.currentUserRankDetails,
                            user = response.currentUserRankDetails,
                            hasBonusPoints = response.hasBonusPoints,
                            pointType = null
                        )

                        // A new adapter is created per response because bonus-point display and
                        // the current user are fixed when the adapter is built.
                        val pointsParticipantsAdapter = PointsParticipantsAdapter(
                            hasBonusPoints = response.hasBonusPoints,
                            user = response.currentUserRankDetails
                        )
                        binding.rvLeaderboard.adapter = pointsParticipantsAdapter
                        // This launch runs in the outer coroutine's scope, not in the
                        // collectLatest block, so the outer collection keeps going while pages
                        // stream.
                        launch {
                            viewModel.pagedPointsLeaderboard.collectLatest {
                                pointsParticipantsAdapter.submitData(it)
                            }
                        }
                    }
            }
        }
    }

    companion object {
        private const val TAG = "LeaderboardAllParticipantsFragment"
        /**
         * Key of the int argument that selects between EXTRA_TYPE_RANKED and EXTRA_TYPE_POINTS.
         */
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_TYPE_RANKED = 1
        const val EXTRA_TYPE_POINTS = 2
    }
}
