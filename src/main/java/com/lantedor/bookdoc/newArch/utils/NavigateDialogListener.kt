/*
 * Click callbacks with empty default bodies, so implementers override only the ones they need.
 */
package com.lantedor.bookdoc.newArch.utils

interface NavigateDialogListener {

    fun onGrabClicked(installed: Boolean) {}

    fun onGoogleMapsClicked(installed: Boolean) {}

    fun onWazeClicked(installed: Boolean) {}

    fun onCancelClicked() {}
}
