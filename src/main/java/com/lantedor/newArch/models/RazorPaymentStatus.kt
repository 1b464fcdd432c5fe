/*
 * Sealed parent for Razor payment outcomes, so a when expression over it can be exhaustive.
 */
package com.lantedor.newArch.models

sealed interface RazorPaymentStatus : PaymentStatus
