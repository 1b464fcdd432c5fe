/*
 * Declares the Dagger wiring for NewMoodSourceFragment. It adds a subcomponent that can inject
 * that fragment, plus a map binding that files the subcomponent's factory under the fragment's
 * class for lookup by an Android injector.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.di;

import com.lantedor.bookdoc.newArch.features.mentalHealth.newMood.moodSource.NewMoodSourceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MentalHealthScreensInjectorModule_ContributeNewMoodSourceFragment
                .NewMoodSourceFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributeNewMoodSourceFragment {
    private MentalHealthScreensInjectorModule_ContributeNewMoodSourceFragment() {
    }

    /**
     * IntoMap with ClassKey adds one entry to a shared multibound map. If another module used the
     * same class key, Dagger would reject the graph as a duplicate.
     */
    @Binds
    @ClassKey(NewMoodSourceFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewMoodSourceFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface NewMoodSourceFragmentSubcomponent
            extends AndroidInjector<NewMoodSourceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewMoodSourceFragment> {
        }
    }
}
