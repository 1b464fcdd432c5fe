/*
 * Bridges Dart code to a Twilio Conversations client. Method calls connect to one conversation,
 * send text or media messages and fetch recent history, while newly added messages are pushed to
 * Dart as maps over the event stream. Connecting is a chain: create the client, wait in
 * clientListener for synchronization to reach COMPLETED, resolve the conversation by sid, join it
 * if needed, then answer the stored result through finishConnect. The fields client, conversation,
 * pendingConnect and targetConversationSid hold the state of that chain, and shutdownClient resets
 * them before each connect and on disconnect or detach. History and live messages share one
 * serializer, which waits for media URLs before handing maps back.
 */
package com.lantedor.flutter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.StatusListener
import com.twilio.conversations.User
import com.twilio.util.ErrorInfo
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicInteger

/**
 * Native Twilio Conversations bridge for Android (Kotlin).
 * Exposes the method channel "com.lantedor/twilio_chat" and the event
 * channel "…/messages".
 *
 * SDK callbacks may arrive off the main thread; everything that touches the
 * Flutter channels is posted to the main looper.
 */
class TwilioChatBridgePlugin(
    private val context: Context,
    binaryMessenger: BinaryMessenger,
) : EventChannel.StreamHandler {

    /**
     * The channel names must match the names the Dart side opens; TAG labels every line written by
     * log.
     */
    companion object {
        const val METHOD_CHANNEL_NAME = "com.lantedor/twilio_chat"
        const val EVENT_CHANNEL_NAME = "com.lantedor/twilio_chat/messages"
        private const val TAG = "TwilioChatBridge"
    }

    private val methodChannel = MethodChannel(binaryMessenger, METHOD_CHANNEL_NAME)
    private val eventChannel = EventChannel(binaryMessenger, EVENT_CHANNEL_NAME)
    /**
     * Moves replies produced inside SDK callbacks back to the main thread; replies given
     * synchronously while a method call is being handled are sent directly.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set only when ConversationsClient.create succeeds for the current connect attempt, and
     * cleared by shutdownClient.
     */
    private var client: ConversationsClient? = null
    /**
     * A null value means not connected: sendMessage and sendMediaMessage then fail with
     * not_connected, and getLastMessages returns an empty list.
     */
    private var conversation: Conversation? = null
    /**
     * While this is null, live messages are still serialized, but their payloads are dropped.
     */
    private var eventSink: EventChannel.EventSink? = null

    /** In-flight connect: completed exactly once by finishConnect. */
    private var pendingConnect: MethodChannel.Result? = null
    /**
     * Remembered by connect so that resolveAndJoinConversation can look the conversation up once
     * synchronization finishes; it is null after shutdownClient, which makes that method return
     * early.
     */
    private var targetConversationSid: String? = null

    init {
        methodChannel.setMethodCallHandler { call, result -> handle(call, result) }
        eventChannel.setStreamHandler(this)
    }

    /**
     * Unhooks both channels and drops the sink, then tears down the client, which also fails any
     * in-flight connect with Connect cancelled.
     */
    fun detach() {
        methodChannel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
        eventSink = null
        shutdownClient()
    }

    // ---- Method calls ----

    private fun handle(call: MethodCall, result: MethodChannel.Result) {
        // Missing optional arguments fall back: no body sends an empty string, no count fetches
        // 50, and no fileName uses the last path segment, so /data/x/photo.jpg gives photo.jpg.
        when (call.method) {
            "connect" -> {
                val token = call.argument<String>("accessToken")
                val sid = call.argument<String>("conversationSid")
                // Both arguments are required; the error is answered at once and no client is
                // created.
                if (token == null || sid == null) {
                    result.error("bad_arguments", "connect requires accessToken + conversationSid", null)
                    return
                }
                connect(token, sid, result)
            }
            "sendMessage" -> sendMessage(call.argument<String>("body") ?: "", result)
            "sendMediaMessage" -> {
                val path = call.argument<String>("path")
                val mime = call.argument<String>("mimeType")
                if (path == null || mime == null) {
                    result.error("bad_arguments", "sendMediaMessage requires path + mimeType", null)
                    return
                }
                sendMediaMessage(path, mime, call.argument<String>("fileName") ?: path.substringAfterLast('/'), result)
            }
            "getLastMessages" -> getLastMessages(call.argument<Int>("count") ?: 50, result)
            "disconnect" -> {
                // Answers success even when nothing was connected, because every step of
                // shutdownClient tolerates null state.
                shutdownClient()
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * The result is not answered here; it is stored in pendingConnect and completed later by
     * finishConnect, at whichever step of the chain ends first.
     */
    private fun connect(accessToken: String, conversationSid: String, result: MethodChannel.Result) {
        log("connect START — sid=$conversationSid")
        // Tears down any earlier client first. This fails its pending result, and it stops the old
        // listeners from touching the new state.
        shutdownClient()
        // Callbacks compare their captured result against this field by identity to tell whether
        // they still belong to the current attempt.
        pendingConnect = result
        targetConversationSid = conversationSid

        val props = ConversationsClient.Properties.newBuilder().createProperties()
        ConversationsClient.create(context, accessToken, props, object : CallbackListener<ConversationsClient> {
            override fun onSuccess(newClient: ConversationsClient?) {
                log("client create — success=${newClient != null}")
                // If another connect or a shutdown replaced or cleared pendingConnect during
                // creation, this client is stale and is shut down instead of stored. For example,
                // connect A then connect B: A's onSuccess sees B's result in the field and
                // discards its client.
                if (pendingConnect !== result) {
                    newClient?.shutdown()
                    return
                }
                if (newClient == null) {
                    finishConnect("connect_failed", "Twilio client creation failed")
                    return
                }
                // The connect continues in clientListener, which calls resolveAndJoinConversation
                // once synchronization reports COMPLETED.
                client = newClient
                newClient.addListener(clientListener)
            }

            override fun onError(errorInfo: ErrorInfo?) {
                log("client create — success=false (${errorInfo?.message})")
                // A stale attempt's error is ignored, because its result was already failed by
                // shutdownClient.
                if (pendingConnect !== result) return
                finishConnect("connect_failed", errorInfo?.message ?: "Twilio client creation failed")
            }
        })
    }

    /**
     * Second half of connect: every branch of its callbacks ends the chain through finishConnect.
     */
    private fun resolveAndJoinConversation() {
        // Returns without answering if shutdownClient has already cleared the client or the target
        // sid.
        val newClient = client ?: return
        val sid = targetConversationSid ?: return
        log("client synchronized — resolving conversation sid=$sid")

        newClient.getConversation(sid, object : CallbackListener<Conversation> {
            override fun onSuccess(conversation: Conversation?) {
                if (conversation == null) {
                    log("conversation NOT found — sid=$sid")
                    finishConnect("conversation_not_found", "Conversation not found: $sid")
                    return
                }
                // The conversation and its listener are set before joining, so live messages start
                // reaching the sink from this point on.
                this@TwilioChatBridgePlugin.conversation = conversation
                conversation.addListener(conversationListener)

                // An already joined conversation skips join and succeeds at once.
                if (conversation.status == Conversation.ConversationStatus.JOINED) {
                    log("conversation already joined — sid=${conversation.sid}")
                    finishConnect(null, null)
                    return
                }

                log("joining conversation — sid=${conversation.sid}")
                conversation.join(object : StatusListener {
                    override fun onSuccess() {
                        log("join — success=true")
                        finishConnect(null, null)
                    }

                    override fun onError(errorInfo: ErrorInfo?) {
                        log("join — success=false (${errorInfo?.message})")
                        finishConnect("join_failed", errorInfo?.message ?: "Failed to join conversation")
                    }
                })
            }

            override fun onError(errorInfo: ErrorInfo?) {
                log("conversation NOT found — sid=$sid (${errorInfo?.message})")
                finishConnect("conversation_not_found", errorInfo?.message ?: "Conversation not found: $sid")
            }
        })
    }

    /**
     * Completes the stored connect result at most once: the field is cleared before posting, so
     * later calls from other branches or from shutdownClient return early. On success the payload
     * is a map that holds identity only when the client reports one, otherwise it is empty.
     */
    private fun finishConnect(errorCode: String?, errorMessage: String?) {
        val result = pendingConnect ?: return
        pendingConnect = null
        // The client is read when the posted block runs, not when finishConnect is called, so
        // identity reflects the client at that moment.
        mainHandler.post {
            if (errorCode != null) {
                log("connect FAILED — $errorCode: ${errorMessage ?: ""}")
                result.error(errorCode, errorMessage, null)
            } else {
                val payload = linkedMapOf<String, Any>()
                client?.myIdentity?.let { payload["identity"] = it }
                log("connect READY — identity=${client?.myIdentity ?: "?"}")
                result.success(payload)
            }
        }
    }

    /**
     * Resets every piece of connection state and works when nothing is connected, because each
     * step checks for null.
     */
    private fun shutdownClient() {
        if (client != null) {
            log("shutdown client")
        }
        // Fails an in-flight connect so its Dart future is answered.
        finishConnect("connect_failed", "Connect cancelled")
        pendingConnect = null
        targetConversationSid = null
        // The conversation is detached before the client is shut down, and each listener set is
        // removed before the object is released.
        conversation?.removeAllListeners()
        conversation = null
        client?.removeAllListeners()
        client?.shutdown()
        client = null
    }

    // ---- getLastMessages / send ----

    private fun getLastMessages(count: Int, result: MethodChannel.Result) {
        val timeline = conversation ?: run {
            result.success(emptyList<Map<String, Any?>>())
            return
        }
        log("getLastMessages — requesting up to $count")
        timeline.getLastMessages(count, object : CallbackListener<List<Message>> {
            override fun onSuccess(messages: List<Message>?) {
                val received = messages ?: emptyList()
                log("getLastMessages — received ${received.size}")
                // One reply is posted only after every message in the batch, including its media
                // URL lookup, has been serialized.
                serialize(received) { payload ->
                    mainHandler.post { result.success(payload) }
                }
            }

            override fun onError(errorInfo: ErrorInfo?) {
                log("getLastMessages — failed (${errorInfo?.message})")
                mainHandler.post { result.success(emptyList<Map<String, Any?>>()) }
            }
        })
    }

    /**
     * Sends body as a text message; the reply arrives later through completeSend.
     */
    private fun sendMessage(body: String, result: MethodChannel.Result) {
        val timeline = conversation ?: run {
            result.error("not_connected", "sendMessage: not connected", null)
            return
        }
        timeline.prepareMessage()
            .setBody(body)
            .buildAndSend(object : CallbackListener<Message> {
                override fun onSuccess(message: Message?) = completeSend(null, result, "sendMessage")
                override fun onError(errorInfo: ErrorInfo?) = completeSend(errorInfo, result, "sendMessage")
            })
    }

    private fun sendMediaMessage(path: String, mimeType: String, fileName: String, result: MethodChannel.Result) {
        val timeline = conversation ?: run {
            result.error("not_connected", "sendMediaMessage: not connected", null)
            return
        }
        // The file is opened before building the message, so an unreadable path fails with
        // media_read_failed and nothing is sent.
        val stream = try {
            FileInputStream(File(path))
        } catch (_: Exception) {
            result.error("media_read_failed", "Cannot open file: $path", null)
            return
        }
        timeline.prepareMessage()
            .addMedia(stream, mimeType, fileName, null)
            .buildAndSend(object : CallbackListener<Message> {
                override fun onSuccess(message: Message?) = completeSend(null, result, "sendMediaMessage")
                override fun onError(errorInfo: ErrorInfo?) = completeSend(errorInfo, result, "sendMediaMessage")
            })
    }

    /**
     * Shared reply path for both send methods. A null error means success with no payload;
     * otherwise the reply is send_failed, with the SDK message or a fallback such as
     * "sendMediaMessage failed".
     */
    private fun completeSend(errorInfo: ErrorInfo?, result: MethodChannel.Result, action: String) {
        log("$action — success=${errorInfo == null}")
        mainHandler.post {
            if (errorInfo == null) {
                result.success(null)
            } else {
                result.error("send_failed", errorInfo.message ?: "$action failed", null)
            }
        }
    }

    // ---- Serialization ----
    // Batched, order-preserving, whole-batch callback — media URLs must be
    // resolved asynchronously, so each message serializes on its own and the
    // batch completes when the last one resolves.

    private fun serialize(messages: List<Message>, completion: (List<Map<String, Any?>>) -> Unit) {
        // An empty list completes at once, since no per-message callback would ever bring the
        // counter to zero.
        if (messages.isEmpty()) {
            completion(emptyList())
            return
        }
        // Each result is written to its own index, so the output keeps the input order whatever
        // order the URL lookups finish in.
        val results = arrayOfNulls<Map<String, Any?>>(messages.size)
        // Counts messages not yet serialized, and the callback that brings it to zero completes
        // the batch. With three messages finishing in order 2, 0, 1, the count goes 2, 1, 0, and
        // the third call completes.
        val remaining = AtomicInteger(messages.size)
        messages.forEachIndexed { index, message ->
            serialize(message) { serialized ->
                results[index] = serialized
                if (remaining.decrementAndGet() == 0) {
                    // Each callback writes its slot before decrementing, so at zero every slot is
                    // filled.
                    completion(results.filterNotNull())
                }
            }
        }
    }

    /**
     * Builds a map with sid, hasMedia and index, adding body, author and dateCreated (epoch
     * milliseconds from Date.time) only when present. Without media it completes synchronously;
     * with media it completes only after the temporary URL callback.
     */
    private fun serialize(message: Message, completion: (Map<String, Any?>) -> Unit) {
        val data = mutableMapOf<String, Any?>(
            "sid" to (message.sid ?: ""),
            "hasMedia" to message.attachedMedia.isNotEmpty(),
            "index" to message.messageIndex,
        )
        message.body?.let { data["body"] = it }
        message.author?.let { data["author"] = it }
        message.dateCreatedAsDate?.let { data["dateCreated"] = it.time }

        // Only the first attachment is serialized, however many the message has.
        val media = message.attachedMedia.firstOrNull()
        if (media == null) {
            completion(data)
            return
        }

        val mediaData = mutableMapOf<String, Any?>("type" to media.contentType)
        media.filename?.let { mediaData["fileName"] = it }
        media.getTemporaryContentUrl(object : CallbackListener<String> {
            override fun onSuccess(url: String?) {
                // A null url still yields a media entry, with type and, if known, fileName, but no
                // url key.
                if (url != null) {
                    mediaData["url"] = url
                }
                data["media"] = mediaData
                completion(data)
            }

            override fun onError(errorInfo: ErrorInfo?) {
                // A failed url fetch must not drop the message.
                data["media"] = mediaData
                completion(data)
            }
        })
    }

    // ---- Callbacks ----

    private val clientListener = object : ConversationsClientListener {
        // Drives connect forward: COMPLETED moves on to the conversation lookup, while FAILED or
        // SYNCHRONIZATION_DISABLED fail the pending connect, and other statuses just wait. Once
        // the connect has been answered, finishConnect returns early, so a later failure status
        // does nothing more.
        override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus?) {
            log("client sync status = ${status?.name}")
            when (status) {
                ConversationsClient.SynchronizationStatus.COMPLETED -> resolveAndJoinConversation()
                ConversationsClient.SynchronizationStatus.FAILED,
                ConversationsClient.SynchronizationStatus.SYNCHRONIZATION_DISABLED ->
                    finishConnect("connect_failed", "Twilio client synchronization failed (${status?.name})")
                else -> {}
            }
        }

        override fun onConnectionStateChange(state: ConversationsClient.ConnectionState?) =
            log("connection state = ${state?.name}")

        // Token expiry is only logged; nothing in this class renews the token.
        override fun onTokenExpired() = log("token expired")
        // The remaining client events have empty handlers.
        override fun onConversationAdded(conversation: Conversation?) {}
        override fun onConversationUpdated(conversation: Conversation?, updateReason: Conversation.UpdateReason?) {}
        override fun onConversationDeleted(conversation: Conversation?) {}
        override fun onConversationSynchronizationChange(conversation: Conversation?) {}
        override fun onError(errorInfo: ErrorInfo?) = log("client error — ${errorInfo?.message}")
        override fun onUserUpdated(user: User?, updateReason: User.UpdateReason?) {}
        override fun onUserSubscribed(user: User?) {}
        override fun onUserUnsubscribed(user: User?) {}
        override fun onNewMessageNotification(conversationSid: String?, messageSid: String?, messageIndex: Long) {}
        override fun onAddedToConversationNotification(conversationSid: String?) {}
        override fun onRemovedFromConversationNotification(conversationSid: String?) {}
        override fun onNotificationSubscribed() {}
        override fun onNotificationFailed(errorInfo: ErrorInfo?) {}
        override fun onTokenAboutToExpire() {}
    }

    private val conversationListener = object : ConversationListener {
        // Each new message is serialized, waiting for its media URL when it has an attachment,
        // then posted to the current event sink on the main thread.
        override fun onMessageAdded(message: Message) {
            log("messageAdded — sid=${message.sid ?: "?"} author=${message.author ?: "?"} hasMedia=${message.attachedMedia.isNotEmpty()}")
            serialize(message) { payload ->
                mainHandler.post { eventSink?.success(payload) }
            }
        }

        // The other conversation events have empty handlers; only added messages reach Dart.
        override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {}
        override fun onMessageDeleted(message: Message) {}
        override fun onParticipantUpdated(participant: Participant, updateReason: Participant.UpdateReason) {}
        override fun onParticipantAdded(participant: Participant) {}
        override fun onParticipantDeleted(participant: Participant) {}
        override fun onTypingStarted(conversation: Conversation, participant: Participant) {}
        override fun onTypingEnded(conversation: Conversation, participant: Participant) {}
        override fun onSynchronizationChanged(conversation: Conversation) {}
    }

    // ---- EventChannel.StreamHandler ----

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        // Only one sink is kept, and a new listen replaces the previous one.
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }

    /**
     * Writes at debug level under TAG.
     */
    private fun log(message: String) {
        Log.d(TAG, message)
    }
}
