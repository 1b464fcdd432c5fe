/*
 * One reply choice, made of its index and a role-and-content message, both nullable.
 */
package com.lantedor.bookdoc.newArch.data.repository

data class CoachChoiceResponse(
    val index: Int?,
    val message: CoachMessageRequest?
)
