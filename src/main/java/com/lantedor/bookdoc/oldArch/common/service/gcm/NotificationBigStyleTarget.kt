/*
 * Glide target that waits for a bitmap to load, then sets it as a notification's big picture and
 * posts the notification.
 */
package com.lantedor.bookdoc.oldArch.common.service.gcm

import android.graphics.Bitmap

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class NotificationBigStyleTarget constructor(
    private val bigPictureStyle: NotificationCompat.BigPictureStyle,
    private val notificationBuilder: NotificationCompat.Builder,
    private val notificationManager: NotificationManagerCompat
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bigPictureStyle.bigPicture(resource)
        notificationBuilder.setStyle(bigPictureStyle)
        // The id is the current time truncated to Int, so posts made at different milliseconds
        // usually get different ids and do not replace each other.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }
}
