/*
 * Returns the given string event unchanged, as one shared function object for identity mappings.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.models.Event

internal object TimeZoneEventIdentity : (Event<String>) -> Event<String> {
    override fun invoke(event: Event<String>): Event<String> = event
}
