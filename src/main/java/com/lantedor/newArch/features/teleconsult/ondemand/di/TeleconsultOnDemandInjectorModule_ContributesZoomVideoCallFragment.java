/*
 * Adds an injector factory for ZoomVideoCallFragment to the class-keyed map that dagger.android
 * reads when the fragment requests injection. The nested subcomponent named in the module
 * annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ZoomVideoCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment.ZoomVideoCallFragmentSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment {

    /**
     * Private so the module cannot be instantiated, because only its abstract bindings are used.
     */
    private TeleconsultOnDemandInjectorModule_ContributesZoomVideoCallFragment() {
    }

    /**
     * Maps ZoomVideoCallFragment.class to the subcomponent factory, so that fragment's injection
     * resolves through it.
     */
    @Binds
    @IntoMap
    @ClassKey(ZoomVideoCallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZoomVideoCallFragmentSubcomponent.Factory builder);

    /**
     * Each factory call produces a subcomponent that injects the one fragment instance handed to
     * it.
     */
    @Subcomponent
    public interface ZoomVideoCallFragmentSubcomponent extends AndroidInjector<ZoomVideoCallFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZoomVideoCallFragment> {
        }
    }
}
