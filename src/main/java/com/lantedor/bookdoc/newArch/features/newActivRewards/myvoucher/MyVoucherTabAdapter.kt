/*
 * Supplies a two-page ViewPager2 with ActivRewardMyVoucherItemFragment instances, created with
 * false at position 0 and true at position 1, and keeps them in step with the current filter.
 * setFilterState stores the filter and calls notifyDataSetChanged, which re-binds both pages.
 * onBindViewHolder then finds each page's existing fragment in the child fragment manager and
 * passes it the filter through updateData.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.myvoucher

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.lantedor.bookdoc.newArch.features.newActivRewards.FilterState
import com.lantedor.bookdoc.newArch.features.newActivRewards.models.ActivRewardResponse

class MyVoucherTabAdapter(val fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    var listener: ActivRewardMyVoucherItemFragment.RewardClickListener? = null
    private var sideFilterState: FilterState? = null
    private var modifiedReward: ArrayList<ActivRewardResponse>? = null
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // A newly created page receives the filter held at creation time, so pages made after
        // setFilterState start filtered.
        return if (position == 0) ActivRewardMyVoucherItemFragment.getInstance(false, sideFilterState) else ActivRewardMyVoucherItemFragment.getInstance(
                true, sideFilterState
        )
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        // FragmentStateAdapter tags its fragments as "f" + position
        val episodeFragment =
                fragment.childFragmentManager.findFragmentByTag("f$position") as ActivRewardMyVoucherItemFragment?

        episodeFragment?.updateData(sideFilterState)
    }

    fun setFilterState(filterState: FilterState) {
        sideFilterState = filterState
        notifyDataSetChanged()
    }

    fun modifyClaimedRewards(reward: ArrayList<ActivRewardResponse>?) {
        // Lists are compared with equals, so a new list with the same contents does not trigger a
        // rebind.
        if (modifiedReward != reward) {
            modifiedReward = reward
            notifyDataSetChanged()
        }
    }
}
