/*
 * Screen for guarantee-letter details that lazily obtains the shared container view model and its
 * own GLViewModel and exposes both through viewModels. initLayout runs before initObservers, and
 * both currently have empty bodies, so the screen shows only the inflated fragment_gl_details
 * layout.
 */
package com.lantedor.newArch.features.eb.guaranteeLetter

import com.lantedor.newArch.features.base.BaseViewModel
import android.os.Bundle
import android.view.View
import com.lantedor.R
import com.lantedor.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.newArch.utils.getSharedViewModelWithParams

class ViewGLDetailsFragment: BaseNavFragmentWithDagger(R.layout.fragment_gl_details) {

    private val ebMainContainerViewModel by lazy { getSharedViewModelWithParams(EBMainContainerViewModel::class.java) }
    private val glViewModel by lazy { getPrivateViewModelWithParams(GLViewModel::class.java) }

    /**
     * Lists both view models, unlike the clinic search screen, which lists only glViewModel.
     */
    override val viewModels: List<BaseViewModel> get() = listOf(glViewModel, ebMainContainerViewModel)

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
