/*
 * Registers how EditMoodFragment instances get their dependencies. It declares a subcomponent
 * typed for that fragment and a map binding, keyed by the fragment class, that leads to the
 * subcomponent's factory.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.newMood.EditMoodFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributeEditMoodFragment.EditMoodFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeEditMoodFragment {
    private MentalHealthScreensInjectorModule_ContributeEditMoodFragment(){}

    /**
     * Dagger implements this binding itself. The factory argument is contributed into the
     * class-keyed map of injector factories, so a second entry with the same key in one component
     * would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(EditMoodFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditMoodFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface EditMoodFragmentSubcomponent extends AndroidInjector<EditMoodFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditMoodFragment> {}
    }
}
