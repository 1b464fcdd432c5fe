package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizResponse

/**
 * Quizzes are the same row when their ids match; contents compare by data class equality.
 */
internal class QuizDiffUtil : DiffUtil.ItemCallback<ChallengeQuizResponse>() {

    override fun areItemsTheSame(oldItem: ChallengeQuizResponse, newItem: ChallengeQuizResponse): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChallengeQuizResponse, newItem: ChallengeQuizResponse): Boolean {
        return oldItem == newItem
    }
}
