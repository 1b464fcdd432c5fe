/*
 * Holds the intent extra key for passing a parent activity's name.
 */
package com.lantedor.oldArch.common

object ActivityExtras {
    const val PARENT_ACTIVITY = "parent_activity_name"
}
