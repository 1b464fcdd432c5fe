/*
 * Gives NewMoodLevelFragment its own Dagger subcomponent and registers that subcomponent's factory
 * under the fragment's class. An Android injector can then find the factory by the fragment's
 * class and inject the fragment.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodLevel.NewMoodLevelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeNewMoodLevelFragment
                .NewMoodLevelFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeNewMoodLevelFragment {
    private MentalHealthScreensInjectorModule_ContributeNewMoodLevelFragment() {
    }

    @Binds
    @ClassKey(NewMoodLevelFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewMoodLevelFragmentSubcomponent.Factory factory);

    /**
     * Each call to the factory's create builds a new subcomponent instance, layered on the
     * bindings of the parent component that installs this module.
     */
    @Subcomponent
    public interface NewMoodLevelFragmentSubcomponent
            extends AndroidInjector<NewMoodLevelFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewMoodLevelFragment> {
        }
    }
}
