/*
 * Glide target that completes a big-picture notification once its image has loaded. When the
 * bitmap arrives, it is set on the given BigPictureStyle and that style is applied to the builder.
 * On Android 13 and later, the notification is posted only if POST_NOTIFICATIONS is granted. The
 * context for that permission check comes from the delegation.
 */
package com.lantedor.oldArch.common.service.gcm

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BigPictureTarget(
    private val bigPictureStyle: NotificationCompat.BigPictureStyle,
    private val notificationBuilder: NotificationCompat.Builder,
    private val delegation: GcmHandlerDelegation,
    private val notificationManager: NotificationManagerCompat
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bigPictureStyle.bigPicture(resource)
        notificationBuilder.setStyle(bigPictureStyle)

        // Without the runtime notification permission on Android 13 and later, the method returns
        // after styling the builder, and nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    delegation.context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }

        // The id comes from the current time truncated to Int, so each load posts a separate
        // notification instead of replacing an earlier one.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }
}
