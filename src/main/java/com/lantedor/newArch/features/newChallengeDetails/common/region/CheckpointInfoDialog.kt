/*
 * A concrete checkpoint dialog that shares the activity-scoped ChallengeRegionViewModel, so it
 * shows the checkpoint selected elsewhere in the activity. It also supplies its own dot colours
 * and turns on the alternate title ordering.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel

class CheckpointInfoDialog : BaseCheckpointInfoDialog() {

    override val viewModel by activityViewModels<ChallengeRegionViewModel> { viewModelFactory }

    override fun getDialogTag(): String = this::class.java.canonicalName ?: ""

    override val dotsColor: Int
        get() = Color.parseColor("#33FF725E")

    override val selectedDotsColor: Int
        get() = Color.parseColor("#FF725E")

    override fun isWeirdOrdering() = true
}
