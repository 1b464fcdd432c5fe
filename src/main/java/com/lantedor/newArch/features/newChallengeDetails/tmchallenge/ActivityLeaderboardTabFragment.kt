/*
 * Shows a challenge leaderboard tab: a paged ranking list with the current user's rank card pinned
 * below it. The arguments stored by newInstance are read back through getters and passed to
 * PointTypeViewModel in onViewCreated. Each emission of the user's rank data rebinds the card and
 * installs a fresh adapter, which then receives the paged leaderboard. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lantedor.databinding.FragmentActivityLeaderboardAllBinding
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.ActivityChallengeLeaderboardAdapter
import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.bind
import com.lantedor.oldArch.common.utils.ViewUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ActivityLeaderboardTabFragment : BaseChallengeDetailsFragment() {
    companion object {
        private const val TAG = "ActivityLeaderboardTabFragment"
        private const val EXTRA_CHALLENGE_ID = "EXTRA_CHALLENGE_ID"
        private const val EXTRA_POINT_TYPE = "EXTRA_POINT_TYPE"
        private const val EXTRA_HAS_BONUS_POINTS = "EXTRA_HAS_BONUS_POINTS"

        fun newInstance(challengeId: Int?, pointType: String?, hasBonusPoints: Boolean?) =
            ActivityLeaderboardTabFragment().apply {
                arguments = bundleOf(
                    EXTRA_CHALLENGE_ID to challengeId,
                    EXTRA_POINT_TYPE to pointType,
                    EXTRA_HAS_BONUS_POINTS to hasBonusPoints
                )
            }
    }

    /**
     * Bundle.getInt falls back to 0 when the id was passed as null, so this is null only when
     * there are no arguments.
     */
    private val challengeId: Int? get() = arguments?.getInt(EXTRA_CHALLENGE_ID)
    private val pointType: String? get() = arguments?.getString(EXTRA_POINT_TYPE)
    /**
     * True only when the flag was true and no point type was given; for example, a true flag with
     * pointType "steps" gives false.
     */
    private val hasBonusPoints: Boolean
        get() = arguments?.getBoolean(EXTRA_HAS_BONUS_POINTS) == true && pointType.isNullOrBlank()

    private val viewModel by viewModels<PointTypeViewModel> { viewModelFactory }
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentActivityLeaderboardAllBinding
        get() = _binding!!

    private var _binding: FragmentActivityLeaderboardAllBinding? = null

    override val viewModels: List<BaseViewModel> get() = listOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivityLeaderboardAllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view tree, so any delayed callback must go through
        // _binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leave room below the list so the pinned user rank card does not cover the last rows
        binding.userRankDetails.root.post {
            // post runs after layout, so the card height is measured by then; the null-safe
            // _binding covers a view destroyed first. For example, an 80 px card plus 20 dp at
            // density 2 gives 120 px of padding.
            _binding?.rvLeaderboard?.apply {
                val bottomPadding =
                    (_binding?.userRankDetails?.root?.height ?: 0) + ViewUtils.convertDpToPx(20)
                setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
            }
        }

        viewModel.setParams(challengeId, pointType)

        // flowWithLifecycle pauses collection below STARTED, and collectLatest cancels the
        // previous inner paging collection when new rank data arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userRankDetails.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { data ->
                binding.userRankDetails.bind(Int.MAX_VALUE, data, data)
                val adapter = ActivityChallengeLeaderboardAdapter(data)
                binding.rvLeaderboard.adapter = adapter
                // Suspends here until the next rank emission cancels it, so an old adapter stops
                // receiving pages.
                coroutineScope {
                    viewModel.pagedPointsLeaderboard.collectLatest { pagingData ->
                        adapter.submitData(pagingData)
                    }
                }
            }
        }

    }
}
