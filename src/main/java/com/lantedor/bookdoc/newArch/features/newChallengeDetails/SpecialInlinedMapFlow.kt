package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the entry options emitted by [source] to booleans using [SpecialInlinedMapCollector].
 *
 * @param source The flow of entry options.
 */
class SpecialInlinedMapFlow(
    private val source: Flow<NewChallengeDetailsViewModel.ChallengeEntryOptions>,
) : Flow<Boolean> {
    /**
     * Cold flow: each collect call starts a fresh collection of source, wrapping the given
     * collector so every upstream value is mapped before reaching it.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SpecialInlinedMapCollector(collector))
    }
}
