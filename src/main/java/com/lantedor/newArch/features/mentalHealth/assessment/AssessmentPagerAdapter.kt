/*
 * Gives ViewPager2 one AssessmentQuestionPageFragment per question, each created from its page
 * index, with the page count fixed by questionCount.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AssessmentPagerAdapter(f: Fragment, private val questionCount: Int) : FragmentStateAdapter(f.childFragmentManager, f.viewLifecycleOwner.lifecycle) {
    override fun createFragment(position: Int): Fragment = AssessmentQuestionPageFragment.newInstance(position)

    override fun getItemCount(): Int = questionCount
}
