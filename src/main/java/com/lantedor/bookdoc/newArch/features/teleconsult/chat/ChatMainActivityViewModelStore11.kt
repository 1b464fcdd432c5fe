/*
 * Returns the activity's ViewModelStore when invoked, so view models are scoped to that activity's
 * store.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ChatMainActivityViewModelStore11(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
