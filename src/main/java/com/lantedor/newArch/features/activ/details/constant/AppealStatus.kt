/*
 * Maps each appeal status to its string value; PENDING is "pending_appeal", while REVIEW is
 * "pending".
 */
package com.lantedor.newArch.features.activ.details.constant

enum class AppealStatus(val value: String) {
    PENDING("pending_appeal"),
    REVIEW("pending"),
    APPROVED("approved"),
    REJECTED("rejected"),
    EXPIRED("expired"),
    FINAL_REJECTED("final_rejected");
}
