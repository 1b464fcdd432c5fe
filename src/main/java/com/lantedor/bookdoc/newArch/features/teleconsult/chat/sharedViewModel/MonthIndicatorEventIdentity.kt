/*
 * Returns the given event carrying a pair of flags unchanged, usable wherever an event-to-event
 * mapping is expected.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.models.Event

import kotlin.Pair

internal object MonthIndicatorEventIdentity : (Event<Pair<Boolean, Boolean>>) -> Event<Pair<Boolean, Boolean>> {
    override fun invoke(event: Event<Pair<Boolean, Boolean>>): Event<Pair<Boolean, Boolean>> = event
}
