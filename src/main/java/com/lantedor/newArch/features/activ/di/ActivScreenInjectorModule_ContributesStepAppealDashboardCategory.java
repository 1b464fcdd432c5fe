/*
 * Registers StepAppealDashboardCategoryFragment in Dagger's map of injector factories keyed by
 * class. A lookup with the fragment's class yields the factory of the nested subcomponent, which
 * then injects that one fragment.
 */
package com.lantedor.newArch.features.activ.di;

import com.lantedor.newArch.features.activ.details.fragment.StepAppealDashboardCategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivScreenInjectorModule_ContributesStepAppealDashboardCategory.StepAppealDashboardCategoryFragmentSubcomponent.class)
public abstract class ActivScreenInjectorModule_ContributesStepAppealDashboardCategory {
    /**
     * The private constructor means the class is never instantiated; it only carries binding
     * declarations for Dagger to read.
     */
    private ActivScreenInjectorModule_ContributesStepAppealDashboardCategory() {
    }

    @Binds
    @IntoMap
    @ClassKey(StepAppealDashboardCategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StepAppealDashboardCategoryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface StepAppealDashboardCategoryFragmentSubcomponent extends AndroidInjector<StepAppealDashboardCategoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StepAppealDashboardCategoryFragment> {
        }
    }
}
