/*
 * Forwards a no-argument callback to the fragment's receipt-upload click handler.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

class ReceiptUploadClickedAction(private val fragment: AddMealFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onReceiptUploadClicked()
    }
}
