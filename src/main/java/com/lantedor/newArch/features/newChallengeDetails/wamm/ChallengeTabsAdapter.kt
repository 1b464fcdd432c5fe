/*
 * Supplies the challenge detail tab fragments to a ViewPager2. It is tied to the host fragment's
 * child fragment manager and view lifecycle, so its pages go away with the host's view. Both the
 * page count and the fragment at the last position depend on whether payment details are enabled.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.DetailsTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.MyGroupTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.QuizTabFragment
import com.lantedor.newArch.features.newChallengeDetails.wamm.challengeTabs.StatusTabFragment

internal class ChallengeTabsAdapter(
    fragment: Fragment,
    private val isPaymentDetailsEnabled: Boolean
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int {
        // Five pages with payment details, four without.
        return if (isPaymentDetailsEnabled) 5 else 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DetailsTabFragment()
            1 -> StatusTabFragment()
            2 -> MyGroupTabFragment()
            3 -> QuizTabFragment()

            else -> {
                // Position 4 exists only when payment details are enabled. The quiz fallback
                // covers any other position that reaches this branch.
                if (isPaymentDetailsEnabled) PaymentDetailsTabFragment()
                else QuizTabFragment()
            }
        }
    }

}
