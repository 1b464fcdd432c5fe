/*
 * Waits 250 ms, then requests focus for the given text field.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.view

import android.widget.EditText

import kotlinx.coroutines.delay

internal suspend fun scrollEditTextIntoView(editText: EditText) {
    delay(250L)
    editText.requestFocus()
}
