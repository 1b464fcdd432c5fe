package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.newMood.MoodContainerFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesMoodContainerFragment.MoodContainerFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesMoodContainerFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesMoodContainerFragment(){}

    /**
     * Registers the injector factory under MoodContainerFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(MoodContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoodContainerFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single MoodContainerFragment instance.
     */
    @Subcomponent
    public interface MoodContainerFragmentSubcomponent extends AndroidInjector<MoodContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodContainerFragment> {}
    }
}
