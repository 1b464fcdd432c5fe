// Stand-in backend, on-demand teleconsult: the websocket (Bayeux messages: handshake, connect, subscribe to the
// user's channel, doctor count) at /socket on the same server, and the consult once paid: a free video doctor
// accepts it and the user's channel gets it (pending doctor, then accepted with its video session). The consult's
// info and its creation (POST teleconsult_on_demands/payments) are the teleconsult table's.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class OnDemandRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    /** Client ids handed out at handshake: client id to the user who subscribed with it (null until then). */
    val clients: MutableMap<String, Int?> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** The user's open socket, once subscribed to the user's channel. */
    private val sockets: MutableMap<Int, WebSocket> = java.util.Collections.synchronizedMap(HashMap())
    /** Consults a doctor accepted: id to the consult as the app reads it. */
    val accepted: MutableMap<Int, Map<String, Any?>> = java.util.Collections.synchronizedMap(LinkedHashMap())

    override fun route(r: Request): MockResponse? {
        if (r.path == "socket") return MockResponse().withWebSocketUpgrade(Socket())
        if (r.method != "GET" || r.parts.size != 2 || r.parts[0] != "teleconsult_on_demands") return null
        val consult = accepted[r.parts[1].toIntOrNull()] ?: return null // not yet accepted: the teleconsult table's
        val s = r.session ?: return unauthorized()
        return if (consult["user_id"] == user(s).id) json(200, consult) else json(404, mapOf("error" to "Not found"))
    }

    /** Doctors free for an on-demand video consult: the seed's chat doctors who do video and are in no accepted consult. */
    private fun freeDoctors(): List<Map<String, Any?>> {
        val teleconsult = backend.routes<TeleconsultRoutes>()
        val busy = accepted.values.map { it["doctor_id"] }
        return teleconsult.chatDoctorsSeed.map { (id, name, _) -> teleconsult.doctorJson(id, name) }
            .filter { it["video_enabled"] == true && it["id"] !in busy }
    }

    /**
     * The gateway reported consult [id] paid (the payment stand-in never does; a test calls this as the backend
     * would): the consult waits for a doctor, the first free one accepts it, and the user's channel gets each step.
     */
    fun paid(id: Int) {
        val userId = backend.routes<TeleconsultRoutes>().onDemands.first { it.first == id }.second
        val user = backend.users.first { it.id == userId }
        val now = System.currentTimeMillis() / 1000
        val consult = mapOf("id" to id, "payment_id" to id, "user_id" to userId, "user" to mapOf("id" to userId, "name" to "${user.firstName} ${user.lastName}"),
            "payment_date" to java.time.OffsetDateTime.now().toString())
        push(userId, consult + mapOf("status" to "pending_doctor", "action" to "pending_doctor"))
        val doctor = freeDoctors().firstOrNull() ?: return // no doctor free: the consult keeps waiting
        accepted[id] = consult + mapOf("status" to "ongoing", "action" to "accepted", "doctor_id" to doctor["id"],
            "doctor" to mapOf("id" to doctor["id"], "name" to "Dr. ${doctor["name"]}"),
            "video_session" to mapOf("id" to id, "name" to "tod-$id", "token" to "zoom-$id-${doctor["id"]}-$userId", "start_time" to now,
                "end_time" to now + 15 * 60, "start_at" to now, "end_at" to now + 15 * 60, "paid" to true, "practice_location_id" to 0,
                "twilio_video_link" to ""))
        push(userId, accepted.getValue(id))
    }

    private fun push(userId: Int, consult: Map<String, Any?>) {
        val message = mapOf("channel" to "/teleconsult_on_demand/user/$userId", "data" to consult)
        sockets[userId]?.send(Gson().toJson(listOf(message))) ?: error("user $userId has no subscribed socket")
    }

    private fun userOf(token: String?): Int? = token?.let { backend.sessions[it]?.userId }

    private inner class Socket : WebSocketListener() {
        private val gson = Gson()

        override fun onMessage(webSocket: WebSocket, text: String) {
            val parsed = JsonParser.parseString(text)
            val messages = if (parsed.isJsonArray) parsed.asJsonArray.map { it.asJsonObject } else listOf(parsed.asJsonObject)
            messages.forEach { m ->
                val channel = m.get("channel")?.asString.orEmpty()
                val reply = answer(webSocket, channel, m)
                backend.received.add(StandInBackend.Call("WS", channel, null, null, m.toString(), if (reply.get("successful").asBoolean) 200 else 401))
                webSocket.send(gson.toJson(JsonArray().apply { add(reply) }))
            }
        }

        private fun answer(webSocket: WebSocket, channel: String, m: JsonObject): JsonObject {
            val clientId = m.get("clientId")?.asString
            val known = clientId != null && clients.containsKey(clientId)
            val reply = mutableMapOf<String, Any?>("channel" to channel, "clientId" to clientId, "successful" to known)
            when (channel) {
                "/meta/handshake" -> {
                    val id = "client-${recordIds.incrementAndGet()}"
                    clients[id] = null
                    reply += mapOf("clientId" to id, "successful" to true, "version" to "1.0", "supportedConnectionTypes" to listOf("websocket"),
                        "advice" to mapOf("reconnect" to "retry", "interval" to 0, "timeout" to 45000))
                }
                "/meta/connect" -> reply["advice"] = mapOf("reconnect" to "retry", "interval" to 0, "timeout" to 45000)
                "/meta/subscribe" -> {
                    val user = userOf(m.getAsJsonObject("ext")?.get("Authorization")?.asString)
                    val subscription = m.get("subscription")?.asString
                    val ok = known && user != null && subscription == "/teleconsult_on_demand/user/$user"
                    if (ok) { clients[clientId!!] = user; sockets[user!!] = webSocket }
                    reply += mapOf("successful" to ok, "subscription" to subscription)
                }
                "/service/teleconsult_on_demand/doctor_count" -> {
                    val ok = known && userOf(m.getAsJsonObject("data")?.get("Authorization")?.asString) != null
                    reply += mapOf("successful" to ok, "ext" to if (ok) mapOf("online_doctor_count" to freeDoctors().size) else null)
                }
                else -> reply["successful"] = false
            }
            return gson.toJsonTree(reply).asJsonObject
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = Unit
    }
}
