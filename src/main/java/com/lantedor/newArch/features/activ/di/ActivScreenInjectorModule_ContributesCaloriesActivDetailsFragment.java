/*
 * Lets dagger.android inject CaloriesActivDetailsFragment. The module declares a subcomponent for
 * the fragment and binds that subcomponent's factory into the class-keyed map of injector
 * factories, so an injection request for the fragment finds the factory under its class, creates
 * the subcomponent and fills the fragment's members.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.types.CaloriesActivDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment.CaloriesActivDetailsFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment {
    private ActivScreenInjectorModule_ContributesCaloriesActivDetailsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CaloriesActivDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CaloriesActivDetailsFragmentSubcomponent.Factory builder);

    /**
     * The factory's create takes the fragment instance and returns this subcomponent, whose inject
     * fills that fragment's members.
     */
    @Subcomponent
    public interface CaloriesActivDetailsFragmentSubcomponent extends AndroidInjector<CaloriesActivDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CaloriesActivDetailsFragment> {
        }
    }
}
