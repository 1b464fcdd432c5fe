/*
 * Sets up injection for AssessmentQuestionPageFragment. A subcomponent is typed to that fragment,
 * and its factory is contributed into the injector-factory map under the fragment's class so
 * Dagger's Android injector can resolve it at injection time.
 */
package com.lantedor.newArch.features.mentalHealth.di;

import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentQuestionPageFragment;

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
@Module(subcomponents = MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment.AssessmentQuestionPageFragmentSubcomponent.class)
public abstract class MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment {
    private MentalHealthScreensInjectorModule_ContributesAssessmentQuestionPageFragment(){}

    /**
     * Within one component, a second contribution under AssessmentQuestionPageFragment.class would
     * be rejected as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(AssessmentQuestionPageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AssessmentQuestionPageFragmentSubcomponent.Factory factory);

    /**
     * Declares no modules, so it relies on the bindings of its parent component.
     */
    @Subcomponent
    public interface AssessmentQuestionPageFragmentSubcomponent extends AndroidInjector<AssessmentQuestionPageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AssessmentQuestionPageFragment> {}
    }
}
