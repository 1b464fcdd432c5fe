/*
 * Callbacks from the meal slot adapter, for tapping an open empty slot or a filled meal slot.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import com.lantedor.newArch.features.foodlog.models.NewMealResponse

interface HgChallengeFoodListener {
    fun onAddNew()
    fun onItemClicked(meal: NewMealResponse)
}
