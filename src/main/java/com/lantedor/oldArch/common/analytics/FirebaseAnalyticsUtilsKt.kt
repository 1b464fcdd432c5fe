/*
 * Declares a file-private log tag for analytics code in this file.
 */
package com.lantedor.oldArch.common.analytics

private const val TAG = "FirebaseAnalytics"
