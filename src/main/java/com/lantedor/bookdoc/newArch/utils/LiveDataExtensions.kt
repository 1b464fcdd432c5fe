/*
 * Extension functions over LiveData that observe while skipping nulls, unwrap Event values, and
 * derive loading, failure and success streams from a LiveData of Resource. The Resource helpers
 * first narrow the source with filter, which republishes only non-null values passing a predicate
 * through a MediatorLiveData, then map or switchMap each emission into a derived value. The
 * switchMap helpers build a new MutableLiveData per emission and fill it with postValue, so the
 * value arrives on a later main-thread pass, and an emission that posts nothing leaves the result
 * silent. Each call returns an independent LiveData with no state shared between calls.
 */
package com.lantedor.bookdoc.newArch.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.models.Event

/**
 * Null values are dropped before the callback runs, so observer only receives non-null T.
 */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        it?.let(observer)
    })
}

/**
 * block never sees null because nulls are discarded first; the result holds no value until the
 * first match and, as a MediatorLiveData, only follows the source while it has an active observer.
 */
fun <T> LiveData<T>.filter(block: (T) -> Boolean): LiveData<T> {
    val data = MediatorLiveData<T>()
    data.addSource(this) {
        it?.let {
            if (block(it))
                data.value = it
        }
    }
    return data
}

fun <T> LiveData<Event<T>>.nonNullObserveEventIfNotHandled(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) = observe(owner, Observer { event ->
    event?.contentIfNotHandled?.let { observer(it) }
})

fun <T> LiveData<Event<T>>.observeEventIfNotHandled(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { event ->
        event.contentIfNotHandled?.let { observer(it) }
    })
}

/**
 * Uses peekContent rather than contentIfNotHandled, so the observer is called on each emission
 * whose peeked content is non-null.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer { event ->
        event?.peekContent()?.let(observer)
    })
}

fun <T> LiveData<Resource<T>>.getLoadingState(): LiveData<Boolean> {
    return Transformations.map(this) {
        it is Resource.Loading
    }
}

/**
 * Loading maps to Event(true), and Success or Failure to Event(false); any other state switches to
 * an empty source, so nothing is emitted for it.
 */
fun <T> LiveData<Resource<T>>.getLoadingEvent(): LiveData<Event<Boolean>> {
    return Transformations.switchMap(this) {
        val data = MutableLiveData<Event<Boolean>>()
        if (it is Resource.Loading) {
            data.postValue(Event(true))
        }
        else if (it is Resource.Success || it is Resource.Failure) {
            data.postValue(Event(false))
        }
        data
    }
}

fun <T> LiveData<Resource<T>>.getFailureEvent(): LiveData<Event<NetworkError>> {
    return Transformations.switchMap(this) {
        val data = MutableLiveData<Event<NetworkError>>()
        if (it is Resource.Failure)
            // A Failure whose error is null emits nothing.
            it.error?.let { data.postValue(Event(it)) }
        data
    }
}

fun <T> LiveData<Resource<T>>.getNetworkError(): LiveData<NetworkError> {
    return Transformations.switchMap(this.filter { it is Resource.Failure }) {
        val data = MutableLiveData<NetworkError>()
        // The cast holds because filter passes only Failure; a null error is posted as a null
        // value.
        data.postValue((it as Resource.Failure).error)
        data
    }
}

fun <T, R> LiveData<Resource<T>>.getErrorEventAs(clazz: Class<R>): LiveData<Event<R?>> {
    return Transformations.switchMap(this.filter { it is Resource.Failure }) {
        val data = MutableLiveData<Event<R?>>()
        data.postValue(Event((it as Resource.Failure).error?.getErrorAs(clazz)))
        data
    }
}

fun <T, R> LiveData<Resource<T>>.getErrorStateAs(clazz: Class<R>): LiveData<R?> {
    return Transformations.switchMap(this.filter { it is Resource.Failure }) {
        val data = MutableLiveData<R?>()
        data.postValue((it as Resource.Failure).error?.getErrorAs(clazz))
        data
    }
}

fun <T> LiveData<Resource<T>>.getSuccessState(): LiveData<T?> {
    return Transformations.map(this.filter { it is Resource.Success }) {
        (it as Resource.Success).data
    }
}

fun <T> LiveData<Resource<T>>.getSuccessEvent(): LiveData<Event<T>> {
    return Transformations.switchMap(this.filter { it is Resource.Success }) {
        val data = MutableLiveData<Event<T>>()
        (it as Resource.Success).data?.let { data.postValue(Event(it)) }
            ?: run { data.postValue(null) }
        data
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<Event<Resource<T>>>.getSuccessEventFromEventResource(): LiveData<Event<T>> {
    // The predicate tests each emitted value without consuming it; the resource is taken when
    // the emission is handled.
    return Transformations.switchMap(this.filter { it.peekContent() is Resource.Success }) {
        val data = MutableLiveData<Event<T>>()
        // Returning the empty data makes switchMap emit nothing when contentIfNotHandled yields
        // null.
        val resource = it.contentIfNotHandled ?: return@switchMap data
        (resource as Resource.Success).data?.let { data.postValue(Event(it)) }
            ?: run { data.postValue(null) }
        data
    }
}
