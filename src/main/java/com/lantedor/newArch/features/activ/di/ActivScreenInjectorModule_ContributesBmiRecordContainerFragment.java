/*
 * Lets dagger.android inject BmiRecordContainerFragment. The subcomponent declared here has its
 * factory bound into the class-keyed map of injector factories, so an injection request for the
 * fragment finds the factory under its class, creates the subcomponent and fills the fragment's
 * injected members.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.bmi.update.BmiRecordContainerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesBmiRecordContainerFragment.BmiRecordContainerFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesBmiRecordContainerFragment {
    private ActivScreenInjectorModule_ContributesBmiRecordContainerFragment() {
    }

    /**
     * The class key must be unique in the map; a second binding under it fails Dagger's duplicate
     * key check at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(BmiRecordContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BmiRecordContainerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BmiRecordContainerFragmentSubcomponent extends AndroidInjector<BmiRecordContainerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BmiRecordContainerFragment> {
        }
    }
}
