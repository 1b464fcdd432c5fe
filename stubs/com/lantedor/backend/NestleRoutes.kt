// Stand-in backend, the Nestle module's API (nestle/retrofit), under /nestle/api/.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import com.lantedor.backend.StandInBackend.Session
import java.util.Collections
import kotlin.math.abs
import okhttp3.mockwebserver.MockResponse

class NestleRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        if (!path.startsWith("nestle/api/")) return null
        val p = parts.drop(2) // after nestle/api
        val id = p.getOrNull(1)?.toIntOrNull()
        return when {
            p.firstOrNull() == "challenges" && id != null -> {
                session ?: return unauthorized()
                val c = challenges.firstOrNull { it.id == id }
                    ?: return json(404, mapOf("errors" to listOf("Challenge not found")))
                when {
                    method == "GET" && p.size == 2 -> json(200, challengeJson(c, session))
                    method == "POST" && p.size == 2 -> join(c, session, query["type"], body)
                    method == "PUT" && p.size == 3 && p[2] == "upgrade" -> upgrade(c, session, body)
                    method == "GET" && p.size == 4 && p[2] == "referral_codes" -> checkReferral(c, session, p[3])
                    method == "GET" && p.size == 4 && p[2] == "promo_codes" -> checkPromo(c, p[3], query["payment_option_id"])
                    method == "GET" && p.size == 3 && p[2] == "quizes" -> quizzes(c, session)
                    method == "POST" && p.size == 5 && p[2] == "quizes" && p[4] == "answer" -> answerQuiz(c, session, p[3])
                    method == "POST" && p.size == 3 && p[2] == "health_records" -> healthRecord(c, session, body)
                    else -> null
                }
            }
            method == "GET" && p == listOf("refer_sources") ->
                session?.let { json(200, referSources.map { (id, name) -> mapOf("id" to id, "name" to name) }) } ?: unauthorized()
            method == "PUT" && p == listOf("users", "update_nric") -> updateNric(session ?: return unauthorized(), body)
            else -> null
        }
    }

    /** One payment option (entry) of a premium challenge. */
    data class Entry(
        val id: Int, val name: String, val prizeName: String?, val price: Double, val upgradePrice: Double?,
        val shippingFee: Double, val tax: Double, val prizeDescription: List<String>, val sizes: List<Pair<Int, String>>,
    )

    data class PromoCode(val id: Int, val code: String, val type: String, val value: Double, val optionIds: Set<Int>, val campaignId: Int)

    data class Challenge(
        val id: Int, val name: String, val start: String, val end: String, val goal: Long, val earlyBird: Double,
        val entries: List<Entry>, val promoCodes: List<PromoCode>, val quizzes: List<Quiz>,
    )

    data class Quiz(val id: Int, val name: String, val questions: List<Question>)
    data class Question(val id: Int, val content: String, val details: String, val answers: List<Pair<String, Boolean>>)

    /** A user in a challenge: joined, or waiting for the payment of the entry. */
    data class Participant(
        val userId: Int, var entryId: Int, var status: String, var score: Int, val referralCode: String,
        var refNo: String? = null, var amount: Double = 0.0, val sent: MutableMap<String, Any?> = mutableMapOf(),
        var healthRecord: String? = null, val quizzesDone: MutableSet<Int> = mutableSetOf(), var referredBy: String? = null,
    )

    private val entries = listOf(
        Entry(1, "Free Entry", null, 0.0, null, 0.0, 0.0, listOf("Digital finisher e-badge"), emptyList()),
        Entry(2, "Finisher Entry", "Finisher T-Shirt", 10.0, 25.0, 8.0, 6.0,
            listOf("Finisher T-Shirt", "Heart health e-book"), listOf(11 to "s", 12 to "m", 13 to "l")),
        Entry(3, "Special Finisher Entry", "Limited Edition T-Shirt", 35.0, null, 8.0, 6.0,
            listOf("Limited Edition T-Shirt", "Finisher goodies"), listOf(21 to "s", 22 to "m", 23 to "l", 24 to "xl")),
    )

    private val heartQuiz = Quiz(
        501, "Heart Smart Quiz", listOf(
            Question(601, "Which fat helps lower bad cholesterol?", "Unsaturated fats, as in nuts and fish, lower LDL.",
                listOf("Unsaturated fat" to true, "Trans fat" to false, "Saturated fat" to false)),
            Question(602, "How many minutes of activity a week are advised?", "Aim for 150 minutes of moderate activity.",
                listOf("30" to false, "150" to true)),
        )
    )

    private val challenges = listOf(
        Challenge(77, "Nestle Walk Together", "2026-12-01T00:00:00", "2026-12-31T00:00:00", 100000L, 2.0, entries,
            listOf(PromoCode(31, "HEART10", "percentage_discount", 10.0, setOf(2, 3), 901),
                PromoCode(32, "NESJUARA101", "fixed_amount", 5.0, setOf(3), 902)), listOf(heartQuiz)),
        Challenge(78, "Nestle Heart Month", "2026-11-01T00:00:00", "2027-01-31T00:00:00", 150000L, 0.0, entries,
            emptyList(), listOf(heartQuiz)),
    )

    /** Challenge id to its participants: a seeded one in 77 (whose code can be used), and the seed user in 78. */
    private val participants: MutableMap<Int, MutableList<Participant>> = Collections.synchronizedMap(
        mutableMapOf(
            77 to mutableListOf(Participant(9001, 2, "joined", 52000, "WALK-9001")),
            78 to mutableListOf(Participant(101, 1, "joined", 48000, "HEART-0101")),
        )
    )

    private val referSources = listOf(1 to "Friends or family", 2 to "Social media", 3 to "Employer")

    /** Identification numbers the users saved (PUT users/update_nric). */
    val nric: MutableMap<Int, String> = Collections.synchronizedMap(mutableMapOf())

    fun participant(challengeId: Int, userId: Int): Participant? =
        participants[challengeId]?.firstOrNull { it.userId == userId }

    private fun challengeJson(c: Challenge, session: Session): Map<String, Any?> {
        val all = participants[c.id].orEmpty()
        val me = all.firstOrNull { it.userId == session.userId }
        val joined = all.filter { it.status == "joined" }
        val mine = me?.takeIf { it.status == "joined" }
        val challenge = linkedMapOf<String, Any?>(
            "id" to c.id, "name" to c.name, "start_date" to c.start, "end_date" to c.end,
            "challenge_type" to "steps", "participant_count" to joined.size, "goal" to c.goal,
            "description" to "<p>Walk together for a healthy heart.</p><ul><li>Sync your steps daily</li><li>Earn e-badges</li></ul>",
            "premium" to true,
            "target" to c.goal * maxOf(joined.size, 1), "progress" to joined.sumOf { it.score.toLong() },
            "premium_data" to mapOf(
                "currency" to "MYR", "discount" to 0.0, "early_birds_discount" to c.earlyBird,
                "payment_options" to c.entries.map { e ->
                    mapOf(
                        "id" to e.id, "name" to e.name, "prize_name" to e.prizeName, "upgradable" to (e.upgradePrice != null),
                        "price" to e.price, "upgrade_price" to e.upgradePrice, "shipping_fee" to e.shippingFee,
                        "prize_description" to e.prizeDescription, "tax" to e.tax,
                        "prize_options" to e.sizes.map { (id, name) -> mapOf("id" to id, "name" to name) },
                    )
                },
            ),
        )
        if (mine != null) {
            challenge["my_score"] = mine.score
            challenge["referral_code"] = mine.referralCode
            challenge["health_record_url"] = mine.healthRecord?.let { "https://files.healthapp.example/health_records/$it" }
            challenge["medals"] = listOf(
                medal(1, "Heart Ambassador", "Invite a friend with your code.", "referral",
                    all.any { it.referredBy == mine.referralCode }),
                medal(2, "Smart Heart Hero", "Take the heart quiz.", "quiz", c.quizzes.all { it.id in mine.quizzesDone }),
                medal(3, "Healthy Heart Hero", "Upload your cholesterol results.", "health", mine.healthRecord != null),
                medal(4, "Half Way", "Reach half of the goal.", "progress", mine.score * 2 >= c.goal),
                medal(5, "Finisher", "Reach the goal.", "final_goal", mine.score >= c.goal),
            )
        }
        val metadata = mapOf(
            "current_date" to "2026-12-13T00:00:00", "user_status" to mine?.status,
            "payment_option_id" to me?.entryId,
        )
        return mapOf("challenge" to challenge, "metadata" to metadata, "questions" to emptyList<Any>())
    }

    private fun medal(id: Int, name: String, description: String, type: String, achieved: Boolean) = mapOf(
        "id" to id, "name" to name, "description" to description, "image" to null, "achieved" to achieved,
        "activity_type" to "steps", "medal_type" to type,
    )

    /** What the user pays for [entry], as the app works it out: discounts and shipping, then tax. */
    private fun total(c: Challenge, entry: Entry, price: Double, promo: PromoCode?): Double {
        val promoValue = when (promo?.type) {
            null -> 0.0
            "percentage_discount" -> entry.price * promo.value / 100
            else -> promo.value
        }
        val fee = price - c.earlyBird - promoValue + entry.shippingFee
        return fee + entry.tax * fee / 100
    }

    private fun parse(body: String): JsonObject? =
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull()

    private fun JsonObject.text(name: String): String? =
        get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() && it != "null" }

    /** POST challenges/{id}?type=premium: the entry as the confirmation sent it. */
    private fun join(c: Challenge, session: Session, type: String?, body: String): MockResponse {
        val form = parse(body) ?: return json(422, mapOf("errors" to listOf("Body required")))
        val missing = listOf("first_name", "last_name", "email", "phone", "payment_option_id", "address", "postcode", "city", "state")
            .filter { form.text(it) == null }
        if (type != "premium" || missing.isNotEmpty())
            return json(422, mapOf("errors" to listOf("Missing ${missing.ifEmpty { listOf("type") }.joinToString()}")))
        val entry = c.entries.firstOrNull { it.id == form.text("payment_option_id")?.toIntOrNull() }
            ?: return json(422, mapOf("errors" to listOf("Unknown entry")))
        if (entry.sizes.isNotEmpty() && entry.sizes.none { it.first == form.text("prize_option_id")?.toIntOrNull() })
            return json(422, mapOf("errors" to listOf("Please choose a T-shirt size")))
        val list = participants.getOrPut(c.id) { mutableListOf() }
        if (list.any { it.userId == session.userId && it.status == "joined" })
            return json(422, mapOf("errors" to listOf("You have already joined this challenge")))
        // The same rule as the referral check: a participant's code, whatever its case.
        val referral = form.text("referral_code")?.let { code ->
            list.firstOrNull { it.referralCode.equals(code, ignoreCase = true) && it.userId != session.userId }?.referralCode
                ?: return json(422, mapOf("errors" to listOf("Invalid referral code")))
        }
        val promo = form.text("code")?.let { code -> c.promoCodes.firstOrNull { it.code == code && entry.id in it.optionIds } }
        if (form.text("code") != null && promo == null) return json(422, mapOf("errors" to listOf("Invalid promo code")))
        val amount = total(c, entry, entry.price, promo)
        if (abs(amount - (form.text("amount")?.toDoubleOrNull() ?: -1.0)) > 0.01)
            return json(422, mapOf("errors" to listOf("Amount does not match MYR %.2f".format(amount))))

        list.removeAll { it.userId == session.userId }
        val p = Participant(
            session.userId, entry.id, if (amount <= 0.0) "joined" else "pending_payment", 0,
            "WALK-%04d".format(session.userId), referredBy = referral,
        )
        p.amount = amount
        p.refNo = if (amount > 0.0) "NES${c.id}-${recordIds.incrementAndGet()}" else null
        form.entrySet().forEach { (k, v) -> p.sent[k] = if (v.isJsonNull) null else v.asString }
        list += p
        return json(200, paymentAnswer(c, session, p))
    }

    /** The challenge, with the merchant details the app pays with when something is due. */
    private fun paymentAnswer(c: Challenge, session: Session, p: Participant): Map<String, Any?> {
        val answer = challengeJson(c, session)
        @Suppress("UNCHECKED_CAST")
        val metadata = (answer["metadata"] as Map<String, Any?>) + mapOf(
            "user_type" to "premium", "merchant_key" to "stand-in-key", "merchant_code" to "M0${c.id}",
            "callback_url" to "payments/callback", "ref_no" to (p.refNo ?: "NES${c.id}-FREE-${p.userId}"),
        )
        return answer + ("metadata" to metadata)
    }

    /** PUT challenges/{id}/upgrade: a joined user moves to a dearer entry, paying the upgrade price. */
    private fun upgrade(c: Challenge, session: Session, body: String): MockResponse {
        val form = parse(body) ?: return json(422, mapOf("errors" to listOf("Body required")))
        val p = participant(c.id, session.userId)?.takeIf { it.status == "joined" }
            ?: return json(403, mapOf("errors" to listOf("Join the challenge first")))
        val entry = c.entries.firstOrNull { it.id == form.text("payment_option_id")?.toIntOrNull() && it.upgradePrice != null }
            ?: return json(422, mapOf("errors" to listOf("This entry cannot be upgraded")))
        p.refNo = "NES${c.id}-${recordIds.incrementAndGet()}"
        p.amount = total(c, entry, entry.upgradePrice!!, null)
        return json(200, paymentAnswer(c, session, p))
    }

    private fun checkReferral(c: Challenge, session: Session, code: String): MockResponse {
        val owner = participants[c.id].orEmpty().firstOrNull { it.referralCode.equals(code, ignoreCase = true) }
        return if (owner == null || owner.userId == session.userId) json(404, mapOf("errors" to listOf("Invalid referral code")))
        else json(200, mapOf("referral_code" to owner.referralCode, "valid" to true))
    }

    private fun checkPromo(c: Challenge, code: String, optionId: String?): MockResponse {
        val promo = c.promoCodes.firstOrNull { it.code.equals(code, ignoreCase = true) }
            ?: return json(404, mapOf("errors" to listOf("Promo code not found")))
        if (optionId?.toIntOrNull() !in promo.optionIds)
            return json(422, mapOf("errors" to listOf("This promo code is not valid for the selected entry")))
        return json(
            200, mapOf(
                "id" to promo.id, "code" to promo.code, "discount_type" to promo.type,
                "discount_value" to promo.value.toString(), "expire_date" to c.end, "promo_campaign_id" to promo.campaignId,
            )
        )
    }

    private fun updateNric(session: Session, body: String): MockResponse {
        val form = parse(body)
        val number = form?.text("identification_number")
            ?: return json(422, mapOf("errors" to listOf("Identification number is required")))
        nric[session.userId] = number
        return json(200, mapOf("identification_number" to number, "identification_type" to form.text("identification_type")))
    }

    private fun quizzes(c: Challenge, session: Session): MockResponse {
        val p = participant(c.id, session.userId)?.takeIf { it.status == "joined" }
            ?: return json(403, mapOf("errors" to listOf("Join the challenge first")))
        fun quizJson(q: Quiz) = mapOf(
            "id" to q.id, "name" to q.name,
            "questions" to q.questions.map { qu ->
                mapOf(
                    "id" to qu.id, "content" to qu.content, "details" to qu.details,
                    "answers" to qu.answers.mapIndexed { i, (text, correct) ->
                        mapOf("id" to qu.id * 10 + i, "content" to text, "correct" to correct, "explanation" to qu.details)
                    },
                )
            },
        )
        return json(
            200, mapOf(
                "available_quiz" to c.quizzes.filter { it.id !in p.quizzesDone }.map(::quizJson),
                "history" to c.quizzes.filter { it.id in p.quizzesDone }.map { mapOf("quiz" to quizJson(it)) },
            )
        )
    }

    /** POST challenges/{id}/quizes/{quiz_id}/answer: the app sends the id of the quiz's last question. */
    private fun answerQuiz(c: Challenge, session: Session, quizId: String): MockResponse {
        val p = participant(c.id, session.userId)?.takeIf { it.status == "joined" }
            ?: return json(403, mapOf("errors" to listOf("Join the challenge first")))
        val id = quizId.toIntOrNull()
        val quiz = c.quizzes.firstOrNull { q -> q.id == id || q.questions.any { it.id == id } }
            ?: return json(404, mapOf("errors" to listOf("Quiz not found")))
        if (quiz.id in p.quizzesDone) return json(422, mapOf("errors" to listOf("You have already answered this quiz")))
        p.quizzesDone += quiz.id
        return json(200, mapOf("quiz_id" to quiz.id, "completed" to true))
    }

    /** POST challenges/{id}/health_records: a multipart "file". */
    private fun healthRecord(c: Challenge, session: Session, body: String): MockResponse {
        val p = participant(c.id, session.userId)?.takeIf { it.status == "joined" }
            ?: return json(403, mapOf("errors" to listOf("Join the challenge first")))
        val name = Regex("name=\"file\"; filename=\"([^\"]+)\"").find(body)?.groupValues?.get(1)
            ?: return json(422, mapOf("errors" to listOf("File is required")))
        p.healthRecord = name
        return json(200, mapOf("health_record_url" to "https://files.healthapp.example/health_records/$name"))
    }
}
