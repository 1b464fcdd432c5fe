/*
 * Feeds a ViewPager2 one WammQuizFragment page per quiz question, giving each its 1-based number
 * and question id; pages live in the host's child fragment manager and view lifecycle, so the host
 * view must already exist.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.quiz

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lantedor.newArch.data.remote.models.response.QuizQuestion
import com.lantedor.newArch.features.newChallengeDetails.common.quiz.WammQuizFragment

class WammQuizAdapter(fragment: Fragment, private val quizQuestions: List<QuizQuestion>) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = quizQuestions.size

    override fun createFragment(position: Int): Fragment {
        val questionId = quizQuestions.getOrNull(position)?.id

        // question numbers shown to the user start at 1
        return WammQuizFragment.newInstance(position + 1, questionId)
    }
}
