/*
 * Holds one user's profile, auth token, verification flags, notification and promo counters, and
 * linked employee and employers records as one immutable value.
 */
package com.lantedor.nestle.model

/**
 * Every property is nullable, so callers must null-check each one; equality, copy and componentN
 * follow this declaration order.
 */
data class UserPOJO(
        val first_connect_wearable: Boolean?,
        val friendly_id: String?,
        val identification_number: String?,
        val new_user: Boolean?,
        val verified: Boolean?,
        val auth_token: String?,
        val date_of_birth: String?,
        val email: String?,
        val first_name: String?,
        val id: Long?,
        val language: String?,
        val last_name: String?,
        val phone: String?,
        val sex: String?,
        val promo_expire: Int?,
        val unread_notification : Int?,
        val employee: employee?,
        val employers: List<employers>?
)
