/*
 * Marker for failed payment outcomes under PaymentStatus; it declares no members.
 */
package com.lantedor.newArch.models

interface PaymentFailed : PaymentStatus
