/*
 * Wraps an upstream flow of challenge-details events so that collecting it yields entry options
 * instead.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.bookdoc.newArch.models.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChallengeEntryOptionsFlow(
        private val upstream: Flow<Event<ChallengeDetailsResponse>>
) : Flow<NewChallengeDetailsViewModel.ChallengeEntryOptions?> {

    override suspend fun collect(collector: FlowCollector<NewChallengeDetailsViewModel.ChallengeEntryOptions?>) {
        // Each collection starts a fresh upstream collection through a new collector, so no state
        // is shared between collectors.
        upstream.collect(ChallengeEntryOptionsCollector(collector))
    }

}
