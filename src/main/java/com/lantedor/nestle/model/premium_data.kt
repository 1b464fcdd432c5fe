/*
 * Groups a currency and discount values with the available payment_options.
 */
package com.lantedor.nestle.model

/**
 * Only payment_options is non-null, though it may still be empty.
 */
data class premium_data(
    val currency : String?,
    val discount : Double?,
    val early_birds_discount : Double?,
    val early_birds_discount_ends : String?,
    val payment_options : List<payment_options>

)
