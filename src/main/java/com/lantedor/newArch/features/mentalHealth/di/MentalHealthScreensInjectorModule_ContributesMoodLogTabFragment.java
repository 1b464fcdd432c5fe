package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.tabs.MoodLogTabFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment.MoodLogTabFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesMoodLogTabFragment(){}

    /**
     * Registers the injector factory under MoodLogTabFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(MoodLogTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoodLogTabFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single MoodLogTabFragment instance.
     */
    @Subcomponent
    public interface MoodLogTabFragmentSubcomponent extends AndroidInjector<MoodLogTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodLogTabFragment> {}
    }
}
