/*
 * Pairs a prize option's id with its name, both nullable.
 */
package com.lantedor.nestle.model

data class prize_options(
    val id : Int?,
    val name : String?
)
