/*
 * Decides which completed-quiz rows are the same record and when a row must redraw.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.models.response.ChallengeQuizRecordResponse

internal class CompletedQuizDiffUtil: DiffUtil.ItemCallback<ChallengeQuizRecordResponse>() {
    /**
     * Rows match by quiz id, so records whose quiz or id is null all count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: ChallengeQuizRecordResponse,
        newItem: ChallengeQuizRecordResponse
    ): Boolean = oldItem.quiz?.id == newItem.quiz?.id

    override fun areContentsTheSame(
        oldItem: ChallengeQuizRecordResponse,
        newItem: ChallengeQuizRecordResponse
    ): Boolean = oldItem == newItem
}
