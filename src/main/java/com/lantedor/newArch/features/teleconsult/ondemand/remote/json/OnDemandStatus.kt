/*
 * Gson-mapped consultation statuses, where each pairs an external number with a private stage used
 * to order and classify them.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import com.google.gson.annotations.SerializedName

const val EXTRA_ON_DEMAND_ID = "EXTRA_ON_DEMAND_ID"
const val EXTRA_ON_DEMAND_STATUS = "EXTRA_ON_DEMAND_STATUS"

// Stages above 1000 are terminal
enum class OnDemandStatus(val number: Int, private val stage: Int) {
    @SerializedName("pending_payment") PENDING_PAYMENT(1, 10),
    @SerializedName("pending_doctor") PENDING_DOCTOR(2, 20),
    @SerializedName("ongoing") ONGOING(3, 30),
    @SerializedName("cancelled") CANCELLED(4, 1010),
    @SerializedName("expired") EXPIRED(5, 1020),
    @SerializedName("ended") ENDED(6, 40),
    @SerializedName("pending_refund") PENDING_REFUND(7, 1030),

    /**
     * Without SerializedName, Gson maps RATED by its constant name.
     */
    RATED(8, 1100),
    @SerializedName("pending_approval") PENDING_APPROVAL(9, 15),
    @SerializedName("missed") MISSED(10, 1040),
    ;

    /**
     * ENDED (stage 40) is terminal even though its stage is below 1000.
     */
    fun isTerminal() = this == ENDED || stage > 1000

    /**
     * Null counts as stage 0; e.g. ONGOING (30) is ahead of PENDING_APPROVAL (15).
     */
    fun isAheadOf(otherStatus: OnDemandStatus?) = stage > (otherStatus?.stage ?: 0)
    fun isAheadOfOrEqualTo(otherStatus: OnDemandStatus?) = stage >= (otherStatus?.stage ?: 0)
}
