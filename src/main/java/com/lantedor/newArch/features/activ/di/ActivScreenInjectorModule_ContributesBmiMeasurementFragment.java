/*
 * Lets dagger.android inject BmiRecordDetailsFragment. The subcomponent declared here has its
 * factory bound into the class-keyed map of injector factories, so an injection request for the
 * fragment finds the factory under its class, creates the subcomponent and fills the fragment's
 * injected members.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.bmi.update.BmiRecordDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesBmiMeasurementFragment.BmiRecordDetailsFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesBmiMeasurementFragment {
    private ActivScreenInjectorModule_ContributesBmiMeasurementFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BmiRecordDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BmiRecordDetailsFragmentSubcomponent.Factory builder);

    /**
     * The factory's create takes the fragment instance and returns this subcomponent, whose inject
     * fills that fragment.
     */
    @Subcomponent
    public interface BmiRecordDetailsFragmentSubcomponent extends AndroidInjector<BmiRecordDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BmiRecordDetailsFragment> {
        }
    }
}
