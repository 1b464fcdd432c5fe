/*
 * Injects the activity with Dagger before the base onCreate runs, then serves the injected factory
 * as the default ViewModel factory and the injected DispatchingAndroidInjector to children that
 * ask this activity for injection.
 */
package com.lantedor.newArch.features.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

open class BaseNavActivityWithDagger : BaseNavActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate because fragments restored during it may read
        // androidInjector or the factory, which stay unset until inject runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

}
