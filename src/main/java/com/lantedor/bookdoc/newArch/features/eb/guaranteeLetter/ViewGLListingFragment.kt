/*
 * A fragment shown with the fragment_gl_list layout, which is passed to the base class. It lazily
 * gets the private GLViewModel and the shared EBMainContainerViewModel and reports both through
 * getViewModels. onViewCreated calls initLayout before initObservers.
 */
package com.lantedor.bookdoc.newArch.features.eb.guaranteeLetter

import android.os.Bundle
import android.view.View
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.base.BaseNavFragmentWithDagger
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.eb.EBMainContainerViewModel
import com.lantedor.bookdoc.newArch.utils.getPrivateViewModelWithParams
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams

class ViewGLListingFragment : BaseNavFragmentWithDagger(R.layout.fragment_gl_list) {

    private val ebMainContainerViewModel by lazy { getSharedViewModelWithParams<EBMainContainerViewModel>() }
    private val glViewModel by lazy { getPrivateViewModelWithParams<GLViewModel>() }

    /**
     * Building this list reads both lazy delegates, so calling it creates the two models.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(glViewModel, ebMainContainerViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        initObservers()
    }

    private fun initLayout(){

    }

    private fun initObservers(){}

}
