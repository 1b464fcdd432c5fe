/*
 * Callback that a parent implements to receive the tapped card's challenge type.
 */
package com.lantedor.oldArch.reward

interface ChallengeOnClickListener {
    fun onClick(type: ActivChallengeType)
}
