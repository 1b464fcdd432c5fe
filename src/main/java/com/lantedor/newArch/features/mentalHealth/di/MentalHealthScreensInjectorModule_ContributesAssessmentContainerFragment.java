/*
 * Declares the injector for AssessmentContainerFragment. It pairs a subcomponent bound to that
 * fragment type with an @IntoMap contribution that stores the subcomponent's factory under
 * AssessmentContainerFragment.class.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentContainerFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment.AssessmentContainerFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment {
    private MentalHealthScreensInjectorModule_ContributesAssessmentContainerFragment(){}

    /**
     * Another contribution with the same class key in one component would clash as a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(AssessmentContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentContainerFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent has no modules, so the fragment can only receive bindings that the parent
     * component offers.
     */
    @Subcomponent
    public interface AssessmentContainerFragmentSubcomponent extends AndroidInjector<AssessmentContainerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentContainerFragment> {
        }
    }
}
