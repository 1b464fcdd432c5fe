package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.newMood.MoodTypeFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesMoodTypeFragment.MoodTypeFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesMoodTypeFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesMoodTypeFragment(){}

    /**
     * Registers the injector factory under MoodTypeFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(MoodTypeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoodTypeFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single MoodTypeFragment instance.
     */
    @Subcomponent
    public interface MoodTypeFragmentSubcomponent extends AndroidInjector<MoodTypeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodTypeFragment> {}
    }
}
