/*
 * Posts a chat message as a system notification unless the app is in the foreground. The one
 * method registers the channel, builds the notification, attaches the launch intent carrying the
 * chat and dialog ids, checks the notification permission on Android 13 and later, and only then
 * posts.
 */
package com.lantedor.newArch.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lantedor.R
import com.lantedor.newArch.data.managers.AppManager
import com.lantedor.oldArch.common.utils.Logger
import javax.inject.Inject

/**
 * Turns teleconsult chat pushes into system notifications.
 */
class ChatNotificationUtils @Inject constructor(
    private val context: Context,
    private val appManager: AppManager,
) {

    /**
     * While the app is in the foreground the chat screens show new messages themselves, so
     * nothing is posted. Otherwise the message is posted as a notification that opens the app,
     * carrying the chat and dialog ids; one notification per chat, replaced by newer messages.
     */
    fun handleNewChatMessage(message: String, dialogId: String, isForeground: Boolean, chatId: Int?) {
        if (isForeground) return

        val channelId = context.getString(R.string.default_notification_channel_id)
        val notificationManager = NotificationManagerCompat.from(context)
        // Creating a channel whose id already exists leaves its importance unchanged, so doing
        // this on every message keeps any importance the user has set.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                context.getString(R.string.chat_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )

        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_bookdoc_grey)
            .setContentTitle(context.getString(R.string.chat_notification_title))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)

        // No content intent is set when the package has no launch intent; the notification still
        // posts but a tap only dismisses it.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { intent ->
            intent.putExtra(EXTRA_CHAT_ID, chatId)
            intent.putExtra(EXTRA_DIALOG_ID, dialogId)
            // With FLAG_UPDATE_CURRENT, intents with the same request code share one PendingIntent
            // whose extras are replaced, so all chats without an id share code 0 and the latest
            // dialog id wins.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, chatId ?: 0, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13; earlier versions skip
        // the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.e(TAG, "Couldn't post chat notification for dialog $dialogId")
            return
        }
        // Without a chat id, the dialog id's hash keeps the notification id stable for that
        // dialog.
        notificationManager.notify(chatId ?: dialogId.hashCode(), builder.build())
    }

    companion object {
        private const val TAG = "ChatNotificationUtils"
        const val EXTRA_CHAT_ID = "EXTRA_CHAT_ID"
        const val EXTRA_DIALOG_ID = "EXTRA_DIALOG_ID"
    }
}
