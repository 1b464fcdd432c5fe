/*
 * Provides the Dagger Android injector entry for AssessmentIntroFragment. One subcomponent injects
 * that fragment type, and its factory is registered under AssessmentIntroFragment.class in the
 * injector-factory map.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentIntroFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment.AssessmentIntroFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment {
    /**
     * Only abstract bindings live here, and the private constructor stops anyone from creating an
     * instance.
     */
    private MentalHealthScreensInjectorModule_ContributesAssessmentIntroFragment(){}

    @Binds
    @IntoMap
    @ClassKey(AssessmentIntroFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentIntroFragmentSubcomponent.Factory factory);

    /**
     * Without modules, it draws every dependency from the component that installs this module.
     */
    @Subcomponent
    public interface AssessmentIntroFragmentSubcomponent extends AndroidInjector<AssessmentIntroFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentIntroFragment> {
        }
    }
}
