/*
 * Callback interface with one no-argument method, onAlertableClicked, for click handling.
 */
package com.lantedor.oldArch.common.views

interface OnAlertableClickListener {
    fun onAlertableClicked()
}
