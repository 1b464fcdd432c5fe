/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package com.lantedor.oldArch.activ.reporters

interface OnQuotaExceededListener {
    fun onQuotaExceeded()
}
