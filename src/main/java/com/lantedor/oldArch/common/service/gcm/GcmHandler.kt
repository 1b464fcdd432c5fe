/*
 * Receives push messages and token updates from the Huawei push service. onCreate injects the
 * delegation and Gson before any message is handled. Each non-empty data payload is parsed into a
 * DataMessageHuawei. When the message also has a notification part, its importance is copied in as
 * the priority. The parsed message and the raw JSON then go to the delegation. A payload that
 * fails to parse is logged and dropped. New tokens are stored as the app's device token.
 */
package com.lantedor.oldArch.common.service.gcm

import com.lantedor.BookDocApp
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

import javax.inject.Inject

private const val TAG = "GcmHandler"

/**
 * Receiver for Huawei push messages.
 */
class GcmHandler : HmsMessageService() {
    @Inject
    lateinit var gcmHandler: GcmHandlerDelegation

    @Inject
    lateinit var gson: Gson
    override fun onCreate() {
        super.onCreate()
        // Injection must run here because the lateinit fields are read in onMessageReceived.
        BookDocApp.appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Logger.d(TAG, "Message data payload: " + remoteMessage.data)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            val messageJson = remoteMessage.data
            // Any Throwable during parsing gives null, so a malformed payload is logged and not
            // forwarded.
            val dataMessage = try {
                gson.fromJson(
                    messageJson,
                    DataMessageHuawei::class.java
                )
            } catch (e: Throwable) {
                Logger.e(
                    TAG,
                    "Failed to parse json data: $messageJson",
                    e
                )
                null
            }
            if (dataMessage != null) {
                // The priority is left at its default when the message has no notification part.
                remoteMessage.notification?.let { dataMessage.priority = it.importance }
                gcmHandler.onMessageReceived(
                    dataMessage,
                    messageJson
                )
            }
        }
    }


    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Logger.d("GCM Handler", "Refreshed token: $refreshedToken")
        // The refreshed token replaces the stored device token.
        BookDocApp.sAppManager.deviceToken = refreshedToken

    }

}
