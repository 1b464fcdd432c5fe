package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.newMood.MoodDetailsFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment.MoodDetailsFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesMoodDetailsFragment(){}

    /**
     * Registers the injector factory under MoodDetailsFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(MoodDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoodDetailsFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single MoodDetailsFragment instance.
     */
    @Subcomponent
    public interface MoodDetailsFragmentSubcomponent extends AndroidInjector<MoodDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodDetailsFragment> {}
    }
}
