/*
 * Registers AssessmentListFragment with Dagger's Android injection. The nested subcomponent
 * injects one fragment at a time, and the @Binds method files its factory in the class-keyed map
 * of injector factories.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentListFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesAssessmentListFragment.AssessmentListFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesAssessmentListFragment {
    private MentalHealthScreensInjectorModule_ContributesAssessmentListFragment(){}

    @Binds
    @IntoMap
    @ClassKey(AssessmentListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentListFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AssessmentListFragmentSubcomponent extends AndroidInjector<AssessmentListFragment> {
        /**
         * Dagger supplies the implementation; it is called with the fragment instance and returns
         * a subcomponent dedicated to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentListFragment> {}
    }
}
