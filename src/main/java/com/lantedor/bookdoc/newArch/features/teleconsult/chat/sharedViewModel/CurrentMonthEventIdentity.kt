/*
 * Passes a string event through unchanged, as one shared function object for event-to-event
 * mappings.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.models.Event

internal object CurrentMonthEventIdentity : (Event<String>) -> Event<String> {
    override fun invoke(event: Event<String>): Event<String> = event
}
