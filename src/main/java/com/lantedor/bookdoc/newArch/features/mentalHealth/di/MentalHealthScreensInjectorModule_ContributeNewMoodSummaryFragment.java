/*
 * Registers NewMoodSummaryFragment for Dagger member injection. It pairs a dedicated subcomponent
 * with a map entry, keyed by the fragment class, that points at the subcomponent's factory.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodSummary.NewMoodSummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeNewMoodSummaryFragment
                .NewMoodSummaryFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeNewMoodSummaryFragment {
    private MentalHealthScreensInjectorModule_ContributeNewMoodSummaryFragment() {
    }

    @Binds
    @ClassKey(NewMoodSummaryFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewMoodSummaryFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NewMoodSummaryFragmentSubcomponent
            extends AndroidInjector<NewMoodSummaryFragment> {
        /**
         * The factory takes a NewMoodSummaryFragment and returns the subcomponent that injects it.
         * Dagger writes the implementation because the interface is marked as the subcomponent's
         * factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewMoodSummaryFragment> {
        }
    }
}
