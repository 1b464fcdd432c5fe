/*
 * Passes an Event<Boolean> through unchanged, so mapping with it yields the same event object.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import com.lantedor.bookdoc.newArch.models.Event

private object AtwContainerViewModelNavigateToMyTeam1 : Function1<Event<Boolean>, Event<Boolean>> {
    override fun invoke(it: Event<Boolean>): Event<Boolean> = it
}
