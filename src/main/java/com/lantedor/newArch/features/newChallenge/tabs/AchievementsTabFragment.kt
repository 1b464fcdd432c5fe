/*
 * Shows the current user's name, challenge statistics and a grid of earned medals for the activity
 * type given in the arguments. On view creation it empties the grid and asks the shared
 * CyclingViewModel for page 1. The view model's success events fill the statistics and append
 * medals, and its loading events toggle the adapter's loading row. While the fragment is resumed,
 * a scroll listener asks for more achievements when the content bottom is within 40 pixels and no
 * load is running.
 */
package com.lantedor.newArch.features.newChallenge.tabs

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lantedor.BookDocApp
import com.lantedor.R
import com.lantedor.databinding.FragmentCyclingAchievementsBinding
import com.lantedor.newArch.data.remote.models.response.ChallengeMedal
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.cyclingChallenge.CyclingViewModel
import com.lantedor.newArch.features.cyclingChallenge.adapter.AchievementMedalAdapter
import com.lantedor.newArch.features.newChallenge.ChallengeMainFragment
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.ui.clickableSpan
import com.lantedor.newArch.utils.getSharedViewModelWithParams
import com.lantedor.newArch.utils.observeEventIfNotHandled
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils
import com.lantedor.oldArch.common.model.Medal
import com.lantedor.oldArch.common.utils.ViewUtils

class AchievementsTabFragment : BaseNavFragmentWithDagger() {

    companion object {
        const val EXTRA_WAMM_QUIZ_MEDAL = "wamm_quiz_medal"

        const val EXTRA_ACTIVITY_TYPE = "EXTRA_ACTIVITY_TYPE"
    }

    private var _binding: FragmentCyclingAchievementsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Re-read from the arguments on each access. It is null when missing or not a
     * ChallengeActivityType, and then requests use RUNNING_CHALLENGE and the running layout is
     * shown.
     */
    private val activityType
        get() = (arguments?.getSerializable(EXTRA_ACTIVITY_TYPE) as? ChallengeActivityType)

    private val wammQuizMedal
        get() = arguments?.getParcelable<ChallengeMedal>(EXTRA_WAMM_QUIZ_MEDAL)

    private lateinit var medalAdapter: AchievementMedalAdapter

    // Shared with the hosting activity
    private val cyclingViewModel: CyclingViewModel by lazy { getSharedViewModelWithParams(CyclingViewModel::class.java) }
    override val viewModels: List<BaseViewModel> get() = listOf(cyclingViewModel)

    /**
     * Starts true, so no scroll can trigger a request until the first loading event reports false.
     */
    private var isLoading = true

    /**
     * True once a non-empty page has been added to the list since the last reset.
     */
    private var hasMedals = false

    // Loads the next page once the scroll view is near its bottom
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        _binding?.nsvContainer?.run {
            // Pixels between the last child's bottom and the visible bottom edge. For example,
            // bottom 2000, height 1800 and scrollY 170 give 30, which is under 40, so a request is
            // made.
            val diff: Int = (getChildAt(childCount - 1).bottom - (height + scrollY))
            if (!isLoading && diff < 40) {
                cyclingViewModel.getUserAchievement(
                    activityType ?: ChallengeActivityType.RUNNING_CHALLENGE
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCyclingAchievementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRvMedals()
        setObservers()
        initLayout()
        initEmptyState()

        // Begins from an empty grid with hasMedals cleared, so the page-1 results below are the
        // first items shown.
        medalAdapter.updateItems(emptyList())
        hasMedals = false
        cyclingViewModel.getUserAchievement(
            activityType ?: ChallengeActivityType.RUNNING_CHALLENGE,
            page = 1
        )
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so more achievements are requested only while the
        // fragment is resumed.
        binding.nsvContainer?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.nsvContainer?.viewTreeObserver?.removeOnScrollChangedListener((scrollListener))
    }

    /**
     * Formats the action string around the challenge word, then puts a link span and a tint on the
     * first occurrence of that word. Tapping it switches to Discover only when the parent is
     * ChallengeMainFragment; under AchievementsTabActivity there is no parent fragment, so the tap
     * does nothing.
     */
    private fun initEmptyState() {
        val challenge = getString(R.string.cycling_my_challenges_ongoing_action_challenge)
        val descriptionString =
            getString(R.string.cycling_my_challenges_ongoing_action, challenge)
        val descriptionSpan = clickableSpan(null, false) {
            (parentFragment as? ChallengeMainFragment)?.switchToDiscover();
        }
        val descriptionSpannable = SpannableString(descriptionString)
        descriptionSpannable.setSpan(
            descriptionSpan,
            descriptionSpannable.indexOf(challenge),
            descriptionSpannable.indexOf(challenge) + challenge.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        descriptionSpannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.peachy_pink, null)),
            descriptionSpannable.indexOf(challenge),
            descriptionSpannable.indexOf(challenge) + challenge.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvEmptySubtitle.text = descriptionSpannable
        // The link movement method is what lets the text view pass taps on to its spans.
        binding.tvEmptySubtitle.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    private fun initLayout() {
        // With no user, both texts are set from null and so appear empty.
        val user = BookDocApp.user
        binding.tvName.text = user?.fullName
        binding.tvInitial.text = user?.avatarName

    }

    private fun initRvMedals() {
        medalAdapter = AchievementMedalAdapter()
        medalAdapter.listener = object : AchievementMedalAdapter.ClickListener {
            override fun onItemClicked(item: Medal) {
                // Logs the medal id to analytics before opening the medal dialog.
                FirebaseAnalyticsUtils.getInstance().sendFirebaseEvent(
                    "custom__achievement_medal_select",
                    bundleOf("id" to item.id)
                )
                showMedal(item)
            }
        }
        // Four medals per row.
        binding.rvMedals.layoutManager = GridLayoutManager(activity, 4)
        binding.rvMedals.adapter = medalAdapter
    }

    private fun setObservers() {
        cyclingViewModel.userAchievementSuccess.observeEventIfNotHandled(
            viewLifecycleOwner
        ) {
            // Cycling and swimming share one count layout; running, any other type and a missing
            // type use the running layout.
            if (activityType == ChallengeActivityType.CYCLING_CHALLENGE || activityType == ChallengeActivityType.SWIMMING_CHALLENGE) {
                binding.grpRunningChallengeLayout.isVisible = false
                binding.grpChallengeCountCycling.isVisible = true
            } else {
                binding.grpRunningChallengeLayout.isVisible = true
                binding.grpChallengeCountCycling.isVisible = false
            }
            // Both count views are written, so whichever group is visible shows the current count.
            binding.tvChallengesCount.text = "${it.challengeCount}"
            binding.tvChallengesCountCycling.text = "${it.challengeCount}"
            // A null bestRank leaves the previous ranking text unchanged.
            it.bestRank?.let { bestRank -> binding.tvBestRanking.text = "$bestRank" }
            // Each result is one page. An empty page shows the no-medals view only while no medals
            // are listed, and that view is never hidden again.
            if (it.medals.isNullOrEmpty()) {
                if (!hasMedals) binding.layoutNoMedals.visibility = View.VISIBLE
            } else {
                hasMedals = true
                medalAdapter.addItems(it.medals)
            }
        }

        cyclingViewModel.userAchievementLoading.observeEventIfNotHandled(viewLifecycleOwner) {
            isLoading = it
            if (isLoading) {
                // The same flag gates the scroll listener, so requests pause while the adapter
                // shows loading.
                medalAdapter.showLoading()
            } else {
                medalAdapter.hideLoading()
            }
        }

        cyclingViewModel.userAchievementFailure.observeEventIfNotHandled(viewLifecycleOwner) {

        }
    }

    private fun showMedal(medal: Medal) {
        val dialog = ViewUtils.showNewMedalInfoDialog(requireContext(), medal)

        // The helper can return null, and then no dialog appears.
        dialog?.show()
    }

}
