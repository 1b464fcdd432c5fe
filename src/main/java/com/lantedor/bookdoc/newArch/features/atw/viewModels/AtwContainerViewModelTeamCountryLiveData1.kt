/*
 * Passes an Event<Int> through unchanged, so mapping keeps the same event.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import com.lantedor.bookdoc.newArch.models.Event

private object AtwContainerViewModelTeamCountryLiveData1 : Function1<Event<Int>, Event<Int>> {
    override fun invoke(it: Event<Int>): Event<Int> = it
}
