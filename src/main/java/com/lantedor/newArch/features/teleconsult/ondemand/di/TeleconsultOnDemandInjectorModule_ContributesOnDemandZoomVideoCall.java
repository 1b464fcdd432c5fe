/*
 * Adds an injector factory for OnDemandZoomVideoCall to the class-keyed map that dagger.android
 * uses when that class asks for injection. The nested subcomponent named in the module annotation
 * backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.OnDemandZoomVideoCall;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall.OnDemandZoomVideoCallSubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall {

    /**
     * Private so the module is never instantiated, since it declares only abstract bindings.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandZoomVideoCall() {
    }

    /**
     * Maps OnDemandZoomVideoCall.class to the subcomponent factory, so injection for that class
     * resolves through it.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandZoomVideoCall.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandZoomVideoCallSubcomponent.Factory builder);

    /**
     * Each subcomponent from the factory injects the single instance it was created for.
     */
    @Subcomponent
    public interface OnDemandZoomVideoCallSubcomponent extends AndroidInjector<OnDemandZoomVideoCall> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandZoomVideoCall> {
        }
    }
}
