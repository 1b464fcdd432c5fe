/*
 * Enables dagger.android injection for the ActivHistoricalFragment fragment. The subcomponent
 * injects the fragment's members, and its factory is placed in a class-keyed map that fragment
 * injection uses to find the injector for this fragment type.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.ActivHistoricalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesActivHistoricalFragment.ActivHistoricalFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesActivHistoricalFragment {
    private ActivScreenInjectorModule_ContributesActivHistoricalFragment() {
    }

    /**
     * Binds the subcomponent factory under ActivHistoricalFragment.class. The host that performs
     * fragment injection must have this module installed in its graph, or the lookup finds
     * nothing.
     */
    @Binds
    @IntoMap
    @ClassKey(ActivHistoricalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivHistoricalFragmentSubcomponent.Factory builder);

    /**
     * Declared as an interface, so Dagger creates its implementation.
     */
    @Subcomponent
    public interface ActivHistoricalFragmentSubcomponent extends AndroidInjector<ActivHistoricalFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ActivHistoricalFragment> {
        }
    }
}
