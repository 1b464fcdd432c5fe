/*
 * Displays the journey-completed layout as a navigation fragment. It adds no behaviour of its own
 * beyond exposing the activity-scoped AtwContainerViewModel through the viewModels list.
 */
package com.lantedor.newArch.features.atw.ui

import androidx.fragment.app.activityViewModels
import com.lantedor.R
import com.lantedor.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.base.BaseViewModel

class AtwJourneyCompletedFragment : BaseNavFragmentWithDagger (R.layout.fragment_journey_completed) {

    private val atwContainerViewModel: AtwContainerViewModel by activityViewModels()

    override val viewModels: List<BaseViewModel>
        get() = listOf(atwContainerViewModel)
}
