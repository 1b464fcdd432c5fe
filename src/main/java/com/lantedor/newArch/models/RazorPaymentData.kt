/*
 * Groups nullable payment strings (ids, signature, contact, email, wallet, raw data) into one
 * Serializable value.
 */
package com.lantedor.newArch.models

import java.io.Serializable

data class RazorPaymentData(
    val userContact: String?,
    val userEmail: String?,
    val paymentId: String?,
    val orderId: String?,
    val signature: String?,
    val data: String?,
    val externalWallet: String?,
) :Serializable
