/*
 * Activity base that uses Dagger Android to inject itself before onCreate, then offers a view
 * model factory and serves as the injector for its child components.
 */
package com.lantedor.bookdoc.newArch.features.base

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

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // fragments restored during creation ask for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
