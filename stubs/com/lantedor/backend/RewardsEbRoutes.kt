// Stand-in backend, rewards and employee benefits: activ rewards (tiers, wishlists, claims, vouchers), promo codes,
// referrals, EB claims, bills, visits, panel clinics and guarantee letters.
// One route table of StandInBackend: answers the paths of its area, null for the others.
package com.lantedor.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lantedor.backend.StandInBackend.Request
import com.lantedor.backend.StandInBackend.Seed
import com.lantedor.backend.StandInBackend.SeedUser
import com.lantedor.backend.StandInBackend.Session
import java.time.ZonedDateTime
import java.util.Collections
import okhttp3.mockwebserver.MockResponse

class RewardsEbRoutes(backend: StandInBackend) : StandInBackend.Routes(backend) {

    override fun route(r: Request): MockResponse? {
        val (method, path, parts, query, body, session) = r
        return when {
            method == "GET" && path == "eb/claims" -> ebClaims(session, query)
            method == "GET" && path == "eb/dashboard" -> ebDashboard(session)
            path.startsWith("eb/") -> session?.let { eb(it, method, parts.drop(1), query, body) } ?: unauthorized()
            path.startsWith("activ_rewards/") || (parts.size == 3 && parts[0] == "users" && parts[2] == "reward") ->
                session?.let { rewards(it, method, parts, query, body) } ?: unauthorized()
            method == "GET" && path == "user_promo_codes" -> session?.let { userPromoCodes(it, query["search"]) } ?: unauthorized()
            // The teleconsult promo check (with a doctor) is the teleconsult table's.
            method == "POST" && path == "promo_codes" && query["doctor_id"] == null -> session?.let { applyPromoCode(it, query["code"]) } ?: unauthorized()
            path == "user_referrals" && method == "GET" -> session?.let { json(200, referrals(it.userId)) } ?: unauthorized()
            path == "user_referrals" && method == "POST" -> session?.let { postReferral(it, query["referral_code"]) } ?: unauthorized()
            else -> null
        }
    }

    /** EB claims of the signed-in user, newest or oldest first by `order`, paged by `page`/`per`. */
    private val ebClaimsSeed = listOf(
        mapOf("id" to 9001, "claimant_id" to 101, "entitlement" to "Outpatient GP", "service_provider" to "Klinik Mediviron Bangsar",
            "approval_status" to "approved", "date" to "2026-11-02", "total_amount" to 85.5),
        mapOf("id" to 9002, "claimant_id" to 101, "entitlement" to "Specialist Care", "service_provider" to "Pantai Hospital KL",
            "approval_status" to "pending", "date" to "2026-12-01", "total_amount" to 420.0),
    )

    private fun ebClaims(session: Session?, query: Map<String, String?>): MockResponse {
        session ?: return unauthorized()
        val per = query["per"]?.toIntOrNull() ?: 10
        val page = query["page"]?.toIntOrNull() ?: 1
        val own = allClaims().filter { it["claimant_id"] == session.userId }
            .filter { c -> query["entitlement_id"]?.toIntOrNull()?.let { id -> ebEntitlementsSeed.any { it.first == id && it.second == c["entitlement"] } } ?: true }
            .map { c -> listKeys.associateWith { c[it] } }.sortedBy { it["date"] as String }
            .let { if (query["order"] == "asc") it else it.reversed() }
        val pages = (own.size + per - 1) / per
        return json(200, mapOf("claims" to own.drop((page - 1) * per).take(per),
            "metadata" to mapOf("current_page" to page, "per_page" to per, "total_pages" to pages)))
    }


    /** EB entitlements (id, name, entitled amount); what is used is the sum of the user's approved claims under each. */
    private val ebEntitlementsSeed = listOf(Triple(801, "Outpatient GP", 1500.0), Triple(802, "Specialist Care", 5000.0))
    /** The panel specialities (ids of panelSpecialtiesSeed) each entitlement covers. */
    private val ebEntitlementSpecialities = mapOf(801 to listOf(5), 802 to listOf(44))

    /** GET eb/dashboard: the signed-in user as principal with their entitlements; EB must be on for their employer. */
    private fun ebDashboard(session: Session?): MockResponse {
        session ?: return unauthorized()
        val user = user(session)
        val employer = seed.employers.firstOrNull { it.id in user.employerIds && it.ebEnabled }
            ?: return json(403, mapOf("error" to "Employee benefits are not enabled for this user"))
        val entitlements = ebEntitlementsSeed.map { (id, name, entitled) ->
            val used = ebClaimsSeed.filter { it["claimant_id"] == user.id && it["entitlement"] == name && it["approval_status"] == "approved" }
                .sumOf { it["total_amount"] as Double }
            mapOf("id" to id, "name" to name, "entitled" to entitled, "utilized" to used, "balance" to entitled - used,
                "claim_limit" to entitled, "active" to true, "specialities" to ebEntitlementSpecialities[id].orEmpty(), "remarks" to emptyList<String>(),
                "entitlement_group" to "Staff", "specialty_names" to null, "policy_link" to null)
        }
        val principal = mapOf("claimant_id" to user.id, "name" to "${user.firstName} ${user.lastName}", "entitlements" to entitlements,
            "personal_info" to mapOf("policy_owner" to employer.name, "nric" to null, "effective_date" to "2026-01-01",
                "company_name" to employer.name, "corporate_employee_id" to null, "membership_no" to "M%06d".format(user.id),
                "payroll_reimbursement" to false))
        return json(200, mapOf("principal" to principal, "dependants" to emptyList<Any>(), "eb_model" to "hybrid", "doctor" to null,
            "claim_categories" to ebEntitlementsSeed.map { mapOf("id" to it.first, "name" to it.second) }))
    }

    // ---- Activ rewards ----

    /** Tiers (award ids 1-4): the points that reach each and how many rewards a member of it may claim. */
    private data class Tier(val awardId: Int, val name: String, val minPoints: Int, val claimMax: Int)
    private val tiers = listOf(Tier(1, "Bronze", 500, 2), Tier(2, "Silver", 2000, 3), Tier(3, "Gold", 5000, 5), Tier(4, "Platinum", 10000, 8))
    /** Activ points each seeded user has earned. */
    private val pointsSeed = mapOf(101 to 2400)
    private fun tierOf(userId: Int): Tier? = tiers.lastOrNull { (pointsSeed[userId] ?: 0) >= it.minPoints }

    private val categoriesSeed = listOf(16 to "Food & Beverage", 11 to "Entertainment", 3 to "Health & Fitness")
    private val countriesSeed = listOf(
        mapOf("id" to 1, "code" to "MY", "name" to "Malaysia", "states" to listOf(mapOf("id" to 10, "name" to "Selangor"), mapOf("id" to 11, "name" to "Kuala Lumpur"))),
        mapOf("id" to 2, "code" to "SG", "name" to "Singapore", "states" to listOf(mapOf("id" to 20, "name" to "Singapore"))),
    )

    private data class SeedReward(
        val id: Int, val partner: String, val categoryId: Int, val awardId: Int, val title: String, val price: String,
        val featured: Boolean, val popular: Boolean, val countryId: Int, val stateId: Int, val maxPerUser: Int,
        val redemptionType: String, val expiryDays: Int, val locations: Int,
    )
    private val rewardsSeed = listOf(
        SeedReward(301, "GreenBowl Kitchen", 16, 1, "RM10 off any salad bowl", "10.00", true, true, 1, 11, 1, "PROMOCODE", 30, 3),
        SeedReward(302, "Cinema Seri", 11, 2, "Buy 1 free 1 movie ticket", "18.00", false, true, 1, 10, 1, "QRCODE", 14, 2),
        SeedReward(303, "FitHub Studio", 3, 1, "Free trial fitness class", "35.00", true, false, 1, 11, 2, "PROMOCODE", 60, 0),
        SeedReward(304, "StrideOn", 3, 3, "20% off running shoes", "60.00", false, true, 2, 20, 1, "PROMOCODE", 30, 1),
    )
    private val wishlists = Collections.synchronizedMap(HashMap<Int, MutableSet<Int>>())
    /** Vouchers the users claimed: id, user, reward, code, claimed, expiry and redemption times. */
    private val userRewards = Collections.synchronizedList(ArrayList<MutableMap<String, Any?>>())

    private fun claimsOf(userId: Int) = userRewards.filter { it["user_id"] == userId }

    /** "true" when the user's tier reaches the reward and neither they nor the reward are at their claim limit. */
    private fun eligibility(userId: Int, reward: SeedReward): String {
        val tier = tierOf(userId) ?: return "false"
        return when {
            reward.awardId > tier.awardId -> "false"
            claimsOf(userId).size >= tier.claimMax -> "hit max claim"
            claimsOf(userId).count { it["activ_reward_id"] == reward.id } >= reward.maxPerUser -> "hit max claim"
            else -> "true"
        }
    }

    private fun rewardJson(userId: Int, r: SeedReward) = mapOf(
        "id" to r.id, "activ_partner_id" to r.id * 10, "activ_partner_name" to r.partner, "activ_partner_logo" to null,
        "activ_category_id" to r.categoryId, "activ_category_name" to categoriesSeed.first { it.first == r.categoryId }.second,
        "award_id" to r.awardId, "award_name" to tiers.first { it.awardId == r.awardId }.name,
        "activ_country_id" to r.countryId, "activ_country_name" to countriesSeed.first { it["id"] == r.countryId }["name"],
        "code" to "AR${r.id}", "title" to r.title, "sku" to "SKU-${r.id}", "old_price" to null, "price" to r.price,
        "redemption_type" to r.redemptionType, "barcode_type" to null, "expiry_days" to r.expiryDays,
        "description" to "${r.title} at ${r.partner}.", "terms" to "Valid for ${r.expiryDays} days after claiming. One voucher per visit.",
        "status" to "active", "quantity" to 100, "sequence" to r.id, "questionnaire" to "n", "validate_store" to "n",
        "redeem_max_quantity" to r.maxPerUser, "thumbnail_image" to null, "images" to emptyList<Any>(), "coordinates" to emptyList<Any>(),
        "eligible" to eligibility(userId, r), "wishlisted" to if (r.id in wishlists[userId].orEmpty()) "Y" else "N",
        "is_new" to false, "location_number" to r.locations, "is_corporate" to false,
        "redemption_instructions" to "Show the voucher code at the counter.",
    )

    private fun userRewardJson(userId: Int, v: Map<String, Any?>): Map<String, Any?> {
        val reward = rewardsSeed.first { it.id == v["activ_reward_id"] }
        return v + mapOf("award_id" to reward.awardId, "activ_partner_store_id" to null, "code_label_one" to "Code", "code_label_two" to "",
            "reward_code_two" to null, "qrcode" to if (reward.redemptionType == "QRCODE") v["reward_code"] else null, "url" to null,
            "redemption_type" to reward.redemptionType, "barcode_type" to null, "barcode_image" to null,
            "status" to if (v["redeemed_at"] != null) "redeemed" else "claimed", "activ_reward_sku" to "SKU-${reward.id}",
            "validate_store" to "n", "questionnaire" to "n", "questions" to null, "reward" to rewardJson(userId, reward))
    }

    private fun <T> page(items: List<T>, query: Map<String, String?>, key: String): Map<String, Any?> {
        val per = query["per"]?.toIntOrNull() ?: 10
        val page = query["page"]?.toIntOrNull() ?: 1
        return mapOf(key to items.drop((page - 1) * per).take(per),
            "metadata" to mapOf("current_page" to page, "total_pages" to maxOf(1, (items.size + per - 1) / per), "total_count" to items.size))
    }

    private fun rewards(session: Session, method: String, parts: List<String>, query: Map<String, String?>, body: String): MockResponse? {
        val userId = session.userId
        val tail = parts.drop(1)
        return when {
            // users/{friendly_id}/reward: the user's tier and how many of its claims are used.
            parts[0] == "users" -> {
                if (parts[1] != "U%06d".format(userId)) return json(404, mapOf("error" to "User not found"))
                val tier = tierOf(userId)
                json(200, mapOf("award_id" to tier?.awardId, "award_name" to tier?.name, "claimed_count" to claimsOf(userId).size, "claim_max" to (tier?.claimMax ?: 0)))
            }
            method == "GET" && tail == listOf("categories") ->
                json(200, mapOf("categories" to categoriesSeed.map { mapOf("id" to it.first, "name" to it.second, "parent_id" to null, "status" to "active", "icon" to null) },
                    "metadata" to mapOf("current_page" to 1, "total_pages" to 1)))
            method == "GET" && tail == listOf("countries") -> json(200, mapOf("countries" to countriesSeed, "metadata" to mapOf("current_page" to 1, "total_pages" to 1)))
            method == "GET" && tail == listOf("malls") -> json(200, mapOf("malls" to emptyList<Any>(), "metadata" to mapOf("current_page" to 1, "total_pages" to 1)))
            method == "GET" && tail == listOf("rewards") -> {
                val search = query["search"]?.lowercase()
                val list = rewardsSeed.filter { r ->
                    (query["award_id"]?.toIntOrNull()?.let { r.awardId <= it } ?: true) &&
                        (query["wishlist"] != "Y" || r.id in wishlists[userId].orEmpty()) &&
                        (query["featured"] != "Y" || r.featured) && (query["popular"] != "Y" || r.popular) &&
                        (query["category_id"]?.toIntOrNull()?.let { r.categoryId == it } ?: true) &&
                        (query["country_id"]?.toIntOrNull()?.let { r.countryId == it } ?: true) &&
                        (query["state_id"]?.toIntOrNull()?.let { r.stateId == it } ?: true) &&
                        (search.isNullOrBlank() || search in r.title.lowercase() || search in r.partner.lowercase())
                }.let { if (query["sort_by"] == "oldest") it else it.sortedByDescending { r -> r.id } }
                json(200, page(list.map { rewardJson(userId, it) }, query, "activ_rewards") + mapOf("status" to "success", "message" to null))
            }
            method == "GET" && tail.size == 2 && tail[0] == "rewards" -> {
                val reward = rewardsSeed.firstOrNull { it.id.toString() == tail[1] } ?: return json(404, mapOf("error" to "Reward not found"))
                json(200, rewardJson(userId, reward))
            }
            tail.size == 4 && tail[0] == "rewards" && tail[2] == "wishlists" -> {
                val reward = rewardsSeed.firstOrNull { it.id.toString() == tail[1] } ?: return json(404, mapOf("error" to "Reward not found"))
                val list = wishlists.getOrPut(userId) { Collections.synchronizedSet(LinkedHashSet()) }
                if (method == "POST" && tail[3] == "add") list += reward.id else if (method == "DELETE" && tail[3] == "remove") list -= reward.id else return null
                json(200, mapOf("status" to "success", "message" to null, "activ_rewards" to listOf(rewardJson(userId, reward)), "metadata" to null))
            }
            method == "POST" && tail == listOf("rewards", "bulk_claim") -> claimRewards(userId, body)
            method == "GET" && tail == listOf("user_rewards") -> {
                val search = query["search"]?.lowercase()
                val list = claimsOf(userId).filter { v ->
                    val reward = rewardsSeed.first { it.id == v["activ_reward_id"] }
                    when (query["status"]?.lowercase()) { "new" -> v["redeemed_at"] == null; "redeemed" -> v["redeemed_at"] != null; else -> true } &&
                        (query["category_id"]?.toIntOrNull()?.let { reward.categoryId == it } ?: true) &&
                        (search.isNullOrBlank() || search in reward.title.lowercase() || search in reward.partner.lowercase())
                }.sortedByDescending { it["id"] as Int }
                json(200, page(list.map { userRewardJson(userId, it) }, query, "user_activ_rewards"))
            }
            method == "POST" && tail.size == 3 && tail[0] == "user_rewards" -> {
                val voucher = claimsOf(userId).firstOrNull { it["id"].toString() == tail[1] } ?: return json(404, mapOf("error" to "Voucher not found"))
                when (tail[2]) {
                    "redeem" -> {
                        if (voucher["redeemed_at"] != null) return json(422, mapOf("success" to false, "status" to "failed", "message" to "This voucher has already been redeemed."))
                        voucher["redeemed_at"] = ZonedDateTime.now().withNano(0).toOffsetDateTime().toString()
                        json(200, mapOf("success" to true, "status" to "success", "message" to "Voucher redeemed."))
                    }
                    "clicked_show_code" -> json(200, mapOf("success" to true, "status" to "success", "message" to null))
                    else -> null
                }
            }
            else -> null
        }
    }

    /** POST activ_rewards/rewards/bulk_claim {"rewards":[{"activ_reward_id","quantity"}]}: a voucher each, while the user is eligible. */
    private fun claimRewards(userId: Int, body: String): MockResponse {
        val wanted = runCatching { JsonParser.parseString(body).asJsonObject.getAsJsonArray("rewards").map { it.asJsonObject } }.getOrNull()
            ?.takeIf { it.isNotEmpty() } ?: return json(422, mapOf("status" to "failed", "message" to "rewards missing"))
        val claimed = wanted.map { item ->
            val reward = rewardsSeed.firstOrNull { it.id.toString() == item.get("activ_reward_id")?.asString }
                ?: return json(404, mapOf("status" to "failed", "message" to "Reward not found"))
            val eligible = eligibility(userId, reward)
            if (eligible != "true") return json(422, mapOf("status" to "failed", "message" to "You are not eligible for this reward ($eligible)."))
            val now = ZonedDateTime.now().withNano(0)
            val id = recordIds.incrementAndGet()
            userRewards += mutableMapOf("id" to id, "user_id" to userId, "activ_reward_id" to reward.id,
                "code" to "V$id", "reward_code" to "${reward.partner.filter { it.isUpperCase() }}-$id",
                "claimed_at" to now.toOffsetDateTime().toString(), "expired_at" to now.plusDays(reward.expiryDays.toLong()).toOffsetDateTime().toString(),
                "redeemed_at" to null, "created_at" to now.toOffsetDateTime().toString(), "updated_at" to now.toOffsetDateTime().toString())
            reward
        }
        val tier = tierOf(userId)
        return json(200, mapOf("status" to "success", "message" to "Voucher claimed", "activ_rewards" to claimed.map { rewardJson(userId, it) },
            "award_id" to tier?.awardId, "award_name" to tier?.name, "claimed_count" to claimsOf(userId).size, "claim_max" to tier?.claimMax, "metadata" to null))
    }

    // ---- Promo codes ----

    /** Promo codes the programme issues: code and how many days an activated code lasts. */
    private val promoCodesSeed = mapOf("HEALTHY30" to 30, "WELLNESS90" to 90)
    /** Codes each user activated: code, activated and expiry times (epoch seconds). */
    private val userPromoCodes = Collections.synchronizedList(ArrayList<Pair<Int, Map<String, Any?>>>())

    private fun userPromoCodes(session: Session, search: String?): MockResponse =
        json(200, mapOf("user_promo_codes" to userPromoCodes.filter { it.first == session.userId }.map { it.second }
            .filter { search.isNullOrBlank() || (it["code"] as String).contains(search, ignoreCase = true) }.reversed()))

    /** POST promo_codes?code=: an issued code, once per user, is activated for its days; otherwise 422. */
    private fun applyPromoCode(session: Session, code: String?): MockResponse {
        val key = code?.trim()?.uppercase()
        val days = promoCodesSeed[key] ?: return json(422, mapOf("success" to false, "message" to "The promo code $code is not valid."))
        if (userPromoCodes.any { it.first == session.userId && it.second["code"] == key })
            return json(422, mapOf("success" to false, "message" to "You have already used the promo code $key."))
        val now = System.currentTimeMillis() / 1000
        userPromoCodes += session.userId to mapOf("code" to key, "created_at" to now, "expire_time" to now + days * 86400L)
        return json(200, mapOf("success" to true, "status" to "success", "message" to "Promo code $key activated."))
    }

    // ---- Referrals ----

    /** Referral codes of members who are not seeded as users (code to member). */
    private val memberReferralCodes = mapOf("FAIZ7781" to "Faiz Hamdan", "MEILING5520" to "Mei Ling Tan")
    /** Who used whose code: referee user id to the code they entered. */
    private val referralsMade = Collections.synchronizedMap(LinkedHashMap<Int, String>())

    /** Read by the landing page (show_referral_popup): a member may enter one referral code. */
    fun mayEnterReferral(userId: Int) = userId !in referralsMade

    private fun referralCode(user: SeedUser) = "${user.firstName.uppercase()}${user.id}"

    private fun referrals(userId: Int): Map<String, Any?> {
        val code = referralCode(backend.users.first { it.id == userId })
        return mapOf("referral_code" to code, "referrals_count" to referralsMade.values.count { it == code })
    }

    /** POST user_referrals?referral_code=: another member's code, once per user; unknown codes 404, one's own or a second one 422. */
    private fun postReferral(session: Session, code: String?): MockResponse {
        val key = code?.trim()?.uppercase()
        if (key.isNullOrEmpty()) return json(422, mapOf("message" to "Referral code is required"))
        val own = referralCode(user(session))
        val known = key in memberReferralCodes || backend.users.any { referralCode(it) == key }
        return when {
            key == own -> json(422, mapOf("message" to "You cannot use your own referral code."))
            !known -> json(404, mapOf("message" to "Referral code $key does not exist."))
            session.userId in referralsMade -> json(422, mapOf("message" to "You have already entered a referral code."))
            else -> { referralsMade[session.userId] = key; json(200, mapOf("message" to "Referral code $key applied.")) }
        }
    }

    // ---- Employee benefits: claims, bills, visits, panel clinics, guarantee letters ----

    private val listKeys = listOf("id", "claimant_id", "entitlement", "service_provider", "approval_status", "date", "total_amount")
    /** What the seeded claims hold beyond their list row. */
    private val ebClaimsSeedDetails = mapOf(
        9001 to mapOf("diagnosis" to "Acute pharyngitis", "reimbursed" to 85.5, "medical_certificate_days" to 1.0, "submit_date" to "2026-11-03"),
        9002 to mapOf("diagnosis" to "Knee pain follow-up", "reimbursed" to 0.0, "medical_certificate_days" to 0.0, "submit_date" to "2026-12-02"),
    )
    /** Claims the users opened with POST eb/claims: drafts until PUT eb/claims/{id} submits them. */
    private val ebClaimsCreated = Collections.synchronizedList(ArrayList<MutableMap<String, Any?>>())
    private fun allClaims(): List<Map<String, Any?>> = ebClaimsSeed.map { it + ebClaimsSeedDetails[it["id"]].orEmpty() } +
        ebClaimsCreated.filter { it["approval_status"] != "draft" }

    /** Diagnoses a claim can name (id, name). */
    private val diagnosesSeed = listOf(1 to "Acute pharyngitis", 2 to "Acute gastroenteritis", 3 to "Knee sprain", 4 to "Migraine")

    /** Panel clinics and hospitals of the seeded employer's plan: id, name, address, hospital?, lat, long, phone, city, state. */
    private val panelLocationsSeed = listOf(
        listOf(7001, "Klinik Mediviron Bangsar", "12 Jalan Telawi 3, Bangsar, 59100 Kuala Lumpur", false, "3.1317", "101.6711", "+60322821234", "Kuala Lumpur", "Wilayah Persekutuan"),
        listOf(7002, "Pantai Hospital KL", "8 Jalan Bukit Pantai, 59100 Kuala Lumpur", true, "3.1201", "101.6682", "+60322960888", "Kuala Lumpur", "Wilayah Persekutuan"),
        listOf(7003, "Klinik Famili Petaling Jaya", "22 Jalan SS2/24, 47300 Petaling Jaya", false, "3.1189", "101.6215", "+60378761122", "Petaling Jaya", "Selangor"),
    )
    /** Panel specialities: id to name. */
    private val panelSpecialtiesSeed = mapOf(5 to "General Practice", 44 to "Orthopaedics")
    /** Panel doctors: id, name, speciality id, practice location id. */
    private val panelDoctorsSeed = listOf(
        listOf(8101, "Lim Siew Mei", 5, 7001), listOf(8102, "Ahmad Zaki", 44, 7002),
        listOf(8103, "Priya Nair", 5, 7003),
    )
    private fun locationJson(l: List<Any>) = mapOf("id" to l[0], "name" to l[1], "address" to l[2], "latitude" to l[4], "longitude" to l[5],
        "phone" to l[6], "city" to l[7], "state" to l[8], "operating_hours" to emptyList<Any>())

    /** Panel bills of the seeded users: id, claimant, date, entitlement, location id, items (name to fee), diagnosis. */
    private val ebBillsSeed = listOf(
        listOf(6101, 101, "2026-10-14", "Outpatient GP", 7001, listOf("Consultation" to 35.0, "Throat swab" to 27.0), "Acute pharyngitis"),
        listOf(6102, 101, "2026-11-20", "Specialist Care", 7002, listOf("Specialist consultation" to 180.0, "Knee X-ray" to 60.0), "Knee sprain"),
    )
    /** Panel visits of the seeded users: id, claimant, date, status, location id, doctor id, entitlement. */
    private val ebVisitsSeed = listOf(
        listOf(5101, 101, "2026-10-14", "attended", 7001, 8101, "Outpatient GP"),
        listOf(5102, 101, "2026-12-20", "upcoming", 7002, 8102, "Specialist Care"),
    )

    private fun ebPage(items: List<Map<String, Any?>>, query: Map<String, String?>, key: String): Map<String, Any?> {
        val per = query["per"]?.toIntOrNull() ?: 10
        val page = query["page"]?.toIntOrNull() ?: 1
        return mapOf(key to items.drop((page - 1) * per).take(per),
            "metadata" to mapOf("current_page" to page, "per_page" to per, "total_pages" to (items.size + per - 1) / per))
    }

    private fun eb(session: Session, method: String, p: List<String>, query: Map<String, String?>, body: String): MockResponse? {
        val user = user(session)
        val id = p.getOrNull(1)?.toIntOrNull()
        return when {
            method == "POST" && p == listOf("claims") -> {
                val claim = mutableMapOf<String, Any?>("id" to recordIds.incrementAndGet(), "claimant_id" to user.id, "approval_status" to "draft",
                    "documents" to Collections.synchronizedList(ArrayList<Map<String, Any?>>()))
                ebClaimsCreated += claim
                json(201, mapOf("claim_id" to claim["id"], "status" to "draft", "max_required_documents" to 5, "min_required_documents" to 1,
                    "required_documents" to listOf("Itemised receipt", "Medical certificate, if one was given")))
            }
            p.size >= 2 && p[0] == "claims" && method != "GET" -> {
                val claim = ebClaimsCreated.firstOrNull { it["id"] == id && it["claimant_id"] == user.id } ?: return json(404, mapOf("error" to "Claim not found"))
                @Suppress("UNCHECKED_CAST") val documents = claim["documents"] as MutableList<Map<String, Any?>>
                when {
                    method == "POST" && p.size == 3 && p[2] == "claim_documents" -> {
                        val name = Regex("filename=\"([^\"]+)\"").find(body)?.groupValues?.get(1)?.substringAfterLast('/')
                            ?: return json(422, mapOf("error" to "claim_document missing"))
                        val doc = mapOf("id" to recordIds.incrementAndGet(), "url" to "claims/${claim["id"]}/$name")
                        documents += doc
                        json(201, doc)
                    }
                    method == "DELETE" && p.size == 4 && p[2] == "claim_documents" -> {
                        if (!documents.removeIf { it["id"] == p[3].toIntOrNull() }) json(404, mapOf("error" to "Document not found"))
                        else json(200, mapOf("success" to true))
                    }
                    method == "PUT" && p.size == 2 -> submitClaim(user, claim, documents, body)
                    method == "DELETE" && p.size == 2 -> { ebClaimsCreated -= claim; json(200, mapOf("success" to true)) }
                    else -> null
                }
            }
            method == "GET" && p.size == 3 && p[0] == "claims" && p[2] == "search" -> {
                ebClaimsCreated.firstOrNull { it["id"] == id && it["claimant_id"] == user.id } ?: return json(404, mapOf("error" to "Claim not found"))
                val text = query["query"].orEmpty()
                json(200, mapOf("result" to diagnosesSeed.filter { it.second.contains(text, true) }.map { mapOf("id" to it.first, "name" to it.second) }))
            }
            method == "GET" && p.size == 2 && p[0] == "claims" -> {
                val claim = allClaims().firstOrNull { it["id"] == id && it["claimant_id"] == user.id } ?: return json(404, mapOf("error" to "Claim not found"))
                val entitlement = ebEntitlementsSeed.first { it.second == claim["entitlement"] }
                val used = allClaims().filter { it["claimant_id"] == user.id && it["entitlement"] == entitlement.second && it["approval_status"] == "approved" }
                    .sumOf { it["total_amount"] as Double }
                json(200, claim - "claimant_id" + mapOf("claimant" to "${user.firstName} ${user.lastName}",
                    "approval_notes" to claim["approval_notes"], "documents" to (claim["documents"] ?: emptyList<Any>()),
                    "email" to claim["email"], "bank_name" to claim["bank_name"], "bank_account_no" to claim["bank_account_no"],
                    "submit_date_iso8601" to "${claim["submit_date"]}T00:00:00+08:00", "available_balance" to entitlement.third - used))
            }
            p.getOrNull(0) == "guarantee_letters" -> guaranteeLetters(user, method, p, query, body)
            method == "GET" && p == listOf("search_claim_location") -> {
                val text = query["location"].orEmpty()
                val hospital = query["is_hospital"]?.toBoolean()
                json(200, mapOf("locations" to panelLocationsSeed.filter { (hospital == null || it[3] == hospital) && (it[1] as String).contains(text, true) }
                    .map { mapOf("id" to it[0], "name" to it[1]) }))
            }
            method == "GET" && p == listOf("bills") -> json(200, ebPage(ebBillsSeed.filter { it[1] == user.id }
                .filter { b -> query["entitlement_id"]?.toIntOrNull()?.let { e -> ebEntitlementsSeed.any { it.first == e && it.second == b[3] } } ?: true }
                .sortedByDescending { it[2] as String }.map { b ->
                    @Suppress("UNCHECKED_CAST") val items = b[5] as List<Pair<String, Double>>
                    mapOf("id" to b[0], "claimant_id" to b[1], "date" to b[2], "entitlement" to b[3], "beneficiary_type" to "principal",
                        "practice_location" to panelLocationsSeed.first { it[0] == b[4] }[1], "total_amount" to items.sumOf { it.second })
                }, query, "bills"))
            method == "GET" && p.size == 2 && p[0] == "bills" -> {
                val b = ebBillsSeed.firstOrNull { it[0] == id && it[1] == user.id } ?: return json(404, mapOf("error" to "Bill not found"))
                @Suppress("UNCHECKED_CAST") val items = b[5] as List<Pair<String, Double>>
                val location = panelLocationsSeed.first { it[0] == b[4] }
                val total = items.sumOf { it.second }
                json(200, mapOf("id" to b[0],
                    "bill" to mapOf("diagnoses" to listOf(mapOf("id" to 1, "name" to b[6])), "items" to items.mapIndexed { i, it -> mapOf("id" to i + 1, "name" to it.first, "fee" to it.second) },
                        "medical_cert_days" to 0.0, "medication" to emptyList<Any>(), "paid_by_patient" to 0.0, "policy_covered" to total, "total" to total, "adjustments" to emptyList<Any>()),
                    "panel" to mapOf("name" to location[1], "address" to location[2], "transaction_no" to "TX${b[0]}", "visit_date" to b[2]),
                    "patient" to mapOf("patient_name" to "${user.firstName} ${user.lastName}", "membership_no" to "M%06d".format(user.id))))
            }
            method == "GET" && p == listOf("visits") -> json(200, ebPage(ebVisitsSeed.filter { it[1] == user.id }
                .filter { v -> query["status"]?.let { it == v[3] } ?: true }.sortedByDescending { it[2] as String }.map { v ->
                    mapOf("id" to v[0], "visit_no" to "V${v[0]}", "status" to v[3], "date" to v[2], "practice_location" to panelLocationsSeed.first { it[0] == v[4] }[1],
                        "doctor" to "Dr. " + panelDoctorsSeed.first { it[0] == v[5] }[1], "entitlement" to v[6])
                }, query, "visits"))
            method == "GET" && p.size == 2 && p[0] == "visits" -> {
                val v = ebVisitsSeed.firstOrNull { it[0] == id && it[1] == user.id } ?: return json(404, mapOf("error" to "Visit not found"))
                val employer = seed.employers.first { it.id in user.employerIds }
                json(200, mapOf("id" to v[0], "visit_no" to "V${v[0]}", "status" to v[3], "date" to v[2], "doctor" to "Dr. " + panelDoctorsSeed.first { it[0] == v[5] }[1],
                    "company_name" to employer.name, "policy_owner" to employer.name, "effective_date" to "2026-01-01", "employee_id" to "E%05d".format(user.id),
                    "membership_id" to "M%06d".format(user.id), "nric" to null, "practice_location" to locationJson(panelLocationsSeed.first { it[0] == v[4] })))
            }
            method == "GET" && p == listOf("search") -> {
                val text = query["location"].orEmpty()
                val found = panelDoctorsSeed.filter { d ->
                    val l = panelLocationsSeed.first { it[0] == d[3] }
                    (query["is_hospital"] == null || l[3] == query["is_hospital"].toBoolean()) &&
                        (query["specialty"].isNullOrBlank() || d[2] as Int in query["specialty"]!!.split(",").map { it.trim().toIntOrNull() }) &&
                        (text.isBlank() || (l[1] as String).contains(text, true) || (l[2] as String).contains(text, true) || (d[1] as String).contains(text, true))
                }
                val per = query["perpage"]?.toIntOrNull() ?: 10
                val page = query["pageindex"]?.toIntOrNull() ?: 1
                json(200, mapOf("metadata" to mapOf("current_page" to page, "total_pages" to maxOf(1, (found.size + per - 1) / per), "total_count" to found.size),
                    "doctors" to found.drop((page - 1) * per).take(per).map { d ->
                        val l = panelLocationsSeed.first { it[0] == d[3] }
                        mapOf("id" to d[0], "name" to d[1], "title" to "Dr.", "specialties" to listOf(mapOf("id" to d[2], "name" to panelSpecialtiesSeed[d[2] as Int])),
                            "practice_locations" to listOf(locationJson(l)), "location" to locationJson(l))
                    }))
            }
            else -> null
        }
    }

    /** PUT eb/claims/{id}: the draft becomes a pending claim when claimant, entitlement, date, diagnosis, amount and a document are given. */
    private fun submitClaim(user: SeedUser, claim: MutableMap<String, Any?>, documents: List<Map<String, Any?>>, body: String): MockResponse {
        if (claim["approval_status"] != "draft") return json(422, mapOf("errors" to listOf("Claim has already been submitted")))
        val sent = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("errors" to listOf("body is not JSON")))
        fun str(key: String) = sent.get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        val entitlement = ebEntitlementsSeed.firstOrNull { it.first == sent.get("entitlement_id")?.takeUnless { e -> e.isJsonNull }?.asInt }
        val amount = sent.get("total_amount")?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
        val date = str("date")?.let { d -> runCatching { java.time.LocalDate.parse(d, java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)) }.getOrNull() }
        val location = panelLocationsSeed.firstOrNull { it[0] == sent.get("location_id")?.takeUnless { l -> l.isJsonNull }?.asInt }
        val errors = listOfNotNull(
            "Claimant is invalid".takeIf { sent.get("claimant_id")?.takeUnless { it.isJsonNull }?.asInt != user.id },
            "Entitlement is invalid".takeIf { entitlement == null },
            "Date is invalid".takeIf { date == null },
            "Diagnosis can't be blank".takeIf { str("diagnosis") == null },
            "Service provider can't be blank".takeIf { location == null && str("service_provider") == null },
            "Total amount must be greater than 0".takeIf { amount <= 0.0 },
            "At least one document is required".takeIf { documents.isEmpty() },
        )
        if (errors.isNotEmpty()) return json(422, mapOf("errors" to errors))
        claim.putAll(mapOf("entitlement" to entitlement!!.second, "service_provider" to (location?.get(1) ?: str("service_provider")), "date" to date.toString(),
            "total_amount" to amount, "diagnosis" to str("diagnosis"), "email" to str("email"), "bank_name" to str("bank_name"),
            "bank_account_no" to str("bank_account_no"), "medical_certificate_days" to (sent.get("medical_certificate_days")?.asDouble ?: 0.0),
            "reimbursed" to 0.0, "approval_status" to "pending", "submit_date" to java.time.LocalDate.now().toString()))
        return json(200, mapOf("reference_no" to "CLM%06d".format(claim["id"])))
    }

    /** Guarantee letters the users requested: drafts from POST until PUT sends claimant, visit date, panel and location. */
    private val guaranteeLettersCreated = Collections.synchronizedList(ArrayList<MutableMap<String, Any?>>())

    private fun guaranteeLetters(user: SeedUser, method: String, p: List<String>, query: Map<String, String?>, body: String): MockResponse? {
        if (method == "POST" && p.size == 1) {
            val gl = mutableMapOf<String, Any?>("id" to recordIds.incrementAndGet(), "claimant_id" to user.id, "approval_status" to "draft",
                "documents" to Collections.synchronizedList(ArrayList<Map<String, Any?>>()))
            guaranteeLettersCreated += gl
            return json(201, mapOf("guarantee_letter_id" to gl["id"], "status" to "draft"))
        }
        val own = guaranteeLettersCreated.filter { it["claimant_id"] == user.id }
        if (method == "GET" && p.size == 1) {
            val per = query["per"]?.toIntOrNull() ?: 10
            val page = query["page"]?.toIntOrNull() ?: 1
            val sent = own.filter { it["approval_status"] != "draft" }.reversed()
            return json(200, mapOf("guarantee_letters" to sent.drop((page - 1) * per).take(per).map { gl ->
                listOf("id", "claimant_id", "visit_date", "panel_name", "location", "approval_status", "request_date").associateWith { gl[it] } },
                "metadata" to mapOf("current_page" to page, "total_pages" to maxOf(1, (sent.size + per - 1) / per))))
        }
        val gl = own.firstOrNull { it["id"] == p.getOrNull(1)?.toIntOrNull() } ?: return json(404, mapOf("error" to "Guarantee letter not found"))
        @Suppress("UNCHECKED_CAST") val documents = gl["documents"] as MutableList<Map<String, Any?>>
        return when {
            method == "GET" && p.size == 2 -> json(200, gl - "claimant_id" + mapOf("claimant" to "${user.firstName} ${user.lastName}", "guarantee_letter" to null))
            method == "PUT" && p.size == 2 -> {
                val sent = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: return json(422, mapOf("message" to "body is not JSON"))
                fun str(key: String) = sent.get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                val location = panelLocationsSeed.firstOrNull { it[0].toString() == str("practice_location_id") }
                // The visit date comes as the screen shows it ("15 Jan 2027") and is kept in the API's form, as a claim's date is.
                val visitDate = str("visit_date")?.let { d -> runCatching { java.time.LocalDate.parse(d, java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)) }.getOrNull() }
                val missing = listOf("claimant_id", "panel_name").filter { str(it) == null } + listOfNotNull("visit_date".takeIf { visitDate == null },
                    "practice_location_id".takeIf { location == null })
                if (str("claimant_id") != null && str("claimant_id") != user.id.toString()) return json(422, mapOf("message" to "Claimant is invalid"))
                if (missing.isNotEmpty()) return json(422, mapOf("message" to "Missing ${missing.joinToString()}"))
                gl.putAll(mapOf("visit_date" to visitDate.toString(), "panel_name" to str("panel_name"), "location" to location!![1], "practice_location_id" to location[0],
                    "approval_status" to "pending", "request_date" to java.time.LocalDate.now().toString()))
                json(200, gl - "documents")
            }
            method == "DELETE" && p.size == 2 -> { guaranteeLettersCreated -= gl; json(200, mapOf("success" to true)) }
            method == "POST" && p.size == 3 && p[2] == "referral_letter_documents" -> {
                val name = Regex("filename=\"([^\"]+)\"").find(body)?.groupValues?.get(1)?.substringAfterLast('/') ?: return json(422, mapOf("message" to "document missing"))
                val doc = mapOf("id" to recordIds.incrementAndGet(), "url" to "guarantee_letters/${gl["id"]}/$name")
                documents += doc
                json(201, doc)
            }
            method == "DELETE" && p.size == 4 && p[2] == "referral_letter_documents" ->
                if (documents.removeIf { it["id"] == p[3].toIntOrNull() }) json(200, mapOf("success" to true)) else json(404, mapOf("error" to "Document not found"))
            else -> null
        }
    }
}
