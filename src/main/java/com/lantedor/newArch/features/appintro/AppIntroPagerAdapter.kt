/*
 * Supplies the four onboarding pages to ViewPager2, each built by
 * AppIntroScreenFragment.newInstance. Each page takes a page type, a background drawable, title
 * and description strings, and an optional secondary drawable. The adapter uses the fragment's
 * child fragment manager and view lifecycle, so it must be created after that fragment's view
 * exists.
 */
package com.lantedor.newArch.features.appintro

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.R

class AppIntroPagerAdapter(f: Fragment) : FragmentStateAdapter(f.childFragmentManager, f.viewLifecycleOwner.lifecycle) {
    /**
     * This count sets the last-page check in AppIntroFragment and must match the positions handled
     * below.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 are explicit, and else covers position 3, the get-started page.
        return when(position) {
            // The welcome page passes null because it has no secondary drawable.
            0 -> AppIntroScreenFragment.newInstance(
                AppIntroType.TYPE_WELCOME,
                R.drawable.bg_onboarding_step_1,
                R.string.first_intro_title,
                R.string.first_intro_descp,
                null
            )
            1 -> AppIntroScreenFragment.newInstance(
                AppIntroType.TYPE_STANDARD,
                R.drawable.bg_onboarding_search_book,
                R.string.second_intro_title,
                R.string.second_intro_descp,
                R.drawable.ic_onboarding_searchbook_sub
            )
            2 -> AppIntroScreenFragment.newInstance(
                AppIntroType.TYPE_STANDARD,
                R.drawable.bg_onboarding_activ_rewards,
                R.string.third_intro_title,
                R.string.third_intro_descp,
                R.drawable.ic_onboarding_activ_sub
            )
            else -> AppIntroScreenFragment.newInstance(
                AppIntroType.TYPE_GET_STARTED,
                R.drawable.bg_onboarding_teleconsult,
                R.string.forth_intro_title,
                R.string.forth_intro_descp,
                R.drawable.ic_onboarding_teleconsult_sub
            )
        }
    }
}
