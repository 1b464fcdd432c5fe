/*
 * Lets dagger.android inject BmiProgressFragment. The module declares a subcomponent for the
 * fragment and binds its factory into the class-keyed map of injector factories, so an injection
 * request for the fragment finds the factory, creates the subcomponent and fills its members.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.bmi.BmiProgressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesBmiProgressFragment.BmiProgressFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesBmiProgressFragment {
    /**
     * Never instantiated; Dagger only reads the abstract binding.
     */
    private ActivScreenInjectorModule_ContributesBmiProgressFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BmiProgressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BmiProgressFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BmiProgressFragmentSubcomponent extends AndroidInjector<BmiProgressFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BmiProgressFragment> {
        }
    }
}
