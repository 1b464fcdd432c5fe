// Stand-in backend, teleconsult: chat categories, chat doctors and their profiles, chat sessions (created by a
// payment, listed, reviewed, health info), video slots, prescriptions with delivery addresses, medical
// certificates, extra charges and on-demand consults.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import okhttp3.mockwebserver.MockResponse

/**
 * Answers the teleconsult paths: the doctor search, category list, icons and states need no
 * session; other paths outside its prefix set, and three coach and pending-review ones, get null
 * so later tables answer, and the rest need a session. Chat sessions, addresses, payments and
 * on-demand consults live in synchronized lists; a chat payment's session stays unpaid, so out of
 * the listings, unless its total is zero. Prescription delivery sits in shared fields:
 * requestDelivery picks the address and clears the courier, quotes() prices couriers from it, and
 * a prescription payment whose amount matches medicines plus one fee fixes the courier.
 */
class TeleconsultRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    /** A chat category; id 9 is a partner category whose quiz the partners' table serves, 27 the men's-health partner's; [colour] (RGB) its icon's. */
    data class Category(val id: Int, val name: String, val bodyPart: Boolean, val hasQuiz: Boolean = false, val campaign: Boolean = false, val colour: Int)

    val categories = listOf(
        Category(1, "General Practitioner", bodyPart = true, colour = 0x1565C0), Category(2, "Mental Wellness", bodyPart = false, colour = 0x6A1B9A),
        Category(9, "COVID-19 Care", bodyPart = false, hasQuiz = true, campaign = true, colour = 0xC62828), Category(27, "Men's Health", bodyPart = false, colour = 0x00695C),
    )

    /** A chat session of a user; [paid] once the payment is made (the payment stand-in never makes it). */
    data class ChatSession(
        val id: Int, val userId: Int, val doctorId: Int, val categoryId: Int?, val description: String,
        val startAt: Long, val endAt: Long, var paid: Boolean, val videoSessionId: Int? = null,
        var review: Map<String, Any?>? = null, var healthInfo: String? = null,
        val prescriptionId: Int? = null, val certificateId: Int? = null, val extraChargeId: Int? = null,
    )

    /** Sessions: each user's seeded past consult (with its prescription, certificate and extra charge) and ongoing chat. */
    val sessions: MutableList<ChatSession> = Collections.synchronizedList(ArrayList<ChatSession>().apply {
        val now = System.currentTimeMillis() / 1000
        seed.users.forEach { u ->
            add(ChatSession(6000 + u.id, u.id, 301, 1, "Fever and sore throat for two days", now - 86400 * 3, now - 86400 * 3 + 1800,
                paid = true, prescriptionId = 66, certificateId = 77, extraChargeId = 88))
            add(ChatSession(7000 + u.id, u.id, 302, 1, "Rash on both arms", now - 600, now + 1200, paid = true))
        }
    })

    /** What the seeded certificate costs (MYR), and the seeded extra charge's items: name, remarks, price. */
    private val certificateFee = 15.0
    private val extraChargeItems = listOf(Triple("Extended consult (15 min)", "Follow-up questions", 12.0), Triple("Lab referral letter", "", 8.0))
    /** Medicines of the seeded prescription: name, quantity, unit price. */
    private val medicines = listOf(Triple("Paracetamol 500mg", 10, 0.5), Triple("Loratadine 10mg", 7, 1.2))
    /** Prescription 66's delivery: chosen address id once delivery is requested, then the courier and fee its payment chose. */
    @Volatile var deliveryAddressId: Int? = null
    @Volatile var deliveryCourier: Pair<String, Double>? = null
    /** Prescription 66 once the clinic's system has cancelled it. */
    @Volatile var prescriptionCancelled = false
    /** Addresses a user saved: user id to address json. */
    val addresses: MutableList<Pair<Int, MutableMap<String, Any?>>> = Collections.synchronizedList(ArrayList())
    /** Payments made for certificates, extra charges, prescriptions: feature to id (never paid by the stand-in). */
    val featurePayments: MutableList<Pair<String, Int>> = Collections.synchronizedList(ArrayList())
    /** On-demand consults created: id to the user's id. */
    val onDemands: MutableList<Pair<Int, Int>> = Collections.synchronizedList(ArrayList())

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        if (method == "GET" && path == "doctors/chat_search") return chatDoctors(query)
        // The teleconsult promo check names the doctor; the rewards table takes the one without.
        if (method == "POST" && path == "promo_codes" && query["doctor_id"] != null) return session?.let { chatPromoCode(query) } ?: unauthorized()
        if (method == "GET" && parts.size == 3 && parts[0] == "chat_categories" && parts[2] == "icon.png") return icon(parts[1])
        if (method == "GET" && path == "chat_categories") return json(200, mapOf("chat_categories" to categories.map { categoryJson(it) },
            "countries" to countries().map { mapOf("id" to it["id"], "name" to it["name"]) }))
        // The chat doctor search's state filter: the states of one of the seed's countries.
        if (method == "GET" && parts.size == 2 && parts[0] == "states") return countries().firstOrNull { it["id"].toString() == parts[1] }
            ?.let { json(200, mapOf("states" to it["states"])) } ?: notFound()
        val teleconsult = parts[0] in setOf("doctor_chat_infos", "chat_sessions", "video_sessions", "slots", "prescriptions",
            "addresses", "medical_certificates", "teleconsult_extra_charges", "teleconsult_on_demands", "twilio_chat_tokens", "lalamove", "poslaju") ||
            path == "versions/chat_terms" || path == "commons/teleconsult_banners" || path == "users/update_nric"
        if (!teleconsult || path == "chat_sessions/health_coach_info" || path == "chat_sessions/mental_health_coach_info" ||
            path == "chat_sessions/pending_review") return null
        val s = session ?: return unauthorized()
        val me = user(s).id
        return when {
            method == "PUT" && path == "users/update_nric" -> updateNric(me, body)
            method == "GET" && path == "versions/chat_terms" -> json(200, mapOf("id" to 3, "version" to "3", "content" to "Chat terms v3", "terms" to "Chat terms v3"))
            method == "GET" && path == "commons/teleconsult_banners" -> json(200, mapOf("banners" to emptyList<Any>()))
            method == "GET" && parts.size == 2 && parts[0] == "doctor_chat_infos" -> doctorProfile(parts[1].toIntOrNull())
            method == "GET" && path == "chat_sessions" -> sessionList(me, ongoing = true, query)
            method == "GET" && path == "chat_sessions/history" -> sessionList(me, ongoing = false, query)
            method == "GET" && path == "chat_sessions/twilio_sids" -> json(200, mapOf("twilio_sids" to mine(me).map { "CH${it.id}" }))
            method == "GET" && parts.size == 2 && parts[0] == "chat_sessions" -> mine(me).firstOrNull { it.id.toString() == parts[1] }
                ?.let { json(200, mapOf("chat_session" to sessionJson(it))) } ?: notFound()
            method == "GET" && parts.size == 3 && path.startsWith("chat_sessions/twilio/") -> mine(me).firstOrNull { "CH${it.id}" == parts[2] }
                ?.let { json(200, mapOf("chat_session" to sessionJson(it))) } ?: notFound()
            method == "POST" && parts.size == 3 && parts[0] == "chat_sessions" && parts[2] == "reviews" -> review(me, parts[1], body)
            method == "POST" && parts.size == 3 && parts[0] == "chat_sessions" && parts[2] == "chat_health_info" -> healthInfo(me, parts[1], body)
            method == "GET" && path == "twilio_chat_tokens" -> json(200, mapOf("tokens" to listOf(mapOf("token" to "tw-${s.token.take(8)}", "identity" to "user-$me"))))
            method == "GET" && path == "twilio_chat_token" -> json(200, "tw-${s.token.take(8)}")
            method == "POST" && path == "video_sessions/payments" -> createChatPayment(me, body, video = true)
            method == "GET" && path == "slots" -> slots(query)
            method == "GET" && parts.size == 2 && parts[0] == "prescriptions" -> prescription(me, parts[1])
            method == "GET" && parts.size == 3 && parts[0] == "prescriptions" && parts[2] == "delivery_quote_fees" -> prescriptionOf(me, parts[1])
                ?.let { json(200, quotes().entries.associate { (courier, fee) -> courier to mapOf("courier_id" to if (courier == "lalamove") 1 else 2, "is_available" to true, "price" to fee) }) }
                ?: notFound()
            method == "GET" && (path == "lalamove/get_quotation" || path == "poslaju/get_quotation") -> prescription(me, query["prescription_id"].orEmpty(), parts[0])
            method == "POST" && parts.size == 3 && parts[0] == "prescriptions" && parts[2] == "request_delivery" -> requestDelivery(me, parts[1], body)
            method == "POST" && parts.size == 2 && parts[1] == "payments" && parts[0] in setOf("prescriptions", "medical_certificates", "teleconsult_extra_charges") ->
                featurePayment(me, parts[0], body)
            method == "GET" && path == "addresses" -> json(200, addresses.filter { it.first == me }.map { it.second })
            method == "GET" && path == "addresses/current" -> addresses.lastOrNull { it.first == me }?.second
                ?.let { json(200, mapOf("id" to it["id"], "full_address" to it["full_address"], "latitude" to it["latitude"], "longitude" to it["longitude"])) } ?: notFound()
            method == "GET" && path == "addresses/address_categories" -> json(200, listOf("home", "office", "others").mapIndexed { i, n -> mapOf("id" to i + 1, "name" to n) })
            method == "POST" && path == "addresses" -> saveAddress(me, null, body)
            method == "PUT" && parts.size == 2 && parts[0] == "addresses" -> saveAddress(me, parts[1].toIntOrNull() ?: -1, body)
            method == "DELETE" && parts.size == 2 && parts[0] == "addresses" ->
                if (addresses.removeIf { it.first == me && it.second["id"].toString() == parts[1] }) json(200, mapOf("success" to true)) else notFound()
            method == "GET" && parts.size == 2 && parts[0] == "medical_certificates" -> certificate(me, parts[1])
            method == "GET" && parts.size == 2 && parts[0] == "teleconsult_extra_charges" -> extraCharge(me, parts[1])
            method == "GET" && path == "teleconsult_on_demands" -> json(200, onDemandInfo(me))
            method == "POST" && path == "teleconsult_on_demands/payments" -> onDemandPayment(me, body)
            method == "GET" && path == "teleconsult_on_demands/cancellation_reasons" -> json(200, mapOf("cancellation_reasons" to listOf("Found another doctor", "Took too long")))
            method == "GET" && parts.size == 2 && parts[0] == "teleconsult_on_demands" -> onDemands.firstOrNull { it.second == me && it.first.toString() == parts[1] }
                ?.let { json(200, onDemandJson(it.first, it.second)) } ?: notFound()
            else -> null
        }
    }

    /** Identity numbers the users verified with: user id to (type, number). */
    val idNumbers: MutableMap<Int, Pair<String, String>> = Collections.synchronizedMap(HashMap())

    private fun updateNric(me: Int, body: String): MockResponse {
        val b = bodyJson(body)
        val number = b.get("identification_number")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
            ?: return json(422, mapOf("error" to "identification_number is required"))
        val type = b.get("identification_type")?.takeIf { !it.isJsonNull }?.asString ?: "nric"
        idNumbers[me] = type to number
        val now = java.time.OffsetDateTime.now().toString()
        return json(200, mapOf("id" to me, "identification_number" to number, "identification_type" to type, "created_at" to now, "updated_at" to now))
    }

    private fun notFound() = json(404, mapOf("error" to "Not found"))
    /** The seed's countries (its clinics' country, with their states), as the doctor booking's locations give them. */
    @Suppress("UNCHECKED_CAST")
    private fun countries() = backend.routes<DoctorsBookingRoutes>().availableLocations()["countries"] as List<Map<String, Any?>>
    private fun bodyJson(body: String): JsonObject = runCatching { JsonParser.parseString(body).asJsonObject }.getOrDefault(JsonObject())
    private fun mine(me: Int) = synchronized(sessions) { sessions.filter { it.userId == me } }

    private fun categoryJson(c: Category) = mapOf("id" to c.id, "name" to c.name, "is_campaign" to c.campaign, "has_quiz" to c.hasQuiz,
        "body_part_enabled" to c.bodyPart, "icons" to "${backend.v1Url}chat_categories/${c.id}/icon.png".let { mapOf("icon_url" to it, "icon_pressed_url" to it) })

    /** GET chat_categories/{id}/icon.png: the category's icon, a 360x288 PNG of its colour with its name on it; an unknown one is not found. */
    private fun icon(id: String): MockResponse {
        val c = categories.firstOrNull { it.id.toString() == id } ?: return notFound()
        return namedPng(360, 288, c.colour, c.name)
    }

    /** Teleconsult doctors for a chat category, filtered by `name`, `state_id` and `enabled` (what the doctor offers) when given, paged by `page`/`per_page`. */
    internal val chatDoctorsSeed = listOf(
        Triple(301, "Nurul Huda", 1), Triple(302, "Daniel Lim", 1), Triple(303, "Priya Nair", 2), Triple(304, "Hafiz Rahman", 27),
    )
    /** Each chat doctor's state (of the seed country's, as the chat filter lists them): Wilayah Persekutuan 14, Selangor 10. */
    private val chatDoctorStates = mapOf(301 to 14, 302 to 10, 303 to 14, 304 to 10)

    /** The doctor's practice in their state (its name and coordinates as the seed country's states give them). */
    @Suppress("UNCHECKED_CAST")
    private fun pickupLocation(id: Int): Map<String, Any?>? {
        val state = (countries().first()["states"] as List<Map<String, Any?>>).firstOrNull { it["id"] == chatDoctorStates[id] } ?: return null
        return mapOf("name" to "Dr. ${chatDoctorsSeed.first { it.first == id }.second}'s practice", "phone" to "+60320000000", "address" to "${state["name"]}",
            "country" to "MY", "state" to state["name"], "city" to state["name"], "zipcode" to null, "latitude" to state["latitude"], "longitude" to state["longitude"])
    }

    private fun price(id: Int) = mapOf("price" to 25.0, "fee" to 2.0, "currency" to "MYR", "subtotal_price" to 25.0, "total_price" to 27.0,
        "video_price" to 40.0, "subtotal_video_price" to 40.0, "total_video_price" to 42.0, "practice_location_id" to 500 + id % 100)

    internal fun doctorJson(id: Int, n: String): Map<String, Any?> {
        val (first, last) = n.split(" ")
        return mapOf("id" to id, "title" to "Dr.", "name" to n, "email" to "${first.lowercase()}@doctors.example",
            "first_name" to first, "last_name" to last, "rating" to 4.5, "chat_reviews_count" to reviewsOf(id).size,
            "chat_enabled" to true, "video_enabled" to (id % 2 == 1), "e_prescription_enabled" to true, "e_mc_enabled" to true,
            "chat_price" to price(id), "specialties" to emptyList<Any>(), "pickup_location" to pickupLocation(id))
    }

    /** Chat promo codes: code to (discount type, value, owning doctor or null for a sponsor's code). */
    private val chatPromoSeed = mapOf("CHAT20" to Triple("percentage_discount", 20.0, null), "DANIEL5" to Triple("fixed_value_discount", 5.0, 302))

    /** POST promo_codes?code=&doctor_id=: a seeded code valid for that doctor, a fixed discount capped at the doctor's chat price; else 422. */
    private fun chatPromoCode(query: Map<String, String?>): MockResponse {
        val doctor = chatDoctorsSeed.firstOrNull { it.first.toString() == query["doctor_id"] } ?: return notFound()
        val code = query["code"]?.trim()?.uppercase().orEmpty()
        val (type, discount) = chatPromoDiscount(code, doctor.first)
            ?: return json(422, mapOf("error" to "The promo code ${query["code"]} is not valid for this doctor."))
        val owner = chatPromoSeed.getValue(code).third
        return json(200, mapOf("chat_promo_code" to mapOf("id" to "promo-$code", "code" to code, "discount_type" to type, "discount_value" to discount,
            "owner_type" to if (owner == null) "Sponsor" else "Doctor",
            "owner" to mapOf("id" to (owner ?: 900), "name" to if (owner == null) "Stand-in sponsor" else "Dr. ${doctor.second}", "leave" to false))))
    }

    /** A seeded code's discount for a doctor: type and value (a fixed one at most the doctor's chat price); null when not valid for them. */
    private fun chatPromoDiscount(code: String, doctorId: Int): Pair<String, Double>? {
        val (type, value, owner) = chatPromoSeed[code]?.takeIf { it.third == null || it.third == doctorId } ?: return null
        val price = price(doctorId)["total_price"] as Double
        return type to if (type == "fixed_value_discount") minOf(value, price) else minOf(value, 100.0)
    }

    private fun reviewsOf(doctorId: Int) = synchronized(sessions) { sessions.filter { it.doctorId == doctorId }.mapNotNull { it.review } }

    private fun chatDoctors(query: Map<String, String?>): MockResponse {
        val category = query["chat_category_id"]?.toIntOrNull()
        val name = query["name"].orEmpty()
        val state = query["state_id"]?.toIntOrNull()
        // the consultation type asked for: what the doctor offers, as its profile flags say
        val offers = mapOf("video" to "video_enabled", "chat" to "chat_enabled", "erx" to "e_prescription_enabled", "emc" to "e_mc_enabled")[query["enabled"]]
        val per = query["per_page"]?.toIntOrNull() ?: 10
        val page = query["page"]?.toIntOrNull() ?: 1
        val found = chatDoctorsSeed.filter { (id, n, c) -> (category == null || category <= 0 || c == category) && n.contains(name, true) &&
            (state == null || chatDoctorStates[id] == state) && (offers == null || doctorJson(id, n)[offers] == true) }
        val doctors = found.drop((page - 1) * per).take(per).map { (id, n, _) -> doctorJson(id, n) }
        val pages = (found.size + per - 1) / per
        return json(200, mapOf("doctors" to doctors,
            "meta" to mapOf("total_count" to found.size, "total_pages" to pages, "current_page" to page, "allocation" to null)))
    }

    private fun doctorProfile(id: Int?): MockResponse? {
        val (did, n, _) = chatDoctorsSeed.firstOrNull { it.first == id } ?: return null // another table's (the coaches') or 404
        return json(200, doctorJson(did, n) + mapOf("summary" to "$n consults by chat and video.", "mmc" to "MMC${did}0", "languages" to "English, Malay",
            "chat_duration" to "30 minutes", "chat_terms" to "Consult terms", "chat_reviews" to reviewsOf(did),
            "educations" to emptyList<Any>(), "qualifications" to emptyList<Any>(), "location" to "Kuala Lumpur"))
    }

    private fun sessionJson(c: ChatSession): Map<String, Any?> = mapOf(
        "id" to c.id, "twilio_sid" to "CH${c.id}", "server_current_time" to (System.currentTimeMillis() / 1000).toInt(),
        "start_at" to c.startAt, "end_at" to c.endAt, "open_session" to false, "read_by_user" to true,
        "chat_category_name" to categories.firstOrNull { it.id == c.categoryId }?.name, "prescription_id" to c.prescriptionId,
        "extra_charge_id" to c.extraChargeId, "user_review" to c.review, "user_first_message" to c.description, "chat_buffer" to 0,
        "medical_certificate" to c.certificateId?.let { certificateJson(c, it) },
        "doctor" to chatDoctorsSeed.first { it.first == c.doctorId }.let { doctorJson(it.first, it.second) },
        "payment" to chatDoctorsSeed.first { it.first == c.doctorId }.let { (id, n, _) -> mapOf("id" to c.id, "ref_no" to "TC${c.id}", "amount" to 27.0,
            "currency" to "MYR", "payee" to mapOf("id" to id, "name_with_title" to "Dr. $n", "email" to "${n.substringBefore(' ').lowercase()}@doctors.example")) },
        "video_session" to c.videoSessionId?.let { mapOf("id" to it, "start_time" to c.startAt, "end_time" to c.endAt) },
    )

    private fun sessionList(me: Int, ongoing: Boolean, query: Map<String, String?>): MockResponse {
        val now = System.currentTimeMillis() / 1000
        val list = mine(me).filter { it.paid && (it.endAt > now) == ongoing }.sortedByDescending { it.startAt }
        val per = query["per_page"]?.toIntOrNull() ?: 10
        val page = query["page"]?.toIntOrNull() ?: 1
        return json(200, mapOf("chat_sessions" to list.drop((page - 1) * per).take(per).map { sessionJson(it) },
            "metadata" to mapOf("total_pages" to (list.size + per - 1) / per, "current_page" to page, "per_page" to per, "unread_count" to 0)))
    }

    private fun review(me: Int, id: String, body: String): MockResponse {
        val c = mine(me).firstOrNull { it.id.toString() == id } ?: return notFound()
        val b = bodyJson(body)
        val rate = b.get("rate")?.takeIf { !it.isJsonNull }?.asFloat ?: return json(422, mapOf("error" to "rate is required"))
        c.review = mapOf("id" to recordIds.incrementAndGet(), "rate" to rate, "comment" to (b.get("comment")?.takeIf { !it.isJsonNull }?.asString ?: ""),
            "status" to "approved", "created_at" to System.currentTimeMillis() / 1000,
            "chat_category" to c.categoryId?.let { id -> mapOf("id" to id, "name" to categories.first { it.id == id }.name) })
        return json(201, mapOf("chat_session_review" to c.review))
    }

    private fun healthInfo(me: Int, id: String, body: String): MockResponse {
        val c = mine(me).firstOrNull { it.id.toString() == id } ?: return notFound()
        if (body.isBlank() || bodyJson(body).size() == 0) return json(422, mapOf("error" to "health info is required"))
        c.healthInfo = body
        return json(201, mapOf("id" to "${c.id}-${recordIds.incrementAndGet()}"))
    }

    /** A chat (or video) session for the doctor, unpaid until the gateway reports it; the answer carries the gateway order. */
    fun createChatPayment(me: Int, body: String, video: Boolean): MockResponse {
        val b = bodyJson(body)
        val doctorId = b.get("doctor_id")?.takeIf { !it.isJsonNull }?.asInt ?: return json(422, mapOf("error" to "doctor_id is required"))
        if (chatDoctorsSeed.none { it.first == doctorId }) return notFound()
        val amount = b.get("amount")?.takeIf { !it.isJsonNull }?.asDouble ?: return json(422, mapOf("error" to "amount is required"))
        val fee = b.get("fee")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
        // A promo code sent with the payment is applied to the doctor's price again, as the check computed it.
        val promo = b.get("code")?.takeIf { !it.isJsonNull }?.asString?.let { chatPromoDiscount(it.uppercase(), doctorId) }
        val total = (amount + fee).let { t -> promo?.let { (type, v) -> maxOf(0.0, if (type == "fixed_value_discount") t - v else t * (100 - v) / 100) } ?: t }
        val now = System.currentTimeMillis() / 1000
        val start = b.get("start_time")?.takeIf { !it.isJsonNull }?.asLong ?: now
        val id = recordIds.incrementAndGet()
        val session = ChatSession(id, me, doctorId, b.get("chat_category_id")?.takeIf { !it.isJsonNull }?.asInt,
            b.get("description")?.takeIf { !it.isJsonNull }?.asString.orEmpty(), start, start + 1800, paid = total == 0.0,
            videoSessionId = if (video) recordIds.incrementAndGet() else null)
        sessions += session
        return json(201, mapOf("id" to id, "chat_session_id" to id, "video_session_id" to session.videoSessionId, "ref_no" to "TC$id",
            "merchant_key" to "stand-in-key", "merchant_code" to "M00001", "callback_url" to backend.v2Url + "payments/$id/callback",
            "currency" to "MYR", "is_tokenisation" to false,
            "metadata" to mapOf("product_name" to "Teleconsult", "product_description" to "Consult with doctor $doctorId", "status" to "pending"),
            "payment_order" to mapOf("id" to "order_$id", "amount" to Math.round(total * 100), "amount_due" to Math.round(total * 100), "amount_paid" to 0,
                "currency" to "MYR", "status" to "created", "entity" to "order")))
    }

    /** Half-hour video slots of a practice location on a day, from 9:00 to 12:00, less those a session has taken. */
    private fun slots(query: Map<String, String?>): MockResponse? {
        val location = query["location"]?.toIntOrNull() ?: return json(422, mapOf("error" to "location is required"))
        if (chatDoctorsSeed.none { 500 + it.first % 100 == location }) return null // another table's (the coaches') or 404
        val date = query["date"].orEmpty()
        val day = runCatching { LocalDate.parse(date, if ('-' in date) DateTimeFormatter.ISO_LOCAL_DATE else DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull()
            ?: return json(422, mapOf("error" to "date is required"))
        val zone = ZoneId.systemDefault()
        val taken = synchronized(sessions) { sessions.filter { it.videoSessionId != null }.map { it.startAt }.toSet() }
        val slots = (0 until 6).map { ZonedDateTime.of(day.atTime(9, 0), zone).plusMinutes(30L * it) }
            .filter { it.toEpochSecond() !in taken }
            .mapIndexed { i, t -> mapOf("rule" to i + 1, "start_time" to t.format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                "end_time" to t.plusMinutes(30).format(DateTimeFormatter.ISO_ZONED_DATE_TIME),
                "start" to t.toEpochSecond(), "end" to t.plusMinutes(30).toEpochSecond(), "offset" to t.offset.totalSeconds * 1000L) }
        return json(200, slots)
    }

    private fun prescriptionOf(me: Int, id: String) = mine(me).firstOrNull { it.prescriptionId?.toString() == id }

    private fun deliveryAddress() = deliveryAddressId?.let { a -> addresses.firstOrNull { it.second["id"] == a }?.second }

    /**
     * Each courier's fee from the clinic (Kuala Lumpur) to the chosen address: express (Lalamove) 8.50 within the clinic's
     * city, 12.50 beyond it; next day (Pos Laju) 6.00 within Peninsular Malaysia, 10.00 to Sabah, Sarawak and Labuan
     * (postcodes from 87000).
     */
    private fun quotes(): Map<String, Double> {
        val address = deliveryAddress()
        val sameCity = address?.get("city")?.toString().equals("Kuala Lumpur", ignoreCase = true)
        val eastMalaysia = (address?.get("postcode")?.toString()?.toIntOrNull() ?: 0) >= 87000
        return mapOf("lalamove" to if (sameCity) 8.5 else 12.5, "poslaju" to if (eastMalaysia) 10.0 else 6.0)
    }

    /** The prescription; quoted by [courier], it carries that courier's fee and the quotation. */
    private fun prescription(me: Int, id: String, courier: String? = null): MockResponse {
        val c = prescriptionOf(me, id) ?: return notFound()
        val fee = courier?.let { quotes()[it] } ?: deliveryCourier?.second
        val u = user(backend.sessions.values.first { it.userId == me })
        val address = deliveryAddress()
        val amount = medicines.sumOf { it.second * it.third }
        val doctor = chatDoctorsSeed.first { it.first == c.doctorId }
        return json(200, mapOf("prescription" to mapOf(
            "id" to c.prescriptionId, "chat_session_id" to c.id, "user_id" to me, "doctor_id" to c.doctorId, "amount" to amount,
            "delivery_method" to deliveryCourier?.first,
            "status" to if (prescriptionCancelled) "cancelled" else if (address != null) "pending_shipping_fee" else "pending_user_response",
            "shipping_fee" to fee, "created_at" to "2026-12-10T10:00:00.000+0800", "updated_at" to "2026-12-10T10:00:00.000+0800",
            "reference_no" to "RX${c.prescriptionId}", "doctor_name" to "Dr. ${doctor.second}", "is_prescribed_by_doctor" to true,
            "recipient" to (address?.let { mapOf("name" to it["name"], "phone_number" to it["phone_number"]) }
                ?: mapOf("name" to "${u.firstName} ${u.lastName}", "phone_number" to u.phone)), "payment_date" to null,
            "pickup_location" to mapOf("name" to "Klinik Sentral", "phone" to "+60320000000", "address" to "1 Jalan Tun Razak, Kuala Lumpur",
                "country" to "MY", "state" to "Kuala Lumpur", "city" to "Kuala Lumpur", "zipcode" to "50400", "latitude" to 3.16, "longitude" to 101.71),
            "dropoff_location_id" to address?.get("id"),
            "dropoff_location" to address?.let { mapOf("full_address" to it["full_address"], "latitude" to it["latitude"], "longitude" to it["longitude"]) },
            "prescription_medicines" to medicines.mapIndexed { i, (n, q, p) -> mapOf("prescribable_type" to "Medicine", "quantity" to q, "unit_price" to p,
                "amount" to q * p, "consumption_quantity" to 1, "consumption_unit" to "tablet", "consumption_per_day" to 2, "consumption_days" to 5,
                "remarks" to "", "medicine" to mapOf("id" to i + 1, "name" to n, "dosage" to n.substringAfter(' '), "dosage_form" to "tablet")) },
        )) + (courier?.let { mapOf("quotation" to mapOf("prescription_id" to c.prescriptionId, "total_price" to fee, "currency" to "MYR")) } ?: emptyMap()))
    }

    private fun requestDelivery(me: Int, id: String, body: String): MockResponse {
        prescriptionOf(me, id) ?: return notFound()
        val b = bodyJson(body)
        val addressId = b.get("address_id")?.takeIf { !it.isJsonNull }?.asInt
            ?: addresses.lastOrNull { it.first == me && it.second["is_default"] == true }?.second?.get("id") as Int?
            ?: addresses.lastOrNull { it.first == me }?.second?.get("id") as Int?
            ?: return json(422, mapOf("error" to "address is required"))
        if (addresses.none { it.first == me && it.second["id"] == addressId }) return notFound()
        deliveryAddressId = addressId
        deliveryCourier = null
        return prescription(me, id)
    }

    private fun saveAddress(me: Int, id: Int?, body: String): MockResponse {
        val b = bodyJson(body)
        fun str(k: String) = b.get(k)?.takeIf { !it.isJsonNull }?.asString
        val full = str("full_address") ?: str("address") ?: return json(422, mapOf("error" to "address is required"))
        val entry = if (id == null) mutableMapOf<String, Any?>("id" to recordIds.incrementAndGet()).also { addresses += me to it }
            else addresses.firstOrNull { it.first == me && it.second["id"] == id }?.second ?: return notFound()
        if (b.get("is_default")?.takeIf { !it.isJsonNull }?.asBoolean == true) addresses.filter { it.first == me }.forEach { it.second["is_default"] = false }
        entry.putAll(mapOf("name" to str("name"), "phone_number" to str("phone_number"), "is_default" to (b.get("is_default")?.takeIf { !it.isJsonNull }?.asBoolean ?: false),
            "address_category" to str("address_category"), "full_address" to full, "latitude" to (b.get("latitude")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0),
            "longitude" to (b.get("longitude")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0), "country" to str("country"), "state" to str("state"),
            "city" to str("city"), "address" to (str("address") ?: full), "postcode" to str("postcode"), "unit_number" to str("unit_number")))
        return json(if (id == null) 201 else 200, mapOf("address" to entry))
    }

    private fun paid(feature: String, id: Int?) = featurePayments.any { it.first == feature && it.second == id } && false

    private fun certificateJson(c: ChatSession, id: Int): Map<String, Any?> {
        val u = backend.users.first { it.id == c.userId }
        val doctor = chatDoctorsSeed.first { it.first == c.doctorId }
        val start = java.time.Instant.ofEpochSecond(c.startAt).atZone(ZoneId.systemDefault()).toLocalDate()
        return mapOf("id" to id, "status" to if (paid("medical_certificates", id)) "paid" else "pending_payment",
            "start_date" to start.toString(), "end_date" to start.plusDays(1).toString(), "days" to 2,
            "issue_date" to java.time.Instant.ofEpochSecond(c.endAt).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")),
            "patient" to mapOf("name" to "${u.firstName} ${u.lastName}", "identification_number" to "900412-14-5566"),
            "issue_by" to mapOf("mmc" to "MMC${doctor.first}0", "name" to "Dr. ${doctor.second}", "location" to "Kuala Lumpur"),
            "payment" to mapOf("amount" to certificateFee, "currency" to "MYR"), "reference_id" to "MC$id", "share_url" to null, "document" to null)
    }

    private fun certificate(me: Int, id: String): MockResponse {
        val c = mine(me).firstOrNull { it.certificateId?.toString() == id } ?: return notFound()
        return json(200, certificateJson(c, c.certificateId!!))
    }

    private fun extraCharge(me: Int, id: String): MockResponse {
        val c = mine(me).firstOrNull { it.extraChargeId?.toString() == id } ?: return notFound()
        return json(200, mapOf("id" to c.extraChargeId, "chat_session_id" to c.id, "user_id" to me, "total_amount" to extraChargeItems.sumOf { it.third },
            "status" to "pending_payment", "items" to extraChargeItems.mapIndexed { i, (n, r, p) -> mapOf("id" to i + 1, "name" to n, "remarks" to r, "price" to p) },
            "created_at" to java.time.Instant.ofEpochSecond(c.endAt).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))))
    }

    /** A payment for a prescription, certificate or extra charge of the user: its gateway order, never paid here. */
    private fun featurePayment(me: Int, feature: String, body: String): MockResponse {
        val b = bodyJson(body)
        val key = when (feature) { "prescriptions" -> "prescription_id"; "medical_certificates" -> "medical_certificate_id"; else -> "extra_charge_id" }
        val id = (b.get(key) ?: b.get("id"))?.takeIf { !it.isJsonNull }?.asInt ?: return json(422, mapOf("error" to "$key is required"))
        val owner = mine(me).firstOrNull { when (feature) { "prescriptions" -> it.prescriptionId; "medical_certificates" -> it.certificateId; else -> it.extraChargeId } == id }
            ?: return notFound()
        val amount = when (feature) {
            // The medicines and the fee of the courier the user chose, which the sent amount tells; any other sum is a stale quote.
            "prescriptions" -> {
                val sent = b.get("amount")?.takeIf { !it.isJsonNull }?.asDouble ?: return json(422, mapOf("error" to "amount is required"))
                val medicinesTotal = medicines.sumOf { it.second * it.third }
                deliveryCourier = quotes().entries.firstOrNull { Math.abs(medicinesTotal + it.value - sent) < 0.005 }?.toPair()
                    ?: return json(422, mapOf("error" to "The delivery quote has expired"))
                medicinesTotal + deliveryCourier!!.second
            }
            "medical_certificates" -> certificateFee
            else -> extraChargeItems.sumOf { it.third }
        }
        featurePayments += feature to id
        val pay = recordIds.incrementAndGet()
        val gateway = mapOf("id" to pay, "ref_no" to "PY$pay", "merchant_key" to "stand-in-key", "merchant_code" to "M00001",
            "callback_url" to backend.v2Url + "payments/$pay/callback", "currency" to "MYR", "amount" to amount, "cost" to amount, "description" to "$feature $id")
        return json(201, gateway + mapOf("chat_session_id" to owner.id,
            "metadata" to gateway + mapOf("product_name" to feature, "product_description" to "$feature $id", "status" to "pending"),
            "payment_order" to mapOf("id" to "order_$pay", "amount" to Math.round(amount * 100), "amount_due" to Math.round(amount * 100), "amount_paid" to 0,
                "currency" to "MYR", "status" to "created", "entity" to "order")))
    }

    /** What an on-demand consult costs, whether a doctor is free (one of the seed's doctors does video), and the user's latest consult. */
    private fun onDemandInfo(me: Int): Map<String, Any?> = mapOf(
        "price" to 35.0, "currency" to "MYR", "is_first_time" to onDemands.none { it.second == me },
        "is_doctor_available" to chatDoctorsSeed.any { it.first % 2 == 1 }, "tags" to listOf("Fever", "Cough", "Headache", "Sore throat"),
        "teleconsult_on_demand" to onDemands.lastOrNull { it.second == me }?.let { onDemandJson(it.first, it.second) },
    )

    private fun onDemandJson(id: Int, userId: Int) = mapOf("id" to id, "payment_id" to id, "user_id" to userId, "total_amount" to 35.0,
        "status" to "pending_payment", "created_at" to java.time.OffsetDateTime.now().toString())

    /** An on-demand consult created with its payment (never paid here); the gateway's fields come in `metadata`. */
    private fun onDemandPayment(me: Int, body: String): MockResponse {
        val b = bodyJson(body)
        val amount = b.get("amount")?.takeIf { !it.isJsonNull }?.asDouble ?: return json(422, mapOf("error" to "amount is required"))
        val id = recordIds.incrementAndGet()
        onDemands += id to me
        return json(201, mapOf("metadata" to mapOf("id" to id, "teleconsult_on_demand_id" to id, "ref_no" to "OD$id", "merchant_key" to "stand-in-key",
            "merchant_code" to "M00001", "callback_url" to backend.v2Url + "payments/$id/callback", "currency" to "MYR", "cost" to amount,
            "description" to b.get("description")?.takeIf { !it.isJsonNull }?.asString, "is_tokenisation" to false)))
    }
}
