/*
 * Pages quiz questions in a ViewPager2, with one answer fragment per question. The pages are held
 * by the given fragment's child fragment manager and tied to its view lifecycle.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.data.remote.models.response.QuizQuestion

class QuizQuestionAdapter(
    fragment: Fragment,
    private val quizQuestions: List<QuizQuestion>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Question numbers are 1-based: position 0 becomes question 1 with the first question's
        // id.
        return QuizAnswerFragment.newInstance(position + 1, quizQuestions[position].id)
    }

    override fun getItemCount(): Int {
        return quizQuestions.size
    }
}
