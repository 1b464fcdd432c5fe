/*
 * Groups a challenge with its optional metadata and question list.
 */
package com.lantedor.nestle.model

data class ChallengePOJO(
    val challenge: challenge,
    val metadata: metadata?,
    val questions: List<questions>?,
)
