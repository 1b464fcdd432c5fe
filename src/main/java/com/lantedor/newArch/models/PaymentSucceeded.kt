/*
 * Marker for successful payment outcomes; it adds no members to PaymentStatus.
 */
package com.lantedor.newArch.models

interface PaymentSucceeded : PaymentStatus
