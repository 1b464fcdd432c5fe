/*
 * Describes one payment option: its prices, fees, tax and upgrade flag, plus prize text, images
 * and a nested list of prize_options.
 */
package com.lantedor.nestle.model

/**
 * All fields are nullable, so callers must handle missing prices before any arithmetic.
 */
data class payment_options(
    val id : Int?,
    val name : String?,
    val prize_name : String?,
    val upgradable : Boolean?,
    val price : Double?,
    val upgrade_price : Double?,
    val shipping_fee : Double?,
    val prize_description : List<String>?,
    val prize_options : ArrayList<prize_options>?,
    val prize_chart : String?,
    val prize_cover : String?,
    val tax : Double?

)
