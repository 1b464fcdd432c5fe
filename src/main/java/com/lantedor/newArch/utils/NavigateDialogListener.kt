/*
 * Callbacks with empty defaults, so implementers override only what they need.
 */
package com.lantedor.newArch.utils

interface NavigateDialogListener {
    fun onGrabClicked(installed: Boolean) {}

    fun onWazeClicked(installed: Boolean) {}

    fun onGoogleMapsClicked(installed: Boolean) {}

    fun onCancelClicked() {}
}
