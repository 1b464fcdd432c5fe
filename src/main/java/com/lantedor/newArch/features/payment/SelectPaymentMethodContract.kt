/*
 * Opens PaymentListActivity with an optional FeaturePayment and turns its reply into the chosen
 * payment method, or null. Both extra keys are plain string literals, so PaymentListActivity must
 * read and write exactly the same spellings.
 */
package com.lantedor.newArch.features.payment

import android.os.Parcelable
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.lantedor.newArch.data.remote.payment.FeaturePayment
import com.lantedor.newArch.models.OtherPaymentMethodResponse

class SelectPaymentMethodContract :  ActivityResultContract<FeaturePayment?, OtherPaymentMethodResponse?>() {

    override fun createIntent(context: Context, input: FeaturePayment?): Intent {
        // The cast to Parcelable? picks the Parcelable overload of putExtra. A null input still
        // adds the key, with a null value.
        return Intent(context, PaymentListActivity::class.java).putExtra("EXTRA_FEATURE_PAYMENT", input as Parcelable?)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OtherPaymentMethodResponse? {
        return if (resultCode != Activity.RESULT_OK) {
            null
        } else {
            // Any result code other than RESULT_OK yields null, even if data was set. On
            // RESULT_OK, a missing intent or a missing extra also yields null.
            intent?.getParcelableExtra("EXTRA_PAYMENT_METHOD")
        }
    }
}
