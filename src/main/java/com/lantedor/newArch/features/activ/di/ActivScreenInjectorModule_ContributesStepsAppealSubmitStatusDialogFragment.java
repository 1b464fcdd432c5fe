/*
 * Puts StepsAppealSubmitStatusDialogFragment into Dagger's class-keyed map of injector factories.
 * The nested subcomponent's factory is the map value, and it creates a subcomponent that injects a
 * given instance of the fragment.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.fragment.StepsAppealSubmitStatusDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment.StepsAppealSubmitStatusDialogFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment {
    private ActivScreenInjectorModule_ContributesStepsAppealSubmitStatusDialogFragment() {
    }

    /**
     * Binds the concrete subcomponent factory to the wildcard factory type, so it can share one
     * map with the factories for other classes. Dagger supplies the implementation and never calls
     * this method.
     */
    @Binds
    @IntoMap
    @ClassKey(StepsAppealSubmitStatusDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StepsAppealSubmitStatusDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StepsAppealSubmitStatusDialogFragmentSubcomponent extends AndroidInjector<StepsAppealSubmitStatusDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepsAppealSubmitStatusDialogFragment> {
        }
    }
}
