/*
 * Holds one challenge as the server sends it and lets it move between Android components as a
 * Parcelable. Gson fills the constructor parameters from the JSON keys named in @SerializedName.
 * The class then answers status questions (started, ended, closed, goal met, certificate
 * available) and prices a paid entry from a PaymentOption, with getTotal, getShipping and getSst
 * feeding getGrandTotal. writeToParcel and Creator.createFromParcel are a hand-written pair that
 * must write and read every field in the same order with the same markers. Four properties are
 * var, so setTeam and other callers can change an instance after it is built.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.newArch.utils.toDouble
import com.lantedor.oldArch.common.model.Employer
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime
import java.util.Date
import kotlin.math.max

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, and any key missing from the JSON then keeps the default shown here, such as id 0,
 * name "" and hasJoined false. As a data class, equals, hashCode and copy cover every parameter,
 * including the var ones. copy is shallow, so nested objects such as teamChallenge are shared
 * between an instance and its copies.
 */
data class ChallengeResponse(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("activity_type")
    val activityType: ChallengeActivityType? = null,
    @SerializedName("start_date")
    val startDate: ZonedDateTime? = null,
    @SerializedName("end_date")
    val endDate: ZonedDateTime? = null,
    @SerializedName("registration_end_date")
    val registrationEndDate: Date? = null,
    val year: Int? = null,
    val image: ChallengeImage? = null,
    val posters: List<ChallengePoster>? = null,
    @SerializedName("participant_count")
    val participantCount: Int? = null,
    @SerializedName("total_team_count")
    val totalTeamCount: Int? = null,
    val description: String? = null,
    val terms: String? = null,
    @SerializedName("challenge_type")
    val challengeType: ChallengeType? = null,
    val goal: Float? = null,
    val premium: Boolean? = null,
    val employer: Employer? = null,
    @SerializedName("my_score")
    val myScore: Float? = null,
    @SerializedName("total_steps")
    val totalSteps: Int? = null,
    @SerializedName("average_steps")
    val averageSteps: Int? = null,
    @SerializedName("today_steps")
    val todaySteps: Int? = null,
    val weight: Double? = null,
    val calories: Double? = null,
    val rankers: List<ChallengeRanker>? = null,
    @SerializedName("team_rank")
    val teamRank: Int? = null,
    @SerializedName("my_rank")
    val myRank: Int? = null,
    val medals: List<ChallengeMedal>? = null,
    val prizes: List<ChallengeMedal>? = null,
    @SerializedName("premium_data")
    val premiumData: PremiumData? = null,
    @SerializedName("prize_name")
    val prizeName: String? = null,
    @SerializedName("prize_options")
    val prizeOptions: List<PrizeOptions>? = null,
    @SerializedName("prize_chart")
    val prizeChart: String? = null,
    @SerializedName("prize_cover")
    val prizeCover: String? = null,
    @SerializedName("leaderboard_toggle_enabled")
    val leaderboardToggleEnabled: Boolean? = null,
    @SerializedName("medal_and_prizes_description")
    val medalAndPrizesDescription: String? = null,
    val ui: ChallengeUi? = null,
    var progress: Long? = null,
    var target: Long? = null,
    @SerializedName("referral_code")
    val referralCode: String? = null,
    @SerializedName("participant_payment_details")
    val participantPaymentDetails: ParticipantPaymentDetails? = null,
    @SerializedName("health_record_url")
    val healthRecordUrl: String? = null,

    @SerializedName("e_certificate")
    val eCertificate: ChallengeEcertificateResponse? = null,

    @SerializedName("e_certificates")
    val eCertificates: List<ChallengeEcertificateResponse>? = null,

    @SerializedName("require_generate_certificates")
    val requireGenerateCertificates: Boolean? = null,
    val banners: List<ChallengeBanner>? = null,
    @SerializedName("requires_tnc")
    val requiresTnc: Boolean? = null,
    @SerializedName("requires_nric")
    val requiresNric: Boolean? = null,
    @SerializedName("requires_address")
    val requiresAddress: Boolean? = null,
    @SerializedName("join_type")
    val joinType: ChallengeJoinType? = null,
    @SerializedName("activation_page")
    val activationPage: ChallengeActivationPage? = null,
    @SerializedName("team_challenge")
    var teamChallenge: TeamChallengeDetails? = null,
    @SerializedName("challenge_types_description")
    val challengeTypesDescription: String? = null,
    @SerializedName("requires_employee_id")
    val requiresEmployeeId: Boolean? = null,
    @SerializedName("employee_code")
    var employeeCode: String? = null,
    @SerializedName("info_message")
    val infoMessage: ChallengeInfoMessage? = null,
    @SerializedName("tnc")
    val tnc: List<ChallengeTnc>? = null,
    @SerializedName("tnc_en")
    val tncEn: String? = null,
    @SerializedName("pnp_en")
    val pnpEn: String? = null,
    @SerializedName("pnp_en_2")
    val pnpEn2: String? = null,
    val url: String? = null,
    @SerializedName("nestle_omega_plus")
    val nestleOmegaPlus: NestleOmegaPlus? = null,
    @SerializedName("delivery_details")
    val deliveryDetails: DeliveryDetails? = null,
    @SerializedName("petronas_homecoming")
    val petronasHomecoming: PetronasHomecomingJson? = null,
    @SerializedName("multi_checkpoint_challenge")
    val multiCheckpointChallenge: MultiCheckpointChallengeJson? = null,
    @SerializedName("enable_share")
    val isShareEnabled: Boolean? = null,
    @SerializedName("gallery")
    val gallery: ChallengeGallery? = null,
    @SerializedName("scoring_mechanism")
    val scoringMechanism: List<ScoringMechanism>? = null,
    @SerializedName("points_challenge")
    val pointsChallenge: PointsChallengeResponse? = null,
    @SerializedName("food_log")
    val foodLog: FoodLogResponse? = null,
    @SerializedName("bmi_details")
    val bmiDetails: ChallengeBmiDetailsResponse? = null,

    @SerializedName("has_quiz")
    val has_quiz: Boolean? = null,

    @SerializedName("sub_challenges")
    val subChallenges: List<SubChallenge>? = null,

    @SerializedName("has_joined")
    val hasJoined: Boolean? = false,

    @SerializedName("has_early_bird")
    val hasEarlyBird: Boolean? = false,

    @SerializedName("temporarily_flagged")
    val isAppealFlagged: Boolean? = null,

    @SerializedName("wamm")
    private val _wamm: WammJson? = null,

    @SerializedName("is_paid_entry_only")
    val isPaidEntryOnly: Boolean? = null,
    val poster: String? = null,

    @SerializedName("category_options")
    val categoryOptions: List<CategoryOptions>? = null,

    @SerializedName("selected_category")
    val selectedCategory: CategoryOptions? = null,

    @SerializedName("show_final_medal_leaderboard")
    val showFinalMedalLeaderboard: Boolean? = null,

    @SerializedName("team_medal_rules")
    val teamMedalRules: List<TeamMedalRules>? = null,

    @SerializedName("last_snapshot_at")
    val lastSnapShotAt: ZonedDateTime? = null,

    @SerializedName("snapshot_interval")
    val snapshotInterval: Int? = null,
) : Parcelable {
    // Exposes the private _wamm value through the WammCompatFields type by a cast on each read,
    // and a null _wamm gives null. The backing field keeps the WammJson type, and that is the type
    // writeToParcel and createFromParcel work with.
    val wamm: WammCompatFields?
        get() = _wamm as WammCompatFields?

    val isECertificateAvailable: Boolean
        get() {
            // Checks three sources in order and stops at the first hit: any list certificate with
            // a usable url, then the single eCertificate url, then the generate flag. A null or
            // empty list skips straight to the later checks.
            if (!this.eCertificates.isNullOrEmpty()) {
                // The loop can use eCertificates directly because isNullOrEmpty's contract
                // smart-casts this val to non-null once it returns false.
                for (c in this.eCertificates) {
                    // isNullOrBlank treats null, "" and whitespace-only urls alike, so a list
                    // holding only such entries does not count as available.
                    if (!c.url.isNullOrBlank()) {
                        return true
                    }
                }
            }
            // Example: an empty eCertificates list, an eCertificate url of "   " and
            // requireGenerateCertificates true still yield true through the flag. With that flag
            // null or false instead, the result is false.
            if (!this.eCertificate?.url.isNullOrBlank() ||
                this.requireGenerateCertificates == true
            ) {
                return true
            }
            return false
        }

    // Attaches the given team and creates the team wrapper when none exists, so teamChallenge is
    // non-null after any call.
    fun setTeam(details: TeamDetails) {
        // Copied into a local val so the null check smart-casts, because teamChallenge is a var
        // and cannot be smart-cast directly.
        val challenge = teamChallenge
        if (challenge == null) {
            // teamId comes from details.id through toInt. A null id leaves teamId null while team
            // is still set.
            teamChallenge = TeamChallengeDetails(
                teamId = details.id?.toInt(),
                team = details,
            )
        } else {
            // Mutates the existing object in place. Any copy of this response made with copy()
            // shares that object and sees the change too.
            challenge.team = details
        }
    }

    // Closed means either registration has passed its end or the whole challenge has ended.
    // Date().after is strict, so at the exact registration end instant this branch is still false.
    // A null registrationEndDate falls back to hasEnded alone.
    fun hasClosed(): Boolean {
        return (registrationEndDate?.let { Date().after(it) } ?: false) || hasEnded()
    }

    // Compares against the current time on every call, so the answer can change between calls on
    // the same instance. A null endDate counts as not ended.
    fun hasEnded(): Boolean {
        return endDate?.isBefore(ZonedDateTime.now()) ?: false
    }

    // A null startDate counts as not started. For a challenge whose dates are both in the past,
    // hasStarted and hasEnded are both true.
    fun hasStarted(): Boolean = startDate?.isBefore(ZonedDateTime.now()) ?: false

    // Missing values are read as 0. With goal null, any non-negative score passes, and with both
    // null the result is true because 0 >= 0.
    fun hasAchievedTheGoal(): Boolean = (myScore ?: 0f) >= (goal ?: 0f)

    // Relies on id defaulting to 0, so an instance built without an id reports true.
    fun isMock(): Boolean = id == 0

    // Computes the base price after the early-bird discount, floored at zero. isUpgrading picks
    // upgradePrice instead of price, and the discount is subtracted in both cases. Example: a
    // price of 50.0 with earlyBirdsDiscount 60 gives max(0.0, -10.0) = 0.0, so a large discount
    // cannot make this part negative.
    private fun getTotal(paymentOption: PaymentOption?, isUpgrading: Boolean = false): Double {
        // A null option, or a null price or upgradePrice, gives 0.0 before the discount.
        val amount = if (isUpgrading) paymentOption?.upgradePrice ?: 0.0
        else paymentOption?.price ?: 0.0
        // A null premiumData or a null discount subtracts nothing.
        return (max(0.0, amount - (this.premiumData?.earlyBirdsDiscount ?: 0f))).toDouble(2)
    }

    // Tax is applied to the discounted price plus shipping, not to the raw price.
    private fun getSst(paymentOption: PaymentOption?, isUpgrading: Boolean = false): Double {
        // tax is read as a percentage, so tax 6 becomes a factor of 0.06. A null option or a null
        // tax gives 0.0 and so no tax.
        val sst = paymentOption?.tax?.times(0.01) ?: 0.0
        return (sst * (getTotal(paymentOption, isUpgrading) + getShipping(paymentOption))).toDouble(2)
    }

    // Shipping is never discounted and defaults to 0.0 when the option or its fee is null.
    private fun getShipping(paymentOption: PaymentOption?): Double =
        paymentOption?.shippingFee ?: 0.0

    // Returns the amount to charge for the given option. A non-null totalAmount from the option
    // wins outright, and only when it is null is the total rebuilt from the three helpers.
    fun getGrandTotal(paymentOption: PaymentOption?, isUpgrading: Boolean = false): Double {
        val grandTotal =
            paymentOption?.totalAmount
                ?: (getTotal(paymentOption, isUpgrading) + getShipping(paymentOption) + getSst(
                    paymentOption,
                    isUpgrading
                ))
        // The floor at zero also covers a negative totalAmount.
        return (max(0.0, grandTotal)).toDouble(2)
    }

    // True when ui equals the single ChallengeUi constant tested here, or when activityType is
    // FOODLOG_CHALLENGE or NOP_CHALLENGE. Any one of the three is enough.
    fun isNestleChallenge(): Boolean {
        return this.ui == ChallengeUi.UI_NESTLE || this.activityType == ChallengeActivityType.FOODLOG_CHALLENGE || this.activityType == ChallengeActivityType.NOP_CHALLENGE
    }

    // && binds tighter than ||, so this reads as: not matched by the check above, or that same ui
    // constant together with a TEAM challengeType. Example: a FOODLOG_CHALLENGE whose ui is some
    // other constant gives false, while the tested ui with challengeType TEAM gives true.
    fun isV2Challenge(): Boolean {
        return !isNestleChallenge() || this.ui == ChallengeUi.UI_NESTLE && this.challengeType == ChallengeType.TEAM
    }

    // 0 means no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Every nullable value is preceded by an int marker: 0 for null and 1 for present. Enums go by
    // name, booleans as int 1 or 0, and lists as marker, size and then each item. String fields
    // use writeString, which carries null by itself. createFromParcel reads these back in exactly
    // this order, so adding, removing or moving a field here without the same change there shifts
    // every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id and name are non-null and are written without a marker.
        dest.writeInt(id)
        dest.writeString(name)
        // The enum is written as its name string so the reader can restore it with valueOf. A name
        // the reader's enum lacks makes valueOf throw.
        if (activityType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(activityType!!.name)
        }
        // The three dates go through Java serialization, which records null by itself, so they
        // take no marker.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeSerializable(registrationEndDate)
        if (year == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(year!!)
        }
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nested Parcelable writes its own fields inline here, so the reader must call the
            // matching CREATOR at the same point.
            image!!.writeToParcel(dest, flags)
        }
        if (posters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the items so the reader knows how many to read. An empty list
            // writes marker 1 and size 0, and it comes back as an empty list, not null.
            dest.writeInt(posters!!.size)
            for (item in posters!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // Int counts use the same marker scheme. A count of 0 is written as marker 1 and value 0,
        // which stays distinct from null.
        if (participantCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(participantCount!!)
        }
        if (totalTeamCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalTeamCount!!)
        }
        dest.writeString(description)
        dest.writeString(terms)
        if (challengeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(challengeType!!.name)
        }
        // goal and myScore are Float and use writeFloat, so the reader must call readFloat at the
        // same position.
        if (goal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(goal!!)
        }
        if (premium == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans take two ints: the presence marker, then 1 for true or 0 for false.
            dest.writeInt(if (premium == true) 1 else 0)
        }
        // employer goes through writeSerializable, so Employer and everything it holds must be
        // Java-serializable for this call to succeed.
        dest.writeSerializable(employer)
        if (myScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(myScore!!)
        }
        if (totalSteps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalSteps!!)
        }
        if (averageSteps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(averageSteps!!)
        }
        if (todaySteps == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(todaySteps!!)
        }
        // weight and calories are Double and use writeDouble, matched by readDouble on the read
        // side.
        if (weight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(weight!!)
        }
        if (calories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(calories!!)
        }
        if (rankers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rankers!!.size)
            for (item in rankers!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (teamRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(teamRank!!)
        }
        if (myRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(myRank!!)
        }
        if (medals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(medals!!.size)
            for (item in medals!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // prizes is written right after medals with the same item type, so the reader has to keep
        // these two in the same order.
        if (prizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prizes!!.size)
            for (item in prizes!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (premiumData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            premiumData!!.writeToParcel(dest, flags)
        }
        dest.writeString(prizeName)
        if (prizeOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(prizeOptions!!.size)
            for (item in prizeOptions!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(prizeChart)
        dest.writeString(prizeCover)
        if (leaderboardToggleEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (leaderboardToggleEnabled == true) 1 else 0)
        }
        dest.writeString(medalAndPrizesDescription)
        if (ui == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(ui!!.name)
        }
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // progress and target are Long and var, so the values written are whatever they hold
            // when the instance is parcelled.
            dest.writeLong(progress!!)
        }
        if (target == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(target!!)
        }
        dest.writeString(referralCode)
        if (participantPaymentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            participantPaymentDetails!!.writeToParcel(dest, flags)
        }
        dest.writeString(healthRecordUrl)
        if (eCertificate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eCertificate!!.writeToParcel(dest, flags)
        }
        // The list of certificates follows the single certificate. isECertificateAvailable looks
        // at both, so both must survive the round trip.
        if (eCertificates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eCertificates!!.size)
            for (item in eCertificates!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (requireGenerateCertificates == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requireGenerateCertificates == true) 1 else 0)
        }
        if (banners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banners!!.size)
            for (item in banners!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (requiresTnc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requiresTnc == true) 1 else 0)
        }
        if (requiresNric == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requiresNric == true) 1 else 0)
        }
        if (requiresAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requiresAddress == true) 1 else 0)
        }
        if (joinType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(joinType!!.name)
        }
        if (activationPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activationPage!!.writeToParcel(dest, flags)
        }
        if (teamChallenge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // setTeam may have created or changed teamChallenge before parcelling, and its current
            // state is what is written here.
            teamChallenge!!.writeToParcel(dest, flags)
        }
        dest.writeString(challengeTypesDescription)
        if (requiresEmployeeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requiresEmployeeId == true) 1 else 0)
        }
        // employeeCode is a var as well, and its current value is written.
        dest.writeString(employeeCode)
        if (infoMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            infoMessage!!.writeToParcel(dest, flags)
        }
        if (tnc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tnc!!.size)
            for (item in tnc!!) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(tncEn)
        dest.writeString(pnpEn)
        dest.writeString(pnpEn2)
        dest.writeString(url)
        if (nestleOmegaPlus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nestleOmegaPlus!!.writeToParcel(dest, flags)
        }
        if (deliveryDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deliveryDetails!!.writeToParcel(dest, flags)
        }
        if (petronasHomecoming == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            petronasHomecoming!!.writeToParcel(dest, flags)
        }
        if (multiCheckpointChallenge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            multiCheckpointChallenge!!.writeToParcel(dest, flags)
        }
        if (isShareEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isShareEnabled == true) 1 else 0)
        }
        if (gallery == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gallery!!.writeToParcel(dest, flags)
        }
        if (scoringMechanism == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scoringMechanism!!.size)
            for (item in scoringMechanism!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (pointsChallenge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pointsChallenge!!.writeToParcel(dest, flags)
        }
        if (foodLog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            foodLog!!.writeToParcel(dest, flags)
        }
        if (bmiDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bmiDetails!!.writeToParcel(dest, flags)
        }
        if (has_quiz == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (has_quiz == true) 1 else 0)
        }
        // subChallenges, categoryOptions and teamMedalRules items are written by their own
        // writeToParcel and read back with parcelableCreator.
        if (subChallenges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subChallenges!!.size)
            for (item in subChallenges!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (hasJoined == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasJoined == true) 1 else 0)
        }
        if (hasEarlyBird == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasEarlyBird == true) 1 else 0)
        }
        if (isAppealFlagged == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAppealFlagged == true) 1 else 0)
        }
        // Writes the private backing field, not the wamm property, so the parcel carries the
        // WammJson value that the reader rebuilds with WammJson.CREATOR.
        if (_wamm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _wamm!!.writeToParcel(dest, flags)
        }
        if (isPaidEntryOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPaidEntryOnly == true) 1 else 0)
        }

        // poster sits between isPaidEntryOnly and categoryOptions on both sides, and that position
        // matters as much as the value.
        dest.writeString(poster)

        if (categoryOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryOptions!!.size)
            for (item in categoryOptions!!) {
                item.writeToParcel(dest, flags)
            }
        }

        // selectedCategory is a single CategoryOptions written separately from the list above. The
        // reader uses the same creator for both.
        if (selectedCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedCategory!!.writeToParcel(dest, flags)
        }

        if (showFinalMedalLeaderboard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showFinalMedalLeaderboard == true) 1 else 0)
        }

        if (teamMedalRules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(teamMedalRules!!.size)
            for (item in teamMedalRules!!) {
                item.writeToParcel(dest, flags)
            }
        }

        // lastSnapShotAt, like the other dates, is serialized and carries no marker.
        dest.writeSerializable(lastSnapShotAt)

        // snapshotInterval is the last value written, so a field added after it must also be read
        // after snapshotInterval in createFromParcel.
        if (snapshotInterval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(snapshotInterval!!)
        }
    }

    // @JvmField makes CREATOR a static field on ChallengeResponse, which is where Android's Parcel
    // looks for it when unparcelling.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChallengeResponse> = Creator()
    }

    // Reads fields back in writeToParcel's order. Each marker is consumed by a readInt before the
    // value it guards, so an extra or missing readInt misaligns everything after it.
    class Creator : Parcelable.Creator<ChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): ChallengeResponse {
            val id = parcel.readInt()
            // writeToParcel writes name from a non-null property, so the !! holds for parcels
            // produced by it.
            val name = parcel.readString()!!
            // valueOf throws IllegalArgumentException if the string is not a constant of
            // ChallengeActivityType.
            val activityType = if (parcel.readInt() == 0) null else ChallengeActivityType.valueOf(
                parcel.readString()!!
            )
            // readSerializable gives null for a written null, and the cast to the nullable type
            // then passes.
            val startDate = parcel.readSerializable() as ZonedDateTime?
            val endDate = parcel.readSerializable() as ZonedDateTime?
            val registrationEndDate = parcel.readSerializable() as Date?
            val year = if (parcel.readInt() == 0) null else parcel.readInt()
            // ChallengeImage is read with its CREATOR right after the marker, matching
            // image.writeToParcel on the write side.
            val image = if (parcel.readInt() == 0) null else ChallengeImage.CREATOR.createFromParcel(parcel)
            // posters and every later list follow one shape: marker 0 gives null; otherwise a size
            // is read and then that many items. A size of 0 or below gives an empty list.
            val posters: ArrayList<ChallengePoster>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    var posters = arrayListOf<ChallengePoster>()
                    val postersSize = parcel.readInt()
                    if (postersSize > 0) {
                        // List(size) runs the lambda once per index in ascending order, so items
                        // are read in the order they were written.
                        posters = ArrayList(List(postersSize) {
                            // parcelableCreator from kotlinx.parcelize looks up the CREATOR of the
                            // reified type. Other lists here call a type's CREATOR directly, and
                            // both read the item through createFromParcel.
                            parcelableCreator<ChallengePoster>().createFromParcel(parcel)
                        })
                    }
                    posters
                }
            // For ints with a marker, the first readInt is the marker, and the second runs only
            // when the marker is non-zero.
            val participantCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalTeamCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val description = parcel.readString()
            val terms = parcel.readString()
            val challengeType =
                if (parcel.readInt() == 0) null else ChallengeType.valueOf(parcel.readString()!!)
            // readFloat here mirrors writeFloat for goal.
            val goal = if (parcel.readInt() == 0) null else parcel.readFloat()
            // For a boolean, the marker is read first, then any non-zero int means true.
            val premium = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val employer = parcel.readSerializable() as Employer?
            val myScore = if (parcel.readInt() == 0) null else parcel.readFloat()
            val totalSteps = if (parcel.readInt() == 0) null else parcel.readInt()
            val averageSteps = if (parcel.readInt() == 0) null else parcel.readInt()
            val todaySteps = if (parcel.readInt() == 0) null else parcel.readInt()
            val weight = if (parcel.readInt() == 0) null else parcel.readDouble()
            val calories = if (parcel.readInt() == 0) null else parcel.readDouble()
            // The initial null is overwritten on every path below. The ArrayList() assigned first
            // survives only when the size is 0 or below.
            var rankers: ArrayList<ChallengeRanker>? = null
            if (parcel.readInt() == 0) {
                rankers = null
            } else {
                rankers = ArrayList()
                val rankersSize = parcel.readInt()
                if (rankersSize > 0) {
                    rankers = ArrayList(List(rankersSize) {
                        parcelableCreator<ChallengeRanker>().createFromParcel(parcel)
                    })
                }
            }
            val teamRank = if (parcel.readInt() == 0) null else parcel.readInt()
            val myRank = if (parcel.readInt() == 0) null else parcel.readInt()
            var medals: ArrayList<ChallengeMedal>? = null
            if (parcel.readInt() == 0) {
                medals = null
            } else {
                medals = ArrayList()
                val medalsSize = parcel.readInt()
                if (medalsSize > 0) {
                    medals = ArrayList(List(medalsSize) {
                        // medals and prizes are both ChallengeMedal lists and are read one after
                        // the other with the same creator, matching their write order.
                        ChallengeMedal.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            var prizes: ArrayList<ChallengeMedal>? = null
            if (parcel.readInt() == 0) {
                prizes = null
            } else {
                prizes = ArrayList()
                val prizesSize = parcel.readInt()
                if (prizesSize > 0) {
                    prizes = ArrayList(List(prizesSize) {
                        ChallengeMedal.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            val premiumData =
                if (parcel.readInt() == 0) null else PremiumData.CREATOR.createFromParcel(parcel)
            val prizeName = parcel.readString()
            var prizeOptions: ArrayList<PrizeOptions>? = null
            if (parcel.readInt() == 0) {
                prizeOptions = null
            } else {
                prizeOptions = ArrayList()
                val prizeOptionsSize = parcel.readInt()
                if (prizeOptionsSize > 0) {
                    prizeOptions = ArrayList(List(prizeOptionsSize) {
                        PrizeOptions.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            val prizeChart = parcel.readString()
            val prizeCover = parcel.readString()
            val leaderboardToggleEnabled =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val medalAndPrizesDescription = parcel.readString()
            // A valueOf failure here, or in any other enum read, aborts the whole unparcel with an
            // exception.
            val ui = if (parcel.readInt() == 0) null else ChallengeUi.valueOf(parcel.readString()!!)
            val progress = if (parcel.readInt() == 0) null else parcel.readLong()
            val target = if (parcel.readInt() == 0) null else parcel.readLong()
            val referralCode = parcel.readString()
            val participantPaymentDetails = if (parcel.readInt() == 0) null else ParticipantPaymentDetails.CREATOR.createFromParcel(parcel)
            val healthRecordUrl = parcel.readString()
            val eCertificate = if (parcel.readInt() == 0) null else ChallengeEcertificateResponse.CREATOR.createFromParcel(parcel)
            // Follows the same list shape. The pre-built empty list is returned only for sizes of
            // 0 or below.
            val eCertificates: ArrayList<ChallengeEcertificateResponse>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val eCertificates = arrayListOf<ChallengeEcertificateResponse>()
                    val eCertificatesSize = parcel.readInt()
                    if (eCertificatesSize > 0) {
                        ArrayList((List(eCertificatesSize) {
                            ChallengeEcertificateResponse.CREATOR.createFromParcel(parcel)
                        }))
                    } else {
                        eCertificates
                    }
                }
            val requireGenerateCertificates =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var banners: ArrayList<ChallengeBanner>? = null
            if (parcel.readInt() == 0) {
                banners = null
            } else {
                banners = ArrayList()
                val bannersSize = parcel.readInt()
                if (bannersSize > 0) {
                    banners = ArrayList(List(bannersSize) {
                        ChallengeBanner.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            val requiresTnc = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val requiresNric = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val requiresAddress = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val joinType =
                if (parcel.readInt() == 0) null else ChallengeJoinType.valueOf(parcel.readString()!!)
            val activationPage = if (parcel.readInt() == 0) null else ChallengeActivationPage.CREATOR.createFromParcel(parcel)
            // Restores the teamChallenge object, including any team that setTeam attached before
            // the instance was parcelled.
            val teamChallenge = if (parcel.readInt() == 0) null else TeamChallengeDetails.CREATOR.createFromParcel(parcel)
            val challengeTypesDescription = parcel.readString()
            val requiresEmployeeId = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val employeeCode = parcel.readString()
            val infoMessage = if (parcel.readInt() == 0) null else ChallengeInfoMessage.CREATOR.createFromParcel(parcel)
            var tnc: ArrayList<ChallengeTnc>? = null
            if (parcel.readInt() == 0) {
                tnc = null
            } else {
                tnc = ArrayList()
                val tncSize = parcel.readInt()
                if (tncSize > 0) {
                    tnc = ArrayList(List(tncSize) {
                        ChallengeTnc.CREATOR.createFromParcel(parcel)
                    })
                }
            }
            val tncEn = parcel.readString()
            val pnpEn = parcel.readString()
            val pnpEn2 = parcel.readString()
            val url = parcel.readString()
            val nestleOmegaPlus = if (parcel.readInt() == 0) null else NestleOmegaPlus.CREATOR.createFromParcel(parcel)
            val deliveryDetails = if (parcel.readInt() == 0) null else DeliveryDetails.CREATOR.createFromParcel(parcel)
            val petronasHomecoming = if (parcel.readInt() == 0) null else parcelableCreator<PetronasHomecomingJson>().createFromParcel(parcel)
            val multiCheckpointChallenge = if (parcel.readInt() == 0) null else MultiCheckpointChallengeJson.CREATOR.createFromParcel(parcel)
            val isShareEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val gallery = if (parcel.readInt() == 0) null else ChallengeGallery.CREATOR.createFromParcel(parcel)
            // Written as one expression that reads the marker and then the size, in that order,
            // though both are readInt calls.
            val scoringMechanism: ArrayList<ScoringMechanism>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val scoringMechanismSize = parcel.readInt()
                    if (scoringMechanismSize > 0) {
                        ArrayList(List(scoringMechanismSize) {
                            parcelableCreator<ScoringMechanism>().createFromParcel(parcel)
                        })
                    } else {
                        ArrayList()
                    }
                }
            val pointsChallenge = if (parcel.readInt() == 0) null else PointsChallengeResponse.CREATOR.createFromParcel(parcel)
            val foodLog = if (parcel.readInt() == 0) null else FoodLogResponse.CREATOR.createFromParcel(parcel)
            val bmiDetails = if (parcel.readInt() == 0) null else ChallengeBmiDetailsResponse.CREATOR.createFromParcel(parcel)
            val has_quiz = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val subChallenges: ArrayList<SubChallenge>? =
                if (parcel.readInt() == 0) null
                else {
                    val subChallengesSize = parcel.readInt()
                    if (subChallengesSize > 0) {
                        ArrayList(List(subChallengesSize) {
                            parcelableCreator<SubChallenge>().createFromParcel(
                                parcel
                            )
                        })
                    } else {
                        ArrayList()
                    }
                }

            val hasJoined = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val hasEarlyBird = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val isAppealFlagged = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // Read into a local named wamm, which fills the private _wamm parameter by position in
            // the constructor call below.
            val wamm =
                if (parcel.readInt() == 0) null
                else WammJson.CREATOR.createFromParcel(parcel)

            val isPaidEntryOnly = if (parcel.readInt() == 0) null else parcel.readInt()!=0

            val poster = parcel.readString()


            val categoryOptions: ArrayList<CategoryOptions>? =
                if (parcel.readInt() == 0) null
                else {
                    val categoriesSize = parcel.readInt()
                    if (categoriesSize > 0) {
                        ArrayList(List(categoriesSize) {
                            parcelableCreator<CategoryOptions>().createFromParcel(
                                parcel
                            )
                        })
                    } else {
                        ArrayList()
                    }
                }

            val selectedCategory =
                if (parcel.readInt() == 0) null
                else parcelableCreator<CategoryOptions>().createFromParcel(parcel)

            // Uses the same boolean encoding written out longhand: a second int of 0 is false,
            // anything else true.
            val showFinalMedalLeaderboard =
                if (parcel.readInt() == 0) null
                else (if (parcel.readInt() == 0) false else true)


            val teamMedalRules: ArrayList<TeamMedalRules>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val teamMedalRulesSize = parcel.readInt()
                    if (teamMedalRulesSize > 0) {
                        ArrayList(List(teamMedalRulesSize) {
                            parcelableCreator<TeamMedalRules>().createFromParcel(parcel)
                        })
                    } else {
                        ArrayList()
                    }
                }
           // The last snapshot time and interval end the read order, mirroring the final two
           // writes.
           val lastSnapShotAt = parcel.readSerializable() as ZonedDateTime?
           val snapshotInterval = if (parcel.readInt() == 0) null else parcel.readInt()
            // Arguments are positional, so their order must match the primary constructor's
            // parameter order exactly. Adjacent values of the same type, such as medals and prizes
            // or tncEn and pnpEn, would still compile if swapped and would land in the wrong
            // fields.
            return ChallengeResponse(id,
                name,
                activityType,
                startDate,
                endDate,
                registrationEndDate,
                year,
                image,
                posters,
                participantCount,
                totalTeamCount,
                description,
                terms,
                challengeType,
                goal,
                premium,
                employer,
                myScore,
                totalSteps,
                averageSteps,
                todaySteps,
                weight,
                calories,
                rankers,
                teamRank,
                myRank,
                medals,
                prizes,
                premiumData,
                prizeName,
                prizeOptions,
                prizeChart,
                prizeCover,
                leaderboardToggleEnabled,
                medalAndPrizesDescription,
                ui,
                progress,
                target,
                referralCode,
                participantPaymentDetails,
                healthRecordUrl,
                eCertificate,
                eCertificates,
                requireGenerateCertificates,
                banners,
                requiresTnc,
                requiresNric,
                requiresAddress,
                joinType,
                activationPage,
                teamChallenge,
                challengeTypesDescription,
                requiresEmployeeId,
                employeeCode,
                infoMessage,
                tnc,
                tncEn,
                pnpEn,
                pnpEn2,
                url,
                nestleOmegaPlus,
                deliveryDetails,
                petronasHomecoming,
                multiCheckpointChallenge,
                isShareEnabled,
                gallery,
                scoringMechanism,
                pointsChallenge,
                foodLog,
                bmiDetails,
                has_quiz,
                subChallenges,
                hasJoined,
                hasEarlyBird,
                isAppealFlagged,
                wamm,
                isPaidEntryOnly,
                poster,
                categoryOptions,
                selectedCategory,
                showFinalMedalLeaderboard,
                teamMedalRules,
                lastSnapShotAt,
                snapshotInterval
            )
        }

        /**
         * Parcel uses this when reading arrays of this type. Slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<ChallengeResponse?> {
            return arrayOfNulls(size)
        }

    }
}
