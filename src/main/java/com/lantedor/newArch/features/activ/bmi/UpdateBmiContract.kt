/*
 * Opens ActivBmiDetailsActivity with an UpdateBmiConfig written into intent extras, then turns the
 * activity's reply into an UpdateBmiResult. The string keys used here must match the ones the
 * activity reads and writes. A result code other than RESULT_OK, or a missing intent, gives null,
 * so the caller can tell that nothing was submitted.
 */
package com.lantedor.newArch.features.activ.bmi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import java.time.LocalDateTime

class UpdateBmiContract : ActivityResultContract<UpdateBmiConfig, UpdateBmiResult?>() {

    /**
     * The use case is attached only if it is Parcelable; otherwise the extra is null.
     */
    override fun createIntent(context: Context, input: UpdateBmiConfig): Intent {
        return Intent(context, ActivBmiDetailsActivity::class.java).apply {
            putExtra("EXTRA_INPUT_DATE", input.date)
            putExtra("EXTRA_INPUT_MIN_DATE", input.firstRecordedAt)
            putExtra("EXTRA_INPUT_USECASE", input.usecase as? Parcelable)
            putExtra("EXTRA_INPUT_OPEN_AS_EDITABLE", input.openAsEditable)
            putExtra("EXTRA_WEIGHT_PLACEHOLDER", input.weightPlaceholder)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): UpdateBmiResult? {
        // Cancelled or failed launches end here before any extras are read.
        if (resultCode != Activity.RESULT_OK) return null

        return intent?.let {
            // A missing weight or height becomes 0f. Array elements that are not Uri are dropped,
            // and a missing array gives a null list rather than an empty one.
            UpdateBmiResult(
                weight = it.getFloatExtra("EXTRA_WEIGHT_RESULT", 0f),
                height = it.getFloatExtra("EXTRA_HEIGHT_RESULT", 0f),
                date = it.getSerializableExtra("EXTRA_DATE_RESULT") as LocalDateTime,
                photoUris = (it.getParcelableArrayExtra("EXTRA_PHOTO_URIS"))
                    ?.filterIsInstance<Uri>()
                    ?.toList()
            )
        }
    }
}
