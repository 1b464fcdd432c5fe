/*
 * Adds an injector factory for OnDemandSearchTimerFragment to the class-keyed map that
 * dagger.android consults when the fragment requests injection. The nested subcomponent named in
 * the module annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandSearchTimerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment.OnDemandSearchTimerFragmentSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment {

    /**
     * Private so the module is never instantiated, because only its abstract bindings matter.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandSearchTimerFragment() {
    }

    /**
     * Puts the subcomponent factory into the multibound map under
     * OnDemandSearchTimerFragment.class. Injection requests for that fragment find it by this key.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandSearchTimerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandSearchTimerFragmentSubcomponent.Factory builder);

    /**
     * The factory creates one subcomponent per fragment instance it receives, and that
     * subcomponent injects it.
     */
    @Subcomponent
    public interface OnDemandSearchTimerFragmentSubcomponent extends AndroidInjector<OnDemandSearchTimerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandSearchTimerFragment> {
        }
    }
}
