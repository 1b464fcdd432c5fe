/*
 * Launches DeliveryAddressActivity with optional settings as extras and maps its result to an
 * Address, or to null unless the result code is RESULT_OK.
 */
package com.lantedor.newArch.features.teleconsult.deliveryaddress

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.lantedor.newArch.models.address.Address

class AddressResultContract : ActivityResultContract<DeliveryAddressActivity.IntentConfig?, Address?>() {
    override fun createIntent(
        context: Context,
        input: DeliveryAddressActivity.IntentConfig?,
    ): Intent =
        Intent(context, DeliveryAddressActivity::class.java).apply {
            // Only the address id is sent, and null fields add no extra, so the activity falls
            // back to 0 and false.
            input?.address?.let { putExtra("EXTRA_EDIT_SELECTED_ADDRESS_ID", it.id) }
            input?.isFromProfile?.let { putExtra("EXTRA_IS_FROM_PROFILE", it) }
            input?.isRouteBased?.let { putExtra("EXTRA_IS_ROUTE_BASED", it) }
        }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Address? {
        return if (resultCode == Activity.RESULT_OK) {
            // This key must match the one DeliveryAddressActivity writes before it finishes.
            intent?.getParcelableExtra("com.lantedor.newArch.features.teleconsult.deliveryaddress.EXTRA_ADDRESS_RESULT")
        } else null
    }
}
