/*
 * Declares a file-private log tag for this analytics package.
 */
package com.lantedor.bookdoc.oldArch.common.analytics

private const val TAG = "FirebaseAnalytics"
