/*
 * Starts the filter selection screen for a result and turns its reply into the chosen ListItem.
 * The FilterSetup title and items go into the intent extras FilterSelectListActivity reads.
 */
package com.lantedor.newArch.features.newActivRewards.filterselectlist

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.lantedor.newArch.features.newActivRewards.adapters.ListItem

class FilterResultContract : ActivityResultContract<FilterSetup, ListItem?>() {
    override fun createIntent(context: Context, input: FilterSetup) = Intent(
        context,
        FilterSelectListActivity::class.java,
    ).apply {
        // The title and item list become separate extras, so the FilterSetup itself is never
        // parcelled here.
        putExtra(FilterSelectListActivity.EXTRA_TITLE, input.title)
        putParcelableArrayListExtra(
            FilterSelectListActivity.EXTRA_DATA,
            input.data,
        )
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): ListItem? = if (resultCode == RESULT_OK) {
        // Any code other than RESULT_OK gives null, including the back button or a canceled
        // result.
        intent?.getParcelableExtra(FilterSelectListActivity.EXTRA_RESULT)
    } else {
        null
    }
}
