/*
 * Supplies the ViewPager2 pages for a team challenge screen: only the details page before the user
 * joins, then progress and leaderboard, plus a result page when showResult is set and a gallery
 * page when a gallery was given. The page fragments are created once as fields, and createFragment
 * returns these same instances for their positions. hasJoined drives the page count.
 * showProgressTab and hideProgressTab flip it and tell the pager which range after the first page
 * was inserted or removed.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.data.remote.models.response.ChallengeGallery
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.BaseGalleryFragment
import com.lantedor.newArch.features.newChallengeDetails.common.photoUpload.GalleryTabFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabFragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ResultTabFragment

internal class TeamChallengeTabsAdapter(
    fragment: Fragment,
    private val gallery: ChallengeGallery?,
    val showResult: Boolean = false,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    val detailsTabFragment = DetailsTabFragment()
    val progressTabFragment = ProgressTabFragment()
    val leaderboardTabFragment = LeaderboardTabFragment()
    val resultTabFragment = ResultTabFragment()
    /**
     * Built on first read, and null when no gallery was passed. A null isPublicGalleryEnabled
     * counts as false.
     */
    val galleryTabFragment: GalleryTabFragment? by lazy {
        if (gallery != null)
            BaseGalleryFragment.newInstance(
                BaseGalleryFragment.GalleryDisplayType.Team(
                    gallery.isPublicGalleryEnabled == true
                )
            ) else null
    }


    /**
     * Until this is true the pager shows only the details page. Change it through showProgressTab
     * or hideProgressTab so the pager is notified.
     */
    var hasJoined = false

    /**
     * Not joined gives 1. Joined gives 3, plus one for the result page when showResult is on and
     * one when a gallery exists, e.g. 5 with both. When hasJoined is false every branch stops at
     * it, so the gallery lazy value is not read here.
     */
    override fun getItemCount(): Int {
        return when {
            hasJoined && showResult && galleryTabFragment != null -> 5
            hasJoined && !showResult && galleryTabFragment != null -> 4
            hasJoined && showResult && galleryTabFragment == null -> 4
            hasJoined -> 3
            else -> 1
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when {
            position == 0 -> detailsTabFragment
            position == 1 -> progressTabFragment
            position == 2 -> leaderboardTabFragment
            // With showResult on, position 3 is the result tab. The gallery sits at 3 only when
            // showResult is off, otherwise at 4.
            position == 3 && showResult -> resultTabFragment
            position == 3 && !showResult && galleryTabFragment != null -> galleryTabFragment!!
            position == 4 && showResult && galleryTabFragment != null -> galleryTabFragment!!
            else -> leaderboardTabFragment
        }
    }

    fun showProgressTab() {
        if (hasJoined) {
            return
        }
        // The early return keeps the range from being inserted twice. Set before notifying so
        // itemCount already gives the new total, e.g. 4 with a gallery and no result, so 3 pages
        // are reported.
        hasJoined = true
        // Reports every position after the details tab at 0 as new.
        notifyItemRangeInserted(1, itemCount - 1)
    }

    fun hideProgressTab() {
        if (hasJoined.not()) {
            return
        }
        // Taken before clearing hasJoined, because afterwards itemCount is 1. E.g. joined with
        // result and gallery gives 5, so 4 pages are removed from position 1.
        val removedCount = itemCount - 1
        hasJoined = false
        notifyItemRangeRemoved(1, removedCount)
    }
}
