/*
 * Makes StepAppealDashboardActivity injectable through Dagger's class-keyed map of injector
 * factories. The map entry is backed by the subcomponent declared below, which receives the
 * activity instance when it is created.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.activity.StepAppealDashboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesStepAppealDashboard.StepAppealDashboardActivitySubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesStepAppealDashboard {
    private ActivScreenInjectorModule_ContributesStepAppealDashboard() {
    }

    @Binds
    @IntoMap
    @ClassKey(StepAppealDashboardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StepAppealDashboardActivitySubcomponent.Factory builder);

    /**
     * The type argument must name the same class as the class key above, because the looked-up
     * factory is handed an instance of that keyed class.
     */
    @Subcomponent
    public interface StepAppealDashboardActivitySubcomponent extends AndroidInjector<StepAppealDashboardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepAppealDashboardActivity> {
        }
    }
}
