/*
 * Firebase messaging service that turns each incoming data payload into a NotificationDataMessage
 * and passes it to an injected GcmHandlerDelegation. It also stores refreshed device tokens with
 * the app manager. The delegate is injected in onCreate, which must run before any message
 * arrives.
 */
package com.lantedor.bookdoc.oldArch.common.service.gcm

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.oldArch.common.model.DataMessageFirebase
import com.lantedor.bookdoc.oldArch.common.model.NotificationDataMessage
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import javax.inject.Inject

class GcmHandler : FirebaseMessagingService() {
    @Inject
    lateinit var gcmHandler: GcmHandlerDelegation

    override fun onCreate() {
        super.onCreate()
        BookDocApp.appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Logger.d("GcmHandler", "Message data payload: " + remoteMessage.data)

        // Serializing the string map to JSON and parsing it back fills the DataMessageFirebase
        // fields from matching payload keys. The JSON text is also passed on alongside the typed
        // message.
        val gson = Gson()
        val json = gson.toJson(remoteMessage.data)
        val firebaseDataMessage = gson.fromJson(json, DataMessageFirebase::class.java)
        val dataMessage: NotificationDataMessage = firebaseDataMessage
        dataMessage.priority = remoteMessage.priority

        gcmHandler.onMessageReceived(dataMessage, json)
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        Logger.d("GCM Handler", "Refreshed token: $refreshedToken")
        BookDocApp.sAppManager.setDeviceToken(refreshedToken)
    }
}
