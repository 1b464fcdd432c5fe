/*
 * Holds the single status string from a read call's JSON reply.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

data class MentalHealthReadResponse(
    val status:String
)
