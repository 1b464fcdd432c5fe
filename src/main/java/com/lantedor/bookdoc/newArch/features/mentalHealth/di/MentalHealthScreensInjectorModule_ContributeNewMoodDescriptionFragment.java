/*
 * Lets Dagger inject NewMoodDescriptionFragment, a fragment rather than an activity, by declaring
 * a child subcomponent and adding its factory to a class-keyed map of injector factories. The map
 * entry is reachable only once a parent component installs this module.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodDescription.NewMoodDescriptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeNewMoodDescriptionFragment
                .NewMoodDescriptionFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeNewMoodDescriptionFragment {
    private MentalHealthScreensInjectorModule_ContributeNewMoodDescriptionFragment() {
    }

    /**
     * Binding the specific factory to the wildcard factory type lets it join the same map as the
     * factories for the other screens.
     */
    @Binds
    @ClassKey(NewMoodDescriptionFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewMoodDescriptionFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NewMoodDescriptionFragmentSubcomponent
            extends AndroidInjector<NewMoodDescriptionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewMoodDescriptionFragment> {
        }
    }
}
