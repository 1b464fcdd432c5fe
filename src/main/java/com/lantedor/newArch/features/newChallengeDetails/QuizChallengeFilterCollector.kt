/*
 * Filters challenge details so that only challenges the user has joined and that have a quiz reach
 * the wrapped collector.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse

import kotlinx.coroutines.flow.FlowCollector

class QuizChallengeFilterCollector(private val downstream: FlowCollector<ChallengeDetailsResponse>) :
    FlowCollector<ChallengeDetailsResponse> {
    override suspend fun emit(value: ChallengeDetailsResponse) {
        // A null challenge or a null has_quiz counts as no quiz, because only a true value passes.
        if (value.hasJoined() && value.challenge?.has_quiz == true) {
            downstream.emit(value)
        }
    }

}
