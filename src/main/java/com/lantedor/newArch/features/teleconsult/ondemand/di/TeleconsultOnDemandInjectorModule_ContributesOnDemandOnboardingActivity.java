/*
 * Adds an injector factory for OnDemandOnboardingActivity to the class-keyed map that
 * dagger.android uses when the activity asks to be injected. The nested subcomponent listed in the
 * module annotation backs that factory.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.di;

import com.lantedor.newArch.features.teleconsult.ondemand.ui.OnDemandOnboardingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate a subcomponent for the given factory
 */

@dagger.Module(subcomponents = TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity.OnDemandOnboardingActivitySubcomponent.class)
public abstract class TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity {

    /**
     * Private because nothing needs an instance of this module; only its abstract bindings are
     * read.
     */
    private TeleconsultOnDemandInjectorModule_ContributesOnDemandOnboardingActivity() {
    }

    /**
     * Maps OnDemandOnboardingActivity.class to the subcomponent factory, making that factory the
     * one chosen for this activity.
     */
    @Binds
    @IntoMap
    @ClassKey(OnDemandOnboardingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnDemandOnboardingActivitySubcomponent.Factory builder);

    /**
     * Each subcomponent built by the factory injects the one activity instance it was created for.
     */
    @Subcomponent
    public interface OnDemandOnboardingActivitySubcomponent extends AndroidInjector<OnDemandOnboardingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnDemandOnboardingActivity> {
        }
    }
}
