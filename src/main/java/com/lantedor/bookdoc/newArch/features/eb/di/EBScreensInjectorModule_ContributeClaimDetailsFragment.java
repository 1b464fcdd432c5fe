/*
 * Registers a subcomponent that injects ClaimsDetailsFragment. Its factory is placed in the
 * dagger.android injector map keyed by that fragment class, so injecting the fragment looks it up
 * there.
 */
package com.lantedor.bookdoc.newArch.features.eb.di;

import com.lantedor.bookdoc.newArch.features.eb.claims.ClaimsDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EBScreensInjectorModule_ContributeClaimDetailsFragment.ClaimsDetailsFragmentSubcomponent.class)
public abstract class EBScreensInjectorModule_ContributeClaimDetailsFragment {
    private EBScreensInjectorModule_ContributeClaimDetailsFragment() {}

    /**
     * The map key must match the runtime class of the fragment being injected; a subclass would
     * not find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ClaimsDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClaimsDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent ()
    public interface ClaimsDetailsFragmentSubcomponent extends AndroidInjector<ClaimsDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ClaimsDetailsFragment> { }
    }
}
