package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import androidx.recyclerview.widget.DiffUtil

/**
 * Answers are the same row when their ids match, so a selection change rebinds it in place.
 */
internal class QuizAnswerDiff : DiffUtil.ItemCallback<ChallengeQuizAnswer>() {

    override fun areItemsTheSame(oldItem: ChallengeQuizAnswer, newItem: ChallengeQuizAnswer): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChallengeQuizAnswer, newItem: ChallengeQuizAnswer): Boolean {
        return oldItem == newItem
    }
}
