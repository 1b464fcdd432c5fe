/*
 * Supplies CreationExtras on demand. Nothing is cached: each call either runs the producer again
 * or reads the activity defaults again.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ChatMainActivityCreationExtras9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
