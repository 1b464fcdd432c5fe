/*
 * Adds TimeInBedActivDetailsFragment to Dagger's map of injector factories keyed by class. Looking
 * up the fragment's class returns the nested subcomponent's factory, which injects the fragment's
 * members.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.types.TimeInBedActivDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here lets Dagger build its factory as a child of whichever component
 * installs this module.
 */
@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment.TimeInBedActivDetailsFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment {
    private ActivScreenInjectorModule_ContributesTimeInBedActivDetailsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TimeInBedActivDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TimeInBedActivDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TimeInBedActivDetailsFragmentSubcomponent extends AndroidInjector<TimeInBedActivDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TimeInBedActivDetailsFragment> {
        }
    }
}
