// Stand-in backend, payments: the user's saved payment methods and payments.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.lantedor.backend.StandInBackend.Request
import java.util.Collections
import okhttp3.mockwebserver.MockResponse

class PaymentsRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    /** A saved card of a user. */
    data class Card(val id: Int, val userId: Int, val name: String, val number: String, val exp: String, val bank: String, val primary: Boolean)

    /** The cards each user saved with the gateway: two each. */
    val cards: MutableList<Card> = Collections.synchronizedList(seed.users.flatMap { u ->
        listOf(Card(900 + u.id * 2, u.id, "${u.firstName} ${u.lastName}", "4111 XXXX XXXX 1111", "12/28", "Maybank", true),
            Card(901 + u.id * 2, u.id, "${u.firstName} ${u.lastName}", "5500 XXXX XXXX 0004", "06/27", "CIMB Bank", false))
    }.toMutableList())

    /** The gateway's methods: banks, card entry and e-wallets, each with the gateway's payment id. */
    private val banks = listOf(Triple(6, "Maybank2u", "online_banking"), Triple(20, "CIMB Clicks", "online_banking"))
    private val wallets = listOf(Triple(210, "Boost", "ewallet"), Triple(538, "Touch n Go eWallet", "ewallet"))
    private val cardEntry = Triple(2, "Credit / Debit Card", "credit_card")

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        if (parts[0] != "payment_methods" && path != "payments") return null
        val s = session ?: return unauthorized()
        val me = user(s).id
        return when {
            method == "GET" && path == "payment_methods" -> methods(me, query["feature"])
            method == "DELETE" && parts.size == 2 && parts[0] == "payment_methods" ->
                if (cards.removeIf { it.userId == me && it.id.toString() == parts[1] }) json(200, mapOf("success" to true, "status" to "ok", "message" to "Card removed"))
                else json(404, mapOf("error" to "Not found"))
            // A chat session's payment: the session is the teleconsult table's.
            method == "POST" && path == "payments" -> backend.routes<TeleconsultRoutes>().createChatPayment(me, body, video = false)
            else -> null
        }
    }

    private fun method(m: Triple<Int, String, String>) =
        mapOf("id" to m.first, "abbreviation" to m.second, "payment_type" to m.third, "payment_id" to m.first, "image_url" to null)

    /** The user's saved cards and the gateway's methods; e-wallets are not offered for e-prescriptions. */
    private fun methods(me: Int, feature: String?): MockResponse = json(200, mapOf(
        "saved_payment_method" to cards.filter { it.userId == me }.map {
            mapOf("id" to it.id, "card_name" to it.name, "card_no" to it.number, "card_exp" to it.exp, "bank_name" to it.bank,
                "bank_country" to "MY", "is_primary" to it.primary)
        },
        "online_banking" to banks.map { method(it) },
        "ewallet" to if (feature == "prescriptions") emptyList() else wallets.map { method(it) },
        "credit_card" to listOf(method(cardEntry)),
    ))
}
