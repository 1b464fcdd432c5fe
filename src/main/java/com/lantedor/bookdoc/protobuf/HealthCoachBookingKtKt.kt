/*
 * Entry points for the booking Dsl. One starts from an empty builder, the other from an existing
 * message. Both run the block and then build.
 */
@file:kotlin.jvm.JvmName("HealthCoachBookingKtKt")

package com.lantedor.bookdoc.protobuf

@kotlin.jvm.JvmName("_initializehealthCoachBooking")
public inline fun healthCoachBooking(block: com.lantedor.bookdoc.protobuf.HealthCoachBookingKt.Dsl.() -> kotlin.Unit): com.lantedor.bookdoc.protobuf.HealthCoachBooking =
  com.lantedor.bookdoc.protobuf.HealthCoachBookingKt.Dsl._create(com.lantedor.bookdoc.protobuf.HealthCoachBooking.newBuilder()).apply { block() }._build()

/**
 * toBuilder starts from the receiver's values, so fields the block leaves alone keep them; the
 * receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun HealthCoachBooking.copy(block: com.lantedor.bookdoc.protobuf.HealthCoachBookingKt.Dsl.() -> kotlin.Unit): com.lantedor.bookdoc.protobuf.HealthCoachBooking =
  com.lantedor.bookdoc.protobuf.HealthCoachBookingKt.Dsl._create(this.toBuilder()).apply { block() }._build()
