package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.newMood.MoodListFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesMoodListFragment.MoodListFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesMoodListFragment {
    /**
     * The private constructor stops instantiation. Dagger reads only the annotations.
     */
    private MentalHealthScreensInjectorModule_ContributesMoodListFragment(){}

    /**
     * Registers the injector factory under MoodListFragment. Injecting it fails at runtime if this map entry
     * is missing.
     */
    @Binds
    @IntoMap
    @ClassKey(MoodListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoodListFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent performs member injection on a single MoodListFragment instance.
     */
    @Subcomponent
    public interface MoodListFragmentSubcomponent extends AndroidInjector<MoodListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoodListFragment> {}
    }
}
