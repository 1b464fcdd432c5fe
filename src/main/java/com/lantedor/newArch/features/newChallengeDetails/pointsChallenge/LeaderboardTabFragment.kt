/*
 * Shows the leaderboard tab of a points challenge, driven by the challenge LiveData of the
 * activity-scoped NewChallengeDetailsViewModel. Each emission refreshes the medal and
 * e-certificate labels, the footer with the participant total and up to three avatars, and
 * rebuilds the two leaderboard adapters joined by a ConcatAdapter before lists are submitted to
 * them. Tapping the certificate label collects the view model's download flow, showing progress
 * until a failure or success cancels that collection; success navigates on with the certificates.
 * View access is valid only between onCreateView and onDestroyView, which set and clear the
 * binding.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.lantedor.R
import com.lantedor.databinding.FragmentChallengeLeaderboardTabBinding
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.PointsChallengeResponse
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.common.ChallengeDetailsUtil
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.newArch.utils.nonNullObserve
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LeaderboardTabFragment : BaseNavFragmentWithDagger() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! operator.
     */
    private var _binding: FragmentChallengeLeaderboardTabBinding? = null
    private val binding: FragmentChallengeLeaderboardTabBinding get() = _binding!!

    /**
     * These are replaced on every challenge emission that carries a points challenge, and the
     * fields keep them reachable for submitDataToAdapters.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var contentAdapter: PointsLeaderboardAdapter? = null
    private var footerAdapter: PointsLeaderboardAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChallengeLeaderboardTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment, which can outlive its view, from holding the
        // destroyed view hierarchy.
        _binding = null
    }

    /**
     * Activity scope lets this tab share the same challenge state with other fragments of the
     * activity, built through the injected factory.
     */
    val viewModel: NewChallengeDetailsViewModel by activityViewModels {
        viewModelFactory
    }

    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // is never read while it is null here.
        viewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { details ->
            details.challenge.let { challengeDetails ->

                val medals = challengeDetails?.medals

                // Invisible rather than gone keeps the label's layout space; with null medals the
                // count shown falls back to 0.
                binding.tvMedals.isInvisible = medals.isNullOrEmpty()
                binding.tvMedals.text =
                    getString(R.string.challenge_details_my_medal, medals?.size ?: 0)

                binding.tvMedals.setOnClickListener {
                    ChallengeDetailsUtil.showMyMedalDialog(childFragmentManager)
                }

                val isEcertAvailable = challengeDetails?.isECertificateAvailable == true
                binding.tvEcert.isVisible = isEcertAvailable

                binding.tvEcert.setOnClickListener {

                    // Each tap launches its own collection in the fragment's lifecycleScope, and
                    // flowWithLifecycle pauses it while the lifecycle is below STARTED.
                    lifecycleScope.launch {
                        viewModel.downloadCertFlow
                            .flowWithLifecycle(lifecycle)
                            .collect {
                                when (it) {
                                    is Resource.Loading -> {
                                        showProgress()
                                    }

                                    is Resource.Failure -> {
                                        hideProgress()
                                        // Cancels the launched coroutine, so this collection ends
                                        // and later emissions are ignored until the next tap.
                                        cancel()
                                    }

                                    is Resource.Success -> {
                                        val data = it.data
                                        hideProgress()

                                        // The certificates travel as an array under the
                                        // "certificates" key; null data puts a null value there.
                                        navController?.navigateSafe(
                                            R.id.action_challenge_points_details_fragment_to_challenge_points_certificate_fragment,
                                            bundleOf("certificates" to data?.toTypedArray())
                                        )

                                        cancel()
                                    }
                                }
                            }
                    }
                }

                // A missing count becomes 0, which also picks the zero plural form for the label.
                val totalParticipants = challengeDetails?.participantCount ?: 0

                with(binding.layoutLeaderboardFooter) {
                    tvTotalParticipants.text = resources.getQuantityString(
                        R.plurals.total_participants,
                        totalParticipants,
                        totalParticipants
                    )
                    btnViewAll.setOnClickListener {
                        findNavController().navigateSafe(
                            R.id.action_challenge_points_details_fragment_to_challenge_points_leaderboard_fragment
                        )
                    }

                    // At most three entries are used; a leaderboard of two fills slots one and two
                    // and hides slot three, while a null leaderboard leaves all avatars as they
                    // were.
                    challengeDetails?.pointsChallenge?.leaderboard
                        ?.take(3)
                        ?.let { list ->

                            val map = mapOf(
                                ivParticipant1 to list.getOrNull(0),
                                ivParticipant2 to list.getOrNull(1),
                                ivParticipant3 to list.getOrNull(2)
                            )

                            map.toList().forEach {
                                val imageView = it.first
                                val item = it.second

                                // The first avatar slot always shows, falling back to the placeholder
                                if (item == null && imageView != ivParticipant1) {
                                    imageView.isGone = true
                                } else {
                                    imageView.isGone = false
                                    // For an empty first slot the URL is null, so the error
                                    // placeholder drawable is shown, cropped to a circle with a
                                    // 4-pixel white border.
                                    Glide.with(binding.root.context)
                                        .load(item?.avatar?.thumb?.url)
                                        .error(R.drawable.ic_avatar_placeholder)
                                        .transform(
                                            CropCircleWithBorderTransformation(
                                                4,
                                                android.graphics.Color.WHITE
                                            )
                                        )
                                        .into(imageView)
                                }
                            }
                        }
                }

                // New adapters are built only when a points challenge exists; both get the same
                // bonus flag and current-user details.
                details.challenge?.pointsChallenge?.let { pointsChallenge ->

                    contentAdapter = PointsLeaderboardAdapter(
                        hasBonusPoints = pointsChallenge.hasBonusPoints,
                        user = pointsChallenge.currentUserRankDetails
                    ).apply {
                        setHasStableIds(false)
                    }

                    footerAdapter = PointsLeaderboardAdapter(
                        hasBonusPoints = pointsChallenge.hasBonusPoints,
                        user = pointsChallenge.currentUserRankDetails
                    ).apply {
                        setHasStableIds(false)
                    }

                    // With view types not isolated, the two adapters, being the same class, share
                    // view type ids and can reuse each other's view holders.
                    concatAdapter = ConcatAdapter(
                        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                        contentAdapter,
                        footerAdapter
                    )

                    binding.rvLeaderboard.adapter = concatAdapter

                }

                // Runs on every emission, after any adapter rebuild, so the lists always go to the
                // current adapters.
                submitDataToAdapters(challengeDetails?.pointsChallenge)
            }
        }

    }

    private fun submitDataToAdapters(resp: PointsChallengeResponse?) {
        // A null response is treated as an empty leaderboard for the content adapter.
        val leaderboard = resp?.leaderboard ?: emptyList()

        contentAdapter?.submitList(leaderboard)

        // The footer shows the current user only when they are not already in the leaderboard
        footerAdapter?.submitList(
            when {
                // Matching is decided by isSameUser; for example, a current user ranked fifth in
                // the list gives an empty footer, while one absent from it gives a single footer
                // row.
                leaderboard.any { it.isSameUser(resp?.currentUserRankDetails) } -> emptyList()
                else -> listOf(resp?.currentUserRankDetails)
            }
        )
    }

    companion object {
        private const val TAG = "points/LeaderboardTabFragment"
    }
}
