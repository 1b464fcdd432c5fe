/*
 * Logs a prize change event and marks which prize option the spinner now points at.
 */
package com.lantedor.newArch.features.newChallengeDetails.multientrychallenge

import android.view.View
import android.widget.AdapterView

import com.lantedor.newArch.data.remote.models.response.PaymentOption
import com.lantedor.oldArch.common.analytics.FirebaseAnalyticsUtils

class TshirtSizeSelectionListener(private val paymentOption: PaymentOption?) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        FirebaseAnalyticsUtils.getInstance()
            .sendFirebaseEvent("custom__challenge_payment_change_prize")
        // Selection goes by index: the option at the chosen position is selected and every other
        // one cleared, so position 2 leaves only prizeOptions[2] selected; a null option or list
        // is ignored.
        paymentOption?.let { po ->
            po.prizeOptions?.forEachIndexed { index, prizeOption ->
                prizeOption.selected = index == position
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
