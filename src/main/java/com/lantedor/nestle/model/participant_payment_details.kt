/*
 * Holds address, contact, birth date, gender and selected prize option as plain values, with no
 * checks or logic of its own.
 */
package com.lantedor.nestle.model

/**
 * Every property is nullable, so absent values stay null rather than failing construction.
 */
data class participant_payment_details(
    val country : String?,
    val state : String?,
    val city : String?,
    val address : String?,
    val postcode : String?,
    val first_name : String?,
    val last_name : String?,
    val phone : String?,
    val email : String?,
    val prize_option_id : Int?,
    val birth_date : String?,
    val gender : String?,
    val recieve_updates : Boolean?,
    val refer_source_id : Int?
)
