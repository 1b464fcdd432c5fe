/*
 * Forwards a no-argument callback to the fragment's take-picture click handler.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

class TakePicClickedAction(private val fragment: AddMealFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onTakePicClicked()
    }

}
