/*
 * Returns the given position event unchanged, as one shared identity mapping object.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.models.Event

internal object SelectedDayPositionEventIdentity : (Event<Int>) -> Event<Int> {
    override fun invoke(event: Event<Int>): Event<Int> = event
}
