package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.MentalHealthCoachPreviewFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment.MentalHealthCoachPreviewFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesMentalHealthCoachPreviewFragment(){}

    /**
     * Registers the injector factory under MentalHealthCoachPreviewFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(MentalHealthCoachPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MentalHealthCoachPreviewFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single MentalHealthCoachPreviewFragment instance.
     */
    @Subcomponent
    public interface MentalHealthCoachPreviewFragmentSubcomponent extends AndroidInjector<MentalHealthCoachPreviewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MentalHealthCoachPreviewFragment> {}
    }
}
