/*
 * newTask replaces the intent's flags with CLEAR_TASK plus NEW_TASK, starting a fresh task.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.Intent

fun Intent.newTask(): Intent {
    return setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
}
