/*
 * Shows the journey-completed screen, with its layout supplied through the base class constructor.
 * It registers the shared view model and then calls initLayout and initObservers in that order,
 * and both are currently empty.
 */
package com.lantedor.bookdoc.newArch.features.atw.ui

import android.os.Bundle
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.atw.viewModels.AtwContainerViewModel
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams

class AtwJourneyCompletedFragment : BaseNavFragmentWithDagger(R.layout.fragment_journey_completed) {

    private val atwContainerViewModel by lazy {
        // Unlike the dialog screens, this uses getSharedViewModelWithParams to get the view model.
        getSharedViewModelWithParams(this, AtwContainerViewModel::class.java)
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(atwContainerViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initObservers()
    }

    private fun initObservers() {
    }

    private fun initLayout() {
    }
}
