/*
 * Lets dagger.android inject BmiActivDetailsFragment. The module declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the class-keyed map of injector factories,
 * so an injection request for the fragment finds the factory under its class, creates the
 * subcomponent and fills the fragment's members.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.types.BmiActivDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesBmiActivDetailsFragment.BmiActivDetailsFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesBmiActivDetailsFragment {
    private ActivScreenInjectorModule_ContributesBmiActivDetailsFragment() {
    }

    /**
     * The class key must be unique in the map; a second binding under it fails Dagger's duplicate
     * key check at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(BmiActivDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BmiActivDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BmiActivDetailsFragmentSubcomponent extends AndroidInjector<BmiActivDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BmiActivDetailsFragment> {
        }
    }
}
