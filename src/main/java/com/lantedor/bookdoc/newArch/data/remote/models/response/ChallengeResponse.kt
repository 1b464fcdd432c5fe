/*
 * Models a challenge returned by the server: Gson fills the fields by their serialized names, and
 * Parcelize lets the object be passed between Android components. Beyond the raw data, the class
 * derives the challenge's state from the current time and computes prices in a fixed chain.
 * getTotal subtracts discounts, getTotalShipping adds shipping, getTotalSst applies tax to that,
 * and getGrandTotal sums the last two. The PaymentOption overloads follow the same chain but take
 * price, shipping and tax from the chosen option. setTeam and a few var fields let callers change
 * the object after it is parsed.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable
import com.lantedor.bookdoc.newArch.models.ChatDiscountType
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.newArch.utils.toDouble
import com.lantedor.bookdoc.oldArch.common.model.Employer
import com.lantedor.bookdoc.oldArch.common.model.challenges.Challenge
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeEcertificateResponse
import com.lantedor.bookdoc.oldArch.common.model.challenges.ChallengeImage
import com.lantedor.bookdoc.oldArch.common.model.challenges.detail.ChallengeMedal
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Nullable fields without defaults may still arrive as null from Gson, so every helper below falls
 * back to 0, false or an empty case instead of assuming presence.
 */
@Parcelize
data class ChallengeResponse(
    val id: Int,
    val name: String,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    val image: ChallengeImage?,
    @SerializedName("participant_count") val participantsCount: Int?,
    val description: String?,
    val terms: String?,
    @SerializedName("challenge_type") val challengeType: ChallengeType?,
    val goal: Float?,
    val premium: Boolean?,
    val employer: Employer? = null,
    @SerializedName("my_score") val myScore: Float? = null,
    @SerializedName("total_steps") val totalSteps: String?,
    @SerializedName("my_rank") val myRank: Int? = null,
    @SerializedName("team_rank") val teamRank: Int? = null,
    val medals: List<ChallengeMedal>?,
    val prizes: List<ChallengeMedal>?,
    @SerializedName("premium_data") val premiumData: Challenge.PremiumData?,
    @SerializedName("prize_options") val prizeOptions: List<PrizeOptions>?,
    @SerializedName("prize_chart") val prizeChart: String?,
    @SerializedName("prize_cover") val prizeCover: String?,
    @SerializedName("leaderboard_toggle_enabled") val leaderboardToggleEnabled: Boolean?,
    @SerializedName("prize_name") val prizeName: String?,
    val ui: ChallengeUi?,
    @SerializedName("referral_code") val referralCode: String?,
    val poster: String?,
    @SerializedName("activity_type") val activityType: ChallengeActivityType?,
    val weight: Double?,
    val calories: Double?,
    @SerializedName("today_steps") val todaySteps: Int?,
    val banners: List<ChallengeBanner>?,
    @SerializedName("tnc_en") val tncEn: String?,
    @SerializedName("pnp_en") val pnpEn: String?,
    @SerializedName("pnp_en_2") val pnpEn2: String?,
    @SerializedName("registration_end_date") val registrationEndDate: Date?,
    val posters: List<ChallengePoster>?,
    val url: String?,
    @SerializedName("e_certificate") val eCertificate: ChallengeEcertificateResponse?,
    @SerializedName("e_certificates") val eCertificates: List<ChallengeEcertificateResponse>?,
    @SerializedName("require_generate_certificates") val requireGenerateCertificates: Boolean?,
    @SerializedName("has_joined") var hasJoined: Boolean? = false,
    @SerializedName("has_early_bird") var hasEarlyBird: Boolean? = false,
    @SerializedName("info_message") val infoMessage: ChallengeInfoMessage?,
    @SerializedName("requires_nric") val requiresNric: Boolean?,
    @SerializedName("requires_address") val requiresAddress: Boolean?,
    @SerializedName("requires_employee_id") val requiresEmployeeId: Boolean?,
    @SerializedName("nestle_omega_plus") val nestleOmegaPlus: NestleOmegaPlus?,
    @SerializedName("join_type") val joinType: ChallengeJoinType?,
    var rankers: List<ChallengeRanker>?,
    var promo: CyclingPromoResponse?,
    @SerializedName("activation_page") val activationPage: ChallengeActivationPage?,
    @SerializedName("tnc") val tnc: List<ChallengeTnc>? = null,
    @SerializedName("total_team_count") val totalTeamCount: Int?,
    @SerializedName("participant_payment_details") val participantPaymentDetails: ParticipantPaymentDetails?,
    @SerializedName("team_challenge") var teamChallenge: TeamChallengeDetails?,
    @SerializedName("medal_and_prizes_description") var medalAndPrizeDescription: String?,

    @SerializedName("challenge_types_description") var challengeTypesDescription: String?,

    @SerializedName("wamm_2023") private val _wamm2023: WammJson? = null,
    @SerializedName("wamm_2024") private val _wamm2024: WammJson? = null,
    @SerializedName("wamm") private val _wamm: WammJson? = null,

    var target: Long?,
    var progress: Long?,

    @SerializedName("is_paid_entry_only") var isPaidEntryOnly: Boolean?,

    @SerializedName("employee_code") var employeeCode: String?,

    @SerializedName("delivery_details") val deliveryDetails: DeliveryDetails?,

    @SerializedName("use_team_challenge_options") val teamChallengeOptions: TeamChallengeUiOptions? = null,

    @SerializedName("petronas_homecoming") val petronasHomecoming: PetronasHomecomingJson?,

    @SerializedName("enable_share") val isShareEnabled: Boolean? = null,
) : Parcelable {
    // The newest WAMM payload takes precedence over the older yearly ones.
    val wamm: WammCompatFields?
        get() = this._wamm ?: this._wamm2024 ?: this._wamm2023
    
    // True only when teamChallenge and its scoringMechanism are both present and scoringMechanism
    // is empty; a missing team challenge or a null mechanism gives false.
    val isNotPointBasedChalenge: Boolean
        get() = teamChallenge?.scoringMechanism?.isEmpty() == true

    // Mutates teamChallenge in place: the first call creates the details from the team's id, and
    // later calls hand the team to the existing details.
    fun setTeam(details: TeamDetails) {
        if (teamChallenge == null) {
            teamChallenge = TeamChallengeDetails(
                teamId = details.id,
                team = details,
            )
        }
        else teamChallenge!!.setTeam(details)
    }

    // Registration closing counts as closed even while the challenge still runs; with no
    // registrationEndDate, only endDate decides.
    fun hasClosed(): Boolean {
        val isAfterRegistrationDate = registrationEndDate?.run { Date().after(this) } ?: false
        return isAfterRegistrationDate || Date().after(DateTimeUtils.parseIsoDate(endDate))
    }

    // Uses a strict after check, so at the exact end instant the challenge is not yet ended;
    // hasStarted compares the same way against startDate.
    fun hasEnded(): Boolean {
        return Date().after(DateTimeUtils.parseIsoDate(endDate))
    }

    fun hasStarted(): Boolean {
        return Date().after(DateTimeUtils.parseIsoDate(startDate))
    }

    // Null score and null goal both become 0, so a challenge with neither counts as achieved (0 >=
    // 0).
    fun hasAchievedTheGoal(): Boolean {
        return (myScore?.toFloat() ?: 0f) >= (goal?.toFloat() ?: 0f)
    }

    // An id of 0 marks a placeholder challenge.
    val isMock: Boolean
        get() = this.id == 0

    // For a fixed-value promo the discount is the value itself. Otherwise the value is a
    // percentage of the price after the early-bird discount. Example: price 50, early-bird 10 and
    // value 20 give 40 × 0.01 × 20 = 8.
    fun getDiscount(): Double {
        val discountValue: Double = this.promo?.discountValue?.toDouble() ?: 0.0
        val discountMul: Double = when (this.promo?.discountType) {
            ChatDiscountType.FIXED_VALUE_DISCOUNT -> 1.0
            else -> (this.premiumData?.price ?: 0f).minus(this.premiumData?.earlyBirdsDiscount ?: 0f).toDouble(digits = 2).times(0.01)
        }
        return discountValue.times(discountMul)
    }

    // Continuing the example, 50 − 10 − 8 = 32; the result is floored at 0 so discounts never
    // produce a negative fee.
    fun getTotal(): Double {
        val registrationFee = this.premiumData?.price ?: 0f
        val earlyBirdsDiscount = this.premiumData?.earlyBirdsDiscount ?: 0f
        return (registrationFee - earlyBirdsDiscount - getDiscount()).coerceAtLeast(0.0).toDouble(digits = 2)
    }

    // Shipping is added after the floor, so a free entry still pays shipping, e.g. 32 + 5 = 37.
    fun getTotalShipping(): Double {
        return this.getTotal().plus(this.premiumData?.shippingFee ?: 0f)
    }

    // The tax rate is fixed at 6% here, e.g. 37 × 0.06 = 2.22, unlike the overload that reads the
    // rate from the option.
    fun getTotalSst(): Double {
        return getTotalShipping().times(0.06).toDouble(digits = 2)
    }

    // Completes the example: 37 + 2.22 = 39.22.
    fun getGrandTotal(): Double {
        return getTotalShipping().plus(getTotalSst()).coerceAtLeast(0.0).toDouble(digits = 2)
    }

    // isUpgrading selects upgradePrice instead of price, and a null option means a fee of 0. The
    // promo discount still comes from getDiscount, which is based on premiumData rather than on
    // this option.
    private fun getTotal(paymentOption: PaymentOption?, isUpgrading: Boolean = false): Double {
        val registrationFee = if (isUpgrading) paymentOption?.upgradePrice ?: 0.0 else paymentOption?.price ?: 0.0
        val earlyBirdsDiscount = this.premiumData?.earlyBirdsDiscount ?: 0f
        return (registrationFee - earlyBirdsDiscount.toDouble() - getDiscount()).coerceAtLeast(0.0).toDouble(digits = 2)
    }

    // The option's tax is a percentage: a tax of 8 on a shipping total of 37 gives 2.96. A missing
    // option or tax gives no tax.
    fun getTotalSst(paymentOption: PaymentOption?, isUpgrading: Boolean = false): Double {
        return getTotalShipping(paymentOption, isUpgrading).times(paymentOption?.tax?.times(0.01) ?: 0.0).toDouble(digits = 2)
    }

    // The option's shipping fee is added after the floor in getTotal, matching the no-option
    // chain.
    private fun getTotalShipping(paymentOption: PaymentOption?, isUpgrading: Boolean = false): Double {
        return getTotal(paymentOption, isUpgrading).plus(paymentOption?.shippingFee ?: 0.0)
    }

    // Adds the option-based tax to the option-based shipping total. Both calls must get the same
    // isUpgrading value, or the tax would be computed on a different base.
    fun getGrandTotal(paymentOption: PaymentOption?, isUpgrading: Boolean = false): Double {
        return getTotalShipping(paymentOption, isUpgrading).plus(getTotalSst(paymentOption, isUpgrading)).coerceAtLeast(0.0).toDouble(digits = 2)
    }

    // Only these two activity types count; a null activityType gives false.
    val isNestleChallenge: Boolean
        get() = this.activityType === ChallengeActivityType.FOODLOG_CHALLENGE
                || this.activityType === ChallengeActivityType.NOP_CHALLENGE
}
