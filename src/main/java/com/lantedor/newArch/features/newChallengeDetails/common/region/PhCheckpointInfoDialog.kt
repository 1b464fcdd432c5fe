/*
 * Fills in the members that the base checkpoint info dialog reads: its view model, its tag and the
 * colours of its dots.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.region

import android.graphics.Color
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.ChallengeRegionViewModel

class PhCheckpointInfoDialog : BaseCheckpointInfoDialog() {

    /**
     * The view model is scoped to the homecoming_not_joined_fragment navigation graph, so other
     * destinations in that graph share one instance. It is built with the viewModelFactory that
     * the base class supplies.
     */
    private val regionViewModel by navGraphViewModels<ChallengeRegionViewModel>(R.id.homecoming_not_joined_fragment) { viewModelFactory }
    /**
     * The tag falls back to an empty string if the class has no canonical name.
     */
    override fun getDialogTag(): String = PhCheckpointInfoDialog::class.java.canonicalName.orEmpty()
    override val viewModel: ChallengeRegionViewModel get() = regionViewModel
    override val dotsColor: Int get() = Color.parseColor("#3337BCB3")
    override val selectedDotsColor: Int get() = Color.parseColor("#37BCB3")
}
