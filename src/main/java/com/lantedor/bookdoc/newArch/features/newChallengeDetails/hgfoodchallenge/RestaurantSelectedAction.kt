/*
 * Passes a chosen restaurant to the fragment's restaurant list dialog as its selected item.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.bookdoc.oldArch.common.views.RadioButtonDialogList

class RestaurantSelectedAction(private val fragment: AddMealFragment) : Function1<RestaurantResponse, Unit> {
    override fun invoke(p1: RestaurantResponse) {
        // The cast succeeds only if the response implements DialogSelectable, and otherwise throws
        // ClassCastException.
        fragment.restaurantListDialog.onItemSelected(p1 as RadioButtonDialogList.DialogSelectable)
    }
}
