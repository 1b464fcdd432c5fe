/*
 * Callback that receives the adapter position the list snapped to.
 */
package com.lantedor.oldArch.common.utils

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
