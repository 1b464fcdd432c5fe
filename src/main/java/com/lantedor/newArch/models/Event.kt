package com.lantedor.newArch.models

/**
 * Wrapper for data that is exposed through a LiveData or a Flow and represents an event:
 * its content is handed out once by [contentIfNotHandled], while [peekContent] always returns it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** Returns the content and prevents its use again. */
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }

    /** Property form of [getContentIfNotHandled]. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledProperty") get() = getContentIfNotHandled()

    /** Returns the content, even if it has already been handled. */
    fun peekContent(): T = content
}
