/*
 * Forwards each search string to the meal view model's restaurant list request.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

class RestaurantSearchAction(private val fragment: AddMealFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.addMealViewModel.getRestaurantList(p1)
    }

}
