/*
 * Supplies the four onboarding pages: a welcome page, two standard pages and a get-started page,
 * in that order. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.lantedor.bookdoc.newArch.features.appintro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lantedor.bookdoc.R

class AppIntroPagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * All four fragments are built when the adapter is constructed. FragmentPagerAdapter calls
     * getItem only for positions whose fragment the manager does not already hold. The welcome
     * page passes no sub image, because its branch never reads one.
     */
    private val fragments = arrayOf(
        AppIntroScreenFragment.newInstance(
            AppIntroType.TYPE_WELCOME,
            R.drawable.bg_onboarding_step_1,
            R.string.first_intro_title,
            R.string.first_intro_descp
        ),
        AppIntroScreenFragment.newInstance(
            AppIntroType.TYPE_STANDARD,
            R.drawable.bg_onboarding_search_book,
            R.string.second_intro_title,
            R.string.second_intro_descp,
            R.drawable.ic_onboarding_searchbook_sub
        ),
        AppIntroScreenFragment.newInstance(
            AppIntroType.TYPE_STANDARD,
            R.drawable.bg_onboarding_activ_rewards,
            R.string.third_intro_title,
            R.string.third_intro_descp,
            R.drawable.ic_onboarding_activ_sub
        ),
        AppIntroScreenFragment.newInstance(
            AppIntroType.TYPE_GET_STARTED,
            R.drawable.bg_onboarding_teleconsult,
            R.string.forth_intro_title,
            R.string.forth_intro_descp,
            R.drawable.ic_onboarding_teleconsult_sub
        )
    )

    /**
     * position ranges from 0 to 3; anything else throws from the array access.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
