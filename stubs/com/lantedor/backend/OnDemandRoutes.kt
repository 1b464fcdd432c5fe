// Stand-in backend, on-demand teleconsult: the websocket (Bayeux messages: handshake, connect, subscribe to the
// user's channel, doctor count) at /socket on the same server. The consult itself (info, payment) is the
// teleconsult table's. One route table of StandInBackend: answers the paths of its area, null for the others.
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

    override fun route(r: Request): MockResponse? =
        if (r.path == "socket") MockResponse().withWebSocketUpgrade(Socket()) else null

    /** Doctors free for an on-demand video consult: the seed's chat doctors who do video. */
    private fun onlineDoctorCount(): Int {
        val search = backend.routes<TeleconsultRoutes>().route(Request("GET", "doctors/chat_search", listOf("doctors", "chat_search"),
            mapOf("per_page" to "100"), "", null))!!.getBody()!!.readUtf8()
        return JsonParser.parseString(search).asJsonObject.getAsJsonArray("doctors").count { it.asJsonObject.get("video_enabled").asBoolean }
    }

    private fun userOf(token: String?): Int? = token?.let { backend.sessions[it]?.userId }

    private inner class Socket : WebSocketListener() {
        private val gson = Gson()

        override fun onMessage(webSocket: WebSocket, text: String) {
            val parsed = JsonParser.parseString(text)
            val messages = if (parsed.isJsonArray) parsed.asJsonArray.map { it.asJsonObject } else listOf(parsed.asJsonObject)
            messages.forEach { m ->
                val channel = m.get("channel")?.asString.orEmpty()
                val reply = answer(channel, m)
                backend.received.add(StandInBackend.Call("WS", channel, null, null, m.toString(), if (reply.get("successful").asBoolean) 200 else 401))
                webSocket.send(gson.toJson(JsonArray().apply { add(reply) }))
            }
        }

        private fun answer(channel: String, m: JsonObject): JsonObject {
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
                    if (ok) clients[clientId!!] = user
                    reply += mapOf("successful" to ok, "subscription" to subscription)
                }
                "/service/teleconsult_on_demand/doctor_count" -> {
                    val ok = known && userOf(m.getAsJsonObject("data")?.get("Authorization")?.asString) != null
                    reply += mapOf("successful" to ok, "ext" to if (ok) mapOf("online_doctor_count" to onlineDoctorCount()) else null)
                }
                else -> reply["successful"] = false
            }
            return gson.toJsonTree(reply).asJsonObject
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = Unit
    }
}
