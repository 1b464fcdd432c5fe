package com.lantedor.bookdoc.oldArch.common.views

/**
 * Single-method callback with no arguments and no return value, invoked through
 * onAlertableClicked.
 */
interface OnAlertableClickListener {
    fun onAlertableClicked()
}
