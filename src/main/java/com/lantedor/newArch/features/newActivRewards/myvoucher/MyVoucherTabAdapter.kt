/*
 * Supplies a ViewPager2 with two tabs, and both are ActivRewardMyVoucherItemFragment instances.
 * Pages belong to the host's child fragment manager and to its view lifecycle, so the adapter must
 * be created after the host's view exists.
 */
package com.lantedor.newArch.features.newActivRewards.myvoucher

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardResponse

class MyVoucherTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = 2

    private var modifiedReward: ArrayList<ActivRewardResponse>? = null

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the default instance, and any other position gets the instance built
        // with true.
        return if(position == 0) ActivRewardMyVoucherItemFragment.getInstance() else ActivRewardMyVoucherItemFragment.getInstance(true)
    }

    fun modifyClaimedRewards(reward: ArrayList<ActivRewardResponse>?) {
        // In Kotlin, != calls equals, so a new list with equal contents does not trigger
        // notifyDataSetChanged.
        if (modifiedReward != reward) {
            modifiedReward = reward
            notifyDataSetChanged()
        }
    }

}
