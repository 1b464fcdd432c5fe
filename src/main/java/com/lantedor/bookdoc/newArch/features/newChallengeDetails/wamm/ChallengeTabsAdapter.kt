/*
 * Supplies the five fixed tabs of the challenge details pager: Details, Progress, My Groups, Quiz
 * and Payment Details. Pages are created by index, and the titles follow the same index order.
 * Only the visible page is resumed. Because every item reports POSITION_NONE, a data set change
 * makes the pager drop and recreate its pages instead of reusing them.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.challengeDetails.challengeTabs.PaymentDetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs.DetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs.MyGroupTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs.QuizTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm.challengeTabs.StatusTabFragment

class ChallengeTabsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Builds a new fragment on each call; any index other than 0 to 3 falls through to the payment
     * details tab.
     */
    override fun getItem(i: Int): Fragment {
        return when(i){
            0 -> DetailsTabFragment()
            1 -> StatusTabFragment()
            2 -> MyGroupTabFragment()
            3 -> QuizTabFragment()

            else -> PaymentDetailsTabFragment()
        }
    }

    override fun getPageTitle(position: Int): String {
        return when(position){
            0 -> "Details"
            // The Progress title belongs to StatusTabFragment at index 1.
            1 -> "Progress"
            2 -> "My Groups"
            3 -> "Quiz"
            4 -> "Payment Details"
            else -> ""
        }
    }

    /**
     * Fixed page count; must match the cases in getItem and getPageTitle.
     */
    override fun getCount(): Int = 5

    override fun getItemPosition(`object`: Any): Int {
        // Reports every page as changed, so notifyDataSetChanged recreates all of them.
        return POSITION_NONE
    }
}
