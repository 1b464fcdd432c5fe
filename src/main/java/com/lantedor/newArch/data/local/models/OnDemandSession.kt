/*
 * Describes one on-demand consultation: its ids, the shallow user and doctor records, amount,
 * status, action, video session and timestamps kept as strings.
 */
package com.lantedor.newArch.data.local.models

import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandAction
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus

/**
 * All fields except isLeftByUser are nullable and default to null, so any subset can be supplied;
 * isLeftByUser defaults to false.
 */
data class OnDemandSession(
    val id: Int? = null,
    val chatSessionId: Int? = null,
    val user: OnDemandUserShallow? = null,
    val doctor: OnDemandDoctorShallow? = null,
    val totalAmount: Float? = null,
    val status: OnDemandStatus? = null,
    val _createdAt: String? = null,
    val _updatedAt: String? = null,
    val _paymentDate: String? = null,
    val _searchExpireAt: String? = null,
    val videoSession: OnDemandVideoSession? = null,
    val _cancelledAt: String? = null,
    val cancelReason: String? = null,
    val cancelSuggestion: String? = null,
    val action: OnDemandAction? = null,
    val isLeftByUser: Boolean = false
)
