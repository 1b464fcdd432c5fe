/*
 * Registers member injection for StepAppealDetailsActivity with dagger.android. It declares a
 * subcomponent that injects the activity and binds that subcomponent's factory into a map keyed by
 * the activity class, where the dispatching injector looks up which factory to use.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.stepappeal.view.StepAppealDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it to whichever component installs this module, so the
 * subcomponent's factory becomes available for the binding below.
 */
@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributeStepAppealDetailsActivity.StepAppealDetailsActivitySubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributeStepAppealDetailsActivity {
    private ActivScreenInjectorModule_ContributeStepAppealDetailsActivity() {}

    /**
     * Adds the factory to the multibound map under StepAppealDetailsActivity.class. A second
     * binding under the same key would make Dagger reject the graph as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(StepAppealDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StepAppealDetailsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface StepAppealDetailsActivitySubcomponent extends AndroidInjector<StepAppealDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepAppealDetailsActivity> {}
    }
}
