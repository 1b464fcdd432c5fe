/*
 * Wraps a nullable list of challenge entries in a data class.
 */
package com.lantedor.nestle.model

data class ChallengePOJO2(val challenges:List<challenge>?)
