/*
 * Makes ClaimsFragment injectable through dagger.android. The nested subcomponent does the
 * injection, and its Factory is bound into the class-keyed map of AndroidInjector factories.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.features.eb.claims.ClaimsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeClaimsFragment.ClaimsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeClaimsFragment {
    private EBScreensInjectorModule_ContributeClaimsFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ClaimsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClaimsFragmentSubcomponent.Factory builder);

    /**
     * Each fragment instance passed to the Factory gets its own subcomponent, which injects that
     * one instance.
     */
    @Subcomponent ()
    public interface ClaimsFragmentSubcomponent extends AndroidInjector<ClaimsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClaimsFragment> { }
    }
}
