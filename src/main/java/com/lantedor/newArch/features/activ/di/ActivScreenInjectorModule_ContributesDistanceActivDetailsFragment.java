/*
 * Lets Dagger's Android injector map supply members injection for DistanceActivDetailsFragment.
 * The fragment's class key resolves to a subcomponent factory, and that factory creates one
 * subcomponent for each fragment instance it injects.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.types.DistanceActivDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment.DistanceActivDetailsFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment {
    private ActivScreenInjectorModule_ContributesDistanceActivDetailsFragment() {
    }

    /**
     * Dagger implements this binding and never calls the method. A second entry with the same
     * class key in one component would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(DistanceActivDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DistanceActivDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface DistanceActivDetailsFragmentSubcomponent extends AndroidInjector<DistanceActivDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DistanceActivDetailsFragment> {
        }
    }
}
