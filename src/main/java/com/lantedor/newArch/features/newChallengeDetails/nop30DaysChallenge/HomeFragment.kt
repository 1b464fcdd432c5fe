/*
 * Shows the home screen of a challenge: a toolbar, a poster list, the title, a share button and a
 * banner for an ended campaign. onViewCreated sets up the toolbar, creates the poster adapter and
 * then subscribes to challengeLiveData. Each emission of challengeLiveData fills every one of
 * these views from the challenge it carries. Both view models come from
 * getSharedViewModelWithParams and are handed to the base fragment through viewModels.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge

import com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.Util.Companion.replaceRegisteredTrademark
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantedor.R
import com.lantedor.databinding.FragmentNop30ChallengeHomeBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.BaseChallengeDetailsFragment
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters.PosterListAdapter
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.nonNullObserve
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.ViewUtilsKt
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.ZoneId
import java.time.ZonedDateTime

class HomeFragment : BaseChallengeDetailsFragment() {
    private lateinit var binding: FragmentNop30ChallengeHomeBinding
    /**
     * Resolved lazily on first access rather than when the fragment is constructed.
     */
    private val viewModel by lazy { getSharedViewModelWithParams(Nop30ChallengeViewModel::class.java) }
    private val challengeViewModel by lazy { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }
    private lateinit var posterListAdapter: PosterListAdapter

    /**
     * The getter builds a new list on each call.
     */
    override val viewModels: List<BaseViewModel> get() {
        return listOf(viewModel, challengeViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNop30ChallengeHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Must run before initObservers, because the observer writes to the lateinit
        // posterListAdapter, which would throw if it were not yet assigned.
        initRvPosterList()
        initObservers()
    }

    private fun initToolbar() {
        // Back navigation finishes the whole hosting activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
    }

    override fun getTopView(): View {
        return binding.toolbar
    }

    private fun initObservers() {
        challengeViewModel.challengeLiveData.nonNullObserve(viewLifecycleOwner) { userInfo ->
            userInfo.challenge?.posters?.let {
                posterListAdapter.updateList(it)
            }
            binding.tvTitle.text = userInfo.challenge?.name?.let { name ->
                name.replaceRegisteredTrademark()
            }
            // A null flag shows the icon; only an explicit false hides it.
            binding.ivShare.isVisible = userInfo.challenge?.isShareEnabled ?: true
            binding.ivShare.setOnClickListener(
                ViewUtilsKt.shareChallengeOnClick(
                    requireContext(),
                    userInfo.challenge?.id,
                    userInfo.challenge?.name,
                    userInfo.challenge?.activityType
                )
            )
            // When challenge is null, the banner keeps its previous visibility.
            userInfo.challenge?.apply { initCampaignEndedSection(this) }
        }
    }

    private fun initRvPosterList() {
        posterListAdapter = PosterListAdapter(activity = activity)
        binding.rvPosterList.adapter = posterListAdapter
        binding.rvPosterList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun initCampaignEndedSection(userInfo: ChallengeResponse) {
        // Only the date conversion is guarded; an exception thrown inside onSuccess is not routed
        // to onFailure. For example, an end date of yesterday makes the banner visible, while a
        // null endDate yields null and hides it.
        runCatching {
            userInfo.endDate?.toInstant()?.atZone(ZoneId.systemDefault())
        }.onSuccess { endedTime ->
            // The campaign status banner is shown only once the end date has passed
            binding.layoutCampaignStatus.isVisible =
                endedTime != null && endedTime.isBefore(ZonedDateTime.now())
            // Runs whether or not the banner is shown, and only when the parent is a
            // ChallengeDetailsFragment whose view exists.
            if ((parentFragment as? ChallengeDetailsFragment)?.view != null) {
                (parentFragment as? ChallengeDetailsFragment)?.view?.findViewById<BottomNavigationView>(
                    R.id.bottomNavigation
                )?.elevation = 0f
            }
        }.onFailure {
            // On failure the banner visibility and the elevation stay unchanged.
            Logger.logException(it)
        }
    }
}
