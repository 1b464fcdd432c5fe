/*
 * Decides which challenge-detail tabs a ViewPager2 shows and builds the fragment and title for
 * each position. The tab list is computed once from the constructor flags. Both createFragment and
 * getTabTitle map a position through that same list, so pages and titles stay in the same order.
 */
package com.lantedor.newArch.features.newChallengeDetails.common

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.DetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.StatusTabFragment
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.BaseGalleryFragment
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.QuizTabFragment
import com.lantedor.newArch.features.newChallengeDetails.common.region.RegionTabFragment
import com.lantedor.newArch.features.newChallengeDetails.pointsChallenge.LeaderboardTabFragment

/**
 * Uses the host fragment's child fragment manager and view lifecycle. viewLifecycleOwner is only
 * available while the host has a view, so the adapter has to be created between its onCreateView
 * and onDestroyView.
 */
class ChallengeDetailsTabAdapter(
    fragment: Fragment,
    private val hasJoined: Boolean,
    private val isProgressTabEnabled: Boolean,
    private val isRegionTabEnabled: Boolean,
    private val isLeaderboardTabEnabled: Boolean,
    private val galleryTabType: BaseGalleryFragment.GalleryDisplayType?,
    private val isPaymentDetailsTabEnabled: Boolean,
    private val isQuizEnabled: Boolean,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * Taken once at construction; when it is null, the titles fall back to the English literals
     * below.
     */
    val context: Context? = fragment.context

    enum class Tabs(val itemId: Long) {
        DETAILS(0),
        PROGRESS(1),
        REGIONS(2),
        LEADERBOARD(3),
        GALLERY(4),
        PAYMENT_DETAILS(5),
        QUIZ(6),
    }

    /**
     * DETAILS is always first, and every other tab needs hasJoined plus its own flag, appearing in
     * this fixed order. For example, joined with progress and quiz enabled gives [DETAILS,
     * PROGRESS, QUIZ], so getItemCount is 3 and position 2 builds a QuizTabFragment. Not joined
     * gives only [DETAILS].
     */
    val tabs: List<Tabs> = buildList<Tabs> {
        add(Tabs.DETAILS)
        if (hasJoined) {
            if (isProgressTabEnabled)
                add(Tabs.PROGRESS)
            if (isRegionTabEnabled)
                add(Tabs.REGIONS)
            if (isLeaderboardTabEnabled)
                add(Tabs.LEADERBOARD)
            if (galleryTabType != null)
                add(Tabs.GALLERY)
            if (isPaymentDetailsTabEnabled)
                add(Tabs.PAYMENT_DETAILS)
            if (isQuizEnabled)
                add(Tabs.QUIZ)
        }
    }

    override fun createFragment(position: Int): Fragment {
        // A position outside the list falls back to a details tab instead of throwing.
        return when (tabs.getOrNull(position)) {
            Tabs.DETAILS -> DetailsTabFragment()
            Tabs.PROGRESS -> StatusTabFragment()
            Tabs.REGIONS -> RegionTabFragment()
            Tabs.LEADERBOARD -> LeaderboardTabFragment()
            // galleryTabType is non-null here, because GALLERY is only added when it is set.
            Tabs.GALLERY -> BaseGalleryFragment.newInstance(galleryTabType)
            Tabs.PAYMENT_DETAILS -> PaymentDetailsTabFragment()
            Tabs.QUIZ -> QuizTabFragment()
            null -> DetailsTabFragment()
        }
    }

    override fun getItemCount(): Int {
        return tabs.count()
    }

    fun getTabTitle(position: Int): String {
        return when (tabs.getOrNull(position)) {
            Tabs.DETAILS -> context?.getString(R.string.txt_details) ?: "Details"
            Tabs.PROGRESS -> context?.getString(R.string.txt_progress) ?: "Progress"
            Tabs.REGIONS -> context?.getString(R.string.txt_progress) ?: "Progress"
            Tabs.LEADERBOARD -> context?.getString(R.string.txt_leaderboard) ?: "Leaderboard"
            Tabs.GALLERY -> context?.getString(R.string.txt_gallery) ?: "Gallery"
            Tabs.PAYMENT_DETAILS -> context?.getString(R.string.txt_payment_details)
                ?: "Payment Details"

            Tabs.QUIZ -> context?.getString(R.string.txt_quiz) ?: "Quiz"
            // An out-of-range position gets an empty title.
            null -> ""
        }
    }

}
