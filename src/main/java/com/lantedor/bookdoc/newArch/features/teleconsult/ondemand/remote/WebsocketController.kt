/*
 * Keeps one Faye-style websocket session to the on-demand teleconsult server and exposes the
 * server's replies as flows. connectToWebsocket opens the session and sends a handshake, then
 * reads the handshake reply for a client id. It then sends connect and subscribe, starts a reader
 * coroutine that feeds each frame to processFrame, and runs a loop that re-sends connect every
 * timeout milliseconds. processFrame stamps the arrival time, adopts the server's advised timeout
 * and emits the first JSON object into a shared flow that both public response flows read.
 * getLatestStatus and getLatestDoctorCount send only while that timestamp is recent, and all state
 * lives in plain fields touched by coroutines on the IO dispatcher.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote

import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.converter
import io.ktor.client.plugins.websocket.receiveDeserialized
import io.ktor.client.plugins.websocket.sendSerialized
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.util.reflect.typeInfo
import io.ktor.websocket.Frame
import io.ktor.websocket.readBytes
import io.ktor.websocket.readReason
import io.ktor.websocket.readText
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 *  This stores helper functions that are specific to this class
 * */
private fun JsonArray.getJsonObjectOrNull(): JsonObject? {
    // Only the first array element is examined. An empty array, or a first element that is a
    // primitive, an array or JSON null, gives null even when a later element is an object.
    val element = firstOrNull()
    return if (element != null && element.isJsonObject) {
        element.asJsonObject
    } else {
        null
    }
}

/**
 * The class is its own scope on the IO dispatcher with a SupervisorJob, so a failing child such as
 * the reader does not cancel the keep-alive loop or other launches; uncaught failures go to
 * Logger.logException.
 */
class WebsocketController @Inject constructor(
    private val httpClient: HttpClient,
    private val userManager: UserManager,
) : CoroutineScope by CoroutineScope(
    Dispatchers.IO +
            SupervisorJob() +
            CoroutineExceptionHandler { _, throwable -> Logger.logException(throwable) }
) {

    // This is the client id from the last handshake reply, which every later request carries;
    // closeWebsocket does not clear it.
    private var lastClientId: String? = null
    private var channel: String? = null
    // This is set on every received frame, and sendRequestIfSessionOpen compares it with timeout
    // to judge whether the server still answers.
    private var timeOfLastResponse: OffsetDateTime? = null
    // This is non-null from the moment webSocketSession returns until closeWebsocket runs, and
    // connectToWebsocket checks it to avoid opening a second session.
    private var websocketSession: DefaultClientWebSocketSession? = null
    private val websocketConnectionUrl: String = WEBSOCKET_CONNECTION_URL_PROD

    // The flow has no replay and no extra buffer, so emit suspends processFrame until every
    // current subscriber takes the object, and an object emitted with no subscribers is dropped.
    private val _websocketResponses: MutableSharedFlow<JsonObject> = MutableSharedFlow()
    // This starts at null and follows the raw objects only while collected, plus five seconds
    // after the last collector leaves, so objects emitted outside that window are not seen here.
    val rawWebsocketResponse: StateFlow<JsonObject?> = _websocketResponses
        .stateIn(this, SharingStarted.WhileSubscribed(5000), null)
    // It is started eagerly in this scope, so it collects from creation and keeps the latest
    // mapped response even when nothing observes it.
    val lastWebsocketResponse = _websocketResponses
        .mapWebsocketJsonObjectResponses()
        .stateIn(this, SharingStarted.Eagerly, null)

    // This is the interval in milliseconds between keep-alive connect requests, replaced by the
    // server's advised timeout minus the margin; for example, advice of 45000 gives 43500.
    private var timeout: Long = WEBSOCKET_TIMEOUT_INITIAL

    val isConnectedToChannel = MutableStateFlow(false)

    // This reports only whether a session object is stored, not whether the server still answers.
    fun isSocketOpen() = websocketSession != null

    private fun closeWebsocket(isClosedByServer: Boolean = false) {
        // The field is cleared at once so that isSocketOpen and connectToWebsocket see no session
        // immediately, and the suspending close then runs later in its own coroutine.
        val session = websocketSession
        websocketSession = null
        launch { session?.closeWebsocketSession(isClosedByServer) }
    }

    // region send websocket requests and process responses
    fun connectToWebsocket() {
        Logger.d(TAG, "connectToWebsocket")
        // Any stored session, even a stale one, turns this call into an error log only.
        if (websocketSession == null) {
            Logger.d(TAG, "connectToWebsocket, no existing session")
            launch {
                // This suspends until the websocket upgrade completes. If it fails, the exception
                // ends this launch and goes to the scope's handler, and websocketSession stays
                // null so a later call can retry.
                val session = httpClient.webSocketSession(websocketConnectionUrl)
                websocketSession = session
                Logger.d(TAG, "connectToWebsocket, session = $session")
                // The handshake must come first, because its reply supplies the client id that
                // connect, subscribe and the data requests all carry.
                session.sendSerialized(
                    HandshakeRequest(
                        channel = Channels.HANDSHAKE,
                        version = "1.0",
                        minimumVersion = "1.0beta",
                        supportedConnectionTypes = listOf(
                            "long-polling",
                            "callback-polling",
                            "websocket",
                        ),
                    )
                )
                Logger.d(TAG, "connectToWebsocket, sentHandshake")
                // The first reply is read directly, before the reader coroutine exists, so
                // processFrame never sees it; a reply that cannot deserialize as an array throws
                // here.
                val handshakeResponse = session.receiveDeserialized<JsonArray>()
                Logger.d(TAG, "handshakeResponse = $handshakeResponse")
                // If the handshake reply holds no object, the session is closed and cleared and
                // the launch ends with no connect, subscribe or reader started.
                val jsonObject = handshakeResponse.getJsonObjectOrNull() ?: run {
                    closeWebsocket()
                    return@launch
                }
                val clientId: String? = jsonObject.get("clientId").asString
                lastClientId = clientId
                val authToken = userManager.getCurrentUser()?.authToken
                val userId = userManager.getCurrentUser()?.id
                // Connect and subscribe are sent only when a client id and a logged-in user with
                // both token and id exist. Otherwise the session is closed and cleared.
                if (clientId != null && authToken != null && userId != null) {
                    // Connect is sent before subscribe, and subscribe names the per-user channel
                    // built from userId.
                    session.sendSerialized(HandshakeConnectRequest(clientId = clientId))
                    Logger.d(TAG, "HandshakeConnect sent")
                    session.sendSerialized(
                        HandshakeSubscribeRequest(
                            ext = AuthorizationHeader(authToken),
                            clientId = clientId,
                            userId = userId,
                        )
                    )
                    Logger.d(TAG, "HandshakeSubscribe sent")
                    // The reader is a separate child launch so the keep-alive loop below can run
                    // alongside it in the outer launch; receive throws once the incoming channel
                    // closes, which ends the reader.
                    launch {
                        while (session.isActive) {
                            val frame = session.incoming.receive()
                            processFrame(frame)
                        }
                    }
                    // keep the connection alive by re-sending connect requests
                    while (session.isActive) {
                        // timeout is read again on each pass, so an advice value parsed by
                        // processFrame applies from the next wait.
                        delay(timeout)
                        Logger.d(TAG, "HandshakeConnect sent")
                        session.sendSerialized(HandshakeConnectRequest(clientId = clientId))
                    }
                } else {
                    closeWebsocket()
                }
            }
        } else {
            Logger.e(TAG, "connectToWebsocket -> already connected")
        }
    }

    private suspend fun processFrame(frame: Frame) {
        Logger.d(TAG, "frame received, $frame")
        // The stamp is set before the type check, so close frames and frames that fail to parse
        // also count as recent replies.
        timeOfLastResponse = OffsetDateTime.now()

        when (frame) {
            is Frame.Text -> {
                Logger.d(TAG, "text frame received, ${frame.readText()}")
            }
            is Frame.Binary -> {
                Logger.d(TAG, "binary frame received, bytes = ${frame.readBytes().size}")
            }
            is Frame.Close -> {
                Logger.e(TAG, "close frame received, reason = ${frame.readReason()}")
                // On a server close, the old session is cleared and closed and a new connect is
                // started.
                closeWebsocket(isClosedByServer = true)
                // This runs on the reader coroutine, and because the field was just cleared the
                // connect guard passes and a fresh handshake starts.
                connectToWebsocket()
                // Returning here skips deserializing the close frame.
                return
            }
            else -> {
                // do nothing
            }
        }

        // This uses the content converter installed on the client's websocket plugin; with no
        // converter, or with the session already cleared, response stays null and the frame is
        // logged as undeserializable.
        val response = websocketSession?.converter?.let { contentConverter ->
            contentConverter.deserialize(Charsets.UTF_8, typeInfo<JsonArray>(), frame) as JsonArray
        }

        // Only the first object of the message array is kept.
        val jsonObject = response?.getJsonObjectOrNull()

        if (jsonObject == null) {
            Logger.e(TAG, "couldn't deserialize frame, frame = $frame")
            return
        }

        try {
            // For example, advice.timeout 45000 sets the keep-alive interval to 43500 ms, while a
            // message without advice leaves the interval unchanged; an advice value that is not an
            // object throws, and the catch logs it.
            val timeout = jsonObject.getAsJsonObject("advice")?.getAsJsonPrimitive("timeout")

            if (timeout != null) {
                this@WebsocketController.timeout = timeout.asLong - WEBSOCKET_TIMEOUT_MARGIN
            }
        } catch (t: Throwable) {
            Logger.e(TAG, "error parsing timeout", t)
        }

        // The object is emitted even when the timeout parse failed, and this call suspends while
        // subscribers take it.
        _websocketResponses.emit(jsonObject)
    }
    // endregion

    // region send requests for data
    fun getLatestStatus(): Boolean = sendRequestIfSessionOpen { clientId, authToken ->
        launch {
            // The returned true means only that the send was launched; the session is read again
            // inside the launch and may be null by then.
            websocketSession?.sendSerialized(
                StatusRequest(clientId = clientId, ext = AuthorizationHeader(authToken))
            )
        }
    }

    fun getLatestDoctorCount(): Boolean = sendRequestIfSessionOpen { clientId, authToken ->
        launch {
            // Unlike the status request, this request places the token under data rather than ext.
            websocketSession?.sendSerialized(
                DoctorCountRequest(clientId = clientId, data = AuthorizationHeader(authToken))
            )
        }
    }

    // The callback runs and true is returned only when a session, a client id and a token all
    // exist and the last frame is recent enough; otherwise the method logs, reports an exception
    // and returns false.
    private fun sendRequestIfSessionOpen(onSessionStillOpen: (clientId: String, authToken: String) -> Unit): Boolean {
        val clientId = lastClientId
        val authToken = userManager.getCurrentUser()?.authToken
        val webSocketSession = websocketSession

        return if (webSocketSession != null && clientId != null && authToken != null) {
            // timeout is integer-divided to whole seconds: with 43500 ms and a last frame at
            // 12:00:00, requests are allowed until 12:00:43, and with no frame received yet the
            // result is false.
            val sessionStillOpen = timeOfLastResponse
                ?.plusSeconds(timeout / 1_000)
                ?.isAfter(OffsetDateTime.now()) == true

            if (sessionStillOpen) {
                onSessionStillOpen.invoke(clientId, authToken)
                true
            } else {
                val timeOfLastResponse = timeOfLastResponse

                Logger.e(TAG, "couldn't send request. clientId = $clientId, hasAuthToken = ${authToken != null}, timeOfLastResponse=$timeOfLastResponse, websocketSession = $websocketSession, ")
                // Each refused request is also reported as a non-fatal exception, in both
                // branches.
                Logger.logException(Exception("Couldn't send request"))
                false
            }
        } else {
            val timeOfLastResponse = timeOfLastResponse

            Logger.e(TAG, "couldn't send request. clientId = $clientId, hasAuthToken = ${authToken != null}, timeOfLastResponse=$timeOfLastResponse, websocketSession = $websocketSession, ")
            Logger.logException(Exception("Couldn't send request"))
            false
        }
    }
    // endregion

    // region models
    private data class StatusRequest(
        val channel: String = Channels.STATUS,
        val clientId: String,
        val ext: AuthorizationHeader,
    )

    private data class DoctorCountRequest(
        val channel: String = Channels.DOCTOR_COUNT,
        val clientId: String,
        val data: AuthorizationHeader,
    )

    // The property name is capitalised so that the serialized key is Authorization.
    data class AuthorizationHeader(val Authorization: String)

    // Every field is nullable with a null default, so a reply with a partial advice block still
    // parses.
    data class FayeWebsocketAdvice(
        val reconnect: String? = null,
        val interval: Int? = null,
        val timeout: Int? = null,
    )

    // FayeResponseCollector parses each JSON object into this shape, and every field is nullable
    // because keys absent from a message stay null.
    data class FayeWebsocketResponse(
        val clientId: String?,
        val channel: String?,
        val successful: Boolean?,
        val subscription: String?,
        val advice: FayeWebsocketAdvice?,
        val data: TeleconsultOnDemandJson?,
    )

    // region DoctorCount models
    data class DoctorCountResponse(
        val clientId: String?,
        val channel: String?,
        val successful: Boolean?,
        val ext: OnlineDoctorCountParent?,
    )

    // The annotation maps the server's snake_case key onto the camelCase property.
    data class OnlineDoctorCountParent(
        @SerializedName("online_doctor_count") val onlineDoctorCount: Int?,
    )
    // endregion

    // region hand shake models
    data class HandshakeRequest(
        val channel: String = Channels.HANDSHAKE,
        val version: String,
        val minimumVersion: String,
        val supportedConnectionTypes: List<String> = emptyList(),
    )

    // This request is sent once after the handshake and then on every keep-alive pass, always with
    // advice timeout 0 and connection type websocket.
    data class HandshakeConnectRequest(
        val channel: String = Channels.CONNECT,
        val clientId: String,
        val connectionType: String = "websocket",
        val advice: FayeWebsocketAdvice = FayeWebsocketAdvice(timeout = 0),
    )

    // The default subscription is built from userId at construction, so userId 42 gives
    // /teleconsult_on_demand/user/42.
    data class HandshakeSubscribeRequest(
        private val userId: Int,
        val channel: String = Channels.SUBSCRIBE,
        val clientId: String,
        val subscription: String = "/teleconsult_on_demand/user/$userId",
        val ext: AuthorizationHeader,
    )

    // The meta channels drive the handshake, connect and subscribe lifecycle, and the service
    // channels carry the status and doctor-count requests.
    object Channels {
        const val HANDSHAKE = "/meta/handshake"
        const val CONNECT = "/meta/connect"
        const val SUBSCRIBE = "/meta/subscribe"
        const val STATUS = "/service/teleconsult_on_demand/status"
        const val DOCTOR_COUNT = "/service/teleconsult_on_demand/doctor_count"
    }
    // endregion

    // endregion

    companion object {
        private const val TAG = "WebSocketLogging"

        private const val WEBSOCKET_CONNECTION_URL_PROD =
            "wss://socket.healthapp.example"
        private const val WEBSOCKET_CONNECTION_URL_QA = "wss://qa-api.healthapp.example/socket"

        // Initial interval between connect requests, in milliseconds
        private const val WEBSOCKET_TIMEOUT_INITIAL = 43_500L

        // Safe margin for timeout
        private const val WEBSOCKET_TIMEOUT_MARGIN = 1_500L
    }
}
