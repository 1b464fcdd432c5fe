/*
 * Adds an injector factory for OnDemandOnboardingPagingFragment to the class-keyed map that
 * dagger.android searches when that fragment requests injection. The nested subcomponent named in
 * the module annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandOnboardingPagingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment.OnDemandOnboardingPagingFragmentSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment {

    /**
     * Private so the module cannot be instantiated, because it declares only abstract bindings.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingPagingFragment() {
    }

    /**
     * Puts the subcomponent factory into the multibound map under
     * OnDemandOnboardingPagingFragment.class. Dispatching for that fragment finds it by this key.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandOnboardingPagingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandOnboardingPagingFragmentSubcomponent.Factory builder);

    /**
     * The factory builds a fresh subcomponent for each fragment instance handed to it, then
     * injects that instance.
     */
    @Subcomponent
    public interface OnDemandOnboardingPagingFragmentSubcomponent extends AndroidInjector<OnDemandOnboardingPagingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandOnboardingPagingFragment> {
        }
    }
}
