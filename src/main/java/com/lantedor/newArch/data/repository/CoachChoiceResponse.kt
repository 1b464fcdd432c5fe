/*
 * One indexed choice whose message reuses the request's role and content shape.
 */
package com.lantedor.newArch.data.repository

data class CoachChoiceResponse(
    val index:Int?,
    val message:CoachMessageRequest?
)
