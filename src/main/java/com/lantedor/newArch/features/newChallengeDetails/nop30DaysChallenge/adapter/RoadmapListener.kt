/*
 * Callbacks for taps on an active first or second roadmap test.
 */
package com.lantedor.newArch.features.newChallengeDetails.nop30DaysChallenge.adapter

interface RoadmapListener {
    fun onFirstTestClicked()
    fun onSecondTestClicked()
}
