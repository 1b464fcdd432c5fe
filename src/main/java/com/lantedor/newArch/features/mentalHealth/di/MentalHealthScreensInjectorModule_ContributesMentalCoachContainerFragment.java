package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.MentalCoachContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is supposed to expose dagger's android injector bindings that helps to connect application module
 * with this module.
 */
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment.MentalCoachContainerFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesMentalCoachContainerFragment(){}

    /**
     * Registers the injector factory under MentalCoachContainerFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(MentalCoachContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MentalCoachContainerFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single MentalCoachContainerFragment instance.
     */
    @Subcomponent
    public interface MentalCoachContainerFragmentSubcomponent extends AndroidInjector<MentalCoachContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MentalCoachContainerFragment> {}
    }
}
