/*
 * Chooses the screen that follows entry details: ID verification, a delivery address form, or
 * none. It returns a destination id with its argument bundle, or null, in which case the caller
 * goes straight to confirmation. Each bundle carries the action ids the next screen is given for
 * moving on toward confirmation, and these include a chained address step when ID verification
 * comes first.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.multientrychallenge

import android.os.Bundle
import com.lantedor.BookDocApp
import com.lantedor.bookdoc.R
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.PaymentOption

class MultiEntryNavigationUtil {
    companion object {
        fun navigateToIdOrAddressVerification(
            challenge: ChallengeDetailsResponse?,
            po: PaymentOption?
        ): Pair<Int, Bundle>? {
            // A missing user counts as unverified, but verification is asked for only when the
            // challenge itself requires NRIC.
            val needVerifyId = (BookDocApp.getUser_2()?.isIdVerified != true) && (challenge?.challenge?.requiresNric == true)
            // An address is needed when it is required or when the grand total for the chosen
            // option is above zero; a null challenge gives 0.0, and so false.
            val needDeliveryAddress = (challenge?.challenge?.requiresAddress == true) || ((challenge?.challenge?.getGrandTotal(po) ?: 0.0) > 0.0)

            // ID verification takes priority; needDeliveryAddress is passed into its bundle so the
            // address step can still follow it.
            return when {
                needVerifyId -> {
                    navigateToVerifyIdFragment(needDeliveryAddress)
                }
                needDeliveryAddress -> {
                    navigateToDeliveryAddress()
                }
                else -> null
            }
        }

        private fun navigateToDeliveryAddress(): Pair<Int, Bundle> {
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
            bundle.putInt(
                "EXTRA_NAVIGATE_TO",
                R.id.action_deliveryAddressFragment_to_multiEntryConfirmationFragment
            )
            return Pair(R.id.newDeliveryAddressFragment, bundle)
        }

        /**
         * The bundle holds two exits: EXTRA_NAVIGATE_TO, and an action for after the address step,
         * which EXTRA_NEED_DELIVERY_ADDRESS controls.
         */
        private fun navigateToVerifyIdFragment(needDeliveryAddress: Boolean): Pair<Int, Bundle> {
            val bundle = Bundle()
            bundle.putInt(
                "EXTRA_NAVIGATE_TO",
                R.id.action_verifyIdFragment_to_multiEntryConfirmationFragment
            )
            // Ensure the correct argument when navigating to Delivery Address fragment
            bundle.putBoolean("EXTRA_NEED_DELIVERY_ADDRESS", needDeliveryAddress)
            bundle.putInt(
                "EXTRA_NAVIGATE_TO_AFTER_DELIVERY_ADDRESS",
                R.id.action_deliveryAddressFragment_to_multiEntryConfirmationFragment
            )
            bundle.putBoolean("EXTRA_USING_FREE_TEXT_ADDRESS", true)
            return Pair(R.id.verifyIdFragment, bundle)
        }
    }
}
