/*
 * Adds Dagger Android injection to the base fragment. onAttach injects the fields before calling
 * super, so the view model factory and the child injector are set before any later lifecycle step
 * reads them, and the fragment acts as the injector for its own children.
 */
package com.lantedor.bookdoc.newArch.features.base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseNavFragmentWithDagger(layoutId: Int = 0) : BaseNavFragment(layoutId),
    HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> = androidInjector


    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
