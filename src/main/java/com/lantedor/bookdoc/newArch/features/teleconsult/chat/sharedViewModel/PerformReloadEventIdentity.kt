/*
 * Returns the given boolean event unchanged, as one shared function object for identity mappings.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.models.Event

internal object PerformReloadEventIdentity : (Event<Boolean>) -> Event<Boolean> {
    override fun invoke(event: Event<Boolean>): Event<Boolean> = event
}
