/*
 * Supplies the pages of a ViewPager2 challenge carousel, building one ActivChallengeFragment per
 * position from a fixed type, background, icon, title and subtitle. The pager asks getItemCount
 * for the page count and createFragment for each page. The showHealthCoach flag decides whether a
 * fourth, health-coach page exists, and setShowHealthCoach changes the flag and makes the pager
 * reload.
 */
package com.lantedor.oldArch.reward.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.R
import com.lantedor.oldArch.reward.ActivChallengeFragment
import com.lantedor.oldArch.reward.ActivChallengeType

/**
 * Pages are held by the host fragment's child fragment manager and tied to the given lifecycle, so
 * they are saved and restored along with that fragment.
 */
class ActivChallengesAdapter(
    fragment: Fragment,
    lifecycle: Lifecycle,
    private var showHealthCoach: Boolean = false,
) : FragmentStateAdapter(fragment.childFragmentManager, lifecycle) {

    /**
     * Positions 0 to 2 are always counted, and position 3 is counted only while showHealthCoach is
     * true. For example, false gives 3 pages and true gives 4.
     */
    override fun getItemCount(): Int = if (showHealthCoach) 4 else 3

    /**
     * Each position maps to one fixed challenge. Any position outside 0 to 3 falls back to the
     * virtual challenge page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ActivChallengeFragment.newInstance(
                ActivChallengeType.TYPE_VIRTUAL,
                R.drawable.bg_activ_virtual_challenge_new,
                R.drawable.ic_activ_virtual_challenges,
                R.string.activ_virtual_challenge_title,
                R.string.activ_virtual_challenge_subtitle,
            )
            1 -> ActivChallengeFragment.newInstance(
                ActivChallengeType.TYPE_CYCLING,
                R.drawable.bg_activ_cycling_new,
                R.drawable.ic_activ_cycling,
                R.string.activ_cycling_challenge_title,
                R.string.activ_cycling_challenge_subtitle,
            )
            2 -> ActivChallengeFragment.newInstance(
                ActivChallengeType.TYPE_SWIMMING,
                R.drawable.bg_activ_swimming_new,
                R.drawable.ic_activ_swimming,
                R.string.activ_swimming_challenge_title,
                R.string.activ_swimming_challenge_subtitle
            )
            // The pager reaches this position only when getItemCount returns 4.
            3 -> ActivChallengeFragment.newInstance(
                ActivChallengeType.TYPE_HEALTH_COACH,
                R.drawable.bg_activ_health_coach,
                R.drawable.ic_activ_health_coach,
                R.string.activ_health_coach_title,
                R.string.activ_health_coach_subtitle
            )
            else -> ActivChallengeFragment.newInstance(
                ActivChallengeType.TYPE_VIRTUAL,
                R.drawable.bg_activ_virtual_challenge_new,
                R.drawable.ic_activ_virtual_challenges,
                R.string.activ_virtual_challenge_title,
                R.string.activ_virtual_challenge_subtitle,
            )
        }
    }

    fun setShowHealthCoach(isShow: Boolean) {
        this.showHealthCoach = isShow
        // A full reload makes the pager read the count again, which adds or drops the health-coach
        // page at the end.
        notifyDataSetChanged()
    }
}
