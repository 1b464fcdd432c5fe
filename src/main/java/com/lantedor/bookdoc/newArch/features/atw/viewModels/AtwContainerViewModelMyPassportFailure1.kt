/*
 * Wraps each NetworkError in a new Event, so every passport failure is delivered as its own event.
 */
package com.lantedor.bookdoc.newArch.features.atw.viewModels

import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.models.Event

private object AtwContainerViewModelMyPassportFailure1 :
    Function1<NetworkError, Event<NetworkError>> {
    override fun invoke(it: NetworkError): Event<NetworkError> = Event(it)
}
