/*
 * Replaces the intent's flags so that launching it clears the existing task and starts a new one.
 */
package com.lantedor.newArch.utils

import android.content.Intent

fun Intent.newTask() = apply {
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}
