/*
 * Resolves the activity's default ViewModelProvider.Factory lazily, so it can be created before
 * the activity is fully set up.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ChatMainActivityProviderFactory7(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
