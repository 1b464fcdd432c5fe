/*
 * Makes AssessmentDetailsFragment injectable through Dagger's Android support by pairing a
 * per-fragment subcomponent with a class-keyed map entry that exposes the subcomponent's factory.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentDetailsFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment.AssessmentDetailsFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment {
    private MentalHealthScreensInjectorModule_ContributesAssessmentDetailsFragment(){}

    @Binds
    @IntoMap
    @ClassKey(AssessmentDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentDetailsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AssessmentDetailsFragmentSubcomponent extends AndroidInjector<AssessmentDetailsFragment> {

        /**
         * create(instance) takes the fragment to be injected and returns the subcomponent that
         * injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentDetailsFragment> {}
    }
}
