/*
 * Returns the payment-status event unchanged, null included, for use wherever a function of this
 * type is expected.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.PaymentStatus

object PaymentStatusIdentity : (Event<PaymentStatus>?) -> Event<PaymentStatus>? {
    override fun invoke(value: Event<PaymentStatus>?) = value
}
