package com.lantedor.newArch.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

/**
 * Non-null observe
 *
 * @param owner: The LifecycleOwner which controls the observer
 * @param observer: The observer that will receive the events
 */
fun <T> LiveData<T>.nonNullObserve(
    owner: LifecycleOwner,
    observer: Observer<T>
) = observe(owner) { it?.let { t -> observer.onChanged(t) } }


/**
 * Filters all of the values from the source LiveData that pass the filter.
 *
 * @param block a function to determine which values should pass through.
 * @return a new [LiveData].
 */
fun <T> LiveData<T>.filter(block: (T) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    // Null values never pass, even if block would accept them.
    result.addSource(this) { value ->
        if (value != null && block(value)) result.value = value
    }
    return result
}

/** Non-null observes event value if it has not yet been handled */
fun <T> LiveData<Event<T>>.nonNullObserveEventIfNotHandled(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) = observe(owner) { it?.contentIfNotHandled?.let(observer) }

/** Observes event value if it has not yet been handled */
fun <T> LiveData<Event<T>>.observeEventIfNotHandled(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) = observe(owner) { it.contentIfNotHandled?.let(observer) }

/** Observes event value */
fun <T> LiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) = observe(owner) { it?.peekContent()?.let(observer) }

/**
 * Collects the given [collector]
 *     which filters only values which have not yet been handled
 */
suspend fun <T> Flow<Event<T>>.collectEvents(collector: FlowCollector<T>) = collect { event ->
    event.contentIfNotHandled?.also { collector.emit(it) }
}

/**
 * Collects only the latest value emitted by
 *     the source flow of the given [collector]
 *     which filters only values which have not yet been handled
 */
suspend fun <T> Flow<Event<T>>.collectLatestEvents(collector: FlowCollector<T>) =
    collectLatest { event ->
        event.contentIfNotHandled?.also { collector.emit(it) }
    }

/** Returns a [LiveData] of boolean, which is true when the resource is loading */
val <T> LiveData<Resource<T>>.loadingState
    get() = map { it is Resource.Loading }

/** Returns a [LiveData] of boolean event, which is true when the resource is loading */
val <T> LiveData<Resource<T>>.loadingEvent
    get() = switchMap {
        // A new LiveData is made per source value so each loading change arrives as a fresh,
        // unhandled Event.
        MutableLiveData<Event<Boolean>>().apply {
            postValue(
                Event(
                    it is Resource.Loading
                )
            )
        }
    }

/** Returns a [LiveData] of network error event; a newer value of the source drops a failure event not yet delivered */
fun <T> LiveData<Resource<T>>.getFailureEvent(): LiveData<Event<NetworkError?>> =

    switchMap {
            MutableLiveData<Event<NetworkError?>>().apply {
                // A failure with a null error emits nothing, so observers see no event for it.
                if (it is Resource.Failure && it.error != null) postValue(Event(it.error))
            }
        }

/** Returns a [LiveData] of network error */
fun <T> LiveData<Resource<T>>.getNetworkError(): LiveData<NetworkError> =
    filter { it is Resource.Failure }.switchMap {
        // The cast cannot fail because filter lets only Failure values through.
        val failure = it as Resource.Failure
        MutableLiveData<NetworkError>().apply {
            // failure.error may be null, and it is posted as is into a LiveData typed as non-null
            // NetworkError.
            postValue(failure.error)
        }
    }

/**
 * Returns a [LiveData] of error event with objects
 *   successfully parsed into the provided type
 */
fun <T, R> LiveData<Resource<T>>.getErrorEventAs(clazz: Class<R>): LiveData<Event<R?>> =
    filter { it is Resource.Failure }.switchMap {
        // The cast cannot fail because filter lets only Failure values through.
        val failure = it as Resource.Failure

        MutableLiveData<Event<R?>>().apply {
            // The Event holds null when there is no error or it cannot be read as clazz.
            postValue(
                Event(failure.error?.getErrorAs(clazz))
            )
        }
    }

/**
 * Returns a [LiveData] of error with response body
 *   successfully parsed into the provided type
 */
fun <T, R> LiveData<Resource<T>>.getErrorStateAs(clazz: Class<R>): LiveData<R?> =
    filter { it is Resource.Failure }.switchMap {
        val failure = it as Resource.Failure

        MutableLiveData<R?>().apply {
            // Null is posted when the error is missing or getErrorAs gives null.
            postValue(failure.error?.getErrorAs(clazz))
        }
    }

/** Returns a [LiveData] of success state */
fun <T> LiveData<Resource<T>>.getSuccessState(): LiveData<T> =
    filter { it is Resource.Success && it.data != null }
        .map { (it as Resource.Success<T>).data!! }

/** Returns a [LiveData] of success event */
fun <T> LiveData<Resource<T>>.getSuccessEvent(): LiveData<Event<T>> =
    filter { it is Resource.Success }.switchMap {
        // The cast cannot fail because filter lets only Success values through.
        val success = it as Resource.Success<T>
        MutableLiveData<Event<T>>().apply {
            // A success with null data emits nothing.
            if (success.data != null) postValue(Event(success.data!!))
        }
    }

/**
 * Returns a [LiveData] of success event
 *   with success value extracted from the resource event
 */
fun <T> LiveData<Event<Resource<T>>>.getSuccessEventFromEventResource(): LiveData<Event<T>?> {
    // Each emission's resource is read with peekContent, so the source event is left unhandled
    // for other observers.
    return filter { it.peekContent() is Resource.Success }
        .switchMap {
            val success = it.peekContent() as Resource.Success<T>

            MutableLiveData<Event<T>?>().apply {
                // Null data posts a null Event rather than nothing.
                if (success.data != null) postValue(Event(success.data))
                else postValue(null)
            }
        }
}
