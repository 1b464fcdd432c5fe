/*
 * Keeps one websocket session to the teleconsult on-demand server. connectToWebsocket opens it,
 * sends a handshake, takes the clientId from the reply, then sends connect and subscribe messages
 * for the current user. A child coroutine passes every incoming frame to processFrame, which
 * records when it arrived, adopts the server's timeout advice less a margin, and emits the first
 * object of the frame's array to the response flows. A loop resends connect after each timeout
 * while the session is active. getLatestStatus and getLatestDoctorCount send only when a session
 * exists, a clientId is known and a frame came within the timeout.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote

import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.TeleconsultOnDemandJson
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSocketException
import io.ktor.client.plugins.websocket.converter
import io.ktor.client.plugins.websocket.receiveDeserialized
import io.ktor.client.plugins.websocket.sendSerialized
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.util.reflect.typeInfo
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readBytes
import io.ktor.websocket.readReason
import io.ktor.websocket.readText
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Websocket client for the teleconsult on demand screen.
 */
class WebsocketController @Inject constructor(
    private val httpClient: HttpClient,
    private val userManager: UserManager,
) : CoroutineScope {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope or its siblings, and the
     * handler logs whatever a launch throws.
     */
    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() +
                CoroutineExceptionHandler { _, throwable ->
                    Logger.e(TAG, "Exception caught by CoroutineExceptionHandler: ", throwable)
                }
    )
    /**
     * Delegating to the private scope lets the bare launch calls and stateIn(this, ...) in this
     * class run on that IO scope.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * A system property with this key replaces the production URL when set.
     */
    private val websocketConnectionUrl = System.getProperty("lantedor.ondemand.socket.url") ?: WEBSOCKET_CONNECTION_URL_PROD
    /**
     * Set from the handshake reply; closeWebsocket does not clear it, so it survives across
     * sessions.
     */
    private var lastClientId: String? = null
    private var subscription: String? = null
    /**
     * Set as soon as the socket opens, before the handshake, and cleared to null by
     * closeWebsocket.
     */
    internal var websocketSession: DefaultClientWebSocketSession? = null

    private val _websocketResponses = MutableSharedFlow<JsonObject>()
    /**
     * With WhileSubscribed(5000) the upstream is collected only while someone collects this, and
     * for five seconds after the last one stops; it starts as null.
     */
    val rawWebsocketResponse = _websocketResponses
        .stateIn(this, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Eagerly starts collecting at construction, so every emitted response is mapped by Gson; keys
     * missing from the JSON become null fields.
     */
    val lastWebsocketResponse = _websocketResponses
        .map { Gson().fromJson(it, FayeWebsocketResponse::class.java) }
        .stateIn(this, SharingStarted.Eagerly, null)

    /**
     * Time of the last frame received from the server.
     *
     * This is used to check the health of the connection by comparing it
     * to the [timeout] field, which is sent by the server.
     */
    private var timeOfLastResponse: OffsetDateTime? = null

    /**
     * Initial placeholder. It is updated from the server's advice in [processFrame].
     */
    private var timeout = 43500L

    val isConnectedToChannel = MutableStateFlow(false)

    companion object {
        private const val TAG = "WebSocketLogging"
        private const val WEBSOCKET_TIMEOUT_INITIAL = 43500L
        // Subtracted from the server's advised timeout, e.g. advice 45000 gives a 43500 ms
        // keep-alive delay.
        private const val WEBSOCKET_TIMEOUT_MARGIN = 1500L

        private const val WEBSOCKET_CONNECTION_URL_QA = "wss://qa-api.teleconsult.example/socket"
        private const val WEBSOCKET_CONNECTION_URL_PROD = "wss://socket.teleconsult.example"
    }

    /**
     * Having an active websocket session (ie. a Java object representing the connection) doesn't mean that this
     * connection is actually active. Other operations in the class should be guarded against this
     */
    val isSocketOpen get() = websocketSession != null

    /**
     * The session and the connected flag are cleared at once; only the close itself runs
     * asynchronously.
     */
    private fun closeWebsocket(isClosedByServer: Boolean = false) {
        // The session is read before the field is cleared, so the close below acts on this session
        // even if a new connect stores another one meanwhile.
        val session = websocketSession
        websocketSession = null
        isConnectedToChannel.value = false
        launch {
            // When the server already closed the connection, no close frame is sent back.
            if (!isClosedByServer) session?.close()
        }
    }

    fun connectToWebsocket() {
        // Refuses only when both a clientId and a session exist.
        if (lastClientId != null && websocketSession != null) {
            Logger.e(TAG, "connectToWebsocket -> already connected")
            return
        } else {
            Logger.i(TAG, "connectToWebsocket, no existing session")
        }

        launch {
            // Suspends until the socket opens; if it throws, the exception ends this coroutine and
            // goes to the scope's handler, and websocketSession stays unchanged.
            val session = httpClient.webSocketSession(websocketConnectionUrl)
            websocketSession = session
            Logger.i(TAG, "connectToWebsocket, session = $session")

            // sendSerialized and receiveDeserialized use the content converter configured on the
            // injected client.
            session.sendSerialized(
                HandshakeRequest(
                    channel = Channels.HANDSHAKE,
                    version = "1.0",
                    minimumVersion = "1.0beta",
                    supportedConnectionTypes = listOf("long-polling", "callback-polling", "websocket")
                )
            )
            Logger.i(TAG, "connectToWebsocket, sentHandshake")
            // Receive handshake response and get the relevant data from it before subscribing
            val handshakeResponse = session.receiveDeserialized<JsonArray>()
            Logger.i(TAG, "handshakeResponse = $handshakeResponse")
            // Only the first object of the handshake array is used. If there is none, the session
            // is closed and nothing is subscribed.
            val handshakeResponseJsonObject = handshakeResponse.getJsonObjectOrNull() ?: run { closeWebsocket(); return@launch }

            // The clientId is stored before the user check below, so it stays set even if the
            // session is then closed.
            val clientId = handshakeResponseJsonObject.get("clientId").asString.also { this@WebsocketController.lastClientId = it }
            val authToken = userManager.currentUser?.authToken
            val userId = userManager.currentUser?.id
            // Without a logged-in user with a token and id, the flow stops after the handshake and
            // the session is closed. It never connects or subscribes.
            if (clientId == null || authToken == null || userId == null) { closeWebsocket(); return@launch }

            // Connect is sent before subscribe. The subscription defaults to a path built from
            // userId, e.g. 42 gives "/teleconsult_on_demand/user/42", and the token goes in ext.
            session.sendSerialized(HandshakeConnectRequest(clientId = clientId))
            Logger.i(TAG, "HandshakeConnect sent")

            session.sendSerialized(HandshakeSubscribeRequest(userId = userId, clientId = clientId, ext = AuthorizationHeader(authToken)))
            Logger.i(TAG, "HandshakeSubscribe sent")

            // Frames are read in a child coroutine so the keep-alive loop below can run at the
            // same time. When the frames end without a close frame, the session is cleared so
            // that a later connect is not refused.
            launch {
                try {
                    // The loop ends when the incoming channel closes; finally also runs on
                    // cancellation or an exception from processFrame.
                    for (frame in session.incoming) processFrame(frame)
                } finally {
                    // The identity check stops a finished session from clearing a newer one that a
                    // reconnect has already stored.
                    if (websocketSession === session) closeWebsocket(isClosedByServer = true)
                }
            }

            // Keep the connection alive by reconnecting within the server's timeout
            while (session.isActive) {
                // timeout is read again on each pass, so advice from processFrame changes the next
                // wait.
                delay(timeout)
                Logger.i(TAG, "HandshakeConnect sent")
                session.sendSerialized(HandshakeConnectRequest(clientId = clientId))
            }
        }
    }

    internal suspend fun processFrame(frame: Frame) {
        Logger.d(TAG, "frame received, $frame")
        // Every frame, the close frame included, refreshes the time that sendRequestIfSessionOpen
        // checks.
        timeOfLastResponse = OffsetDateTime.now()
        when (frame) {
            is Frame.Text -> Logger.d(TAG, "text frame received, ${frame.readText()}")
            is Frame.Binary -> Logger.d(TAG, "binary frame received, bytes = ${frame.readBytes().size}")
            is Frame.Close -> {
                Logger.e(TAG, "close frame received, reason = ${frame.readReason()}")
                // Clearing the session first lets the guard in connectToWebsocket pass, so a new
                // connection starts at once; the return skips deserializing the close frame.
                closeWebsocket(isClosedByServer = true)
                connectToWebsocket()
                return
            }
            else -> Unit
        }

        // Uses the live session's converter; if the session was already cleared, the result is
        // null and the frame is logged and dropped below.
        val responseJsonArray = websocketSession?.converter?.let { converter ->
            converter.deserialize(Charsets.UTF_8, typeInfo<JsonArray>(), frame) as JsonArray
        }
        val fayeWebsocketResponse = responseJsonArray?.getJsonObjectOrNull()

        if (fayeWebsocketResponse == null) {
            Logger.e(TAG, "couldn't deserialize frame, frame = $frame")
            return
        }
        // Example: advice timeout 30000 becomes 28500. A missing advice or timeout keeps the
        // current value, and a value that cannot be read as a number is logged and also keeps it.
        timeout = try {
            fayeWebsocketResponse
                .getAsJsonObject("advice")
                ?.getAsJsonPrimitive("timeout")
                ?.asLong
                ?.minus(WEBSOCKET_TIMEOUT_MARGIN)
                ?: timeout
        } catch (e: Throwable) {
            Logger.e(TAG, "error parsing timeout", e)
            timeout
        }
        // The last non-null subscription is kept when a frame has none.
        subscription = fayeWebsocketResponse
            .getAsJsonPrimitive("subscription")
            ?.asString
            ?.takeIf { it != null }
            ?: subscription

        // Suspends until the current collectors of the shared flow have received the object.
        _websocketResponses.emit(fayeWebsocketResponse)
    }

    /**
     * Success only means the send was launched; the send itself runs later, and any failure there
     * goes to the scope's handler.
     */
    fun getLatestStatus(): Result<Unit> = sendRequestIfSessionOpen { clientId, authToken ->
        launch {
            websocketSession?.sendSerialized(StatusRequest(clientId = clientId, ext = AuthorizationHeader(authToken)))
        }
    }

    /**
     * Unlike the status request, the token is placed under data rather than ext.
     */
    fun getLatestDoctorCount(): Result<Unit> = sendRequestIfSessionOpen { clientId, authToken ->
        launch {
            websocketSession?.sendSerialized(DoctorCountRequest(clientId = clientId, data = AuthorizationHeader(authToken)))
        }
    }

    /**
     * Runs [onSessionStillOpen] if there is a session that has answered within [timeout].
     */
    private fun sendRequestIfSessionOpen(onSessionStillOpen: (clientId: String, authToken: String) -> Unit): Result<Unit> {
        // Gathers what a request needs; the session must exist and must have answered recently.
        val clientId = lastClientId
        val authToken = userManager.currentUser?.authToken
        // timeout is turned into whole seconds by integer division, e.g. 43500 ms gives 43 s. The
        // check passes only if the last frame plus that span is still in the future, and fails
        // when no frame has arrived yet.
        if (
            websocketSession != null &&
            clientId != null &&
            authToken != null &&
            timeOfLastResponse?.plusSeconds(timeout / 1000)?.isAfter(OffsetDateTime.now()) == true
        ) {
            onSessionStillOpen.invoke(clientId, authToken)
            return Result.success(Unit)
        }

        Logger.e(
            TAG,
            "couldn't send request. clientId = $clientId, authToken = ${authToken?.let { "<hidden>" }}, " +
                    "timeOfLastResponse=$timeOfLastResponse, websocketSession = $websocketSession",
        )
        // The failure is logged and returned in the Result, not thrown.
        return WebSocketException("Couldn't send request").also { Logger.logException(it) }
            .run { Result.failure(this) }
    }

    /*
    * SocketChannels
     */
    object Channels {
        /**
         * Channel paths put into the channel field of each outgoing message.
         */
        const val HANDSHAKE = "/meta/handshake"
        const val CONNECT = "/meta/connect"
        const val SUBSCRIBE = "/meta/subscribe"
        const val STATUS = "/service/teleconsult_on_demand/status"
        const val DOCTOR_COUNT = "/service/teleconsult_on_demand/doctor_count"
    }

    /**
     * The property name is the JSON key the server reads for the token.
     */
    data class AuthorizationHeader(val Authorization: String)

    internal data class HandshakeRequest(
        val channel: String = Channels.HANDSHAKE,
        val version: String,
        val minimumVersion: String,
        val supportedConnectionTypes: List<String> = emptyList(),
    )

    /**
     * Sent after the handshake and again by the keep-alive loop, each time with an advice timeout
     * of 0.
     */
    internal data class HandshakeConnectRequest(
        val channel: String = Channels.CONNECT,
        val clientId: String,
        val connectionType: String = "websocket",
        val advice: FayeWebsocketAdvice = FayeWebsocketAdvice(timeout = 0),
    )

    /**
     * userId only feeds the default subscription path.
     */
    internal data class HandshakeSubscribeRequest(
        private val userId: Int,
        val channel: String = Channels.SUBSCRIBE,
        val clientId: String,
        val subscription: String = "/teleconsult_on_demand/user/$userId",
        val ext: AuthorizationHeader,
    )

    internal data class DoctorCountRequest(
        val channel: String = Channels.DOCTOR_COUNT,
        val clientId: String,
        val data: AuthorizationHeader,
    )

    data class DoctorCountResponse(
        val clientId: String?,
        val channel: String?,
        val successful: Boolean?,
        val ext: OnlineDoctorCountParent?,
    )

    /**
     * Maps the snake_case key online_doctor_count from the server JSON.
     */
    data class OnlineDoctorCountParent(
        @SerializedName("online_doctor_count")
        val onlineDoctorCount: Int?,
    )

    internal data class StatusRequest(
        val channel: String = Channels.STATUS,
        val clientId: String,
        val ext: AuthorizationHeader,
    )

    /**
     * Filled by Gson in lastWebsocketResponse; every field is nullable because any key may be
     * missing.
     */
    data class FayeWebsocketResponse(
        val clientId: String?,
        val channel: String?,
        val successful: Boolean?,
        val subscription: String?,
        val advice: FayeWebsocketAdvice?,
        val data: TeleconsultOnDemandJson?,
    )

    /**
     * Used both in outgoing connect requests and in parsed responses.
     */
    data class FayeWebsocketAdvice(
        val reconnect: String? = null,
        val interval: Int? = null,
        val timeout: Int? = null,
    )
}
