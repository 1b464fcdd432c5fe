/*
 * A shared read-only view of call token, session and caller details, kept Parcelable.
 */
package com.lantedor.newArch.models

import android.os.Parcelable

interface VideoCallNotificationPayload : Parcelable {
    val token: String?
    val sessionName: String?
    val callerName: String?
    val callerPhotoUrl: String?
}
