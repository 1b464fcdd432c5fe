package com.lantedor.newArch.utils

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.Event

/** Function form of [loadingEvent]. */
fun <T> LiveData<Resource<T>>.getLoadingEvent(): LiveData<Event<Boolean>> = loadingEvent

/** Function form of [loadingState]. */
fun <T> LiveData<Resource<T>>.getLoadingState(): LiveData<Boolean> = loadingState

/** Property form of [getSuccessEvent]. */
val <T> LiveData<Resource<T>>.successEvent: LiveData<Event<T>>
    get() = getSuccessEvent()

/** Property form of [getFailureEvent]. */
val <T> LiveData<Resource<T>>.failureEvent: LiveData<Event<NetworkError?>>
    get() = getFailureEvent()
