/*
 * Passes an Event<String> through unchanged, so mapping keeps the same event.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import com.lantedor.bookdoc.newArch.models.Event

private object AtwContainerViewModelTeamNameLiveData1 : Function1<Event<String>, Event<String>> {
    override fun invoke(it: Event<String>): Event<String> = it
}
