/*
 * Callbacks the food adapter uses for taps on add tiles and on logged meals.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge.adapters

import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse

interface HgChallengeFoodListener {
    fun onAddNew()
    fun onItemClicked(meal: NewMealResponse)
}
