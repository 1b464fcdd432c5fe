/*
 * Wraps an upstream flow so that each collection runs it through a QuizChallengeFilterCollector
 * and passes on only joined quiz challenges.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuizChallengeFilterFlow(private val upstream: Flow<ChallengeDetailsResponse>) :
    Flow<ChallengeDetailsResponse> {
    override suspend fun collect(collector: FlowCollector<ChallengeDetailsResponse>) {
        // A new filter wraps each collector, and every collect starts a fresh collection of the
        // upstream.
        upstream.collect(QuizChallengeFilterCollector(collector))
    }

}
